/*
 * Popup screen shown after a door-open attempt, filled in according to the "tag" extra. "success"
 * shows the passed message, "error" shows a failure text plus any message, and "popInfo" reads a
 * GetUserPopupInfoResponseEntity and sets up buttons and authentication texts. initData relies on
 * the tag and the preview texts that initParam stored, so initParam must run first. The card width
 * follows the orientation extra. Two view model events lead to a phone call or to the
 * identity-check screen, each only after the needed permissions are granted.
 */
package com.tellaro.smartdoor.ui.opensuccess;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityOpenDoorSuccessBinding;
import com.tellaro.smartdoor.entity.response.GetUserPopupInfoResponseEntity;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckActivity;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseActivity;

public class OpenDoorSuccessActivity extends BaseActivity<ActivityOpenDoorSuccessBinding, OpenDoorSuccessViewModel> {
    /**
     * One value per tag branch, written to viewModel.type.
     */
    public static final int SUCCESS = -1;
    public static final int POP_INFO = 1;
    public static final int ERROR = 0;

    private String tag;
    private String idCheckPreviewTitle;
    private String idCheckPreviewHint;

    @Override
    public void initParam() {
        super.initParam();
        tag = getIntent().getStringExtra("tag");
        idCheckPreviewTitle = getIntent().getStringExtra("idCheckPreviewTitle");
        idCheckPreviewHint = getIntent().getStringExtra("idCheckPreviewHint");
    }

    @Override
    protected boolean shouldPorTrait() {

        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


    @Override
    public void initView() {
        super.initView();

        // The window fills the screen, and the container width set below sizes the visible card.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);


        // Portrait is used when the extra is missing.
        int orientation = getIntent().getIntExtra("orientation", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setRequestedOrientation(orientation);
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        // Example: on a 1080 px wide screen a landscape card is (int)(1080 × 0.52) = 561 px and a
        // portrait card is 864 px. Any other orientation keeps the width from the layout.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.52);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            layoutParams.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        }
        binding.container.setLayoutParams(layoutParams);

    }

    @Override
    public void initData() {
        super.initData();
        // A null or unknown tag matches no branch, so type and the texts keep their view model
        // defaults.
        if ("success".equals(tag)
                ) {
            viewModel.type = SUCCESS;
            // midText becomes null when the message extra is missing.
            viewModel.midText.set(getIntent().getStringExtra("message"));
        } else if ("error".equals(tag)) {
            viewModel.type = ERROR;
            //资源ID为编译后的数值
            viewModel.topImageSrc.set("android.resource://" + AppUtils.getAppPackageName() + "/2131558547");


            viewModel.midText.set("开门失败");
            String message = getIntent().getStringExtra("message");
            if (!ObjectUtils.isEmpty(message)) {
                // Example: the message "timeout" gives the failure text, a blank line, then
                // "timeout".
                viewModel.midText.set(viewModel.midText.get() + "\n\n" + message);
            }


        } else if ("popInfo".equals(tag)) {
            viewModel.type = POP_INFO;
            viewModel.topImageSrc.set("android.resource://" + AppUtils.getAppPackageName() + "/2131558547");
            GetUserPopupInfoResponseEntity popupInfo = getIntent().getParcelableExtra("data");

            // The flags are checked in this order and only the first true one applies: real-name,
            // face, use time, then authentication status. Example: when both isIsReal and
            // isIsNeedFace are true, only the real-name prompt appears.
            if (popupInfo.isIsReal()) {
                viewModel.rightButtonVisible.set(View.VISIBLE);

                viewModel.leftText.set("不了，谢谢");
                viewModel.rightText.set("去认证");

                viewModel.leftBg.set(R.drawable.shape_blue_gray);
                viewModel.midText.set("该小区需要实名认证,请先去实名认证");

            } else if (popupInfo.isIsNeedFace()) {
                viewModel.rightButtonVisible.set(View.VISIBLE);

                viewModel.leftText.set("不了，谢谢");
                viewModel.rightText.set("去认证");

                viewModel.leftBg.set(R.drawable.shape_blue_gray);
                viewModel.midText.set("该小区需要人脸认证,请先去人脸认证");


            } else if (popupInfo.isIsUseTime()) {
                viewModel.midText.set("账号已经过期");
                viewModel.rightButtonVisible.set(View.GONE);
            } else if (!ObjectUtils.isEmpty(popupInfo.getIsSuthenticate()) && !popupInfo.getIsSuthenticate().equals("1")) {
                viewModel.midText.set("");
                viewModel.authVisible.set(View.VISIBLE);

                if (popupInfo.getIsSuthenticate().equals("0")) {
                    // The preview title and hint extras replace the default texts only when they
                    // are non-empty.
                    viewModel.authText.set(ObjectUtils.isEmpty(idCheckPreviewTitle) ? "认证信息待审核" : idCheckPreviewTitle);
                    viewModel.authHintText.set(ObjectUtils.isEmpty(idCheckPreviewHint) ? "继续完善资料，可以提高审核速度哦" : idCheckPreviewHint);

                } else if (popupInfo.getIsSuthenticate().equals("2")) {
                    viewModel.bottomVisible.set(View.GONE);
                    viewModel.authText.set("认证信息审核失败");

                }
            }

            // Stored for every popInfo case, including when none of the flags matched.
            viewModel.userPopupInfoResponseEntity = popupInfo;

        }

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_open_door_success;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public OpenDoorSuccessViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        OpenDoorSuccessViewModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(OpenDoorSuccessViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //给ViewModel添加UI监听
        viewModel.uc.phoneCaller.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                // With no phone number only a toast appears, and no permission is requested.
                String phone = viewModel.getPhone();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("暂无物业电话");
                    return;
                }
                // The call is dialed only after CALL_PHONE is granted; a refusal shows a toast.
                new RxPermissions(OpenDoorSuccessActivity.this).request(Manifest.permission.CALL_PHONE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) {
                                if (granted) {
                                    PhoneUtils.dial(phone);
                                } else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            }
                        });
            }
        });
        OpenDoorSuccessActivity activity = this;
        viewModel.uc.face
                .observe(this, v -> {
                    // With several permissions, RxPermissions emits true only when all of them are
                    // granted, so one refusal stops the identity check.
                    new RxPermissions(activity).request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                //权限请求成功
                                if (granted) {
                                    // The face configuration is set before IdRightCheckActivity
                                    // starts, so the activity sees it when it opens with tag
                                    // "self".
                                    viewModel.setFaceConfig();
                                    Intent intent = new Intent(activity, IdRightCheckActivity.class);
                                    intent.putExtra("tag", "self");
                                    startActivity(intent);
                                } else {
                                    me.goldze.mvvmhabit.utils.ToastUtils.showShort("权限被拒绝");

                                }
                            });
                });

    }
}
