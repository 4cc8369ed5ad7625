/*
 * Drives a visitor-information form whose mode comes from the "action" intent extra: "share" fills
 * it from a visitor-list entry and turns the button into an invite, while "check" fills it from a
 * visit-log entry and locks it read-only. The view model's observable fields hold the form state
 * through data binding, and its uc events ask this activity to open the relation sheet, the date
 * picker, the chained start and end time pickers, or a WeChat share sheet. A share that reports
 * success closes the activity, and onActivityResult passes results on to the Umeng share API.
 */
package com.tellaro.smartdoor.ui.myvisit;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityAddVisitBinding;
import com.tellaro.smartdoor.entity.response.VisitorListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.VisitorLogPageResponseEntity;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AddVisitActivity extends BaseActivity<ActivityAddVisitBinding, AddVisitModel> {

    /**
     * Mode from the launching intent; initData acts only on "share" and "check", so any other
     * value, including null, keeps the defaults set in initView.
     */
    private String action;

    /**
     * Holds the chosen start time "HH:mm" between the first and second time picker, then gets
     * "-HH:mm" appended before being written to visitorTime.
     */
    private String visitTimeTemp;

    @Override
    public void initParam() {
        super.initParam();
        action = getIntent().getStringExtra("action");

    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("访客信息");
        viewModel.initBinding(binding);
        // Defaults of one visitor and today's date as yyyy-MM-dd; check mode overwrites both from
        // the log entry.
        binding.numberButton.setCurrentNumber(1);
        viewModel.visitDate.set(TimeUtils.date2String(new Date(),"yyyy-MM-dd"));
    }

    @Override
    public void initData() {
        super.initData();
        if ("share".equals(action)) {
            VisitorListPageResponseEntity.ListBean bean = getIntent().getParcelableExtra("bean");
            if (ObjectUtils.isNotEmpty(bean)) {
                viewModel.name.set(bean.getName());
                viewModel.phone.set(bean.getMobile());
                viewModel.identity.set(bean.getIdentity());
                // Sex code 1 maps to woman and any other value, including 0, maps to man.
                if (bean.getSex() == 1) {
                    viewModel.sex.set(AddVisitModel.woman);
                }else {
                    viewModel.sex.set(AddVisitModel.man);
                }
                viewModel.id = bean.getId();
                viewModel.relation.set(bean.getTypeStr());
                viewModel.add.set(View.VISIBLE);
                viewModel.buttonText.set("邀请");
                viewModel.phoneVisible.set(View.VISIBLE);
                viewModel.visitorTime.set(bean.getVisitorTime());
                viewModel.isShareEditable.set(false);
            }
        } else if ("check".equals(action)) {
            VisitorLogPageResponseEntity.ListBean bean1 = getIntent().getParcelableExtra("bean");
            if (ObjectUtils.isNotEmpty(bean1)) {
                viewModel.id = bean1.getId();
                viewModel.name.set(bean1.getName());
                viewModel.phone.set(bean1.getMobile());
                viewModel.identity.set(bean1.getIdentity());
                viewModel.relation.set(bean1.getTypeStr());
                if (bean1.getSex() == 1) {
                    viewModel.sex.set(AddVisitModel.woman);
                }else {
                    viewModel.sex.set(AddVisitModel.man);
                }
                viewModel.phoneVisible.set(View.VISIBLE);
                // visitorNum must hold a decimal integer string, since parseInt throws on null or
                // other text.
                binding.numberButton.setCurrentNumber(Integer.parseInt(bean1.getVisitorNum()));
                viewModel.visitDate.set(bean1.visitorDate);
                viewModel.visitorTime.set(bean1.getVisitorTime());
                viewModel.remark.set(bean1.getRemark());
                // Hiding the bottom area and clearing both editable flags makes the checked record
                // view-only, with its status and door record shown instead.
                viewModel.bottomVisible.set(View.GONE);
                viewModel.isShareEditable.set(false);
                viewModel.isCheckEditable.set(false);
                viewModel.isStatusVisible.set(View.VISIBLE);
                viewModel.openDoorRecodeVisible.set(View.VISIBLE);
                viewModel.status.set(bean1.getStatusStr());
            }
        }
    }

    @Override
    public AddVisitModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(this.getApplication());
        return ViewModelProviders.of(this,factory).get(AddVisitModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.realClick.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                final String[] items = new String[]{"朋友", "亲戚"};
                AlertView alertView = new AlertView("用户关系", null, "取消", null, items, AddVisitActivity.this, AlertView.Style.ActionSheet, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object obj, int position) {
                        // -1 means the cancel button was pressed
                        if (position == -1) {
                            return;
                        }
                        // position indexes items directly, so the chosen label text itself becomes
                        // the relation value.
                        viewModel.relation.set(items[position]);
                    }
                });
                alertView.show();
            }
        });
        viewModel.uc.showDateDialogObservable.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The picker always opens on today, not on the date already stored in visitDate.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(AddVisitActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added before padding; day 5
                        // of the third month arrives as month 2, x becomes 3, and the text ends in
                        // "-03-05".
                        int x = month + 1;
                        viewModel.visitDate.set(year + "-" + (x < 10 ? "0"+x : x) + "-" + (dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth));
                    }
                },year, month, day);
                dialog.setMessage("访客日期");
                dialog.show();
            }
        });
        viewModel.uc.showTimeDialogObservable.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                generVisiteTime();
            }
        });
        viewModel.uc.shareObservable.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String url) {
                // A null or empty link is ignored and no share sheet opens.
                if (ObjectUtils.isEmpty(url)) {
                    return;
                }
                UMWeb web = new UMWeb(url);
                web.setTitle("访客开门");//标题
                web.setDescription("访客开门链接分享");//描述
                new ShareAction(AddVisitActivity.this)
                        .withMedia(web)
                        .setDisplayList(SHARE_MEDIA.WEIXIN)//微信好友
                        .setCallback(shareListener)
                        .open();

            }
        });

    }
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Only a successful share shows the toast and closes the screen; errors and cancels
            // leave it open.
            ToastUtils.showShort("分享成功");
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Opens the start picker when timeType is 0 and the end picker when it is 1. A chosen start
     * switches timeType to 1 and reopens for the end. A chosen end resets it to 0 and writes
     * "start-end" to visitorTime. Dismissing a picker resets timeType to 0, so the next call
     * starts again with the start time.
     */
    private void generVisiteTime() {
        Calendar c = Calendar.getInstance();
        int currentHour = -1,currentMinuts = -1;
        String visitorTime = viewModel.visitorTime.get();
        // The picker is preset from the stored "start-end" text, with timeType choosing the part:
        // timeType 1 on "09:30-18:00" reads "18:00" and opens at 18:00.
        if(visitorTime.contains("-")){
            String[] split = visitorTime.split("-");
            try {
                String s = split[viewModel.timeType];
                if(s.contains(":")){
                    String[] time  = s.split(":");
                    if(time!=null){
                        currentHour = Integer.parseInt(time[0]);
                        currentMinuts = Integer.parseInt(time[1]);
                    }
                }
            }catch (NumberFormatException e) {
                e.printStackTrace();
            }  catch (Exception e) {
                e.printStackTrace();
            }
        }
        // -1 marks "no preset"; it is replaced by the current hour or minute.
        currentHour = currentHour==-1?c.get(Calendar.HOUR_OF_DAY):currentHour;
        currentMinuts = currentMinuts==-1?c.get(Calendar.MINUTE):currentMinuts;
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Pads to two digits, so 9 and 5 become "09:05".
                String hour = hourOfDay<10?"0"+hourOfDay:hourOfDay+"";
                String minut = minute<10?"0"+minute:minute+"";
                if (viewModel.timeType == 0) {
                    visitTimeTemp = hour+":"+minut;
                    viewModel.timeType = 1;
                    // Calling again at once opens the end-time picker, now preset from the second
                    // part of the stored text.
                    generVisiteTime();
                }else {
                    viewModel.timeType = 0;
                    visitTimeTemp+="-"+hour+":"+minut;
                    viewModel.visitorTime.set(visitTimeTemp);
                }
            }
        }, currentHour, currentMinuts, false);
        timePickerDialog.setMessage(viewModel.timeType==0?"访客开始时间":"访客结束时间");
        timePickerDialog.setOnCancelListener(dialog -> viewModel.timeType = 0);
        timePickerDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Umeng share API needs this result so the share callbacks in shareListener can be
        // delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_visit;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }



}
