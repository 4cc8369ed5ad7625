/*
 * Backs a settings screen through data binding: the constructor fills observable fields for cache
 * size, version name and push-switch state, and the BindingCommand fields react to taps. Commands
 * that need a dialog or a system action only fire a SingleLiveEvent in uc, which the view observes
 * and answers, for example by calling addFeedBack, requetUpdateUserPush, reverIdentify or
 * reverFaceIdentify. The other commands open screens directly. Every server call wraps a request
 * entity in a BaseRequest, takes its id from the stored login bean, runs through the same
 * scheduler and exception transformers, and is subscribed with this model as owner. Local state
 * and UI change only inside the observers' onResult or onComplete callbacks.
 */
package com.tellaro.smartdoor.ui.setting;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tencent.bugly.beta.Beta;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.IsPushEnum;
import com.tellaro.smartdoor.entity.request.AddFeedbackRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdImageRequestEntity;
import com.tellaro.smartdoor.entity.request.RecallRequestEntity;
import com.tellaro.smartdoor.entity.request.UpdateUserPushRequestEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.homesort.HomeDoorSortActivity;
import com.tellaro.smartdoor.ui.login.LoginActivity;
import com.tellaro.smartdoor.ui.setting.forget.ForgetPasswordActivity;
import com.tellaro.smartdoor.ui.web.WebActivity;
import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepaireActivity;
import com.tellaro.smartdoor.utils.CleanDataUtils;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SettingModel extends ToolbarViewModel<DataRepository> {

    /**
     * Set once at construction; nothing in this class updates it afterwards, even when the
     * clear-cache event fires.
     */
    public ObservableField<String> cacheSize = new ObservableField<>();
    public ObservableField<String> appVersion = new ObservableField<>();
    /**
     * Push switch state, seeded from the stored login bean and read by requetUpdateUserPush when
     * it builds its request.
     */
    public ObservableBoolean isPushSwitchBoolean = new ObservableBoolean();
    public UIChangeObservable uc = new UIChangeObservable();

    public SettingModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        cacheSize.set(CleanDataUtils.getTotalCacheSize(getApplication()));
        appVersion.set(AppUtils.getAppVersionName());
        // The switch starts from the locally saved login data, so it shows the value last accepted
        // by the server and saved here.
        isPushSwitchBoolean.set(repository.getLoginBean().getPushEnable());
    }

    /**
     * Events the view subscribes to; a SingleLiveEvent delivers each call once, so observers
     * re-attached later do not replay an old dialog or action.
     */
    public class UIChangeObservable {
        public SingleLiveEvent cleanSize = new SingleLiveEvent<>();
        public SingleLiveEvent onReverIdealClickCommand = new SingleLiveEvent<>();
        public SingleLiveEvent onReverFaceClickCommand = new SingleLiveEvent<>();
        public SingleLiveEvent removeAccount = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> pDialogEvent = new SingleLiveEvent<>();
        public SingleLiveEvent kefuPhoneCall = new SingleLiveEvent<>();
        public SingleLiveEvent pushEnableEvent = new SingleLiveEvent<>();
    }

    /**
     * Sends no request itself; the update is done by requetUpdateUserPush, which reads the switch
     * value at the moment it is called.
     */
    public BindingCommand onOpenRemindCheck = new BindingCommand(() -> {
        uc.pushEnableEvent.call();
    });


    public BindingCommand versionUpdate = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Hands the version check to Bugly's upgrade module; this model receives no result
            // from it.
            Beta.checkUpgrade();
        }
    });

    public BindingCommand loginoutOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The logout request carries only the current user id from the stored login bean.
            BaseRequest<LoginIdImageRequestEntity> baseRequestEntity = new BaseRequest<>();
            LoginIdImageRequestEntity requestEntity = new LoginIdImageRequestEntity();
            requestEntity.setId(model.getLoginBean().getId());
            baseRequestEntity.setData(requestEntity);
            model.logOut(baseRequestEntity)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(SettingModel.this)
                    .subscribe(new ApiDisposableObserver<VoidEntity>(SettingModel.this) {
                        @Override
                        public void onResult(VoidEntity responseEntity) {
                            // The token is cleared before the screen switch, so the login screen
                            // starts without a session; the stored login bean is left untouched.
                            model.saveToken("");
                            // Start the login screen in a cleared task, so no earlier screen
                            // stays behind it once it is created.
                            Intent loginIntent = new Intent(getApplication(), LoginActivity.class);
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            ActivityUtils.startActivity(loginIntent);
                            // Closes every other activity, including the one hosting this model,
                            // leaving only the login screen just started.
                            ActivityUtils.finishAllActivitiesExceptNewest();
                        }
                    });
        }
    });

    //是否接受消息
    public void requetUpdateUserPush() {
        // Captured once, so the code sent and the success toast chosen later agree even if the
        // switch moves while the call is pending.
        boolean isPushEnabel = isPushSwitchBoolean.get();
        BaseRequest<UpdateUserPushRequestEntity> baseRequestEntity = new BaseRequest<>();
        UpdateUserPushRequestEntity updateUserPushRequestEntity = new UpdateUserPushRequestEntity();
        updateUserPushRequestEntity.setId(model.getLoginBean().getId());
        // true maps to OPEN and false to CLOSE; the enum's numeric code is sent as a string, and
        // that same string is written into the local login bean on success.
        IsPushEnum isPushEnum = isPushEnabel ? IsPushEnum.OPEN : IsPushEnum.CLOSE;
        updateUserPushRequestEntity.setIsPush(String.valueOf(isPushEnum.getCode()));
        baseRequestEntity.setData(updateUserPushRequestEntity);
        model.updateUserPush(baseRequestEntity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(SettingModel.this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(SettingModel.this) {
                    @Override
                    public void onResult(VoidEntity responseEntity) {
                        // The saved bean is changed only in this success callback, so it mirrors
                        // what the server accepted.
                        LoginResponseEntity loginBean = model.getLoginBean();
                        loginBean.setIsPush(updateUserPushRequestEntity.getIsPush());
                        model.saveLoginBean(loginBean);
                        if (isPushEnabel) {
                            ToastUtils.showShort("开启成功");
                        } else {
                            ToastUtils.showShort("关闭成功");
                        }
                    }
                });
    }

    public BindingCommand addFeedBackClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only asks the view to show the feedback dialog; the view then passes the typed text
            // and that dialog to addFeedBack.
            uc.pDialogEvent.call();
        }
    });


    /**
     * Null or empty content shows a prompt and returns before any request, so the dialog stays
     * open for the user to type.
     */
    public void addFeedBack(String content, DialogInterface dialog) {
        if (ObjectUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        BaseRequest<AddFeedbackRequestEntity> baseRequestEntity = new BaseRequest<>();
        AddFeedbackRequestEntity addFeedbackRequestEntity = new AddFeedbackRequestEntity();
        // The user id from the login bean is placed in the cuvId field of the feedback entity.
        addFeedbackRequestEntity.setCuvId(model.getLoginBean().getId());
        addFeedbackRequestEntity.setContent(content);
        baseRequestEntity.setData(addFeedbackRequestEntity);
        model.addFeedback(baseRequestEntity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(SettingModel.this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(SettingModel.this) {
                    @Override
                    public void onResult(VoidEntity responseEntity) {
                        ToastUtils.showShort("反馈成功");

                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dialog.dismiss();
                    }
                });
    }

    public BindingCommand kefuPhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.kefuPhoneCall.call();
        }
    });


    public BindingCommand onAboutUsClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Each of the three page commands passes a "url" extra to WebActivity; only the page
            // path differs between them.
            bundle.putString("url", "https://portal.example//h5/aboutus.html");
            startActivity(WebActivity.class,bundle);
        }
    });
    public BindingCommand onUseClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://portal.example//h5/use.html");
            startActivity(WebActivity.class,bundle);
        }
    });
    public BindingCommand onConcealClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://portal.example//h5/conceal.html");
            startActivity(WebActivity.class,bundle);
        }
    });


    //撤回理想
    public BindingCommand onReverIdealClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Forwards to the view, which decides when reverIdentify runs.
            uc.onReverIdealClickCommand.call();
        }
    });

    //撤回人证
    public BindingCommand onReverFaceClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Forwards to the view, which decides when reverFaceIdentify runs.
            uc.onReverFaceClickCommand.call();
        }
    });

    //撤回理想
    public void reverIdentify() {
        LoginResponseEntity loginBean = model.getLoginBean();
        // Returns silently when there is no login bean or its type is empty; the type is checked
        // here but not sent, since the request always uses "user".
        if (ObjectUtils.isEmpty(loginBean) || ObjectUtils.isEmpty(loginBean.getType())) {
            return;
        }
        BaseRequest<RecallRequestEntity> baseRequestEntity = new BaseRequest<>();
        RecallRequestEntity recallRequestEntity = new RecallRequestEntity();
        // This recall sends the user id, whereas reverFaceIdentify sends the village id.
        recallRequestEntity.setId(loginBean.getId());
        recallRequestEntity.setType("user");
        baseRequestEntity.setData(recallRequestEntity);
        model.recallIdentity(baseRequestEntity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(SettingModel.this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(SettingModel.this) {
                    @Override
                    public void onResult(VoidEntity responseEntity) {

                        // Uses the blankj ToastUtils rather than the one used elsewhere in this
                        // class.
                        com.blankj.utilcode.util.ToastUtils.showShort("撤回成功");
                    }
                });
    }

    //撤回人证
    public void reverFaceIdentify() {
        LoginResponseEntity loginBean = model.getLoginBean();
        if (ObjectUtils.isEmpty(loginBean) || ObjectUtils.isEmpty(loginBean.getType())) {
            return;
        }
        BaseRequest<RecallRequestEntity> baseRequestEntity = new BaseRequest<>();
        RecallRequestEntity recallRequestEntity = new RecallRequestEntity();
        // The face recall sends the village id from the login bean, while the type stays "user".
        recallRequestEntity.setId(loginBean.getVillageId());
        recallRequestEntity.setType("user");
        baseRequestEntity.setData(recallRequestEntity);
        model.recallFace(baseRequestEntity)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(SettingModel.this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(SettingModel.this) {
                    @Override
                    public void onResult(VoidEntity responseEntity) {

                        com.blankj.utilcode.util.ToastUtils.showShort("撤回成功");
                    }
                });
    }

    public BindingCommand updateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the password screen with no extras.
            startActivity(ForgetPasswordActivity.class);
        }
    });

    public BindingCommand doorSortClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The sort screen is started with an empty bundle.
            startActivity(HomeDoorSortActivity.class,bundle);
        }
    });

    public BindingCommand faceLoginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // A fixed tag extra is passed to the repair screen; how it is used is decided by that
            // screen.
            bundle.putString("tag", "renzheng");
            startActivity(ManagerMentRepaireActivity.class, bundle);
        }
    });

    public BindingCommand clearClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; the actual clearing, and any refresh of cacheSize, happen
            // outside this class.
            uc.cleanSize.call();
        }
    });

    public BindingCommand onRemoveAccountClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; no request is made here for account removal.
            uc.removeAccount.call();
        }
    });

}
