package com.tellaro.smartdoor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.databinding.ActivityAddHourseBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityAddMyRelationIdentifyBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityAddVisitBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityAddVisitorListBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityAliaccountManagerBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityApplyDepositBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityComplainBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityDetailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityForgetPasswordBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityGuideBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityHomeBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityHomeDoorSortBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityHomeVideoWatchBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityIdRightCheckBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityLaunchBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityLoginBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityLoginFailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityManagerChargeBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityManagerMentBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityManagerMentPublicBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityManagerMentRepairBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityManagerMentSelfBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityManagerMentSelfReportBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMessageBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMineVisitorListBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyHourseBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyRelationBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyRelationDetailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyVisitAddBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyVisitBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyVisitListBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyWalletBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityOpenDoorBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityOpenDoorSuccessBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityOpenRedpacketBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityRedpacketDetailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityRegisteBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityRelationDetailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityRentDetailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityRepaireBindingImpl;
import com.tellaro.smartdoor.databinding.ActivitySetNameBindingImpl;
import com.tellaro.smartdoor.databinding.ActivitySettingBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityUserRemoveAccountBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityVideoWatchBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityVideoWatchDetailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityWebBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityYsVideoWatchDetailBindingImpl;
import com.tellaro.smartdoor.databinding.FragmentHomeBindingImpl;
import com.tellaro.smartdoor.databinding.FragmentMultiRvBindingImpl;
import com.tellaro.smartdoor.databinding.FragmentMyBindingImpl;
import com.tellaro.smartdoor.databinding.ItemAddHousePublicReportTbBindingImpl;
import com.tellaro.smartdoor.databinding.ItemComplainTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemEmptyLayoutBindingImpl;
import com.tellaro.smartdoor.databinding.ItemFragmentManagmentTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemFragmentMyTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemManagerChargeListTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemManagerPublicReportTbBindingImpl;
import com.tellaro.smartdoor.databinding.ItemManagerReportTbBindingImpl;
import com.tellaro.smartdoor.databinding.ItemManagerchargeViewpagerBindingImpl;
import com.tellaro.smartdoor.databinding.ItemManagmentSelfRepaireTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMessageTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMultiHeadBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMultiRvLeftBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMultiRvRightBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMyHourseTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMyRealationListTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMyVisitListTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMyVisitTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMyrelativeViewpagerBindingImpl;
import com.tellaro.smartdoor.databinding.ItemOpenDoorRvLeftBindingImpl;
import com.tellaro.smartdoor.databinding.ItemOpenDoorTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemRegisterTenantPublicReportTbBindingImpl;
import com.tellaro.smartdoor.databinding.ItemRentDetailReportTbBindingImpl;
import com.tellaro.smartdoor.databinding.ItemVideoWatchModelBindingImpl;
import com.tellaro.smartdoor.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resources to their binding classes and back again. R.layout ids are
 * arbitrary values, so they are first translated into a dense local range 1..88 for the switch in
 * getDataBinder. Tags and BR ids are resolved through the two nested holder classes, which are
 * filled only on first use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids begin at 1, never 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "layout not handled here". A layout given the value 0 could
   * never be bound.
   */
  private static final int LAYOUT_ACTIVITYADDHOURSE = 1;

  private static final int LAYOUT_ACTIVITYADDMYRELATIONIDENTIFY = 2;

  private static final int LAYOUT_ACTIVITYADDVISIT = 3;

  private static final int LAYOUT_ACTIVITYADDVISITORLIST = 4;

  private static final int LAYOUT_ACTIVITYALIACCOUNTMANAGER = 5;

  private static final int LAYOUT_ACTIVITYAPPLYDEPOSIT = 6;

  private static final int LAYOUT_ACTIVITYCOMPLAIN = 7;


  private static final int LAYOUT_ACTIVITYDETAIL = 9;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYGUIDE = 11;

  private static final int LAYOUT_ACTIVITYHOME = 12;

  private static final int LAYOUT_ACTIVITYHOMEDOORSORT = 13;

  private static final int LAYOUT_ACTIVITYHOMEVIDEOWATCH = 14;

  private static final int LAYOUT_ACTIVITYIDRIGHTCHECK = 15;

  private static final int LAYOUT_ACTIVITYLAUNCH = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYLOGINFAIL = 18;

  private static final int LAYOUT_ACTIVITYMANAGERCHARGE = 19;

  private static final int LAYOUT_ACTIVITYMANAGERMENT = 20;

  private static final int LAYOUT_ACTIVITYMANAGERMENTPUBLIC = 21;

  private static final int LAYOUT_ACTIVITYMANAGERMENTREPAIR = 22;

  private static final int LAYOUT_ACTIVITYMANAGERMENTSELF = 23;

  private static final int LAYOUT_ACTIVITYMANAGERMENTSELFREPORT = 24;

  private static final int LAYOUT_ACTIVITYMESSAGE = 25;

  private static final int LAYOUT_ACTIVITYMINEVISITORLIST = 26;

  private static final int LAYOUT_ACTIVITYMYHOURSE = 27;

  private static final int LAYOUT_ACTIVITYMYRELATION = 28;

  private static final int LAYOUT_ACTIVITYMYRELATIONDETAIL = 29;

  /**
   * 30 precedes 31 because "activity_my_visit" is a prefix of "activity_my_visit_add" and so sorts
   * first. This holds even though the imports list the Add binding first.
   */
  private static final int LAYOUT_ACTIVITYMYVISIT = 30;

  private static final int LAYOUT_ACTIVITYMYVISITADD = 31;

  private static final int LAYOUT_ACTIVITYMYVISITLIST = 32;

  private static final int LAYOUT_ACTIVITYMYWALLET = 33;

  private static final int LAYOUT_ACTIVITYOPENDOOR = 34;

  private static final int LAYOUT_ACTIVITYOPENDOORSUCCESS = 35;

  private static final int LAYOUT_ACTIVITYOPENREDPACKET = 36;

  private static final int LAYOUT_ACTIVITYREDPACKETDETAIL = 37;

  private static final int LAYOUT_ACTIVITYREGISTE = 38;

  private static final int LAYOUT_ACTIVITYRELATIONDETAIL = 39;

  private static final int LAYOUT_ACTIVITYRENTDETAIL = 40;

  private static final int LAYOUT_ACTIVITYREPAIRE = 41;

  private static final int LAYOUT_ACTIVITYSETNAME = 42;

  private static final int LAYOUT_ACTIVITYSETTING = 43;



  private static final int LAYOUT_ACTIVITYUSERREMOVEACCOUNT = 46;

  private static final int LAYOUT_ACTIVITYVIDEOWATCH = 47;

  private static final int LAYOUT_ACTIVITYVIDEOWATCHDETAIL = 48;

  private static final int LAYOUT_ACTIVITYWEB = 49;

  private static final int LAYOUT_ACTIVITYYSVIDEOWATCHDETAIL = 50;




  private static final int LAYOUT_FRAGMENTHOME = 54;


  private static final int LAYOUT_FRAGMENTMULTIRV = 56;

  private static final int LAYOUT_FRAGMENTMY = 57;





  private static final int LAYOUT_ITEMADDHOUSEPUBLICREPORTTB = 62;

  private static final int LAYOUT_ITEMCOMPLAINTAB = 63;

  private static final int LAYOUT_ITEMEMPTYLAYOUT = 64;

  private static final int LAYOUT_ITEMFRAGMENTMANAGMENTTAB = 65;

  private static final int LAYOUT_ITEMFRAGMENTMYTAB = 66;

  private static final int LAYOUT_ITEMMANAGERCHARGELISTTAB = 67;

  private static final int LAYOUT_ITEMMANAGERPUBLICREPORTTB = 68;

  private static final int LAYOUT_ITEMMANAGERREPORTTB = 69;

  /**
   * The values follow the layout file names in sorted order. That is why
   * item_managercharge_viewpager (70) comes after item_manager_report_tb (69): "_" sorts before
   * "c". The order carries no meaning of its own. The lookup and the switch both refer to the
   * constants by name, so only uniqueness and a positive value matter.
   */
  private static final int LAYOUT_ITEMMANAGERCHARGEVIEWPAGER = 70;

  private static final int LAYOUT_ITEMMANAGMENTSELFREPAIRETAB = 71;

  private static final int LAYOUT_ITEMMESSAGETAB = 72;

  private static final int LAYOUT_ITEMMULTIHEAD = 73;

  private static final int LAYOUT_ITEMMULTIRVLEFT = 74;

  private static final int LAYOUT_ITEMMULTIRVRIGHT = 75;

  private static final int LAYOUT_ITEMMYHOURSETAB = 76;

  private static final int LAYOUT_ITEMMYREALATIONLISTTAB = 77;

  private static final int LAYOUT_ITEMMYVISITLISTTAB = 78;

  private static final int LAYOUT_ITEMMYVISITTAB = 79;

  private static final int LAYOUT_ITEMMYRELATIVEVIEWPAGER = 80;


  private static final int LAYOUT_ITEMOPENDOORRVLEFT = 82;

  private static final int LAYOUT_ITEMOPENDOORTAB = 83;

  private static final int LAYOUT_ITEMREGISTERTENANTPUBLICREPORTTB = 84;

  private static final int LAYOUT_ITEMRENTDETAILREPORTTB = 85;

  private static final int LAYOUT_ITEMVIDEOWATCHMODEL = 86;


  /**
   * 88 is the highest local id; the ids of the layouts no longer registered stay unused. The
   * capacities of INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys use the same figure.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 88;

  /**
   * Sized for up to 88 layouts, so the static block fills it without growing.
   * Adding a layout takes three steps: a new constant, a put here, and a case in getDataBinder. If
   * any one is missing, getDataBinder returns null for that layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(88);

  static {
    // Keys are R.layout ids of this module. A second put with the same key would silently
    // overwrite the first, so each layout id must appear once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_hourse, LAYOUT_ACTIVITYADDHOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_my_relation_identify, LAYOUT_ACTIVITYADDMYRELATIONIDENTIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_visit, LAYOUT_ACTIVITYADDVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_visitor_list, LAYOUT_ACTIVITYADDVISITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aliaccount_manager, LAYOUT_ACTIVITYALIACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_deposit, LAYOUT_ACTIVITYAPPLYDEPOSIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_door_sort, LAYOUT_ACTIVITYHOMEDOORSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_video_watch, LAYOUT_ACTIVITYHOMEVIDEOWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_right_check, LAYOUT_ACTIVITYIDRIGHTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_fail, LAYOUT_ACTIVITYLOGINFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_charge, LAYOUT_ACTIVITYMANAGERCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_ment, LAYOUT_ACTIVITYMANAGERMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_ment_public, LAYOUT_ACTIVITYMANAGERMENTPUBLIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_ment_repair, LAYOUT_ACTIVITYMANAGERMENTREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_ment_self, LAYOUT_ACTIVITYMANAGERMENTSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_ment_self_report, LAYOUT_ACTIVITYMANAGERMENTSELFREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_visitor_list, LAYOUT_ACTIVITYMINEVISITORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_hourse, LAYOUT_ACTIVITYMYHOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_relation, LAYOUT_ACTIVITYMYRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_relation_detail, LAYOUT_ACTIVITYMYRELATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_visit, LAYOUT_ACTIVITYMYVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_visit_add, LAYOUT_ACTIVITYMYVISITADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_visit_list, LAYOUT_ACTIVITYMYVISITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_door, LAYOUT_ACTIVITYOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_door_success, LAYOUT_ACTIVITYOPENDOORSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_redpacket, LAYOUT_ACTIVITYOPENREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_redpacket_detail, LAYOUT_ACTIVITYREDPACKETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registe, LAYOUT_ACTIVITYREGISTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_detail, LAYOUT_ACTIVITYRELATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rent_detail, LAYOUT_ACTIVITYRENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repaire, LAYOUT_ACTIVITYREPAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_name, LAYOUT_ACTIVITYSETNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_remove_account, LAYOUT_ACTIVITYUSERREMOVEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_watch, LAYOUT_ACTIVITYVIDEOWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_watch_detail, LAYOUT_ACTIVITYVIDEOWATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ys_video_watch_detail, LAYOUT_ACTIVITYYSVIDEOWATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_rv, LAYOUT_FRAGMENTMULTIRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_house_public_report_tb, LAYOUT_ITEMADDHOUSEPUBLICREPORTTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_tab, LAYOUT_ITEMCOMPLAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_layout, LAYOUT_ITEMEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_managment_tab, LAYOUT_ITEMFRAGMENTMANAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_my_tab, LAYOUT_ITEMFRAGMENTMYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_charge_list_tab, LAYOUT_ITEMMANAGERCHARGELISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_public_report_tb, LAYOUT_ITEMMANAGERPUBLICREPORTTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_report_tb, LAYOUT_ITEMMANAGERREPORTTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_managercharge_viewpager, LAYOUT_ITEMMANAGERCHARGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_managment_self_repaire_tab, LAYOUT_ITEMMANAGMENTSELFREPAIRETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_tab, LAYOUT_ITEMMESSAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_left, LAYOUT_ITEMMULTIRVLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_right, LAYOUT_ITEMMULTIRVRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_hourse_tab, LAYOUT_ITEMMYHOURSETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_realation_list_tab, LAYOUT_ITEMMYREALATIONLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_visit_list_tab, LAYOUT_ITEMMYVISITLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_visit_tab, LAYOUT_ITEMMYVISITTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myrelative_viewpager, LAYOUT_ITEMMYRELATIVEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_door_rv_left, LAYOUT_ITEMOPENDOORRVLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_door_tab, LAYOUT_ITEMOPENDOORTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_register_tenant_public_report_tb, LAYOUT_ITEMREGISTERTENANTPUBLICREPORTTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rent_detail_report_tb, LAYOUT_ITEMRENTDETAILREPORTTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_watch_model, LAYOUT_ITEMVIDEOWATCHMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a single-root layout. Returns null for layout ids this mapper does not
   * register. Throws for registered ids whose view carries no tag or the wrong tag. Otherwise
   * returns a new binding object on every call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the dense 1..88 range the switch is written against. Any id
    // not registered above comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts go on to the tag check. For all others the method skips to return
    // null without touching the view's tag.
    if(localizedLayoutId > 0) {
      // The root view of a registered layout carries a tag of the form "layout/<name>_0". It names
      // the layout file the view came from and must equal the string in the matching case exactly.
      final Object tag = view.getTag();
      // For a registered layout id, a view with no tag is an error rather than a miss, so this
      // throws instead of returning null.
      if(tag == null) {
        // The message does not name the layout id; the id is known to be registered at this point,
        // since only positive lookup results reach here.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. Example: layoutId R.layout.activity_login maps to
      // 17. The case LAYOUT_ACTIVITYLOGIN then requires the tag "layout/activity_login_0" and
      // returns a new ActivityLoginBindingImpl over the view. Every registered value has a case,
      // so a positive lookup result never falls out of the switch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDHOURSE: {
          // The literal is the receiver of equals, so a tag that is not a String compares false
          // and reaches the throw below rather than failing in a cast.
          if ("layout/activity_add_hourse_0".equals(tag)) {
            return new ActivityAddHourseBindingImpl(component, view);
          }
          // A tag that does not match, such as one belonging to a different layout, throws
          // IllegalArgumentException with the received tag in the message. It does not fall back
          // to returning null.
          throw new IllegalArgumentException("The tag for activity_add_hourse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDMYRELATIONIDENTIFY: {
          if ("layout/activity_add_my_relation_identify_0".equals(tag)) {
            return new ActivityAddMyRelationIdentifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_my_relation_identify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVISIT: {
          if ("layout/activity_add_visit_0".equals(tag)) {
            return new ActivityAddVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDVISITORLIST: {
          if ("layout/activity_add_visitor_list_0".equals(tag)) {
            return new ActivityAddVisitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_visitor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALIACCOUNTMANAGER: {
          if ("layout/activity_aliaccount_manager_0".equals(tag)) {
            return new ActivityAliaccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aliaccount_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLYDEPOSIT: {
          if ("layout/activity_apply_deposit_0".equals(tag)) {
            return new ActivityApplyDepositBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apply_deposit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAIN: {
          if ("layout/activity_complain_0".equals(tag)) {
            return new ActivityComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEDOORSORT: {
          if ("layout/activity_home_door_sort_0".equals(tag)) {
            return new ActivityHomeDoorSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_door_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEVIDEOWATCH: {
          if ("layout/activity_home_video_watch_0".equals(tag)) {
            return new ActivityHomeVideoWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_video_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDRIGHTCHECK: {
          if ("layout/activity_id_right_check_0".equals(tag)) {
            return new ActivityIdRightCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_right_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINFAIL: {
          if ("layout/activity_login_fail_0".equals(tag)) {
            return new ActivityLoginFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERCHARGE: {
          if ("layout/activity_manager_charge_0".equals(tag)) {
            return new ActivityManagerChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERMENT: {
          if ("layout/activity_manager_ment_0".equals(tag)) {
            return new ActivityManagerMentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_ment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERMENTPUBLIC: {
          if ("layout/activity_manager_ment_public_0".equals(tag)) {
            return new ActivityManagerMentPublicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_ment_public is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERMENTREPAIR: {
          if ("layout/activity_manager_ment_repair_0".equals(tag)) {
            return new ActivityManagerMentRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_ment_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERMENTSELF: {
          if ("layout/activity_manager_ment_self_0".equals(tag)) {
            return new ActivityManagerMentSelfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_ment_self is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERMENTSELFREPORT: {
          if ("layout/activity_manager_ment_self_report_0".equals(tag)) {
            return new ActivityManagerMentSelfReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_ment_self_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEVISITORLIST: {
          if ("layout/activity_mine_visitor_list_0".equals(tag)) {
            return new ActivityMineVisitorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_visitor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHOURSE: {
          if ("layout/activity_my_hourse_0".equals(tag)) {
            return new ActivityMyHourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_hourse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRELATION: {
          if ("layout/activity_my_relation_0".equals(tag)) {
            return new ActivityMyRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRELATIONDETAIL: {
          if ("layout/activity_my_relation_detail_0".equals(tag)) {
            return new ActivityMyRelationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_relation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVISIT: {
          if ("layout/activity_my_visit_0".equals(tag)) {
            return new ActivityMyVisitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_visit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVISITADD: {
          if ("layout/activity_my_visit_add_0".equals(tag)) {
            return new ActivityMyVisitAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_visit_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVISITLIST: {
          if ("layout/activity_my_visit_list_0".equals(tag)) {
            return new ActivityMyVisitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_visit_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWALLET: {
          if ("layout/activity_my_wallet_0".equals(tag)) {
            return new ActivityMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENDOOR: {
          if ("layout/activity_open_door_0".equals(tag)) {
            return new ActivityOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENDOORSUCCESS: {
          if ("layout/activity_open_door_success_0".equals(tag)) {
            return new ActivityOpenDoorSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_door_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENREDPACKET: {
          if ("layout/activity_open_redpacket_0".equals(tag)) {
            return new ActivityOpenRedpacketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_redpacket is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDPACKETDETAIL: {
          if ("layout/activity_redpacket_detail_0".equals(tag)) {
            return new ActivityRedpacketDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redpacket_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTE: {
          if ("layout/activity_registe_0".equals(tag)) {
            return new ActivityRegisteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELATIONDETAIL: {
          if ("layout/activity_relation_detail_0".equals(tag)) {
            return new ActivityRelationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_relation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRENTDETAIL: {
          if ("layout/activity_rent_detail_0".equals(tag)) {
            return new ActivityRentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rent_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRE: {
          if ("layout/activity_repaire_0".equals(tag)) {
            return new ActivityRepaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repaire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETNAME: {
          if ("layout/activity_set_name_0".equals(tag)) {
            return new ActivitySetNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERREMOVEACCOUNT: {
          if ("layout/activity_user_remove_account_0".equals(tag)) {
            return new ActivityUserRemoveAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_remove_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOWATCH: {
          if ("layout/activity_video_watch_0".equals(tag)) {
            return new ActivityVideoWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOWATCHDETAIL: {
          if ("layout/activity_video_watch_detail_0".equals(tag)) {
            return new ActivityVideoWatchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_watch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYSVIDEOWATCHDETAIL: {
          if ("layout/activity_ys_video_watch_detail_0".equals(tag)) {
            return new ActivityYsVideoWatchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ys_video_watch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIRV: {
          if ("layout/fragment_multi_rv_0".equals(tag)) {
            return new FragmentMultiRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDHOUSEPUBLICREPORTTB: {
          if ("layout/item_add_house_public_report_tb_0".equals(tag)) {
            return new ItemAddHousePublicReportTbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_house_public_report_tb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTAB: {
          if ("layout/item_complain_tab_0".equals(tag)) {
            return new ItemComplainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYLAYOUT: {
          if ("layout/item_empty_layout_0".equals(tag)) {
            return new ItemEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTMANAGMENTTAB: {
          if ("layout/item_fragment_managment_tab_0".equals(tag)) {
            return new ItemFragmentManagmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_managment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTMYTAB: {
          if ("layout/item_fragment_my_tab_0".equals(tag)) {
            return new ItemFragmentMyTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_my_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERCHARGELISTTAB: {
          if ("layout/item_manager_charge_list_tab_0".equals(tag)) {
            return new ItemManagerChargeListTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_charge_list_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERPUBLICREPORTTB: {
          if ("layout/item_manager_public_report_tb_0".equals(tag)) {
            return new ItemManagerPublicReportTbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_public_report_tb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERREPORTTB: {
          if ("layout/item_manager_report_tb_0".equals(tag)) {
            return new ItemManagerReportTbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_report_tb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERCHARGEVIEWPAGER: {
          if ("layout/item_managercharge_viewpager_0".equals(tag)) {
            return new ItemManagerchargeViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_managercharge_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGMENTSELFREPAIRETAB: {
          if ("layout/item_managment_self_repaire_tab_0".equals(tag)) {
            return new ItemManagmentSelfRepaireTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_managment_self_repaire_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGETAB: {
          if ("layout/item_message_tab_0".equals(tag)) {
            return new ItemMessageTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIHEAD: {
          if ("layout/item_multi_head_0".equals(tag)) {
            return new ItemMultiHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIRVLEFT: {
          if ("layout/item_multi_rv_left_0".equals(tag)) {
            return new ItemMultiRvLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_rv_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIRVRIGHT: {
          if ("layout/item_multi_rv_right_0".equals(tag)) {
            return new ItemMultiRvRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_rv_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYHOURSETAB: {
          if ("layout/item_my_hourse_tab_0".equals(tag)) {
            return new ItemMyHourseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_hourse_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYREALATIONLISTTAB: {
          if ("layout/item_my_realation_list_tab_0".equals(tag)) {
            return new ItemMyRealationListTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_realation_list_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVISITLISTTAB: {
          if ("layout/item_my_visit_list_tab_0".equals(tag)) {
            return new ItemMyVisitListTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_visit_list_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVISITTAB: {
          if ("layout/item_my_visit_tab_0".equals(tag)) {
            return new ItemMyVisitTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_visit_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYRELATIVEVIEWPAGER: {
          if ("layout/item_myrelative_viewpager_0".equals(tag)) {
            return new ItemMyrelativeViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_myrelative_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENDOORRVLEFT: {
          if ("layout/item_open_door_rv_left_0".equals(tag)) {
            return new ItemOpenDoorRvLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_door_rv_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENDOORTAB: {
          if ("layout/item_open_door_tab_0".equals(tag)) {
            return new ItemOpenDoorTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_door_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGISTERTENANTPUBLICREPORTTB: {
          if ("layout/item_register_tenant_public_report_tb_0".equals(tag)) {
            return new ItemRegisterTenantPublicReportTbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_register_tenant_public_report_tb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRENTDETAILREPORTTB: {
          if ("layout/item_rent_detail_report_tb_0".equals(tag)) {
            return new ItemRentDetailReportTbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rent_detail_report_tb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOWATCHMODEL: {
          if ("layout/item_video_watch_model_0".equals(tag)) {
            return new ItemVideoWatchModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_watch_model is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not registered above, because every registered value has
    // a case that either returns or throws. Callers must read null as "not handled by this
    // mapper", not as a failed binding.
    return null;
  }

  /**
   * Overload for a layout that inflates into several root views. For ids registered here it still
   * demands a non-null tag on the first view. No path builds a binding, so the result is null in
   * every case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] is never read from a null or empty array; both cases return
    // null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. A null element at index 0 is not guarded here, and
      // getTag on it throws NullPointerException. For unregistered ids no tag is read at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: it turns a tag such as "layout/activity_login_0"
   * back into R.layout.activity_login. It returns 0 for a null or unknown tag, the same "not
   * found" value that INTERNAL_LAYOUT_ID_LOOKUP yields.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup, so a null tag yields 0 directly. No null key is ever stored
    // in the map.
    if (tag == null) {
      return 0;
    }
    // The lookup is exact and case sensitive. "layout/activity_login" without the "_0" suffix, or
    // with any extra character, finds nothing and so yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checked before unboxing, because returning a null Integer as an int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id back to the variable name registered in InnerBrLookup. Ids outside 0..3 have no
   * entry, so SparseArray.get returns null for them and no exception is thrown.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Mappers for the modules this one depends on. Every call builds a new list with new instances,
   * so each caller holds its own copy.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added, and the returned list keeps the order of addition.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency, taken from the mvvmhabit package.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Java initialises a nested class on its first use, not when the outer class
   * loads, so this static block runs only when convertBrIdToString first reads sKeys. The JVM runs
   * that initialisation once even with concurrent callers, and nothing in this file writes to
   * sKeys afterwards.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 for four entries is only a starting size; SparseArray grows on demand.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", the BR id data binding uses to signal that every property changed. It is
      // not a variable of any layout.
      sKeys.put(0, "_all");
      // Ids 1..3 must equal the values of the matching fields in this module's BR class. Otherwise
      // convertBrIdToString reports the wrong name for an id.
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "adapter");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is initialised on
   * first use. Its keys must be exactly the strings the switch in getDataBinder accepts, so that a
   * tag round-trips: getLayoutId(tag) gives a layout id, and getDataBinder with that id reaches
   * the case that accepts the same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 88 rounds up to a 128-slot table. With HashMap's default load factor
     * of 0.75 the resize threshold is 96, so the entries below go in without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(88);

    static {
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. Example:
      // "layout/activity_add_hourse_0" gives R.layout.activity_add_hourse, which maps to 1, and
      // case 1 accepts that same tag.
      sKeys.put("layout/activity_add_hourse_0", com.tellaro.smartdoor.R.layout.activity_add_hourse);
      sKeys.put("layout/activity_add_my_relation_identify_0", com.tellaro.smartdoor.R.layout.activity_add_my_relation_identify);
      sKeys.put("layout/activity_add_visit_0", com.tellaro.smartdoor.R.layout.activity_add_visit);
      sKeys.put("layout/activity_add_visitor_list_0", com.tellaro.smartdoor.R.layout.activity_add_visitor_list);
      sKeys.put("layout/activity_aliaccount_manager_0", com.tellaro.smartdoor.R.layout.activity_aliaccount_manager);
      sKeys.put("layout/activity_apply_deposit_0", com.tellaro.smartdoor.R.layout.activity_apply_deposit);
      sKeys.put("layout/activity_complain_0", com.tellaro.smartdoor.R.layout.activity_complain);
      sKeys.put("layout/activity_detail_0", com.tellaro.smartdoor.R.layout.activity_detail);
      sKeys.put("layout/activity_forget_password_0", com.tellaro.smartdoor.R.layout.activity_forget_password);
      sKeys.put("layout/activity_guide_0", com.tellaro.smartdoor.R.layout.activity_guide);
      sKeys.put("layout/activity_home_0", com.tellaro.smartdoor.R.layout.activity_home);
      sKeys.put("layout/activity_home_door_sort_0", com.tellaro.smartdoor.R.layout.activity_home_door_sort);
      sKeys.put("layout/activity_home_video_watch_0", com.tellaro.smartdoor.R.layout.activity_home_video_watch);
      sKeys.put("layout/activity_id_right_check_0", com.tellaro.smartdoor.R.layout.activity_id_right_check);
      sKeys.put("layout/activity_launch_0", com.tellaro.smartdoor.R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", com.tellaro.smartdoor.R.layout.activity_login);
      sKeys.put("layout/activity_login_fail_0", com.tellaro.smartdoor.R.layout.activity_login_fail);
      sKeys.put("layout/activity_manager_charge_0", com.tellaro.smartdoor.R.layout.activity_manager_charge);
      sKeys.put("layout/activity_manager_ment_0", com.tellaro.smartdoor.R.layout.activity_manager_ment);
      sKeys.put("layout/activity_manager_ment_public_0", com.tellaro.smartdoor.R.layout.activity_manager_ment_public);
      sKeys.put("layout/activity_manager_ment_repair_0", com.tellaro.smartdoor.R.layout.activity_manager_ment_repair);
      sKeys.put("layout/activity_manager_ment_self_0", com.tellaro.smartdoor.R.layout.activity_manager_ment_self);
      sKeys.put("layout/activity_manager_ment_self_report_0", com.tellaro.smartdoor.R.layout.activity_manager_ment_self_report);
      sKeys.put("layout/activity_message_0", com.tellaro.smartdoor.R.layout.activity_message);
      sKeys.put("layout/activity_mine_visitor_list_0", com.tellaro.smartdoor.R.layout.activity_mine_visitor_list);
      sKeys.put("layout/activity_my_hourse_0", com.tellaro.smartdoor.R.layout.activity_my_hourse);
      sKeys.put("layout/activity_my_relation_0", com.tellaro.smartdoor.R.layout.activity_my_relation);
      sKeys.put("layout/activity_my_relation_detail_0", com.tellaro.smartdoor.R.layout.activity_my_relation_detail);
      sKeys.put("layout/activity_my_visit_0", com.tellaro.smartdoor.R.layout.activity_my_visit);
      sKeys.put("layout/activity_my_visit_add_0", com.tellaro.smartdoor.R.layout.activity_my_visit_add);
      sKeys.put("layout/activity_my_visit_list_0", com.tellaro.smartdoor.R.layout.activity_my_visit_list);
      sKeys.put("layout/activity_my_wallet_0", com.tellaro.smartdoor.R.layout.activity_my_wallet);
      sKeys.put("layout/activity_open_door_0", com.tellaro.smartdoor.R.layout.activity_open_door);
      sKeys.put("layout/activity_open_door_success_0", com.tellaro.smartdoor.R.layout.activity_open_door_success);
      sKeys.put("layout/activity_open_redpacket_0", com.tellaro.smartdoor.R.layout.activity_open_redpacket);
      sKeys.put("layout/activity_redpacket_detail_0", com.tellaro.smartdoor.R.layout.activity_redpacket_detail);
      sKeys.put("layout/activity_registe_0", com.tellaro.smartdoor.R.layout.activity_registe);
      sKeys.put("layout/activity_relation_detail_0", com.tellaro.smartdoor.R.layout.activity_relation_detail);
      sKeys.put("layout/activity_rent_detail_0", com.tellaro.smartdoor.R.layout.activity_rent_detail);
      sKeys.put("layout/activity_repaire_0", com.tellaro.smartdoor.R.layout.activity_repaire);
      sKeys.put("layout/activity_set_name_0", com.tellaro.smartdoor.R.layout.activity_set_name);
      sKeys.put("layout/activity_setting_0", com.tellaro.smartdoor.R.layout.activity_setting);
      sKeys.put("layout/activity_user_remove_account_0", com.tellaro.smartdoor.R.layout.activity_user_remove_account);
      sKeys.put("layout/activity_video_watch_0", com.tellaro.smartdoor.R.layout.activity_video_watch);
      sKeys.put("layout/activity_video_watch_detail_0", com.tellaro.smartdoor.R.layout.activity_video_watch_detail);
      sKeys.put("layout/activity_web_0", com.tellaro.smartdoor.R.layout.activity_web);
      sKeys.put("layout/activity_ys_video_watch_detail_0", com.tellaro.smartdoor.R.layout.activity_ys_video_watch_detail);
      sKeys.put("layout/fragment_home_0", com.tellaro.smartdoor.R.layout.fragment_home);
      sKeys.put("layout/fragment_multi_rv_0", com.tellaro.smartdoor.R.layout.fragment_multi_rv);
      sKeys.put("layout/fragment_my_0", com.tellaro.smartdoor.R.layout.fragment_my);
      sKeys.put("layout/item_add_house_public_report_tb_0", com.tellaro.smartdoor.R.layout.item_add_house_public_report_tb);
      sKeys.put("layout/item_complain_tab_0", com.tellaro.smartdoor.R.layout.item_complain_tab);
      sKeys.put("layout/item_empty_layout_0", com.tellaro.smartdoor.R.layout.item_empty_layout);
      sKeys.put("layout/item_fragment_managment_tab_0", com.tellaro.smartdoor.R.layout.item_fragment_managment_tab);
      sKeys.put("layout/item_fragment_my_tab_0", com.tellaro.smartdoor.R.layout.item_fragment_my_tab);
      sKeys.put("layout/item_manager_charge_list_tab_0", com.tellaro.smartdoor.R.layout.item_manager_charge_list_tab);
      sKeys.put("layout/item_manager_public_report_tb_0", com.tellaro.smartdoor.R.layout.item_manager_public_report_tb);
      sKeys.put("layout/item_manager_report_tb_0", com.tellaro.smartdoor.R.layout.item_manager_report_tb);
      sKeys.put("layout/item_managercharge_viewpager_0", com.tellaro.smartdoor.R.layout.item_managercharge_viewpager);
      sKeys.put("layout/item_managment_self_repaire_tab_0", com.tellaro.smartdoor.R.layout.item_managment_self_repaire_tab);
      sKeys.put("layout/item_message_tab_0", com.tellaro.smartdoor.R.layout.item_message_tab);
      sKeys.put("layout/item_multi_head_0", com.tellaro.smartdoor.R.layout.item_multi_head);
      sKeys.put("layout/item_multi_rv_left_0", com.tellaro.smartdoor.R.layout.item_multi_rv_left);
      sKeys.put("layout/item_multi_rv_right_0", com.tellaro.smartdoor.R.layout.item_multi_rv_right);
      sKeys.put("layout/item_my_hourse_tab_0", com.tellaro.smartdoor.R.layout.item_my_hourse_tab);
      sKeys.put("layout/item_my_realation_list_tab_0", com.tellaro.smartdoor.R.layout.item_my_realation_list_tab);
      sKeys.put("layout/item_my_visit_list_tab_0", com.tellaro.smartdoor.R.layout.item_my_visit_list_tab);
      sKeys.put("layout/item_my_visit_tab_0", com.tellaro.smartdoor.R.layout.item_my_visit_tab);
      sKeys.put("layout/item_myrelative_viewpager_0", com.tellaro.smartdoor.R.layout.item_myrelative_viewpager);
      sKeys.put("layout/item_open_door_rv_left_0", com.tellaro.smartdoor.R.layout.item_open_door_rv_left);
      sKeys.put("layout/item_open_door_tab_0", com.tellaro.smartdoor.R.layout.item_open_door_tab);
      sKeys.put("layout/item_register_tenant_public_report_tb_0", com.tellaro.smartdoor.R.layout.item_register_tenant_public_report_tb);
      sKeys.put("layout/item_rent_detail_report_tb_0", com.tellaro.smartdoor.R.layout.item_rent_detail_report_tb);
      sKeys.put("layout/item_video_watch_model_0", com.tellaro.smartdoor.R.layout.item_video_watch_model);
      sKeys.put("layout/layout_toolbar_0", com.tellaro.smartdoor.R.layout.layout_toolbar);
    }
  }
}
