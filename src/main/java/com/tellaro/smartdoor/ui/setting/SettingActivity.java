/*
 * Settings screen that turns the view model's one-shot UI events into dialogs and then calls back
 * into the view model. initViewObservable registers one observer per event. These cover
 * confirmations for withdrawing identity or face verification, toggling push, removing the account
 * and clearing the cache. They also cover a text-input dialog for feedback and a phone-permission
 * request before dialing support. Cancel buttons only close their dialog, except in the push
 * dialog, which restores the switch value.
 */
package com.tellaro.smartdoor.ui.setting;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.blankj.utilcode.util.PhoneUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivitySettingBinding;
import com.tellaro.smartdoor.ui.deleteUser.UserRemoveAccountActivity;
import com.tellaro.smartdoor.utils.CleanDataUtils;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingModel> {

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("设置");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public SettingModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SettingModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Kept in a field so the anonymous listeners below can refer to the activity; inside them, a
     * plain this would mean the listener object.
     */
    SettingActivity activity = this;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //身份验证
        viewModel.uc.onReverIdealClickCommand.observe(this,o->{
            // Each event opens a new confirmation dialog. The identity withdrawal is called only
            // from the positive button; cancel just closes the dialog.
            new MaterialDialog.Builder(activity)
                    .title("提示")
                    .content("是否要撤回您的身份认证")
                    .positiveText("确认")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        viewModel.reverIdentify();
                    }).show();
        });
        //人脸认证
        viewModel.uc.onReverFaceClickCommand.observe(this,o->{
            new MaterialDialog.Builder(activity)
                    .title("提示")
                    .content("是否要撤回您的人脸认证")
                    .positiveText("确认")
                    .negativeText("取消")
                    .onPositive((dialog, which) -> {
                        // Same confirm-then-act pattern, here for the face-verification
                        // withdrawal.
                        viewModel.reverFaceIdentify();
                    }).show();
        });
        //推送开关
       viewModel.uc.pushEnableEvent.observe(this,o->{
           // The current push setting is read from the cached login bean before the dialog opens.
           // It picks the wording: "关闭" (turn off) when push is enabled, "开启" (turn on) when it is
           // disabled.
           Boolean anBoolean = viewModel.model.getLoginBean().getPushEnable();
           new MaterialDialog.Builder(activity)
                   .title("提示")
                   .content("是否要"+ (anBoolean ? "关闭" : "开启") +"推送通知")
                   .positiveText("确认")
                   .negativeText("取消")
                   .onPositive((dialog1, which) -> {
                       // Only the confirm path asks the view model to send the push update.
                       viewModel.requetUpdateUserPush();
                   })
                   .onNegative((dialog1, which) -> {
                       // Cancel writes the pre-dialog value back into the switch's observable. For
                       // example, if push was true and the user flipped the switch off, cancel
                       // sets it back to true.
                       viewModel.isPushSwitchBoolean.set(anBoolean);
                   }).show();
       });
        //注销账号
        viewModel.uc.removeAccount.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Confirming only opens the account-removal screen; nothing else happens from this
                // dialog.
                new MaterialDialog.Builder(activity)
                        .title("提示")
                        .content("账号注销后，该账号需要重新注册才可以登录")
                        .positiveText("确认并继续")
                        .negativeText("暂不注销")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                //确认并继续，点击后开始
                                activity.startActivity(UserRemoveAccountActivity.class);
                            }
                        }).show();
            }
        });
       //清空缓存
        viewModel.uc.cleanSize.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // This dialog uses the platform AlertDialog instead of MaterialDialog, and its
                // cancel action sits on the neutral button.
                new AlertDialog.Builder(activity)
                        .setTitle("清理缓存")
                        .setMessage("是否要清理缓存")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                CleanDataUtils.clearAllCache(getApplication());
                                // The displayed size is set straight to "0M" rather than measured
                                // again after the clear.
                                viewModel.cacheSize.set("0M");
                            }
                        })
                        .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();  //对话框消失
                            }
                        }).show();
            }
        });
        viewModel.uc.pDialogEvent.observe(this,o->{
            //反馈界面
            LayoutInflater mInflater = activity.getLayoutInflater();
            // The input layout is inflated with a null parent because the dialog supplies its own
            // container through setView.
            View view = mInflater.inflate(R.layout.dialog_search_layout, null);
            // searchTextView is the input field inside dialog_search_layout; it is read only when
            // confirm is pressed.
            EditText text = view.findViewById(R.id.searchTextView);
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
            builder.setTitle("请输入反馈意见").setView(view);
            builder.setPositiveButton(
                    "确定",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            String trim = text.getText().toString();
                            // The text is passed exactly as typed, so empty input is still
                            // forwarded. The dialog handle is passed along with it.
                            viewModel.addFeedBack(trim,dialog);
                        }
                    }
            ).setNegativeButton(
                    "取消",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    }).show();
        });
        viewModel.uc.kefuPhoneCall.observe(this,o->{
            // RxPermissions asks for CALL_PHONE each time the event fires and emits a single
            // boolean: true once granted, false on refusal.
            new RxPermissions(activity).request(
                    Manifest.permission.CALL_PHONE).subscribe(aBoolean -> {
                        if (aBoolean) {
                            // Opens the dialer with a fixed support number through PhoneUtils.
                            PhoneUtils.dial("10000000000");
                        }else {
                            // Refusal only shows a toast.
                            ToastUtils.showShort("权限被拒绝");
                        }
            });
        });
    }
}
