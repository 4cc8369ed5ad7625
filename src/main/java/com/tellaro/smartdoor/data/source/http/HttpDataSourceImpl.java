/*
 * Implements HttpDataSource as a process-wide singleton that holds one RestService and hands
 * requests straight to it. loadMore and demoGet are the exceptions: loadMore builds a local
 * Observable of ten placeholder items delayed by three seconds, and demoGet supplies a fixed page
 * argument. Every other method passes its BaseRequest argument unchanged to the same-named
 * RestService method and returns that Observable as is. This class adds no threading, error
 * mapping, caching or retry. An instance exists only through getInstance, and the service given
 * when the instance is created stays in use until destroyInstance clears it.
 */
package com.tellaro.smartdoor.data.source.http;

import com.tellaro.smartdoor.data.source.HttpDataSource;
import com.tellaro.smartdoor.data.source.http.service.RestService;
import com.tellaro.smartdoor.entity.DemoEntity;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.AddFeedbackRequestEntity;
import com.tellaro.smartdoor.entity.request.AddHouseRequestEntity;
import com.tellaro.smartdoor.entity.request.AddMyUserRequestEntity;
import com.tellaro.smartdoor.entity.request.AddVisitorPageRequestEntity;
import com.tellaro.smartdoor.entity.request.BatchHouseRequestEntity;
import com.tellaro.smartdoor.entity.request.CheckPhoneRequestEntity;
import com.tellaro.smartdoor.entity.request.ComplainAddRequestEntity;
import com.tellaro.smartdoor.entity.request.ForgetPasswordRequestEntity;
import com.tellaro.smartdoor.entity.request.GetAppVersionDetailRequestEntity;
import com.tellaro.smartdoor.entity.request.GetBillIOrderRequestEntity;
import com.tellaro.smartdoor.entity.request.GetBillRequestEntity;
import com.tellaro.smartdoor.entity.request.GetBuildingRequestEntity;
import com.tellaro.smartdoor.entity.request.GetDeviceVideoActionRequestEntity;
import com.tellaro.smartdoor.entity.request.GetDictionaryByCodeRequestEntity;
import com.tellaro.smartdoor.entity.request.GetFunctionRequestEntity;
import com.tellaro.smartdoor.entity.request.GetHourseRequestEntity;
import com.tellaro.smartdoor.entity.request.GetMsgCodeRequestEntity;
import com.tellaro.smartdoor.entity.request.GetSpRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUnitRequestEntity;
import com.tellaro.smartdoor.entity.request.GetUserQrCodeRequestEntity;
import com.tellaro.smartdoor.entity.request.GetVillageDictionaryRequestEntity;
import com.tellaro.smartdoor.entity.request.GetVillageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginByFaceRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdImageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdPageRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.request.OpenDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.RealNameRequestEntity;
import com.tellaro.smartdoor.entity.request.RecallRequestEntity;
import com.tellaro.smartdoor.entity.request.RegisterRequestEntity;
import com.tellaro.smartdoor.entity.request.RepairAddRequestEntity;
import com.tellaro.smartdoor.entity.request.SelectIdCodeRequestEntity;
import com.tellaro.smartdoor.entity.request.SetFaceLoginRequestEntity;
import com.tellaro.smartdoor.entity.request.SetReSmindRequestEntity;
import com.tellaro.smartdoor.entity.request.SetUserAlipayRequestEntity;
import com.tellaro.smartdoor.entity.request.UnifiedOrderRequestEntity;
import com.tellaro.smartdoor.entity.request.UpLoadFaceRequestEntity;
import com.tellaro.smartdoor.entity.request.UpdateEndTimeRequestEntity;
import com.tellaro.smartdoor.entity.request.UpdatePasswordRequestEntity;
import com.tellaro.smartdoor.entity.request.UpdateUserDoorSortRequestEntity;
import com.tellaro.smartdoor.entity.request.UpdateUserPushRequestEntity;
import com.tellaro.smartdoor.entity.request.UpdateUserRequestEntity;
import com.tellaro.smartdoor.entity.request.UserHomeRealDetailRequestEntity;
import com.tellaro.smartdoor.entity.request.UserHomeUpdateRentImgRequestEntity;
import com.tellaro.smartdoor.entity.request.UserHomeUploadFaceRequestEntity;
import com.tellaro.smartdoor.entity.request.UserLoginRedpackRequestEntity;
import com.tellaro.smartdoor.entity.request.UserVillageIdRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageMonitorDoorFindAllRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageMonitorFindBySnRequestEntity;
import com.tellaro.smartdoor.entity.request.VisitorListPageRequestEntity;
import com.tellaro.smartdoor.entity.request.WalletReceiveRequestEntity;
import com.tellaro.smartdoor.entity.request.WithdrawalApplyRequestEntity;
import com.tellaro.smartdoor.entity.response.CheckPhoneRedpackRespnseEntity;
import com.tellaro.smartdoor.entity.response.GetAllUserDoorResponseEntity;
import com.tellaro.smartdoor.entity.response.GetAppVersionDetailResponseEntity;
import com.tellaro.smartdoor.entity.response.GetBannerResponseEntity;
import com.tellaro.smartdoor.entity.response.GetBillOrderResponseEntity;
import com.tellaro.smartdoor.entity.response.GetBillResponseEntity;
import com.tellaro.smartdoor.entity.response.GetDeviceVideoActionResponseEntity;
import com.tellaro.smartdoor.entity.response.GetDoorLogResponseEntity;
import com.tellaro.smartdoor.entity.response.GetFunctionResponseEntity;
import com.tellaro.smartdoor.entity.response.GetMyHouseResponseEntity;
import com.tellaro.smartdoor.entity.response.GetMyUserResponseEntity;
import com.tellaro.smartdoor.entity.response.GetNotReadCountResponseEntity;
import com.tellaro.smartdoor.entity.response.GetOpenSystemMessageResponseEntity;
import com.tellaro.smartdoor.entity.response.GetRegionReponseEntity;
import com.tellaro.smartdoor.entity.response.GetSpResponseEntity;
import com.tellaro.smartdoor.entity.response.GetSystemMessageResponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserDoorResponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserPopupInfoResponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserQrCodeResponseEntity;
import com.tellaro.smartdoor.entity.response.GetWalletResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.entity.response.RealDetailEntity;
import com.tellaro.smartdoor.entity.response.RegisterResponseEntity;
import com.tellaro.smartdoor.entity.response.RepairAddResponseEntity;
import com.tellaro.smartdoor.entity.response.SelectIdCodeResponseEntity;
import com.tellaro.smartdoor.entity.response.UserAlipayResponseEntity;
import com.tellaro.smartdoor.entity.response.UserLoginRedpackRespnseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindBySnResponseEntity;
import com.tellaro.smartdoor.entity.response.VisitorListPageResponseEntity;
import com.tellaro.smartdoor.entity.response.VisitorLogPageResponseEntity;
import com.tellaro.smartdoor.entity.response.WalletReceiveResponseEntity;
import com.tellaro.smartdoor.entity.response.WechatUnifiedOrderRespnse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 网络数据源实现，请求转发给 RestService
 */
public class HttpDataSourceImpl implements HttpDataSource {
    /**
     * Volatile is what makes the double-checked locking in getInstance correct: a thread that
     * reads a non-null INSTANCE without the lock is guaranteed to see the constructor's assignment
     * of apiService as well.
     */
    private static volatile HttpDataSourceImpl INSTANCE;
    /**
     * The only per-instance state, assigned once in the constructor and read by every forwarding
     * method; if null were passed in, each forwarding call would throw NullPointerException when
     * invoked, while loadMore would still work.
     */
    private RestService apiService;
    /**
     * The apiService argument is only used when no instance exists yet; on every later call it is
     * ignored, so handing in a different RestService has no effect until destroyInstance has run.
     */
    public static HttpDataSourceImpl getInstance(RestService apiService) {
        // Unlocked first check keeps the common path, where the instance already exists, free of
        // synchronization.
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // Second check inside the lock stops two threads that both saw null above from
                // each constructing an instance.
                if (INSTANCE == null) {
                    // Writing to the volatile field publishes the fully built object to threads
                    // that take the unlocked path.
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        // May return an instance created by another thread, possibly wrapping a RestService other
        // than the one this caller passed.
        return INSTANCE;
    }

    /**
     * Clears the singleton so the next getInstance builds a new one around whatever RestService it
     * then receives; references already held by callers keep pointing at the old instance and its
     * service. This method does not take the class lock.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    //注入RestService
    private HttpDataSourceImpl(RestService apiService) {
        // Private so that instances can only come from getInstance.
        this.apiService = apiService;
    }

    /**
     * 模拟从服务器返回数据
     */
    @Override
    public Observable<DemoEntity> loadMore() {
        // Builds its reply locally and never touches apiService. Observable.create runs the
        // subscribe body once per subscriber, so each subscription gets a fresh DemoEntity and
        // list. The trailing delay shifts the emission by three seconds and, by RxJava's default,
        // on the computation scheduler, so the value reaches the subscriber on a different thread
        // from the one that subscribed.
        return Observable.create(new ObservableOnSubscribe<DemoEntity>() {
            @Override
            public void subscribe(ObservableEmitter<DemoEntity> emitter) throws Exception {
                // Container whose items list is filled below before it is emitted.
                DemoEntity demoEntity = new DemoEntity();
                List<DemoEntity.ItemsEntity> items = new ArrayList<>();
                // Ten entries, i from 0 to 9; the loop index is not written into them, so all ten
                // carry id -1 and the same name and cannot be told apart by those fields.
                for (int i = 0; i < 10; i++) {
                    DemoEntity.ItemsEntity entity = new DemoEntity.ItemsEntity();
                    entity.setId(-1);
                    entity.setName("模拟条目");
                    items.add(entity);
                }
                // The list is attached only after it is complete, so the emitted entity never
                // holds a partial list.
                demoEntity.setItems(items);
                // Only onNext is invoked here, so a subscriber receives exactly one DemoEntity
                // carrying all ten items.
                emitter.onNext(demoEntity);
            }
        }).delay(3, TimeUnit.SECONDS);
    }

    /**
     * Takes no page argument and requests page "1" through the same RestService method that
     * demoPost uses, so demoGet() behaves like demoPost("1").
     */
    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return apiService.demoPost("1");
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String pageIndex) {
        // pageIndex goes through as a string with no check; null or non-numeric values reach
        // RestService unchanged.
        return apiService.demoPost(pageIndex);
    }


    /**
     * Like each forwarding method below, this neither reads nor alters the request wrapper, so
     * every field the call needs must be set by the caller before passing it in.
     */
    @Override
    public Observable<BaseResponse<LoginResponseEntity>> login(BaseRequest<LoginRequestEntity> request) {
        return apiService.login(request);
    }

    /**
     * Takes the same RealNameRequestEntity as realName further down, but the response payload here
     * is VoidEntity rather than LoginResponseEntity, so no user data comes back from this call.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> userHomeRealName(BaseRequest<RealNameRequestEntity> request) {
        return apiService.userHomeRealName(request);
    }

    /**
     * Has its own request type, whereas updateRentImg below sends a LoginRequestEntity; the two
     * cannot be swapped for one another at compile time.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> userHomeUpdateRentImg(BaseRequest<UserHomeUpdateRentImgRequestEntity> request) {
        return apiService.userHomeUpdateRentImg(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> userHomeUploadFace(BaseRequest<UserHomeUploadFaceRequestEntity> request) {
        return apiService.userHomeUploadFace(request);
    }

    /**
     * RealDetailEntity is also what realDetail returns, but that method takes a LoginRequestEntity
     * instead of UserHomeRealDetailRequestEntity.
     */
    @Override
    public Observable<BaseResponse<RealDetailEntity>> userHomeRealDetail(BaseRequest<UserHomeRealDetailRequestEntity> request) {
        return apiService.userHomeRealDetail(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> updateRentImg(BaseRequest<LoginRequestEntity> request) {
        return apiService.updateRentImg(request);
    }

    /**
     * LoginIdRequestEntity is also the request type of getAllUserDoor, getMyUser,
     * getUserPopupInfo, getUserDoor, getBanner, getSystemMessage, getMyHouse, changeHouse and
     * villageMonitorFindAll, so one built request of that type fits any of them.
     */
    @Override
    public Observable<BaseResponse<GetNotReadCountResponseEntity>> getNotReadCount(BaseRequest<LoginIdRequestEntity> request) {
        return apiService.getNotReadCount(request);
    }

    /**
     * Start and stop take and return identical entity types; the only difference between them is
     * which RestService method is called.
     */
    @Override
    public Observable<BaseResponse<GetDeviceVideoActionResponseEntity>> getDeviceVideoStart(BaseRequest<GetDeviceVideoActionRequestEntity> request) {
        return apiService.getDeviceVideoStart(request);
    }

    @Override
    public Observable<BaseResponse<GetDeviceVideoActionResponseEntity>> getDeviceVideoStop(BaseRequest<GetDeviceVideoActionRequestEntity> request) {
        return apiService.getDeviceVideoStop(request);
    }

    /**
     * Elements are GetMyHouseResponseEntity, the same type getMyHouse yields, though this method
     * takes a LoginRequestEntity instead.
     */
    @Override
    public Observable<BaseResponse<List<GetMyHouseResponseEntity>>> selectVillage(BaseRequest<LoginRequestEntity> request) {
        return apiService.selectVillage(request);
    }

    /**
     * Yields LoginResponseEntity, as login, forgetPassword, loginByFace and realName also do, so
     * one handler for that payload can serve all of these.
     */
    @Override
    public Observable<BaseResponse<LoginResponseEntity>> getUserInfo(BaseRequest<LoginRequestEntity> request) {
        return apiService.getUserInfo(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> updateAllMessageStatus(BaseRequest<LoginRequestEntity> request) {
        return apiService.updateAllMessageStatus(request);
    }

    /**
     * Response carries RegisterResponseEntity, a type that no other method here returns.
     */
    @Override
    public Observable<BaseResponse<RegisterResponseEntity>> register(BaseRequest<RegisterRequestEntity> request) {
        return apiService.register(request);
    }

    @Override
    public Observable<BaseResponse<GetUserQrCodeResponseEntity>> getUserQrCode(BaseRequest<GetUserQrCodeRequestEntity> request) {
        return apiService.getUserQrCode(request);
    }

    /**
     * getVillage, getVillageDictionary, getBuilding, getUnit and getHouse all return
     * List<GetRegionReponseEntity> and differ only in request type, so one list handler for that
     * element type can be reused across them.
     */
    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getVillage(BaseRequest<GetVillageRequestEntity> request) {
        return apiService.getVillage(request);
    }

    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getVillageDictionary(BaseRequest<GetVillageDictionaryRequestEntity> request) {
        return apiService.getVillageDictionary(request);
    }

    /**
     * Payload is a bare String; any structure within it must be parsed by the caller.
     */
    @Override
    public Observable<BaseResponse<String>> getDictionaryByCode(BaseRequest<GetDictionaryByCodeRequestEntity> request) {
        return apiService.getDictionaryByCode(request);
    }

    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getBuilding(BaseRequest<GetBuildingRequestEntity> request) {
        return apiService.getBuilding(request);
    }

    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getUnit(BaseRequest<GetUnitRequestEntity> request) {
        return apiService.getUnit(request);
    }

    /**
     * Shares its request type with getUserDoor, but its list elements are
     * GetAllUserDoorResponseEntity rather than GetUserDoorResponseEntity.
     */
    @Override
    public Observable<BaseResponse<List<GetAllUserDoorResponseEntity>>> getAllUserDoor(BaseRequest<LoginIdRequestEntity> request) {
        return apiService.getAllUserDoor(request);
    }

    /**
     * The response payload is VoidEntity, so the caller does not get the sorted doors back from
     * this call.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> updateUserDoorSort(BaseRequest<UpdateUserDoorSortRequestEntity> request) {
        return apiService.updateUserDoorSort(request);
    }

    @Override
    public Observable<BaseResponse<GetAppVersionDetailResponseEntity>> getAppVersionDetail(BaseRequest<GetAppVersionDetailRequestEntity> request) {
        return apiService.getAppVersionDetail(request);
    }

    @Override
    public Observable<BaseResponse<SelectIdCodeResponseEntity>> selectIdCode(BaseRequest<SelectIdCodeRequestEntity> request) {
        return apiService.selectIdCode(request);
    }

    /**
     * recallIdentity and recallFace share RecallRequestEntity; which recall happens depends only
     * on the method called.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> recallIdentity(BaseRequest<RecallRequestEntity> request) {
        return apiService.recallIdentity(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> recallFace(BaseRequest<RecallRequestEntity> request) {
        return apiService.recallFace(request);
    }

    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getHouse(BaseRequest<GetHourseRequestEntity> request) {
        return apiService.getHouse(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> addMyUser(BaseRequest<AddMyUserRequestEntity> request) {
        return apiService.addMyUser(request);
    }

    /**
     * updateUser and updateHomeUser take the same UpdateUserRequestEntity and both return
     * VoidEntity.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> updateUser(BaseRequest<UpdateUserRequestEntity> request) {
        return apiService.updateUser(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> updateHomeUser(BaseRequest<UpdateUserRequestEntity> request) {
        return apiService.updateHomeUser(request);
    }

    @Override
    public Observable<BaseResponse<LoginResponseEntity>> forgetPassword(BaseRequest<ForgetPasswordRequestEntity> request) {
        return apiService.forgetPassword(request);
    }

    /**
     * uploadFace and uploadBase64Face share UpLoadFaceRequestEntity; this class does no encoding,
     * so image data must already be in whatever form the chosen RestService method expects.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> uploadFace(BaseRequest<UpLoadFaceRequestEntity> request) {
        return apiService.uploadFace(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> uploadBase64Face(BaseRequest<UpLoadFaceRequestEntity> request) {
        return apiService.uploadBase64Face(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> setFaceLogin(BaseRequest<SetFaceLoginRequestEntity> request) {
        return apiService.setFaceLogin(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> updatePassword(BaseRequest<UpdatePasswordRequestEntity> request) {
        return apiService.updatePassword(request);
    }

    /**
     * Returns the same LoginResponseEntity payload type as login, though its request type is
     * LoginByFaceRequestEntity.
     */
    @Override
    public Observable<BaseResponse<LoginResponseEntity>> loginByFace(BaseRequest<LoginByFaceRequestEntity> request) {
        return apiService.loginByFace(request);
    }

    @Override
    public Observable<BaseResponse<LoginResponseEntity>> realName(BaseRequest<RealNameRequestEntity> request) {
        return apiService.realName(request);
    }

    /**
     * Uses java.lang.Void rather than VoidEntity, so the data part of this BaseResponse can only
     * be null; the outcome is visible only through the wrapper itself or an error signal.
     */
    @Override
    public Observable<BaseResponse<Void>> getMsgCode(BaseRequest<GetMsgCodeRequestEntity> request) {
        return apiService.getMsgCode(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> updateUserPush(BaseRequest<UpdateUserPushRequestEntity> request) {
        return apiService.updateUserPush(request);
    }

    /**
     * A list response; an empty list and a null list are passed through as RestService delivers
     * them.
     */
    @Override
    public Observable<BaseResponse<List<GetMyUserResponseEntity>>> getMyUser(BaseRequest<LoginIdRequestEntity> request) {
        return apiService.getMyUser(request);
    }

    @Override
    public Observable<BaseResponse<GetUserPopupInfoResponseEntity>> getUserPopupInfo(BaseRequest<LoginIdRequestEntity> request) {
        return apiService.getUserPopupInfo(request);
    }

    @Override
    public Observable<BaseResponse<List<GetUserDoorResponseEntity>>> getUserDoor(BaseRequest<LoginIdRequestEntity> request) {
        return apiService.getUserDoor(request);
    }

    @Override
    public Observable<BaseResponse<List<GetBannerResponseEntity>>> getBanner(BaseRequest<LoginIdRequestEntity> request) {
        return apiService.getBanner(request);
    }

    @Override
    public Observable<BaseResponse<List<GetSystemMessageResponseEntity>>> getSystemMessage(BaseRequest<LoginIdRequestEntity> request) {
        return apiService.getSystemMessage(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> addFeedback(BaseRequest<AddFeedbackRequestEntity> request) {
        return apiService.addFeedback(request);
    }

    /**
     * List response keyed by GetSpRequestEntity; nothing here filters or sorts the elements.
     */
    @Override
    public Observable<BaseResponse<List<GetSpResponseEntity>>> getSp(BaseRequest<GetSpRequestEntity> request) {
        return apiService.getSp(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> setRemind(BaseRequest<SetReSmindRequestEntity> request) {
        return apiService.setRemind(request);
    }

    /**
     * The method name is used exactly as declared in HttpDataSource and RestService; renaming it
     * here alone would break the override.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> updateEndTine(BaseRequest<UpdateEndTimeRequestEntity> request) {
        return apiService.updateEndTine(request);
    }

    /**
     * getOpenMsg and getDoorLog share LoginIdPageRequestEntity and each return a single entity
     * rather than a list.
     */
    @Override
    public Observable<BaseResponse<GetOpenSystemMessageResponseEntity>> getOpenMsg(BaseRequest<LoginIdPageRequestEntity> request) {
        return apiService.getOpenMsg(request);
    }

    @Override
    public Observable<BaseResponse<GetDoorLogResponseEntity>> getDoorLog(BaseRequest<LoginIdPageRequestEntity> request) {
        return apiService.getDoorLog(request);
    }

    /**
     * Takes a LoginRequestEntity, the same type as updateAllMessageStatus above; both return
     * VoidEntity.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> updateMessageStatus(BaseRequest<LoginRequestEntity> request) {
        return apiService.updateMessageStatus(request);
    }

    @Override
    public Observable<BaseResponse<RealDetailEntity>> realDetail(BaseRequest<LoginRequestEntity> request) {
        return apiService.realDetail(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> withdrawalApply(BaseRequest<WithdrawalApplyRequestEntity> request) {
        return apiService.withdrawalApply(request);
    }

    /**
     * getWallet and userAlipay both take UserVillageIdRequestEntity.
     */
    @Override
    public Observable<BaseResponse<GetWalletResponseEntity>> getWallet(BaseRequest<UserVillageIdRequestEntity> request) {
        return apiService.getWallet(request);
    }


    @Override
    public Observable<BaseResponse<VoidEntity>> uploadHeadImage(BaseRequest<LoginIdImageRequestEntity> request) {
        return apiService.uploadHeadImage(request);
    }

    /**
     * setUserAlipay and userAlipay both produce UserAlipayResponseEntity.
     */
    @Override
    public Observable<BaseResponse<UserAlipayResponseEntity>> setUserAlipay(BaseRequest<SetUserAlipayRequestEntity> request) {
        return apiService.setUserAlipay(request);
    }

    @Override
    public Observable<BaseResponse<UserAlipayResponseEntity>> userAlipay(BaseRequest<UserVillageIdRequestEntity> request) {
        return apiService.userAlipay(request);
    }

    /**
     * Both unified-order methods take UnifiedOrderRequestEntity, but this one yields a plain
     * String while wechatUnifiedOrder yields a structured WechatUnifiedOrderRespnse.
     */
    @Override
    public Observable<BaseResponse<String>> alipayUnifiedOrder(BaseRequest<UnifiedOrderRequestEntity> request) {
        return apiService.alipayUnifiedOrder(request);
    }

    @Override
    public Observable<BaseResponse<WechatUnifiedOrderRespnse>> wechatUnifiedOrder(BaseRequest<UnifiedOrderRequestEntity> request) {
        return apiService.wechatUnifiedOrder(request);
    }

    @Override
    public Observable<BaseResponse<List<GetMyHouseResponseEntity>>> getMyHouse(BaseRequest<LoginIdRequestEntity> request) {
        return apiService.getMyHouse(request);
    }

    /**
     * Takes the same LoginIdRequestEntity as getMyHouse but returns no data.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> changeHouse(BaseRequest<LoginIdRequestEntity> request) {
        return apiService.changeHouse(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> addHouse(BaseRequest<AddHouseRequestEntity> request) {
        return apiService.addHouse(request);
    }

    /**
     * Request body type is VoidEntity, so the wrapper carries no typed payload of its own.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> deleteUser(BaseRequest<VoidEntity> request) {
        return apiService.deleteUser(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> batchHouse(BaseRequest<BatchHouseRequestEntity> request) {
        return apiService.batchHouse(request);
    }

    /**
     * listPage and visitorLog share VisitorListPageRequestEntity but return different page entity
     * types.
     */
    @Override
    public Observable<BaseResponse<VisitorListPageResponseEntity>> listPage(BaseRequest<VisitorListPageRequestEntity> request) {
        return apiService.listPage(request);
    }

    @Override
    public Observable<BaseResponse<VisitorLogPageResponseEntity>> visitorLog(BaseRequest<VisitorListPageRequestEntity> request) {
        return apiService.visitorLog(request);
    }

    /**
     * Payload is a bare String, unlike the VoidEntity most of the other add methods return.
     */
    @Override
    public Observable<BaseResponse<String>> addVisitor(BaseRequest<AddVisitorPageRequestEntity> request) {
        return apiService.addVisitor(request);
    }

    @Override
    public Observable<BaseResponse<UserLoginRedpackRespnseEntity>> userLoginRedpack(BaseRequest<UserLoginRedpackRequestEntity> request) {
        return apiService.userLoginRedpack(request);
    }

    @Override
    public Observable<BaseResponse<CheckPhoneRedpackRespnseEntity>> checkPhone(BaseRequest<CheckPhoneRequestEntity> request) {
        return apiService.checkPhone(request);
    }

    @Override
    public Observable<BaseResponse<WalletReceiveResponseEntity>> walletReceive(BaseRequest<WalletReceiveRequestEntity> request) {
        return apiService.walletReceive(request);
    }

    /**
     * Takes LoginIdImageRequestEntity, the same request type as uploadHeadImage.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> logOut(BaseRequest<LoginIdImageRequestEntity> request) {
        return apiService.logOut(request);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> complainAdd(BaseRequest<ComplainAddRequestEntity> request) {
        return apiService.complainAdd(request);
    }

    @Override
    public Observable<BaseResponse<GetBillResponseEntity>> getBill(BaseRequest<GetBillRequestEntity> request) {
        return apiService.getBill(request);
    }

    /**
     * Request type is GetBillIOrderRequestEntity, separate from the GetBillRequestEntity used by
     * getBill.
     */
    @Override
    public Observable<BaseResponse<GetBillOrderResponseEntity>> getBillOrder(BaseRequest<GetBillIOrderRequestEntity> request) {
        return apiService.getBillOrder(request);
    }

    @Override
    public Observable<BaseResponse<RepairAddResponseEntity>> repairAdd(BaseRequest<RepairAddRequestEntity> request) {
        return apiService.repairAdd(request);
    }


    /**
     * getFunction and findUserAll share GetFunctionRequestEntity, but this one returns a list
     * while findUserAll returns a single GetFunctionResponseEntity.
     */
    @Override
    public Observable<BaseResponse<List<GetFunctionResponseEntity>>> getFunction(BaseRequest<GetFunctionRequestEntity> request) {
        return apiService.getFunction(request);
    }

    @Override
    public Observable<BaseResponse<GetFunctionResponseEntity>> findUserAll(BaseRequest<GetFunctionRequestEntity> request) {
        return apiService.findUserAll(request);
    }

    /**
     * Returns VoidEntity, so only the wrapper or an error signal reports the outcome.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> openDoor(BaseRequest<OpenDoorRequestEntity> request) {
        return apiService.openDoor(request);
    }

    @Override
    public Observable<BaseResponse<VillageMonitorFindAllResponseEntity>> villageMonitorFindAll(BaseRequest<LoginIdRequestEntity> request) {
        return apiService.villageMonitorFindAll(request);
    }

    /**
     * Elements are the nested ListBean of the villageMonitorFindAll response type, so the same
     * item handling fits both results.
     */
    @Override
    public Observable<BaseResponse<List<VillageMonitorFindAllResponseEntity.ListBean>>> villageMonitorDoorFindAll(BaseRequest<VillageMonitorDoorFindAllRequestEntity> request) {
        return apiService.villageMonitorDoorFindAll(request);
    }

    /**
     * Like the other forwarding methods, the RestService Observable is returned without
     * subscribing to it.
     */
    @Override
    public Observable<BaseResponse<VillageMonitorFindBySnResponseEntity>> villageMonitorFindBySn(BaseRequest<VillageMonitorFindBySnRequestEntity> request) {
        return apiService.villageMonitorFindBySn(request);
    }


}
