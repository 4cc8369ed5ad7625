/*
 * Hosts the signed-in home screen, where a bottom tab bar switches between fragments that are kept
 * in one list and swapped in a single container. On start it registers the user's id as the JPush
 * alias and starts location updates through the view model. It also fetches the launch image,
 * red-packet, payment-account and version data. It builds the fragments before the tab bar, so
 * that each tab position matches its list index. A visitor tab exists only when Const.isProduce is
 * false, and the view model can signal that this tab's fragment be swapped between an invitation
 * list and an add-visit form.
 */
package com.tellaro.smartdoor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.smarttop.library.utils.LogUtil;
import com.umeng.socialize.UMShareAPI;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityHomeBinding;
import com.tellaro.smartdoor.entity.enums.InformationDisplayTypeEnum;
import com.tellaro.smartdoor.ui.home.fragment.HomeFragment;
import com.tellaro.smartdoor.ui.home.fragment.MyFragment;
import com.tellaro.smartdoor.ui.myvisit.AddVisitFragment;
import com.tellaro.smartdoor.ui.myvisit.MyVisitListFragment;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.LocUtils;
import com.tellaro.smartdoor.utils.TTAdManagerHolder;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> implements LocUtils.LocationLisener {

    private List<Fragment> mFragments;
    private HomeFragment homeFragment;
    private int tabIndex;
    private int code;
    private String desc;

    /**
     * Only logs the outcome of the alias and tag registration: code 0 is success, 6002 is the
     * timeout case named in its own message, and every other code is logged as a failure with its
     * number.
     */
    private final TagAliasCallback mAliasCallback = (code, alias, tags) -> {
        String logs;
        switch (code) {
            case 0:
                logs = "Set tag and alias success";
                break;
            case 6002:
                logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                break;
            default:
                logs = "Failed with errorCode = " + code;
        }
        LogUtil.i("woody", logs);
    };

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // Values come from the launching intent: code falls back to 200 when the extra is absent,
        // while desc stays null; both are handed to the home fragment in initFragment.
        code = intent.getIntExtra("code", 200);
        desc = intent.getStringExtra("desc");
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public HomeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel，如果不重写该方法，则默认会调用AndroidViewModel构造方法为mvvmHabit中的BaseViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();

        TTAdManagerHolder.init(this);

        //JPush设置别名标签
        JPushInterface.setAliasAndTags(getApplicationContext(), viewModel.getLoginUser().getId(), null, mAliasCallback);

        //启动定位
        viewModel.startLocation(this, this);

        //获取启动界面图片
        viewModel.getSp(null);

        //是否弹窗显示红包
        viewModel.getShouldShowOpenDialog();

    }

    @Override
    public void initData() {

        // Fragments must exist before the tab bar is built, because tab selection indexes into
        // mFragments and commitAllowingStateLoss(0) already shows the home fragment.
        initFragment();

        initBottomTab();

        viewModel.useAliPay();

        checkVersion();
    }

    private void checkVersion() {
        viewModel.getAppVersionDetail(this);
    }

    /**
     * List order is the tab order: index 0 is home, then the visitor list only when
     * Const.isProduce is false, then MyFragment. The list therefore holds 2 entries in production
     * mode and 3 otherwise.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        homeFragment.setCode(code);
        homeFragment.setDesc(desc);
        mFragments.add(homeFragment);
        if (!Const.isProduce) {
            MyVisitListFragment myVisitListFragment = new MyVisitListFragment();
            myVisitListFragment.setLeftIconState(View.GONE);
            mFragments.add(myVisitListFragment);
        }
        mFragments.add(new MyFragment());
        commitAllowingStateLoss(0);
    }

    private void initBottomTab() {
        // Tabs are added under the same Const.isProduce condition as the fragments, which keeps
        // each tab index equal to its position in mFragments. The literal string comparison here
        // evaluates false, so icon_shouye2 and icon_wode2 are the selected icons.
        PageNavigationView.MaterialBuilder builder = binding.pagerBottomTab.material()
                .addItem(R.mipmap.icon_shouye1, "devArm7".equals("produce") ? R.mipmap.icon_zhengdian_shouye : R.mipmap.icon_shouye2, "首页");

        if (!Const.isProduce) {
            builder.addItem(R.mipmap.my_visitor_share_uncheck, R.mipmap.my_visitor_share_check, "访客邀请");
        }
        builder.addItem(R.mipmap.icon_wode1, "devArm7".equals("produce") ? R.mipmap.icon_zhengdian_wode2 : R.mipmap.icon_wode2, "我的")
                .build()
                .addTabItemSelectedListener(new OnTabItemSelectedListener() {
                    @Override
                    public void onSelected(int index, int old) {
                        // The selected index doubles as the fragment tag used in
                        // commitAllowingStateLoss.
                        tabIndex = index;
                        commitAllowingStateLoss(index);
                    }

                    @Override
                    public void onRepeat(int index) {

                    }
                });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires on the view model's message and touches only index 1, which is the visitor tab
        // when Const.isProduce is false. The entry becomes an AddVisitFragment when information
        // display equals NO_DISPLAY, and a MyVisitListFragment otherwise. The new fragment is not
        // attached here; it replaces the one tagged "1" the next time that tab is selected.
        viewModel.uc.replaceTabOneFragment.observe(this, o -> {
            // Guards the lookup; once initFragment has run, the list holds at least two entries.
            if (ObjectUtils.isEmpty(mFragments) || mFragments.size() < 1) {
                return;
            }
            if (!Const.isProduce) {
                Fragment tabOneFragment = mFragments.get(1);
                if (viewModel.getInformationDisplay() == InformationDisplayTypeEnum.NO_DISPLAY.getCode()) {
                    if (tabOneFragment instanceof AddVisitFragment) {
                        getSupportFragmentManager().beginTransaction().show(tabOneFragment);
                    } else {
                        tabOneFragment = new AddVisitFragment();
                        ((AddVisitFragment) tabOneFragment).setLeftIconState(View.GONE);
                        mFragments.set(1, tabOneFragment);
                    }
                } else {
                    if (tabOneFragment instanceof MyVisitListFragment) {
                        getSupportFragmentManager().beginTransaction().show(tabOneFragment);
                    } else {
                        tabOneFragment = new MyVisitListFragment();
                        ((MyVisitListFragment) tabOneFragment).setLeftIconState(View.GONE);
                        mFragments.set(1, tabOneFragment);
                    }
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to the UMeng share API, so that its flows
        // started from this screen receive their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shows the fragment for one tab index after hiding the others, with fragments tagged by their
     * index as a string. If the fragment tagged with that index is a different object than the
     * list entry, as after the swap in initViewObservable, it is replaced; if it is the same, it
     * is shown; if none exists yet, the list entry is added. Example: the first selection of tab 2
     * finds no tag "2" and adds MyFragment, while a later selection just shows it.
     */
    private void commitAllowingStateLoss(int index) {
        // Hiding runs in its own transaction, committed before this one is built; both commits
        // allow state loss, so they do not throw after the activity has saved its state.
        hideAllFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + index);
        if (ObjectUtils.isNotEmpty(fragment) && !mFragments.get(index).equals(fragment)) {
            transaction.replace(R.id.frameLayout, mFragments.get(index), "" + index);
        } else if (fragment != null) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.frameLayout, mFragments.get(index), "" + index);
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * 方法描述：隐藏所有的Fragment
     */
    private void hideAllFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // Tags are looked up from 0 up to the list size, matching the tags assigned in
        // commitAllowingStateLoss; an index never shown has no fragment and is skipped.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + i);
            if (fragment != null) {
                beginTransaction.hide(fragment);
            }
        }
        beginTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onLocation(AMapLocation aMapLocation) {
        // Null results and non-zero error codes end here; a successful fix passes both checks with
        // no further handling in this method.
        if (ObjectUtils.isEmpty(aMapLocation)) {
            return;
        }
        int errorCode = aMapLocation.getErrorCode();
        if (errorCode != 0) {//定位失败
            return;
        }
    }

}
