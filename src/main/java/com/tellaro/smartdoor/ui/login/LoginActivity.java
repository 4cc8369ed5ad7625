/*
 * Login screen that reacts to events from LoginViewModel.uc. It toggles password visibility and
 * asks for the camera permission before starting face liveness capture. It also shows a consent
 * dialog whose confirmation requests storage read access and then calls login. Face capture runs
 * as a result-returning activity, and its "pics" extra goes back to loginByFace.
 */
package com.tellaro.smartdoor.ui.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityLoginBinding;
import com.tellaro.smartdoor.ui.face.FaceLivenessExpActivity;
import com.tellaro.smartdoor.utils.CropPhotoHelper;

import io.reactivex.functions.Consumer;

import java.io.File;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Request code that ties the face capture result back to onActivityResult.
     */
    private static final int FACE_RESULT = 1;
    private CropPhotoHelper cropPhotoHelper;

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("登录");
        viewModel.setRightText("注册");
        viewModel.setRightTextVisible(View.VISIBLE);
    }

    @Override
    public void initView() {
        super.initView();
        // Photos are kept as img_org.jpg and img_crop.jpg under a smartdoor folder on external
        // storage.
        cropPhotoHelper = new CropPhotoHelper(this, "img_org.jpg", "img_crop.jpg",
                Environment.getExternalStorageDirectory().getPath() + File.separator + "smartdoor");
        if ("devArm7".equals("produce")) {
            binding.loginBg.setBackgroundResource(R.mipmap.icon_zhengdian_buttonbg);
            binding.faceIv.setImageResource(R.mipmap.icon_zhengdian_renlian);
        } else {
            binding.loginBg.setBackgroundResource(R.mipmap.btn_login);
            binding.faceIv.setImageResource(R.mipmap.icon_renlian);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginViewModel.class);
    }

    @Override
    public void initViewObservable() {
        //显示/隐藏密码点击
        viewModel.uc.pSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // True shows the password as plain text, and false masks it again with the pressed
                // icon.
                if (viewModel.uc.pSwitchEvent.getValue()) {
                    if ("devArm7".equals("produce")) {
                        binding.ivSwichPasswrod.setImageResource(R.mipmap.icon_zhengdian_xianshi);
                    } else {
                        binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw);
                    }
                    //显示密码
                    binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.ivSwichPasswrod.setImageResource(R.mipmap.show_psw_press);
                    //隐藏密码
                    binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });//人脸识别点击
        // Face login first needs the camera permission. On denial only a toast appears and no
        // capture starts.
        viewModel.uc.pPicEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                RxPermissions rxPermissions = new RxPermissions(LoginActivity.this);
                rxPermissions
                        .request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    startToFaceDetected();
                                } else {
                                    ToastUtils.showShort("权限被拒绝");
                                }
                            }
                        });
            }
        });
        // Unlike pPicEvent, this path starts capture without requesting the camera permission
        // here.
        viewModel.uc.faceCall.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void v) {
                startToFaceDetected();
            }
        });
        viewModel.uc.callReadExtPermision.observe(this, (obj) -> {
            // Only the positive button has a callback. Cancelling just dismisses the dialog,
            // leaving isRuleAgree unchanged and skipping login.
            MaterialDialog materialDialog = new MaterialDialog.Builder(this).title("提示")
                    .content("是否同意我们的隐私政策和使用条款")
                    .positiveText("确认并继续")
                    .negativeText("取消")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Consent is recorded before the permission request, so it is already
                            // set when login runs.
                            viewModel.isRuleAgree.set(true);
                            requestPermission();
                        }
                    })
                    .show();
        });
    }

    final void requestPermission() {
        LoginActivity that = this;
        // Login is attempted only once storage read access is granted. Otherwise a toast asks the
        // user to grant it.
        new RxPermissions(this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(isGranted -> {
            if (isGranted) {
                that.viewModel.login();
            } else {
                com.blankj.utilcode.util.ToastUtils.showShort("请授予我们的权限再登录吧！");
            }
        });
    }

    public void startToFaceDetected() {
        // The face configuration is applied before the capture activity starts, with "login"
        // passed as the tag extra.
        viewModel.setFaceConfig();
        Intent intent = new Intent(LoginActivity.this, FaceLivenessExpActivity.class);
        intent.putExtra("tag", "login");
        startActivityForResult(intent, FACE_RESULT);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request code is handled. A missing intent or an empty
        // "pics" string ends without a login attempt.
        if (resultCode == RESULT_OK && requestCode == FACE_RESULT) {
            if (data == null) {
                return;
            }
            String pics = data.getStringExtra("pics");
            if (TextUtils.isEmpty(pics)) {
                return;
            }
            viewModel.loginByFace(pics);
        }
    }
}
