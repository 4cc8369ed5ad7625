/*
 * Backs the home screen of a door-access app. It loads the user's profile, banners, door list,
 * popup info, unread count and open-door QR code from DataRepository, and exposes them as
 * observable fields and as one-shot events in UIChangeObservable for the fragment to bind. The
 * constructor subscribes to Messenger topics. onCreate then broadcasts the stored user id on
 * MESSAGE_HOME_REFRESH, which this same instance receives and answers by calling getUserPopupInfo,
 * getUserInfo, getUserDoor and getQrCode. Responses are written back into the login bean held by
 * the repository with a read, modify, save pattern. When a request fails, the banner and door
 * lists cached on that bean are shown instead. The QR code refreshes itself through a Handler that
 * reposts refreshQrCodeRunable after each successful fetch until onDestroy removes it.
 */
package com.tellaro.smartdoor.ui.home.fragment;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.enums.OpenTypeEnum;
import com.tellaro.smartdoor.entity.request.GetDeviceVideoActionRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUserQrCodeRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.request.OpenDoorRequestEntity;
import com.tellaro.smartdoor.entity.response.GetBannerResponseEntity;
import com.tellaro.smartdoor.entity.response.GetDeviceVideoActionResponseEntity;
import com.tellaro.smartdoor.entity.response.GetNotReadCountResponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserDoorResponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserPopupInfoResponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserQrCodeResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.hourse.MyHourseActivity;
import com.tellaro.smartdoor.ui.message.MessageActivity;
import com.tellaro.smartdoor.ui.opensuccess.OpenDoorSuccessActivity;
import com.tellaro.smartdoor.ui.registe.RegisteActivity;
import com.tellaro.smartdoor.utils.Const;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 首页
 */
public class FragmentHomeModel extends BaseViewModel<DataRepository> {

    /**
     * 功能：此处为刷新二维码的handler
     */
    public Handler handler = new Handler();
    /**
     * 功能：真正操作刷新二维码的runable
     */
    Runnable refreshQrCodeRunable = () -> getQrCode(null, false);

    /**
     * 功能：为了更方便初始化控件，这里新建一个UiChnageObservalbe 来统一初始化控件
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 功能：依次为 状态描述，状态码，重新登录按钮的显示隐藏
     */
    public ObservableField<String> desc = new ObservableField<>("");//正常为空。
    /**
     * Status code from the last getUserInfo response, starting at 200. onDesClickCommand reads it
     * and only acts when it equals 524.
     */
    public ObservableField<Integer> code = new ObservableField<>(200);
    /**
     * Visibility of the relogin button. In this class only the solveType "2" branch of getUserInfo
     * changes it, setting it to View.VISIBLE.
     */
    public ObservableField<Integer> reloginVisible = new ObservableField<>(View.GONE);
    /**
     * 功能：标题,用来显示当前小区的
     */
    public ObservableField<String> titleText = new ObservableField<>(model.getLoginBean().getVillageName());

    /**
     * 功能：小红点的显示隐藏
     */
    public ObservableInt messageNoticeVisible = new ObservableInt(View.VISIBLE);
    /**
     * 功能：> 如果是QrCode则显示二维码,否则显示为手机开门
     */
    public ObservableInt openDoorType = new ObservableInt(OpenTypeEnum.PHONE.getCode().intValue());
    /**
     * 功能：代表了切换当前复选框的显示隐藏
     */
    public ObservableInt qrCode2PhoneChangeTvVisible = new ObservableInt(View.VISIBLE);
    /**
     * 功能：当扫描显示为空的时候,则显示为当前的文本呢
     */
    public ObservableBoolean qrCodeEmpty = new ObservableBoolean(false);
    /**
     * 功能：当二维码不能显示的时候,则显示当前的逻辑文本
     */
    public ObservableField<String> qrCodeEmptyText = new ObservableField<>("");
    /**
     * 功能：专门处理二维码刷新的点击事件
     */
    public BindingCommand onRefreshQrCodeClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //由于是多次点击,所以这里需要把其他的任务全部移除,同时执行刷新二维码的事件
            handler.removeCallbacks(refreshQrCodeRunable);
            // Removing the queued runnable first stops the timed refresh from firing on top of
            // this manual one. Passing true shows the loading dialog. A successful response posts
            // a new timer, so the automatic cycle restarts from the tap.
            getQrCode(null, true);
        }
    });

    /**
     * Subscriptions are registered with this instance as the token. They must exist before
     * onCreate sends MESSAGE_HOME_REFRESH, because that message is handled by this same instance.
     */
    public FragmentHomeModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        /**
         * 功能：刷新首页的数据
         */
        Messenger.getDefault().register(this, "MESSAGE_HOME_REFRESH", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String params) {
                // The payload is a user id. getUserInfo puts it into its request as is, while
                // getUserDoor and getQrCode fall back to the stored login id when it is null or
                // empty. getUserPopupInfo ignores it and uses the stored village id. The four
                // requests run independently, so their responses may arrive in any order.
                getUserPopupInfo();
                getUserInfo(params);
                getUserDoor(params);
                getQrCode(params, false);
            }
        });

        /**
         * 功能：刷新首页的门禁列表
         */
        Messenger.getDefault().register(this, "message_home_door_refresh", () -> getUserDoor(null));
        /**
         * 功能：更新首页的未读消息数.
         */
        Messenger.getDefault().register(this, "message_refresh_message_count", new BindingAction() {
            @Override
            public void call() {
                getNotReadMessageCount();
            }
        });
        /**
         * 功能：收到停止视频的消息时,通知服务端停止对应设备的视频
         */
        Messenger.getDefault().register(this, "message_stop_ys_video", VillageMonitorFindAllResponseEntity.ListBean.class,
                listBean -> deviceVideoStop(listBean.getDeviceSn(), listBean.getLiveId()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first load goes through Messenger rather than direct calls, so it takes the same
        // path as refreshes sent by other screens. The payload is the stored login id.
        Messenger.getDefault().send(model.getLoginBean().getId(), "MESSAGE_HOME_REFRESH");
    }

    /**
     * 功能：首页切换小区的时候获取数据
     */
    public void getUserInfo(final String params) {
        // The id comes straight from the caller with no fallback to the stored login id, so the
        // request carries whatever params holds, null included.
        BaseRequest<LoginRequestEntity> baseRequest = new BaseRequest<>();
        LoginRequestEntity loginRequestEntity = new LoginRequestEntity();
        loginRequestEntity.setId(params);
        baseRequest.setData(loginRequestEntity);
        // Unlike most requests here, this one has no exceptionTransformer and is subscribed with
        // plain lambdas. Failures therefore reach the throwable branch below, which only logs and
        // shows a toast and leaves the screen state untouched.
        addSubscribe(model.getUserInfo(baseRequest).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {
                })
                .subscribe(getUserInfoResponseEntity -> {
                    //1.保存 2.弹出成功提示  3.弹出 部分失败的提示,初始化各种变量的值
                    LoginResponseEntity res = getUserInfoResponseEntity.getRes();
                    // The bean that gets saved is res itself, so the face, real-name and code
                    // values that arrive on the outer response are copied onto it before it is
                    // stored.
                    res.setIsNeedFace(getUserInfoResponseEntity.getIsNeedFace());
                    int i = getUserInfoResponseEntity.getCode();
                    res.setCode(i);
                    res.setIsNeedReal(getUserInfoResponseEntity.getIsNeedReal());
                    code.set(i);
                    // A null or empty desc becomes "", so the contains check and the text built
                    // below never see null.
                    String s = ObjectUtils.isEmpty(getUserInfoResponseEntity.getDesc()) ? "" : getUserInfoResponseEntity.getDesc();
                    // Only when the text contains this marker are the full text and the clickable
                    // span sent to the fragment. The desc field is still set separately by the
                    // branches below.
                    if (s.contains("切换小区")) {
                        //部分成功,下一步点击事件是跳转到小区切换界面,所以我们在desc 文本里显示加点击
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("span", "切换小区");
                        hashMap.put("fullText", s);
                        uc.showColorfulText.setValue(hashMap);
                    }
                    // On 200 the banner is fetched, and desc keeps its previous value unless a
                    // solveType branch overwrites it. Any other code puts the response text into
                    // desc, and notifyChange makes bound views redraw even when the value is
                    // unchanged.
                    if (i == 200) {
                        //成功。
                        getBanner();
                    } else {
                        desc.set(s);
                        desc.notifyChange();
                    }
                    //所有请求码都需要处理，如果solveType 为空，则默认什么都不做。为2，则显示报错
                    String solveType = getUserInfoResponseEntity.getSolveType();
                    // solveType "2" shows the relogin button, "1" appends contact lines, and null
                    // or any other value leaves desc as set above. Example for "1": desc "X",
                    // contacts "A" and an empty village mobile give "X\n联系人:A\n联系电话：暂无".
                    if (solveType != null && solveType.equals("2")) {
                        reloginVisible.set(View.VISIBLE);
                        desc.set(s);
                    } else if (solveType != null && solveType.equals("1")) {
                        //如果是1。显示联系人及联系电话
                        desc.set(s + "\n" + "联系人:" + res.getContacts() + "\n" + "联系电话：" + (ObjectUtils.isEmpty(res.getVillageMobile()) ? "暂无" : res.getVillageMobile()));
                    }
                    String openType = res.getOpenType();
                    //在这个地方显示当前的类型,点击事件后面处理,当不为空的时候,则显示当前的开门类型
                    //如果是QrCode则显示二维码,否则显示为手机开门
                    if (ObjectUtils.isNotEmpty(openType) && String.valueOf(OpenTypeEnum.QRCODE.getCode()).equals(openType)) {
                        openDoorType.set(Integer.parseInt(openType));
                        qrCode2PhoneChangeTvVisible.set(View.GONE);
                    }
                    // The bean is saved before the two messages go out, so screens refreshing on
                    // them read the updated bean. The stored launch image, door list and chosen
                    // open-door type are kept.
                    LoginResponseEntity storedBean = model.getLoginBean();
                    res.setLanchImageUrl(storedBean.getLanchImageUrl());
                    res.setGetUserDoorResponse(storedBean.getGetUserDoorResponse());
                    res.setCurrentOpenDoortType(storedBean.getCurrentOpenDoortType());
                    model.saveLoginBean(res);
                    Messenger.getDefault().sendNoMsg("message_replace_to_add_visite");
                    Messenger.getDefault().sendNoMsg("MESSAGE_MY_FUNCTION_REFRESH");
                }, throwable -> {
                    LogUtils.i(throwable.toString());
                    ToastUtils.showShort("首页切换小区失败,请退出重新登录");
                }));
    }

    /**
     * Holds the one-shot events this view model fires and the fragment observes: navigation-free
     * UI actions such as carousel data, the door list, dialogs, sounds and the QR image.
     */
    public class UIChangeObservable {
        //消息通知
        public SingleLiveEvent<Integer> readNote = new SingleLiveEvent<>();
        //顶部自动轮播
        public SingleLiveEvent<List<GetBannerResponseEntity>> topManner = new SingleLiveEvent<>();
        //中部门禁列表
        public SingleLiveEvent<List<GetUserDoorResponseEntity>> midManner = new SingleLiveEvent<>();
        /**
         * pre and next carry no value and are fired only by preCall and nextCall.
         */
        public SingleLiveEvent<Void> pre = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> next = new SingleLiveEvent<>();
        /**
         * 功能：是否显示全屏广告
         */
        public SingleLiveEvent<Void> checkAdShow = new SingleLiveEvent<>();
        /**
         * 功能：显示当前的开门音频
         */
        public SingleLiveEvent showOpenDoorSound = new SingleLiveEvent<>();
        /**
         * 功能：显示带可点击文字的描述文本
         */
        public SingleLiveEvent<HashMap<String, String>> showColorfulText = new SingleLiveEvent<>();

        /**
         * 功能：显示对应的dialog 窗
         */
        public SingleLiveEvent<HashMap<String, Object>> openDoorShow = new SingleLiveEvent<>();

        /**
         * 功能：显示二维码
         */
        public SingleLiveEvent<String> showQrCode = new SingleLiveEvent<>();
    }

    /**
     * 功能：获取顶部的banner
     */
    public void getBanner() {
        // The id is read from the stored bean at call time. When getUserInfo calls this on code
        // 200, it does so before saving its new bean, so the id comes from the bean stored before
        // that response.
        BaseRequest<LoginIdRequestEntity> baseRequestBaseRequest = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        loginIdRequestEntity.setId(model.getLoginBean().getId());
        baseRequestBaseRequest.setData(loginIdRequestEntity);
        model.getBanner(baseRequestBaseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetBannerResponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetBannerResponseEntity> getBannerResponseEntities) {
                        // The list goes to the carousel first and is then cached on the login
                        // bean, which onError below falls back to.
                        uc.topManner.setValue(getBannerResponseEntities);
                        LoginResponseEntity loginBean = model.getLoginBean();
                        loginBean.setBannerResponse(getBannerResponseEntities);
                        model.saveLoginBean(loginBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the carousel gets whatever banner list an earlier success
                        // cached on the bean.
                        uc.topManner.setValue(model.getLoginBean().getBannerResponse());
                    }
                });
    }

    /**
     * 功能：获取用户弹窗信息
     */
    public void getUserPopupInfo() {
        BaseRequest<LoginIdRequestEntity> baseRequestBaseRequest = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        // Only the stored village id is sent; the user id is not set on this request.
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        baseRequestBaseRequest.setData(loginIdRequestEntity);
        model.getUserPopupInfo(baseRequestBaseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetUserPopupInfoResponseEntity>(this, false) {
                    @Override
                    public void onResult(GetUserPopupInfoResponseEntity getUserPopupInfoResponseEntity) {
                        //isSuthenticate 为"1"、不需要人脸认证且未实名时不弹出,其余情况都跳转弹窗界面
                        if (!ObjectUtils.isEmpty(getUserPopupInfoResponseEntity.getIsSuthenticate())
                                && "1".equals(getUserPopupInfoResponseEntity.getIsSuthenticate())
                                && !getUserPopupInfoResponseEntity.isIsNeedFace()
                                && !getUserPopupInfoResponseEntity.isIsReal()) {
                            return;
                        }
                        // Every other combination, including an empty isSuthenticate, opens
                        // OpenDoorSuccessActivity with tag "popInfo" and the whole response as a
                        // Parcelable under "data".
                        Bundle bundle = new Bundle();
                        bundle.putString("tag", "popInfo");
                        bundle.putParcelable("data", getUserPopupInfoResponseEntity);
                        startActivity(OpenDoorSuccessActivity.class, bundle);
                    }
                });
    }

    /**
     * 功能：每次系统界面走到当前所以.需要更新当前的状态,因为可能会存在切换小区的操作
     */
    @Override
    public void onStart() {
        super.onStart();
        LoginResponseEntity loginBean = model.getLoginBean();
        // The village name is reread on every start because titleText took it only once at
        // construction, and a village switch saves a new bean with a different name.
        titleText.set(loginBean.getVillageName());
    }

    /**
     * 功能：获取未读消息数
     */
    public void getNotReadMessageCount() {
        BaseRequest<LoginIdRequestEntity> baseRequestBaseRequest = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        LoginResponseEntity loginBean = model.getLoginBean();
        // Both the user id and the village id are sent, so the count is per village.
        loginIdRequestEntity.setId(loginBean.getId());
        loginIdRequestEntity.setVillageId(loginBean.getVillageId());
        baseRequestBaseRequest.setData(loginIdRequestEntity);
        model.getNotReadCount(baseRequestBaseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetNotReadCountResponseEntity>(this, false) {
                    @Override
                    public void onResult(GetNotReadCountResponseEntity getNotReadCountResponseEntity) {
                        // An empty response fires readNote with no value, so its observer receives
                        // null rather than a count. Otherwise the count is emitted as is.
                        if (ObjectUtils.isEmpty(getNotReadCountResponseEntity)) {
                            uc.readNote.call();
                            return;
                        }
                        int notReadMessageCount = getNotReadCountResponseEntity.getNotReadMessageCount();
                        uc.readNote.setValue(notReadMessageCount);
                    }
                });
    }

    /**
     * 功能：切换为二维码开门
     */
    public void changeCurrentOpenDoorType() {
        // Updates the bound type and persists it on the stored bean. getUserInfo copies
        // currentOpenDoortType from the stored bean each time it saves, so the choice survives a
        // profile refresh.
        openDoorType.set(OpenTypeEnum.QRCODE.getCode());
        LoginResponseEntity loginBean = model.getLoginBean();
        loginBean.setCurrentOpenDoortType(OpenTypeEnum.QRCODE.getCode());
        model.saveLoginBean(loginBean);
    }

    /**
     * 功能：通知服务端停止设备的视频
     */
    public void deviceVideoStop(String deviceSn, String liveId) {
        // Sends the device serial and live id taken from the "message_stop_ys_video" payload. The
        // success path only logs, and no error handler is overridden here.
        BaseRequest<GetDeviceVideoActionRequestEntity> getDeviceVideoActionRequestEntityBaseRequest = new BaseRequest<>();
        GetDeviceVideoActionRequestEntity getDeviceVideoActionRequestEntity = new GetDeviceVideoActionRequestEntity();
        getDeviceVideoActionRequestEntity.setDeviceSn(deviceSn);
        getDeviceVideoActionRequestEntity.setLiveId(liveId);
        getDeviceVideoActionRequestEntityBaseRequest.setData(getDeviceVideoActionRequestEntity);
        model.getDeviceVideoStop(getDeviceVideoActionRequestEntityBaseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetDeviceVideoActionResponseEntity>(this, false) {
                    @Override
                    public void onResult(GetDeviceVideoActionResponseEntity getDeviceVideoActionResponseEntity) {
                        LogUtils.i("ys video release");
                    }
                });
    }

    /**
     * 功能：获取开门二维码,并按服务端返回的间隔定时刷新
     */
    private void getQrCode(String params, boolean showLoading) {
        BaseRequest<GetUserQrCodeRequestEntity> getUserQrCodeRequestEntityBaseRequest = new BaseRequest<>();
        GetUserQrCodeRequestEntity getUserQrCodeRequestEntity = new GetUserQrCodeRequestEntity();
        // A null or empty params falls back to the stored login id, which is the case for both the
        // timed refresh and the refresh button.
        getUserQrCodeRequestEntity.setId(ObjectUtils.isEmpty(params) ? model.getLoginBean().getId() : params);
        getUserQrCodeRequestEntityBaseRequest.setData(getUserQrCodeRequestEntity);
        model.getUserQrCode(getUserQrCodeRequestEntityBaseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetUserQrCodeResponseEntity>(this, showLoading) {
                    @Override
                    public void onResult(GetUserQrCodeResponseEntity getUserQrCodeResponseEntity) {
                        try {
                            String qrCodeContent = getUserQrCodeResponseEntity.getQrCodeContent();
                            // With no content, the empty state takes its text from complianceStr
                            // and the switch control is shown again. No new timer is posted, so
                            // the automatic refresh stops until getQrCode is called again.
                            if (ObjectUtils.isEmpty(qrCodeContent)) {
                                qrCodeEmpty.set(true);
                                qrCode2PhoneChangeTvVisible.set(View.VISIBLE);
                                qrCodeEmptyText.set(getUserQrCodeResponseEntity.getComplianceStr());
                            } else {
                                qrCodeEmpty.set(false);
                                uc.showQrCode.setValue(qrCodeContent);
                                // Removing before posting keeps at most one refresh queued on the
                                // handler, even when a manual refresh and a timed one overlap.
                                handler.removeCallbacks(refreshQrCodeRunable);
                                /**
                                 * getRefreshInterval 这里的单位是秒
                                 */
                                handler.postDelayed(refreshQrCodeRunable, Integer.parseInt(getUserQrCodeResponseEntity.getRefreshInterval()) * 1000);
                            }
                        } catch (NumberFormatException e) {
                            // A null or non-numeric interval makes parseInt throw
                            // NumberFormatException. It is caught here after the code has already
                            // been shown, and no further refresh is scheduled.
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 功能：打开消息列表
     */
    public BindingCommand rightIconOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            startActivity(MessageActivity.class);
        }
    });

    /**
     * 功能：跳转到小区选择界面
     */

    public BindingCommand onChangeClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The tag "chooseVilledge" goes to MyHourseActivity, while onDesClickCommand opens the
            // same activity with an empty bundle.
            bundle.putString("tag", "chooseVilledge");
            startActivity(MyHourseActivity.class, bundle);
        }
    });

    public BindingCommand onDesClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // code holds the value getUserInfo stored from its last response, 200 by default, so
            // the tap does nothing for any value other than 524.
            if (code.get() == 524) {
                //部分成功,去跳列表小区选择界面
                Bundle bundle = new Bundle();
                startActivity(MyHourseActivity.class, bundle);
            }
        }
    });
    /**
     * 功能：重新注册
     */
    public BindingCommand onReRegisterClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("tag", "failReRegister");
            startActivity(RegisteActivity.class, bundle);
        }
    });

    public BindingCommand changePhoneCodeOpenClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Mirror of changeCurrentOpenDoorType for phone opening. It updates the bound type and
            // persists it so that getUserInfo keeps the choice when it saves a new bean.
            openDoorType.set(OpenTypeEnum.PHONE.getCode());
            LoginResponseEntity loginBean = model.getLoginBean();
            loginBean.setCurrentOpenDoortType(OpenTypeEnum.PHONE.getCode());
            model.saveLoginBean(loginBean);
        }
    });

    /**
     * 功能：获取门禁列表,只保留显示的门禁并按sort排序,失败时使用缓存的列表
     */
    public void getUserDoor(String params) {
        BaseRequest<LoginIdRequestEntity> baseRequestBaseRequest = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        // Same fallback as getQrCode: empty params uses the stored login id.
        loginIdRequestEntity.setId(ObjectUtils.isEmpty(params) ? model.getLoginBean().getId() : params);
        baseRequestBaseRequest.setData(loginIdRequestEntity);
        model.getUserDoor(baseRequestBaseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())  // 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<GetUserDoorResponseEntity>>(this, false) {
                    @Override
                    public void onResult(List<GetUserDoorResponseEntity> getUserDoorResponseEntities) {
                        List<GetUserDoorResponseEntity> getUserDoorResponse = new ArrayList<>();
                        int index = 0;
                        // index counts every entry, hidden ones included, and a missing sort is
                        // filled with that position. Example: A shown with no sort, B hidden, C
                        // shown with sort 0 gives A sort 0, B sort 1, C keeps 0, and the shown
                        // list is [A, C].
                        for (GetUserDoorResponseEntity getUserDoorResponseEntity : getUserDoorResponseEntities) {
                            if (getUserDoorResponseEntity.getIsShow() == 1) {
                                getUserDoorResponse.add(getUserDoorResponseEntity);
                            }
                            if (ObjectUtils.isEmpty(getUserDoorResponseEntity.getSort())) {
                                getUserDoorResponseEntity.setSort(index);
                            }
                            index++;
                        }
                        // Sorts ascending by sort. Collections.sort is stable, so in the example
                        // above A and C, both at 0, keep their server order.
                        Collections.sort(getUserDoorResponse, (getUserDoorResponseEntity, getUserDoorResponseEntity2) -> getUserDoorResponseEntity.getSort() - getUserDoorResponseEntity2.getSort());
                        uc.midManner.setValue(getUserDoorResponse);
                        LoginResponseEntity loginBean = model.getLoginBean();
                        // Only the filtered, sorted list is cached. getUserInfo copies it into
                        // each bean it saves, and onError shows it when a later request fails.
                        loginBean.setGetUserDoorResponse(getUserDoorResponse);
                        model.saveLoginBean(loginBean);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                        // On failure the list cached by the last successful load is shown instead.
                        uc.midManner.setValue(model.getLoginBean().getGetUserDoorResponse());
                    }
                });
    }

    /**
     * preCall and nextCall only fire the matching data-less events for the fragment.
     */
    public void preCall() {
        uc.pre.call();
    }

    public void nextCall() {
        uc.next.call();
    }

    /*
     * 功能：开门操作 doorId：门禁Id
     */
    public void openDoor(GetUserDoorResponseEntity data) {
        /*****进行空判断*****/
        if (ObjectUtils.isEmpty(data))
            return;
        BaseRequest<OpenDoorRequestEntity> baseRequestBaseRequest = new BaseRequest<>();
        OpenDoorRequestEntity openDoorRequestEntity = new OpenDoorRequestEntity();
        openDoorRequestEntity.setDoorId(data.getDoorId());
        openDoorRequestEntity.setDoorType(data.getDoorType());
        openDoorRequestEntity.setPlatform("0");
        openDoorRequestEntity.setId(model.getLoginBean().getId());
        baseRequestBaseRequest.setData(openDoorRequestEntity);
        // The dialog shows no message when Const.isProduce is true and shows the waiting text
        // otherwise. Like getUserInfo, this call has no exceptionTransformer, so failures arrive
        // unconverted at the throwable branch.
        addSubscribe(model.openDoor(baseRequestBaseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .doOnSubscribe(disposable -> showDialog(Const.isProduce ? null : "请稍后,正在努力开门中!"))
                .subscribe(openDoorResponseEntityResponse -> {
                    // The dialog is closed before any check, so an empty response still clears it
                    // and then returns without further feedback.
                    dismissDialog();
                    if (ObjectUtils.isEmpty(openDoorResponseEntityResponse))
                        return;
                    if (openDoorResponseEntityResponse.isOk()) {
                        String openShowCsj = openDoorResponseEntityResponse.getOpenShowCsj();
                        // An empty openShowCsj returns before the sound and the toast, so a
                        // successful open then ends with only the dialog closed.
                        if (ObjectUtils.isEmpty(openShowCsj))
                            return;
                        // "0" shows the result dialog with openMessage, and any other value fires
                        // checkAdShow instead. Both paths then play the open sound and show the
                        // success toast.
                        if (openShowCsj.equals("0")) {
                            callDialogBack(true, openDoorResponseEntityResponse.getOpenMessage());
                        } else {
                            uc.checkAdShow.call();
                        }
                        uc.showOpenDoorSound.call();
                        com.blankj.utilcode.util.ToastUtils.showLong("开门成功");
                    } else {
                        // A refused open shows the result dialog with openResult false and the
                        // server desc as its message.
                        callDialogBack(false, openDoorResponseEntityResponse.getDesc());
                    }
                }, throwable -> {
                    dismissDialog();
                    // The error map holds only openResult false, with no openMessage key, so the
                    // dialog gets no text. Only a ResponseThrowable's message is also shown as a
                    // toast.
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("openResult", false);
                    uc.openDoorShow.setValue(params);
                    if (throwable instanceof ResponseThrowable) {
                        ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                        ToastUtils.showShort(responseThrowable.message);
                    }
                }));
    }

    /**
     * Builds the map the openDoorShow observer reads, keyed by openResult and openMessage.
     */
    private void callDialogBack(boolean openResult, String message) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("openResult", openResult);
        params.put("openMessage", message);
        uc.openDoorShow.setValue(params);
    }

    /*****
     * 功能：当前页面销毁的时候,移除所有任务
     *****/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the queued QR refresh so the reposting cycle stops once this view model is
        // destroyed.
        handler.removeCallbacks(refreshQrCodeRunable);
    }
}
