/*
 * Supplies the home screen's data and startup side effects on top of the shared repository. Each
 * network call builds a BaseRequest, mostly from the stored login user, and runs it through the
 * RxUtils scheduler and exception transformers, with the subscription tied to this view model. On
 * success it either writes a field back into the saved login bean or opens a screen or dialog. It
 * owns one location helper, which is started on the first startLocation call and cancelled in
 * onDestroy. It also relays a Messenger message to the activity through uc, so the visitor tab can
 * be swapped.
 */
package com.tellaro.smartdoor.ui.home;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.GetAppVersionDetailRequestEntity;
import com.tellaro.smartdoor.entity.request.GetSpRequestEntity;
import com.tellaro.smartdoor.entity.request.UserLoginRedpackRequestEntity;
import com.tellaro.smartdoor.entity.request.UserVillageIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetAppVersionDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.GetSpResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.entity.response.UserAlipayResponseEntity;
import com.tellaro.smartdoor.entity.response.UserLoginRedpackRespnseEntity;
import com.tellaro.smartdoor.ui.base.BaseDialog;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.redpacket.OpenRedpacketActivity;
import com.tellaro.smartdoor.utils.LocUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * 首页 ViewModel
 */
public class HomeViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Held weakly, so the helper can be collected if nothing else references it; each use
     * therefore checks get() for null.
     */
    private WeakReference<LocUtils> locUtils;
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();


    public HomeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // Registered under this view model for the message token; each time that message is sent,
        // replaceTabOneFragment fires and HomeActivity re-evaluates its visitor tab.
        Messenger.getDefault().register(HomeViewModel.this, "message_replace_to_add_visite", new BindingAction() {
            @Override
            public void call() {
                uc.replaceTabOneFragment.call();
            }
        });
    }

    public class UIChangeObservable {
        public SingleLiveEvent replaceTabOneFragment = new SingleLiveEvent<>();
    }


    /**
     * HomeActivity compares this with the code of InformationDisplayTypeEnum.NO_DISPLAY to pick
     * which visitor fragment to use.
     */
    public Integer getInformationDisplay() {
        return model.getLoginBean().getInformationDisplay();
    }

    public LoginResponseEntity getLoginUser() {
        return model.getLoginBean();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Only the first call creates a helper and starts it with the given context; later calls just
     * attach the new listener. If the helper has already been collected, no listener is set and no
     * new helper is started, because locUtils is no longer null.
     */
    public void startLocation(Context context, LocUtils.LocationLisener locationLisener) {
        if (locUtils == null) {
            locUtils = new WeakReference<>(new LocUtils());
            locUtils.get().startLocation(context);
        }
        if (locUtils.get() == null) {
            return;
        }
        locUtils.get().setOnLocationLisener(locationLisener);
    }

    /**
     * Asks the server for a red packet for the logged-in user. It opens OpenRedpacketActivity with
     * the response under the "redpacket" key only when a response came back with a positive total;
     * an empty response or a total of 0 or less shows nothing.
     */
    public void getShouldShowOpenDialog() {
        BaseRequest<UserLoginRedpackRequestEntity> baseRequest = new BaseRequest<>();
        UserLoginRedpackRequestEntity requestEntity = new UserLoginRedpackRequestEntity();
        LoginResponseEntity loginBean = model.getLoginBean();
        requestEntity.setUserVillageId(loginBean.getId());
        baseRequest.setData(requestEntity);
        model.userLoginRedpack(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<UserLoginRedpackRespnseEntity>(this, false) {
                    @Override
                    public void onResult(UserLoginRedpackRespnseEntity userLoginRedpackRespnseEntity) {
                        if (ObjectUtils.isEmpty(userLoginRedpackRespnseEntity)) return;
                        if (userLoginRedpackRespnseEntity.getTotalAmount() <= 0) return;
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("redpacket", userLoginRedpackRespnseEntity);
                        startActivity(OpenRedpacketActivity.class, bundle);
                    }
                });
    }

    /**
     * villageId is sent as the address field and may be null, which is what HomeActivity passes.
     * The first returned entry's image URL becomes the login bean's launch image; an empty list
     * leaves the stored URL unchanged.
     */
    public void getSp(String villageId) {
        BaseRequest<GetSpRequestEntity> baseRequest = new BaseRequest<>();
        GetSpRequestEntity requestEntity = new GetSpRequestEntity();
        LoginResponseEntity loginBean = model.getLoginBean();
        requestEntity.setId(loginBean.getId());
        requestEntity.setAddress(villageId);
        baseRequest.setData(requestEntity);
        model.getSp(baseRequest).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetSpResponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetSpResponseEntity> spResponseEntities) {
                        if (ObjectUtils.isEmpty(spResponseEntities)) return;
                        String imageUrl = spResponseEntities.get(0).getImageUrl();
                        // The bean read before the request is the one updated and saved here.
                        loginBean.setLanchImageUrl(imageUrl);
                        model.saveLoginBean(loginBean);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels only a helper that was started and is still reachable through the weak
        // reference.
        if (locUtils != null && locUtils.get() != null) {
            locUtils.get().cancel();
        }
    }

    /**
     * Fetches the account for the logged-in user and, when it is non-empty, stores it in the login
     * bean as the Alipay account and saves the bean; an empty value leaves the stored one
     * unchanged.
     */
    public void useAliPay() {
        BaseRequest<UserVillageIdRequestEntity> baseRequest = new BaseRequest<>();
        UserVillageIdRequestEntity requestEntity = new UserVillageIdRequestEntity();
        LoginResponseEntity loginBean = model.getLoginBean();
        requestEntity.setUserVillageId(loginBean.getId());
        baseRequest.setData(requestEntity);
        model.userAlipay(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<UserAlipayResponseEntity>(this, false) {
                    @Override
                    public void onResult(UserAlipayResponseEntity userAlipayResponseEntity) {
                        String aliPay = userAlipayResponseEntity.getAlipay();
                        if (ObjectUtils.isEmpty(aliPay)) return;
                        loginBean.setAliPayAccount(aliPay);
                        model.saveLoginBean(loginBean);
                    }
                });
    }

    /**
     * The request type values are fixed and sent as given. The server's version is compared as an
     * integer with the installed version code: a server "42" against installed 41 opens the update
     * dialog, while "41" or lower does nothing. A missing version or file URL also ends the check.
     */
    public void getAppVersionDetail(Context context) {
        BaseRequest<GetAppVersionDetailRequestEntity> baseRequest = new BaseRequest<>();
        GetAppVersionDetailRequestEntity requestEntity = new GetAppVersionDetailRequestEntity();
        requestEntity.setAppType("1");
        requestEntity.setType("1");
        baseRequest.setData(requestEntity);
        model.getAppVersionDetail(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetAppVersionDetailResponseEntity>(this, false) {

                    @Override
                    public void onResult(GetAppVersionDetailResponseEntity getAppVersionDetailResponseEntity) {
                        String version = getAppVersionDetailResponseEntity.getVersion();
                        String fileUrl = getAppVersionDetailResponseEntity.getFileUrl();
                        if (ObjectUtils.isEmpty(version) || ObjectUtils.isEmpty(fileUrl)) {
                            return;
                        }
                        int appVersionCode = AppUtils.getAppVersionCode();
                        // Integer.parseInt requires version to be a plain decimal integer; any
                        // other text throws NumberFormatException here.
                        if (Integer.parseInt(version) <= appVersionCode) return;
                        UIData uiData = UIData.create();
                        uiData.setTitle("检测到新版本");
                        uiData.setContent(getAppVersionDetailResponseEntity.getMessage());
                        uiData.setDownloadUrl(fileUrl);
                        DownloadBuilder downloadBuilder = AllenVersionChecker
                                .getInstance()
                                .downloadOnly(uiData);
                        // The dialog is built from the same isForce value that is checked below.
                        downloadBuilder.setCustomVersionDialogListener(createCustomDialogUpdate(getAppVersionDetailResponseEntity.getIsForce()));
                        int isForce = getAppVersionDetailResponseEntity.getIsForce();
                        // Only the value 1 registers the listener that exits the app when a forced
                        // update is not taken; any other value leaves it unset.
                        if (isForce == 1) {
                            downloadBuilder.setForceUpdateListener(() -> AppUtils.exitApp());
                        }
                        downloadBuilder.executeMission(context);
                    }
                });
    }

    /**
     * Builds the dialog the version checker shows, with the update message as its body. The ignore
     * text is visible only when isForce is 0, and tapping it cancels all version-checker missions.
     * For any other value, including 1, it is hidden.
     */
    private CustomVersionDialogListener createCustomDialogUpdate(int isForce) {
        CustomVersionDialogListener customVersionDialogListener = (context, version) -> {
            BaseDialog dialog = new BaseDialog(context, R.style.BaseDialog,
                    R.layout.dialog_version_update);
            TextView body = dialog.findViewById(R.id.tv_msg);
            body.setText(version.getContent());
            TextView ignore = dialog.findViewById(R.id.ignore_tv);
            if (isForce == 0) {
                ignore.setVisibility(View.VISIBLE);
                ignore.setOnClickListener(v -> AllenVersionChecker.getInstance()
                        .cancelAllMission());
            } else {
                ignore.setVisibility(View.GONE);
            }
            return dialog;
        };
        return customVersionDialogListener;
    }

}
