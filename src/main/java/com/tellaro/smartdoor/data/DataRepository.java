/*
 * Acts as the app's single data facade: each network operation declared by HttpDataSource is
 * forwarded unchanged to the injected HTTP source, and each stored-setting operation declared by
 * LocalDataSource is forwarded to the injected local source, so callers depend on one object
 * instead of two. No method combines the two sources, caches a result, or adds threading or error
 * handling; each passes its argument straight through and returns the delegate's result as is. A
 * lazily created, double-checked singleton fixes both sources on the first getInstance call,
 * destroyInstance clears it, and the location callback does nothing.
 */
package com.tellaro.smartdoor.data;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.tellaro.smartdoor.data.source.HttpDataSource;
import com.tellaro.smartdoor.data.source.LocalDataSource;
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

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * 数据仓库
 */
public class DataRepository extends BaseModel implements HttpDataSource, LocalDataSource, AMapLocationListener {

    /**
     * Volatile is required by the double-checked locking in getInstance: without it, a thread
     * could see a non-null reference before the constructor's writes to the two delegate fields
     * are visible.
     */
    private static volatile DataRepository INSTANCE = null;

    /**
     * Target of every network method; final and assigned once in the constructor, so the
     * repository can never switch to another HTTP source after creation.
     */
    private final HttpDataSource mHttpDataSource;
    /**
     * Target of every stored-setting method (user name, password, token, flags, login bean); like
     * the HTTP field it is fixed for the life of the instance.
     */
    private final LocalDataSource mLocalDataSource;

    private DataRepository(@NonNull HttpDataSource httpDataSource,
                           @NonNull LocalDataSource localDataSource) {
        mHttpDataSource = httpDataSource;
        mLocalDataSource = localDataSource;
    }

    /**
     * The arguments are used only by the call that actually creates the instance. For example, a
     * first call with sources A and B builds the repository around A and B; a later call with C
     * and D returns that same repository, and C and D are ignored.
     */
    public static DataRepository getInstance(HttpDataSource httpDataSource,
                                             LocalDataSource localDataSource) {
        // The unsynchronized check lets every call after creation return without taking the class
        // lock.
        if (INSTANCE == null) {
            synchronized (DataRepository.class) {
                // Checked again under the lock because two threads can both pass the outer check;
                // the first to enter creates the instance, and the second then sees it and skips
                // creation.
                if (INSTANCE == null) {
                    INSTANCE = new DataRepository(httpDataSource, localDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Exposed for tests so that the next getInstance call can build a repository around different
     * sources.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        // Clears only the static reference, without locking; any object that already holds the old
        // repository keeps using it and its old sources.
        INSTANCE = null;
    }

    /**
     * Each network method hands back the HTTP source's Observable itself, so when the request
     * runs, on which thread, and how errors arrive are all decided by that source and by the
     * subscriber, not here.
     */
    @Override
    public Observable<BaseResponse<LoginResponseEntity>> login(BaseRequest<LoginRequestEntity> entity) {
        return mHttpDataSource.login(entity);
    }

    /**
     * Shares RealNameRequestEntity with realName further down, but the two go to different
     * delegate methods and answer differently: this one returns an empty VoidEntity body, realName
     * returns a LoginResponseEntity.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> userHomeRealName(BaseRequest<RealNameRequestEntity> entity) {
        return mHttpDataSource.userHomeRealName(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> userHomeUpdateRentImg(BaseRequest<UserHomeUpdateRentImgRequestEntity> entity) {
        return mHttpDataSource.userHomeUpdateRentImg(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> userHomeUploadFace(BaseRequest<UserHomeUploadFaceRequestEntity> entity) {
        return mHttpDataSource.userHomeUploadFace(entity);
    }

    @Override
    public Observable<BaseResponse<RealDetailEntity>> userHomeRealDetail(BaseRequest<UserHomeRealDetailRequestEntity> entity) {
        return mHttpDataSource.userHomeRealDetail(entity);
    }

    /**
     * LoginIdRequestEntity is the request type shared by many calls here (unread count, doors,
     * users, popup info, banners, system messages, house list and switch, monitors), so its shape
     * cannot be changed for one of them without affecting the others.
     */
    @Override
    public Observable<BaseResponse<GetNotReadCountResponseEntity>> getNotReadCount(BaseRequest<LoginIdRequestEntity> entity) {
        return mHttpDataSource.getNotReadCount(entity);
    }

    /**
     * The start and stop calls take and return the same types and differ only in which delegate
     * method they reach, so mixing the two up would still compile.
     */
    @Override
    public Observable<BaseResponse<GetDeviceVideoActionResponseEntity>> getDeviceVideoStart(BaseRequest<GetDeviceVideoActionRequestEntity> entity) {
        return mHttpDataSource.getDeviceVideoStart(entity);
    }

    @Override
    public Observable<BaseResponse<GetDeviceVideoActionResponseEntity>> getDeviceVideoStop(BaseRequest<GetDeviceVideoActionRequestEntity> entity) {
        return mHttpDataSource.getDeviceVideoStop(entity);
    }

    /**
     * Takes the same LoginRequestEntity as login, yet returns a list of house entries instead of a
     * login response.
     */
    @Override
    public Observable<BaseResponse<List<GetMyHouseResponseEntity>>> selectVillage(BaseRequest<LoginRequestEntity> entity) {
        return mHttpDataSource.selectVillage(entity);
    }

    /**
     * One of the few methods without a BaseResponse wrapper: the demo entity arrives bare, so
     * callers get no envelope around it to unpack.
     */
    @Override
    public Observable<DemoEntity> loadMore() {
        return mHttpDataSource.loadMore();
    }

    @Override
    public Observable<BaseResponse<RegisterResponseEntity>> register(BaseRequest<RegisterRequestEntity> entity) {
        return mHttpDataSource.register(entity);
    }

    @Override
    public Observable<BaseResponse<GetUserQrCodeResponseEntity>> getUserQrCode(BaseRequest<GetUserQrCodeRequestEntity> entity) {
        return mHttpDataSource.getUserQrCode(entity);
    }

    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getVillage(BaseRequest<GetVillageRequestEntity> entity) {
        return mHttpDataSource.getVillage(entity);
    }

    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getVillageDictionary(BaseRequest<GetVillageDictionaryRequestEntity> entity) {
        return mHttpDataSource.getVillageDictionary(entity);
    }

    /**
     * The payload is a plain String rather than an entity, so any parsing of the dictionary value
     * is left to the caller.
     */
    @Override
    public Observable<BaseResponse<String>> getDictionaryByCode(BaseRequest<GetDictionaryByCodeRequestEntity> entity) {
        return mHttpDataSource.getDictionaryByCode(entity);
    }

    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getBuilding(BaseRequest<GetBuildingRequestEntity> entity) {
        return mHttpDataSource.getBuilding(entity);
    }

    /**
     * Both door calls share the LoginIdRequestEntity and return different entity lists
     * (GetAllUserDoorResponseEntity here, GetUserDoorResponseEntity in getUserDoor).
     */
    @Override
    public Observable<BaseResponse<List<GetAllUserDoorResponseEntity>>> getAllUserDoor(BaseRequest<LoginIdRequestEntity> entity) {
        return mHttpDataSource.getAllUserDoor(entity);
    }

    /**
     * The new sort order is passed through as the request entity unchanged; no local copy of the
     * door order is updated here.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> updateUserDoorSort(BaseRequest<UpdateUserDoorSortRequestEntity> entity) {
        return mHttpDataSource.updateUserDoorSort(entity);
    }

    @Override
    public Observable<BaseResponse<GetAppVersionDetailResponseEntity>> getAppVersionDetail(BaseRequest<GetAppVersionDetailRequestEntity> entity) {
        return mHttpDataSource.getAppVersionDetail(entity);
    }

    @Override
    public Observable<BaseResponse<SelectIdCodeResponseEntity>> selectIdCode(BaseRequest<SelectIdCodeRequestEntity> entity) {
        return mHttpDataSource.selectIdCode(entity);
    }

    /**
     * recallIdentity and recallFace use the same RecallRequestEntity and both answer with
     * VoidEntity; only the delegate method chosen distinguishes them.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> recallIdentity(BaseRequest<RecallRequestEntity> entity) {
        return mHttpDataSource.recallIdentity(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> recallFace(BaseRequest<RecallRequestEntity> entity) {
        return mHttpDataSource.recallFace(entity);
    }

    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getHouse(BaseRequest<GetHourseRequestEntity> entity) {
        return mHttpDataSource.getHouse(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> addMyUser(BaseRequest<AddMyUserRequestEntity> entity) {
        return mHttpDataSource.addMyUser(entity);
    }

    /**
     * updateUser and updateHomeUser share UpdateUserRequestEntity and the empty response type, so
     * the caller's choice of method is the only difference.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> updateUser(BaseRequest<UpdateUserRequestEntity> entity) {
        return mHttpDataSource.updateUser(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> updateHomeUser(BaseRequest<UpdateUserRequestEntity> entity) {
        return mHttpDataSource.updateHomeUser(entity);
    }

    @Override
    public Observable<BaseResponse<List<GetRegionReponseEntity>>> getUnit(BaseRequest<GetUnitRequestEntity> entity) {
        return mHttpDataSource.getUnit(entity);
    }

    /**
     * Returns a LoginResponseEntity rather than an empty body, like login and loginByFace.
     */
    @Override
    public Observable<BaseResponse<LoginResponseEntity>> forgetPassword(BaseRequest<ForgetPasswordRequestEntity> entity) {
        return mHttpDataSource.forgetPassword(entity);
    }

    /**
     * uploadFace and uploadBase64Face accept the same UpLoadFaceRequestEntity; which encoding the
     * entity's content must use is decided by the delegate method the caller picks.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> uploadFace(BaseRequest<UpLoadFaceRequestEntity> entity) {
        return mHttpDataSource.uploadFace(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> uploadBase64Face(BaseRequest<UpLoadFaceRequestEntity> entity) {
        return mHttpDataSource.uploadBase64Face(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> setFaceLogin(BaseRequest<SetFaceLoginRequestEntity> entity) {
        return mHttpDataSource.setFaceLogin(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> updatePassword(BaseRequest<UpdatePasswordRequestEntity> entity) {
        return mHttpDataSource.updatePassword(entity);
    }

    @Override
    public Observable<BaseResponse<LoginResponseEntity>> loginByFace(BaseRequest<LoginByFaceRequestEntity> entity) {
        return mHttpDataSource.loginByFace(entity);
    }

    /**
     * Unlike the other empty replies, which use VoidEntity, this one is typed with java.lang.Void,
     * whose only possible value is null, so the response's data can only be null.
     */
    @Override
    public Observable<BaseResponse<Void>> getMsgCode(BaseRequest<GetMsgCodeRequestEntity> entity) {
        return mHttpDataSource.getMsgCode(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> updateUserPush(BaseRequest<UpdateUserPushRequestEntity> entity) {
        return mHttpDataSource.updateUserPush(entity);
    }

    @Override
    public Observable<BaseResponse<List<GetMyUserResponseEntity>>> getMyUser(BaseRequest<LoginIdRequestEntity> entity) {
        return mHttpDataSource.getMyUser(entity);
    }

    @Override
    public Observable<BaseResponse<GetUserPopupInfoResponseEntity>> getUserPopupInfo(BaseRequest<LoginIdRequestEntity> entity) {
        return mHttpDataSource.getUserPopupInfo(entity);
    }

    @Override
    public Observable<BaseResponse<List<GetUserDoorResponseEntity>>> getUserDoor(BaseRequest<LoginIdRequestEntity> entity) {
        return mHttpDataSource.getUserDoor(entity);
    }

    @Override
    public Observable<BaseResponse<List<GetBannerResponseEntity>>> getBanner(BaseRequest<LoginIdRequestEntity> entity) {
        return mHttpDataSource.getBanner(entity);
    }

    @Override
    public Observable<BaseResponse<List<GetSystemMessageResponseEntity>>> getSystemMessage(BaseRequest<LoginIdRequestEntity> entity) {
        return mHttpDataSource.getSystemMessage(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> addFeedback(BaseRequest<AddFeedbackRequestEntity> entity) {
        return mHttpDataSource.addFeedback(entity);
    }

    @Override
    public Observable<BaseResponse<List<GetSpResponseEntity>>> getSp(BaseRequest<GetSpRequestEntity> entity) {
        return mHttpDataSource.getSp(entity);
    }

    /**
     * The request type name is spelled SetReSmindRequestEntity and must be used exactly as it
     * stands.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> setRemind(BaseRequest<SetReSmindRequestEntity> entity) {
        return mHttpDataSource.setRemind(entity);
    }

    /**
     * The method name updateEndTine is part of the HttpDataSource contract, so it has to keep that
     * spelling here as well.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> updateEndTine(BaseRequest<UpdateEndTimeRequestEntity> entity) {
        return mHttpDataSource.updateEndTine(entity);
    }

    /**
     * Both paged calls share LoginIdPageRequestEntity and return different page entities
     * (GetOpenSystemMessageResponseEntity here, GetDoorLogResponseEntity in getDoorLog).
     */
    @Override
    public Observable<BaseResponse<GetOpenSystemMessageResponseEntity>> getOpenMsg(BaseRequest<LoginIdPageRequestEntity> entity) {
        return mHttpDataSource.getOpenMsg(entity);
    }

    @Override
    public Observable<BaseResponse<GetDoorLogResponseEntity>> getDoorLog(BaseRequest<LoginIdPageRequestEntity> entity) {
        return mHttpDataSource.getDoorLog(entity);
    }

    /**
     * LoginRequestEntity also serves as the request for updateMessageStatus, realDetail,
     * getUserInfo, updateRentImg and updateAllMessageStatus, so adding a field to it changes what
     * each of these sends.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> updateMessageStatus(BaseRequest<LoginRequestEntity> entity) {
        return mHttpDataSource.updateMessageStatus(entity);
    }

    @Override
    public Observable<BaseResponse<RealDetailEntity>> realDetail(BaseRequest<LoginRequestEntity> entity) {
        return mHttpDataSource.realDetail(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> withdrawalApply(BaseRequest<WithdrawalApplyRequestEntity> entity) {
        return mHttpDataSource.withdrawalApply(entity);
    }

    @Override
    public Observable<BaseResponse<GetWalletResponseEntity>> getWallet(BaseRequest<UserVillageIdRequestEntity> entity) {
        return mHttpDataSource.getWallet(entity);
    }

    /**
     * uploadHeadImage and logOut both take LoginIdImageRequestEntity.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> uploadHeadImage(BaseRequest<LoginIdImageRequestEntity> entity) {
        return mHttpDataSource.uploadHeadImage(entity);
    }

    /**
     * getUserInfo answers with the same LoginResponseEntity that login returns and that
     * saveLoginBean stores; whether the stored copy is refreshed is left to the caller, because
     * this method does not touch the local source.
     */
    @Override
    public Observable<BaseResponse<LoginResponseEntity>> getUserInfo(BaseRequest<LoginRequestEntity> entity) {
        return mHttpDataSource.getUserInfo(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> updateRentImg(BaseRequest<LoginRequestEntity> entity) {
        return mHttpDataSource.updateRentImg(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> updateAllMessageStatus(BaseRequest<LoginRequestEntity> entity) {
        return mHttpDataSource.updateAllMessageStatus(entity);
    }

    /**
     * Setting and reading the user's Alipay details both answer with UserAlipayResponseEntity.
     */
    @Override
    public Observable<BaseResponse<UserAlipayResponseEntity>> setUserAlipay(BaseRequest<SetUserAlipayRequestEntity> entity) {
        return mHttpDataSource.setUserAlipay(entity);
    }

    @Override
    public Observable<BaseResponse<UserAlipayResponseEntity>> userAlipay(BaseRequest<UserVillageIdRequestEntity> entity) {
        return mHttpDataSource.userAlipay(entity);
    }

    /**
     * alipayUnifiedOrder and wechatUnifiedOrder share UnifiedOrderRequestEntity, but the Alipay
     * reply is a raw String and the WeChat reply is a typed WechatUnifiedOrderRespnse.
     */
    @Override
    public Observable<BaseResponse<String>> alipayUnifiedOrder(BaseRequest<UnifiedOrderRequestEntity> entity) {
        return mHttpDataSource.alipayUnifiedOrder(entity);
    }

    @Override
    public Observable<BaseResponse<WechatUnifiedOrderRespnse>> wechatUnifiedOrder(BaseRequest<UnifiedOrderRequestEntity> entity) {
        return mHttpDataSource.wechatUnifiedOrder(entity);
    }

    @Override
    public Observable<BaseResponse<List<GetMyHouseResponseEntity>>> getMyHouse(BaseRequest<LoginIdRequestEntity> entity) {
        return mHttpDataSource.getMyHouse(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> changeHouse(BaseRequest<LoginIdRequestEntity> entity) {
        return mHttpDataSource.changeHouse(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> addHouse(BaseRequest<AddHouseRequestEntity> entity) {
        return mHttpDataSource.addHouse(entity);
    }

    /**
     * The request is wrapped around VoidEntity, so the body carries no call-specific fields beyond
     * what BaseRequest itself holds.
     */
    @Override
    public Observable<BaseResponse<VoidEntity>> deleteUser(BaseRequest<VoidEntity> entity) {
        return mHttpDataSource.deleteUser(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> batchHouse(BaseRequest<BatchHouseRequestEntity> entity) {
        return mHttpDataSource.batchHouse(entity);
    }

    /**
     * listPage and visitorLog take the same VisitorListPageRequestEntity and return different page
     * entities, VisitorListPageResponseEntity and VisitorLogPageResponseEntity.
     */
    @Override
    public Observable<BaseResponse<VisitorListPageResponseEntity>> listPage(BaseRequest<VisitorListPageRequestEntity> entity) {
        return mHttpDataSource.listPage(entity);
    }

    @Override
    public Observable<BaseResponse<VisitorLogPageResponseEntity>> visitorLog(BaseRequest<VisitorListPageRequestEntity> entity) {
        return mHttpDataSource.visitorLog(entity);
    }

    /**
     * The result of adding a visitor is carried as a plain String payload.
     */
    @Override
    public Observable<BaseResponse<String>> addVisitor(BaseRequest<AddVisitorPageRequestEntity> entity) {
        return mHttpDataSource.addVisitor(entity);
    }

    @Override
    public Observable<BaseResponse<UserLoginRedpackRespnseEntity>> userLoginRedpack(BaseRequest<UserLoginRedpackRequestEntity> entity) {
        return mHttpDataSource.userLoginRedpack(entity);
    }

    @Override
    public Observable<BaseResponse<CheckPhoneRedpackRespnseEntity>> checkPhone(BaseRequest<CheckPhoneRequestEntity> entity) {
        return mHttpDataSource.checkPhone(entity);
    }

    @Override
    public Observable<BaseResponse<WalletReceiveResponseEntity>> walletReceive(BaseRequest<WalletReceiveRequestEntity> entity) {
        return mHttpDataSource.walletReceive(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> logOut(BaseRequest<LoginIdImageRequestEntity> entity) {
        return mHttpDataSource.logOut(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> complainAdd(BaseRequest<ComplainAddRequestEntity> entity) {
        return mHttpDataSource.complainAdd(entity);
    }

    @Override
    public Observable<BaseResponse<GetBillResponseEntity>> getBill(BaseRequest<GetBillRequestEntity> entity) {
        return mHttpDataSource.getBill(entity);
    }

    @Override
    public Observable<BaseResponse<GetBillOrderResponseEntity>> getBillOrder(BaseRequest<GetBillIOrderRequestEntity> entity) {
        return mHttpDataSource.getBillOrder(entity);
    }

    @Override
    public Observable<BaseResponse<RepairAddResponseEntity>> repairAdd(BaseRequest<RepairAddRequestEntity> entity) {
        return mHttpDataSource.repairAdd(entity);
    }

    /**
     * getFunction returns a list of GetFunctionResponseEntity while findUserAll, with the same
     * request type, returns a single one.
     */
    @Override
    public Observable<BaseResponse<List<GetFunctionResponseEntity>>> getFunction(BaseRequest<GetFunctionRequestEntity> entity) {
        return mHttpDataSource.getFunction(entity);
    }

    @Override
    public Observable<BaseResponse<GetFunctionResponseEntity>> findUserAll(BaseRequest<GetFunctionRequestEntity> entity) {
        return mHttpDataSource.findUserAll(entity);
    }

    @Override
    public Observable<BaseResponse<VoidEntity>> openDoor(BaseRequest<OpenDoorRequestEntity> entity) {
        return mHttpDataSource.openDoor(entity);
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return mHttpDataSource.demoGet();
    }

    /**
     * Takes a raw token String rather than a BaseRequest, the one network method here with that
     * shape.
     */
    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String token) {
        return mHttpDataSource.demoPost(token);
    }

    @Override
    public Observable<BaseResponse<VillageMonitorFindAllResponseEntity>> villageMonitorFindAll(BaseRequest<LoginIdRequestEntity> entity) {
        return mHttpDataSource.villageMonitorFindAll(entity);
    }

    /**
     * The list elements are the nested ListBean of VillageMonitorFindAllResponseEntity, so a
     * change to that nested type affects both monitor calls.
     */
    @Override
    public Observable<BaseResponse<List<VillageMonitorFindAllResponseEntity.ListBean>>> villageMonitorDoorFindAll(BaseRequest<VillageMonitorDoorFindAllRequestEntity> entity) {
        return mHttpDataSource.villageMonitorDoorFindAll(entity);
    }

    @Override
    public Observable<BaseResponse<VillageMonitorFindBySnResponseEntity>> villageMonitorFindBySn(BaseRequest<VillageMonitorFindBySnRequestEntity> entity) {
        return mHttpDataSource.villageMonitorFindBySn(entity);
    }

    @Override
    public Observable<BaseResponse<LoginResponseEntity>> realName(BaseRequest<RealNameRequestEntity> entity) {
        return mHttpDataSource.realName(entity);
    }

    /**
     * The parameter is named mobileNo, so the stored user name is expected to be the phone number;
     * it is handed to the local source unchanged.
     */
    @Override
    public void saveUserName(String mobileNo) {
        mLocalDataSource.saveUserName(mobileNo);
    }

    /**
     * Stored through the local source exactly as passed; how it is persisted is decided by that
     * source.
     */
    @Override
    public void savePassword(String password) {
        mLocalDataSource.savePassword(password);
    }

    /**
     * Boxed Boolean, so a null flag reaches the local source as null, with no default applied
     * here.
     */
    @Override
    public void saveGuideShow(Boolean guideShow) {
        mLocalDataSource.saveGuideShow(guideShow);
    }

    @Override
    public String getUserName() {
        return mLocalDataSource.getUserName();
    }

    /**
     * Boolean rather than boolean, so the type allows null, and a caller that unboxes the result
     * directly would fail on a null flag.
     */
    @Override
    public Boolean getGuideShow() {
        return mLocalDataSource.getGuideShow();
    }

    @Override
    public void saveIsFirst(Boolean isFirst) {
        mLocalDataSource.saveIsFirst(isFirst);
    }

    @Override
    public Boolean getIsFirst() {
        return mLocalDataSource.getIsFirst();
    }

    @Override
    public String getPassword() {
        return mLocalDataSource.getPassword();
    }

    /**
     * The token is read from the local source on each call rather than kept in a field, so a value
     * saved through saveToken is what later callers read back.
     */
    @Override
    public String getToken() {
        return mLocalDataSource.getToken();
    }

    @Override
    public void saveToken(String token) {
        mLocalDataSource.saveToken(token);
    }

    /**
     * Returns the stored login response object; the repository keeps no copy of its own.
     */
    @Override
    public LoginResponseEntity getLoginBean() {
        return mLocalDataSource.getLoginBean();
    }

    @Override
    public void saveLoginBean(LoginResponseEntity beans) {
        mLocalDataSource.saveLoginBean(beans);
    }

    /**
     * Uses primitive boolean, unlike the Boolean guide and first-run flags, so this flag cannot
     * come back as null.
     */
    @Override
    public boolean getIsPushEnable() {
        return mLocalDataSource.getIsPushEnable();
    }

    @Override
    public void setPushEnable(boolean state) {
        mLocalDataSource.setPushEnable(state);
    }

    /**
     * Location updates delivered to the repository are discarded: nothing is stored or forwarded,
     * so no data method here depends on location.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }
}
