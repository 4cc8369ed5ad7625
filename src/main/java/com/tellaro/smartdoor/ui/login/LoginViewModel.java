/*
 * Drives the login screen. It collects an account and password (or a face image), sends a login
 * request through the repository, and routes the result to the next screen. Input fields and UI
 * events are exposed as data-binding observables and commands, so the view only observes them.
 * Both login paths share one pipeline: the dialog is shown on subscribe, and every response or
 * error ends in subLogin or loginError, which dismiss it. Credentials saved after a successful
 * login are read back into the fields on each onResume.
 */
package com.tellaro.smartdoor.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.LoginByFaceRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.guide.GuideActivity;
import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.registe.RegisteActivity;
import com.tellaro.smartdoor.ui.web.WebActivity;
import com.tellaro.smartdoor.utils.MD5Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends ToolbarViewModel<DataRepository> {


    //用户名
    public ObservableField<String> userName = new ObservableField<>("");
    //密码
    public ObservableField<String> password = new ObservableField<>("");
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    // 其他登录方式的可见性
    public ObservableInt isOtherLoginVisible = new ObservableInt(View.VISIBLE);

    // 是否同意用户协议
    public ObservableBoolean isRuleAgree = new ObservableBoolean(false);

    /**
     * Groups the one-shot events the view observes; each SingleLiveEvent delivers a value once
     * rather than replaying it to new observers.
     */
    public class UIChangeObservable {
        //密码开关观察者
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
        //人脸登录
        public SingleLiveEvent<Void> pPicEvent = new SingleLiveEvent<>();

        /**
         * Fired when the Messenger message registered in the constructor arrives, so the view can
         * react to face detection.
         */
        public SingleLiveEvent<Void> faceCall = new SingleLiveEvent<>();

        // 未同意用户协议时通知界面
        public SingleLiveEvent callReadExtPermision = new SingleLiveEvent();

    }

    /**
     * Opens WebActivity with the page address passed under the "url" key; the command below does
     * the same for a second page.
     */
    public BindingCommand useRuleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://app.example//h5/use.html");
            LoginViewModel.this.startActivity(WebActivity.class, bundle);
        }
    });
    public BindingCommand privateRuleClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://app.example//h5/conceal.html");
            LoginViewModel.this.startActivity(WebActivity.class, bundle);
        }
    });
    //密码开关的点击事件
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand(new BindingAction() {
        // Flips the stored flag; an unset value counts as false, so the sequence from start is
        // null to true, then false, then true.
        @Override
        public void call() {
            //让密码开关观察者的数据改变
            uc.pSwitchEvent.setValue(uc.pSwitchEvent.getValue() == null || !uc.pSwitchEvent.getValue());
        }
    });
    //登录按钮的点击事件
    public BindingCommand loginOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            login();
        }
    });
    //忘记密码
    public BindingCommand forgetOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reuses the registration screen and marks it with IS_FORGET_PASSWORD so it can run in
            // forgot-password mode.
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_FORGET_PASSWORD", true);
            startActivity(RegisteActivity.class, bundle);
        }
    });

    //人脸登录点击事件
    public BindingCommand faceLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view, which is expected to capture an image and pass it to
            // loginByFace.
            uc.pPicEvent.call();
        }
    });


    /**
     * Registers this instance under "message_face_dect" with the global Messenger, which forwards
     * each such message to uc.faceCall.
     */
    public LoginViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // 收到人脸检测消息时通知界面
        Messenger.getDefault().register(this, "message_face_dect", new BindingAction() {
            @Override
            public void call() {
                uc.faceCall.call();
            }
        });
    }


    /**
     * Face login skips the agreement check, the empty-field checks and the token reset done in
     * login, but shares its response handling.
     */
    public void loginByFace(String faceImage) {

        BaseRequest<LoginByFaceRequestEntity> request = new BaseRequest<>();
        LoginByFaceRequestEntity entity = new LoginByFaceRequestEntity();
        entity.setImageStr(faceImage);
        request.setData(entity);

        addSubscribe(model.loginByFace(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<LoginResponseEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginResponseEntity> response) throws Exception {
                        subLogin(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loginError(throwable);
                    }
                }));
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Password login. It validates the input in order, sends the request, and hands the outcome to
     * subLogin or loginError.
     */
    public void login() {
        // 先清空当前的token
        model.saveToken("");

        // Runs after the token has already been cleared, so a refused attempt still leaves the
        // stored token empty.
        if (!isRuleAgree.get()) {
            uc.callReadExtPermision.call();
            return;
        }

        if (TextUtils.isEmpty(userName.get())) {
            ToastUtils.showShort("请输入账号！");
            return;
        }

        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("请输入密码！");
            return;
        }

        BaseRequest<LoginRequestEntity> request = new BaseRequest<>();
        LoginRequestEntity entity = new LoginRequestEntity();
        entity.setMobile(userName.get());
        // Only the MD5 digest of the password goes into the request, while the typed text stays in
        // the field.
        entity.setPassword(MD5Utils.digest(password.get()));
        request.setData(entity);

        // The scheduler transformer sets the threads for the request and its callbacks, and
        // addSubscribe keeps the subscription with this view model.
        addSubscribe(model.login(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new Consumer<BaseResponse<LoginResponseEntity>>() {
                    @Override
                    public void accept(BaseResponse<LoginResponseEntity> response) throws Exception {
                        subLogin(response);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        loginError(throwable);
                    }
                }));
    }

    /**
     * Errors that are not ResponseThrowable close the dialog with no message shown.
     */
    private void loginError(Throwable throwable) {
        dismissDialog();
        if (throwable instanceof ResponseThrowable) {
            ToastUtils.showShort(((ResponseThrowable) throwable).message);
        }
    }

    /**
     * Every response first dismisses the dialog opened on subscribe, then the status code decides
     * where the screen goes.
     */
    private void subLogin(BaseResponse<LoginResponseEntity> response) {
        dismissDialog();
        // Any of these codes takes the success branch; for example, a response with code 419
        // stores the session and opens Guide or Home with code 419 in the bundle.
        if (response.getCode() == 200 || response.getCode() == 417 || response.getCode() == 418 || response.getCode() == 419 || response.getCode() == 420
                || response.getCode() == 421 || response.getCode() == 422 || response.getCode() == 542) {

            // 标记isJumpOut
            SPUtils.getInstance().put("isJumpOut", true);
            // Stores the raw text of the fields, not the digest, so onResume can fill them in
            // again.
            model.saveUserName(userName.get());
            model.savePassword(password.get());

            Bundle bundle = new Bundle();
            bundle.putInt("code", response.getCode());
            bundle.putString("desc", ObjectUtils.isEmpty(response.getDesc()) ? "" : response.getDesc());

            // The "first" flag picks GuideActivity over HomeActivity; both receive the code and a
            // non-null desc.
            if (response.getFirst()) {//首次登录
                startActivity(GuideActivity.class, bundle);
            } else {
                startActivity(HomeActivity.class, bundle);
            }

            // 登录成功后修改token
            model.saveToken(response.getTokenId());
            // The face and real-name flags come at the top level of the response and are copied
            // onto the nested entity before it is saved.
            LoginResponseEntity loginResponseEntity = response.getRes();
            // 是否需要人脸、是否需要实名
            loginResponseEntity.setIsNeedFace(response.getIsNeedFace());

            loginResponseEntity.setIsNeedReal(response.getIsNeedReal());
            model.saveLoginBean(loginResponseEntity);

            //延迟1.5秒执行
            new Handler().postDelayed(new Runnable() {
                // Closes the login screen 1.5 seconds after the next activity is started.
                @Override
                public void run() {
                    finish();
                }
            }, 1500);
        } else if (response.getCode() == 431) {
            // Code 431 opens a separate failure screen without a toast.
            startActivity(LoginFailActivity.class);
        } else {
            // Every other code only shows the server's description.
            ToastUtils.showShort(response.getDesc());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reads back the values saved after the last successful login, overwriting whatever the
        // fields held.
        userName.set(model.getUserName());
        password.set(model.getPassword());
    }

    /**
     * The toolbar's right-hand text opens registration without the forgot-password flag.
     */
    @Override
    protected void rightTextOnClick() {
        startActivity(RegisteActivity.class);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
