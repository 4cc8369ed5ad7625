/*
 * Two sources feed the form: initView and initData fill the model's observable fields once, after
 * which the fragment only reacts to events the model raises through uc. Those events are the
 * privacy prompt, the relation sheet, the date picker, the two-step time picker and the share
 * panel. The form state itself lives in AddVisitModel, so this class writes into its fields and
 * calls addVistitor, and the invitation link comes back through shareObservable. The host must set
 * action, listBean and the left icon state before the view is created, because initView and
 * initData read them only once.
 */
package com.tellaro.smartdoor.ui.myvisit;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityAddVisitBinding;
import com.tellaro.smartdoor.entity.response.VisitorLogPageResponseEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Fragment form of AddVisitActivity (same layout activity_add_visit, same AddVisitModel), hosted by
 * HomeActivity's visitor tab and by AddVisitorListActivity. "share" fills the form from a visitor
 * and offers an invite, "check" shows a logged visit read-only, anything else is a blank form.
 * Submitting asks the user to accept the visitor privacy rule, then adds the visitor and shares
 * the invitation link the server returns.
 */
public class AddVisitFragment extends BaseFragment<ActivityAddVisitBinding, AddVisitModel> {

    /**
     * Set by the host before the fragment is added.
     */
    public String action;
    /**
     * The visitor used to prefill the form; when it is null, initData leaves the blank form from
     * initView untouched.
     */
    public VisitorLogPageResponseEntity.ListBean listBean;

    /**
     * 0 is View.VISIBLE; setLeftIconState must be called before initView to change it.
     */
    private int leftIconVisible;

    /**
     * Holds the chosen start time "HH:mm" between the start and end pickers.
     */
    private String visitTimeTemp;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_visit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AddVisitModel initViewModel() {
        // Scoped to this fragment, so each fragment instance gets its own form model, separate
        // from any model held by the hosting activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(AddVisitModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("访客信息");
        // Read only here, so calling setLeftIconState after the view exists does not change this
        // instance's toolbar.
        viewModel.leftIconVisibleObservable.set(leftIconVisible);
        viewModel.initBinding(binding);
        // Defaults for a new visit are one visitor and today's date in yyyy-MM-dd, the same format
        // the date picker writes back.
        binding.numberButton.setCurrentNumber(1);
        viewModel.visitDate.set(TimeUtils.date2String(new Date(), "yyyy-MM-dd"));
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after initView, so a null listBean keeps those defaults of one visitor and today's
        // date.
        if (ObjectUtils.isEmpty(listBean)) {
            return;
        }
        if ("share".equals(action)) {
            viewModel.name.set(listBean.getName());
            viewModel.phone.set(listBean.getMobile());
            viewModel.identity.set(listBean.getIdentity());
            // Sex 1 is shown as woman; any other value, including 0, is shown as man.
            if (listBean.getSex() == 1) {
                viewModel.sex.set(AddVisitModel.woman);
            } else {
                viewModel.sex.set(AddVisitModel.man);
            }
            viewModel.id = listBean.getId();
            viewModel.relation.set(listBean.getTypeStr());
            // Share mode turns on the add row and relabels the button 邀请, while isShareEditable
            // locks the fields that were filled from the visitor.
            viewModel.add.set(View.VISIBLE);
            viewModel.buttonText.set("邀请");
            viewModel.phoneVisible.set(View.VISIBLE);
            viewModel.visitorTime.set(listBean.getVisitorTime());
            viewModel.isShareEditable.set(false);
        } else if ("check".equals(action)) {
            viewModel.id = listBean.getId();
            viewModel.name.set(listBean.getName());
            viewModel.phone.set(listBean.getMobile());
            viewModel.identity.set(listBean.getIdentity());
            viewModel.relation.set(listBean.getTypeStr());
            if (listBean.getSex() == 1) {
                viewModel.sex.set(AddVisitModel.woman);
            } else {
                viewModel.sex.set(AddVisitModel.man);
            }
            viewModel.phoneVisible.set(View.VISIBLE);
            // The visitor count arrives as a string and is parsed into the number button's current
            // value.
            binding.numberButton.setCurrentNumber(Integer.parseInt(listBean.getVisitorNum()));
            viewModel.visitDate.set(listBean.visitorDate);
            viewModel.visitorTime.set(listBean.getVisitorTime());
            viewModel.remark.set(listBean.getRemark());
            // Check mode is read-only: the bottom bar is hidden, both editable flags are cleared,
            // and the status and door-opening record rows are shown.
            viewModel.bottomVisible.set(View.GONE);
            viewModel.isShareEditable.set(false);
            viewModel.isCheckEditable.set(false);
            viewModel.isStatusVisible.set(View.VISIBLE);
            viewModel.openDoorRecodeVisible.set(View.VISIBLE);
            viewModel.status.set(listBean.getStatusStr());
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The model's submit only fires this event; the visitor is added once the rule is accepted.
        viewModel.uc.showPrivateRule.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // onPositive runs only on 同意并继续, so pressing 取消 or dismissing the dialog leaves
                // the visitor unsubmitted.
                new MaterialDialog.Builder(getActivity())
                        .title("提示")
                        .content("访客的姓名、手机号和身份证号仅用于本次访客登记和开门，是否同意并继续")
                        .positiveText("同意并继续")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> viewModel.addVistitor())
                        .show();
            }
        });
        viewModel.uc.realClick.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                final String[] items = new String[]{"朋友", "亲戚"};
                new AlertView("用户关系", null, "取消", null, items, getActivity(), AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object obj, int position) {
                        // -1 means the cancel button was pressed
                        if (position == -1) {
                            return;
                        }
                        // The position indexes the items array directly, so the relation text is
                        // always exactly 朋友 or 亲戚.
                        viewModel.relation.set(items[position]);
                    }
                }).show();
            }
        });
        viewModel.uc.showDateDialogObservable.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The picker always opens on today, not on the date already held in visitDate.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months count from 0 and both parts are zero-padded, so month
                        // 2 with day 5 is written as year-03-05.
                        int x = month + 1;
                        viewModel.visitDate.set(year + "-" + (x < 10 ? "0" + x : x) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.setMessage("访客日期");
                dialog.show();
            }
        });
        viewModel.uc.showTimeDialogObservable.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Starts the two-step time picker; the model's timeType decides whether the start
                // or the end is being chosen.
                generVisiteTime();
            }
        });
        viewModel.uc.shareObservable.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String url) {
                // A null or empty link opens no share panel.
                if (ObjectUtils.isEmpty(url)) {
                    return;
                }
                UMWeb web = new UMWeb(url);
                web.setTitle("访客开门");
                web.setDescription("访客开门链接分享");
                // The panel lists WeChat only, and shareListener reports the outcome of the share.
                new ShareAction(getActivity())
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN)
                        .setCallback(shareListener)
                        .open();
            }
        });
    }

    /**
     * Only success and failure give feedback; the start and cancel callbacks do nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享成功");
            // Only the stand-alone add screen closes; the home tab stays.
            if (getActivity() instanceof AddVisitorListActivity) {
                getActivity().finish();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Same two-step picker as AddVisitActivity: start time first, then end time, written to
     * visitorTime as "HH:mm-HH:mm".
     */
    private void generVisiteTime() {
        Calendar c = Calendar.getInstance();
        int currentHour = -1, currentMinuts = -1;
        String visitorTime = viewModel.visitorTime.get();
        // A saved range "HH:mm-HH:mm" preselects the half being edited: timeType 0 reads the start
        // and 1 reads the end, so "09:30-11:00" with timeType 1 opens the picker at 11:00.
        if (visitorTime != null && visitorTime.contains("-")) {
            String[] split = visitorTime.split("-");
            try {
                String s = split[viewModel.timeType];
                if (s.contains(":")) {
                    String[] time = s.split(":");
                    currentHour = Integer.parseInt(time[0]);
                    currentMinuts = Integer.parseInt(time[1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Hour and minute fall back to the current clock independently, so "09:3x" keeps hour 9
        // and takes the current minute.
        currentHour = currentHour == -1 ? c.get(Calendar.HOUR_OF_DAY) : currentHour;
        currentMinuts = currentMinuts == -1 ? c.get(Calendar.MINUTE) : currentMinuts;
        // The final false shows a 12-hour clock, while the chosen values are still stored in
        // 24-hour form.
        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Zero-padded, so 9:05 becomes "09:05".
                String hour = hourOfDay < 10 ? "0" + hourOfDay : hourOfDay + "";
                String minut = minute < 10 ? "0" + minute : minute + "";
                // The first pick stores the start and reopens the picker for the end with timeType
                // set to 1.
                if (viewModel.timeType == 0) {
                    visitTimeTemp = hour + ":" + minut;
                    viewModel.timeType = 1;
                    generVisiteTime();
                } else {
                    // The second pick resets timeType to 0 and writes, for example, "09:00-11:30";
                    // visitorTime only changes once both halves are chosen.
                    viewModel.timeType = 0;
                    visitTimeTemp += "-" + hour + ":" + minut;
                    viewModel.visitorTime.set(visitTimeTemp);
                }
            }
        }, currentHour, currentMinuts, false);
        timePickerDialog.setMessage(viewModel.timeType == 0 ? "访客开始时间" : "访客结束时间");
        // Cancelling either step returns to the start step, and visitorTime keeps its previous
        // value.
        timePickerDialog.setOnCancelListener(dialog -> viewModel.timeType = 0);
        timePickerDialog.show();
    }

    /**
     * Must be set before the fragment's view is initialised, because initView copies it into the
     * toolbar.
     */
    public void setLeftIconState(int leftIconVisible) {
        this.leftIconVisible = leftIconVisible;
    }
}
