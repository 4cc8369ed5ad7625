/*
 * View model for a screen with two modes chosen by the renzheng flag: a repair mode whose two
 * buttons open the public and personal repair screens, and a face mode with a face-login switch
 * and face enrolment. initInfo rewrites the bound titles, status and info text only in face mode,
 * so the flag must be set before it runs. The click commands then branch on those same title
 * texts. Face upload and the face-login toggle each send a request through the repository and, on
 * success, update and save the cached login bean. The upload also broadcasts two Messenger
 * messages that this view model itself listens for.
 */
package com.tellaro.smartdoor.ui.wuye.repair;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.SetFaceLoginRequestEntity;
import com.tellaro.smartdoor.entity.request.UpLoadFaceRequestEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.wuye.repair.publicm.ManagerMentPublicRepaireActivity;
import com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentSelfRepaireActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ManagerMentRepairModel extends ToolbarViewModel<DataRepository> {

    /**
     * Assigned by the hosting activity before initInfo is called; false keeps every bound text at
     * its initial value.
     */
    public boolean renzheng;

    public ObservableField<Boolean> isRenzheng = new ObservableField<Boolean>(false);
    /**
     * Bound to the face-login switch and recomputed from the saved login bean on every onStart.
     */
    public ObservableField<Boolean> isCheck = new ObservableField<Boolean>(false);


    public ObservableField<String> midInfo = new ObservableField<>("一起来维护我们的家园，周边公共设施出现故障时即使与我们联系，我们会第一时间处理");
    public ObservableField<String> firstTitle = new ObservableField<>("公共报修");
    public ObservableField<String> secondTitle = new ObservableField<>("个人报修");
    /**
     * Starts equal to secondTitle's initial text and is replaced only in face mode or by the
     * face-status message.
     */
    public ObservableField<String> status = new ObservableField<>("个人报修");

    /**
     * Carries one-shot events from the view model to the activity.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    public LoginResponseEntity getLoginBean(){
        return model.getLoginBean();
    }

    /**
     * Sends the Base64 image together with the logged-in user's id.
     */
    public void uploadByFace(String base64Image) {
        BaseRequest<UpLoadFaceRequestEntity> baseRequest = new BaseRequest<>();
        UpLoadFaceRequestEntity entity = new UpLoadFaceRequestEntity();
        entity.setId(model.getLoginBean().getId());
        entity.setFaceImageUrl(base64Image);
        baseRequest.setData(entity);
        model.uploadBase64Face(baseRequest).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(ManagerMentRepairModel.this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this, true) {
                    @Override
                    public void onResult(VoidEntity response) {
                        LoginResponseEntity loginBean = getLoginBean();
                        // The bean is marked as registered with "1" and saved before the messages
                        // go out, so initInfo, re-run by the refresh message, reads the updated
                        // value.
                        loginBean.setIsRegisterFace("1");
                        model.saveLoginBean(loginBean);
                        Messenger.getDefault().sendNoMsg("message_refhres_face_status");
                        Messenger.getDefault().sendNoMsg("message_idcheck_refresh");
                        ToastUtils.showShort("上传成功");
                    }
                });
    }

    public ManagerMentRepairModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // The handlers are registered per instance in the constructor, so a refresh message
        // re-runs initInfo on this view model.
        Messenger.getDefault().register(this, "message_idcheck_refresh", () -> {
            initInfo();
        });
        Messenger.getDefault().register(this, "message_refhres_face_status", () -> {
            status.set("已完善");
        });


    }

    /**
     * flag is the new switch state. With saved faceLogin "1" and flag true, Boolean.TRUE equals
     * true and no request is sent, so a switch re-emitting its own saved state stays silent. A
     * null or any non-"1" saved value counts as off here.
     */
    public BindingCommand<Boolean> onFaceLoginCheck = new BindingCommand<>(flag -> {
        // Ignore when the switch already matches the saved state
        if (Boolean.valueOf("1".equals(model.getLoginBean().getFaceLogin())).equals( flag)) {
            return;
        }
        BaseRequest<SetFaceLoginRequestEntity> baseRequest = new BaseRequest<>();
        SetFaceLoginRequestEntity entity = new SetFaceLoginRequestEntity();
        LoginResponseEntity loginBean = model.getLoginBean();
        entity.setCuvId(loginBean.getId());
        entity.setFaceLogin(flag?"1":"0");
        baseRequest.setData(entity);
        model.setFaceLogin(baseRequest).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer()).doOnSubscribe(ManagerMentRepairModel.this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity response) {
                        if (flag) {
                            ToastUtils.showShort("开启人脸登录成功");
                        }else {
                            ToastUtils.showShort("取消人脸登录成功");
                        }
                        // The saved bean changes only after the server reports success, so a
                        // failed request leaves the stored value as it was.
                        loginBean.setFaceLogin(entity.getFaceLogin());
                        model.saveLoginBean(loginBean);
                    }
                });
    });
    public BindingCommand publicOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // In face mode initInfo has replaced firstTitle, so this click opens nothing.
            if (firstTitle.get().equals("公共报修")) {
                ActivityUtils.startActivity(ManagerMentPublicRepaireActivity.class);
            }

        }
    });
    public BindingCommand selfOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // secondTitle selects the action: the personal repair screen in repair mode, the
            // camera event in face mode. Any other text does nothing.
            String s = secondTitle.get();
            if (s.equals("个人报修")) {
                ActivityUtils.startActivity(ManagerMentSelfRepaireActivity.class);
            }else if (s.equals("人脸录入")) {
                uc.face.call();
            }

        }
    });


    public class UIChangeObservable {
        //进入摄像头
        public SingleLiveEvent face = new SingleLiveEvent();
    }
    public void initInfo() {
        if (renzheng){
            isRenzheng.set(renzheng);
            firstTitle.set("刷脸登录");
            secondTitle.set("人脸录入");
            LoginResponseEntity loginBean = getLoginBean();
            // Only "1" shows the first status text; null or any other value shows the second.
            status.set("1".equals(loginBean.getIsRegisterFace())?"已完善":"未完善");
            midInfo.set("可使用刷脸登录APP，刷脸开门");
            setTitleText("人脸认证");
        }else {
            setTitleText("维修服务");
        }
    }

    @Override
    public void onStart() {

        super.onStart();
        LoginResponseEntity loginBean = model.getLoginBean();
        String faceLogin = loginBean.getFaceLogin();
        // An empty value or "0" turns the switch off; any other non-empty value, not only "1",
        // turns it on.
        if (ObjectUtils.isEmpty(faceLogin)||"0".equals(faceLogin)){
            isCheck.set(false);
        }else {
            isCheck.set(true);
        }


    }
}
