/*
 * Declares the contract for remote calls. Each method returns an RxJava Observable, and all but
 * loadMore wrap the payload in BaseResponse from the mvvmhabit library. The demo calls take
 * nothing or a single String; every other method takes one BaseRequest that wraps a request
 * entity, so callers build the entity, wrap it, and read the result from the returned stream. The
 * interface holds no state and fixes no call order. Many methods share request or response types,
 * so changing one of those entities changes the shape of every call that uses it.
 */
package com.tellaro.smartdoor.data.source;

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

import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * The interface Data source.
 */
public interface HttpDataSource {
    /**
     * Takes no argument, unlike every non-demo call, yet the payload still comes wrapped in
     * BaseResponse.
     */
    Observable<BaseResponse<DemoEntity>> demoGet();

    /**
     * The page index travels as a bare String rather than inside a BaseRequest, so no request
     * entity is built for this call.
     */
    Observable<BaseResponse<DemoEntity>> demoPost(String pageIndex);

    /**
     * The only method whose Observable carries the entity itself with no BaseResponse wrapper, so
     * there is no response envelope for the caller to inspect.
     */
    Observable<DemoEntity> loadMore();

    /**
     * Shares LoginIdRequestEntity with getBanner, getUserDoor, getMyUser, getSystemMessage,
     * getMyHouse, changeHouse, getNotReadCount and others, so a field added to that entity reaches
     * all of these calls.
     */
    Observable<BaseResponse<List<GetAllUserDoorResponseEntity>>> getAllUserDoor(BaseRequest<LoginIdRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<List<GetBannerResponseEntity>>> getBanner(BaseRequest<LoginIdRequestEntity> entity);

    /**
     * Takes the same LoginRequestEntity and yields the same LoginResponseEntity as login, so code
     * that handles one result can handle the other.
     */
    Observable<BaseResponse<LoginResponseEntity>> getUserInfo(BaseRequest<LoginRequestEntity> userDoorRequestEntityBaseRequest);

    /**
     * Differs from getAllUserDoor only in element type for the same request type: this returns
     * GetUserDoorResponseEntity items, the other GetAllUserDoorResponseEntity items.
     */
    Observable<BaseResponse<List<GetUserDoorResponseEntity>>> getUserDoor(BaseRequest<LoginIdRequestEntity> userDoorRequestEntityBaseRequest);

    Observable<BaseResponse<List<GetMyUserResponseEntity>>> getMyUser(BaseRequest<LoginIdRequestEntity> userDoorRequestEntityBaseRequest);

    Observable<BaseResponse<List<GetSystemMessageResponseEntity>>> getSystemMessage(BaseRequest<LoginIdRequestEntity> userDoorRequestEntityBaseRequest);

    Observable<BaseResponse<List<GetMyHouseResponseEntity>>> getMyHouse(BaseRequest<LoginIdRequestEntity> userDoorRequestEntityBaseRequest);

    /**
     * Shares LoginIdPageRequestEntity with getOpenMsg, and unlike most read calls here it returns
     * one response entity rather than a List.
     */
    Observable<BaseResponse<GetDoorLogResponseEntity>> getDoorLog(BaseRequest<LoginIdPageRequestEntity> requestEntityBaseRequest);

    /**
     * Uses LoginIdImageRequestEntity, the same request type as uploadHeadImage.
     */
    Observable<BaseResponse<VoidEntity>> logOut(BaseRequest<LoginIdImageRequestEntity> item);

    /**
     * Returns the same List of GetMyHouseResponseEntity as getMyHouse, but it is built from a
     * LoginRequestEntity instead of a LoginIdRequestEntity.
     */
    Observable<BaseResponse<List<GetMyHouseResponseEntity>>> selectVillage(BaseRequest<LoginRequestEntity> item);

    /**
     * login, loginByFace, forgetPassword, getUserInfo and realName all resolve to
     * LoginResponseEntity, so any of them can feed the same result handling.
     */
    Observable<BaseResponse<LoginResponseEntity>> login(BaseRequest<LoginRequestEntity> item);

    Observable<BaseResponse<LoginResponseEntity>> loginByFace(BaseRequest<LoginByFaceRequestEntity> item);

    /**
     * Typed with java.lang.Void, whereas the other payload-less calls use VoidEntity; Void has no
     * instances, so the data this response carries can only be null.
     */
    Observable<BaseResponse<Void>> getMsgCode(BaseRequest<GetMsgCodeRequestEntity> item);

    Observable<BaseResponse<LoginResponseEntity>> forgetPassword(BaseRequest<ForgetPasswordRequestEntity> item);

    Observable<BaseResponse<RegisterResponseEntity>> register(BaseRequest<RegisterRequestEntity> item);

    Observable<BaseResponse<VoidEntity>> changeHouse(BaseRequest<LoginIdRequestEntity> item);

    Observable<BaseResponse<SelectIdCodeResponseEntity>> selectIdCode(BaseRequest<SelectIdCodeRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> updateEndTine(BaseRequest<UpdateEndTimeRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> updateUserPush(BaseRequest<UpdateUserPushRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> setFaceLogin(BaseRequest<SetFaceLoginRequestEntity> requestEntityBaseRequest);

    /**
     * The request body type is VoidEntity, which makes this the only method here that sends no
     * dedicated request entity.
     */
    Observable<BaseResponse<VoidEntity>> deleteUser(BaseRequest<VoidEntity> baseRequest);

    /**
     * Shares UpLoadFaceRequestEntity with uploadBase64Face, and both return VoidEntity.
     */
    Observable<BaseResponse<VoidEntity>> uploadFace(BaseRequest<UpLoadFaceRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> openDoor(BaseRequest<OpenDoorRequestEntity> requestEntityBaseRequest);

    /**
     * getBuilding, getUnit, getHouse, getVillage and getVillageDictionary each take their own
     * request type but return the same List of GetRegionReponseEntity, so one list-handling path
     * can serve all five.
     */
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getBuilding(BaseRequest<GetBuildingRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<List<GetRegionReponseEntity>>> getUnit(BaseRequest<GetUnitRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<List<GetRegionReponseEntity>>> getHouse(BaseRequest<GetHourseRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<List<GetRegionReponseEntity>>> getVillage(BaseRequest<GetVillageRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> batchHouse(BaseRequest<BatchHouseRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<List<GetSpResponseEntity>>> getSp(BaseRequest<GetSpRequestEntity> requestEntityBaseRequest);

    /**
     * recallIdentity and recallFace share RecallRequestEntity and both return VoidEntity, so only
     * the method chosen tells the two calls apart.
     */
    Observable<BaseResponse<VoidEntity>> recallIdentity(BaseRequest<RecallRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<LoginResponseEntity>> realName(BaseRequest<RealNameRequestEntity> requestEntityBaseRequest);

    /**
     * updateRentImg, realDetail, updateMessageStatus, updateAllMessageStatus, selectVillage, login
     * and getUserInfo all take LoginRequestEntity, so that one entity is shared by calls with very
     * different results.
     */
    Observable<BaseResponse<VoidEntity>> updateRentImg(BaseRequest<LoginRequestEntity> requestEntityBaseRequest);

    /**
     * Returns RealDetailEntity, as userHomeRealDetail does, although the two take different
     * request types.
     */
    Observable<BaseResponse<RealDetailEntity>> realDetail(BaseRequest<LoginRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> recallFace(BaseRequest<RecallRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> updateMessageStatus(BaseRequest<LoginRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> updateAllMessageStatus(BaseRequest<LoginRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> addHouse(BaseRequest<AddHouseRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> addMyUser(BaseRequest<AddMyUserRequestEntity> requestEntityBaseRequest);

    /**
     * updateHomeUser and updateUser take the same UpdateUserRequestEntity and both return
     * VoidEntity.
     */
    Observable<BaseResponse<VoidEntity>> updateHomeUser(BaseRequest<UpdateUserRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> updatePassword(BaseRequest<UpdatePasswordRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> updateUser(BaseRequest<UpdateUserRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<VoidEntity>> uploadHeadImage(BaseRequest<LoginIdImageRequestEntity> requestEntityBaseRequest);

    Observable<BaseResponse<WalletReceiveResponseEntity>> walletReceive(BaseRequest<WalletReceiveRequestEntity> baseRequest);

    /**
     * getFunction returns a List of GetFunctionResponseEntity, while findUserAll takes the same
     * request type and returns a single GetFunctionResponseEntity.
     */
    Observable<BaseResponse<List<GetFunctionResponseEntity>>> getFunction(BaseRequest<GetFunctionRequestEntity> requestEntity);

    Observable<BaseResponse<GetOpenSystemMessageResponseEntity>> getOpenMsg(BaseRequest<LoginIdPageRequestEntity> requestEntity);

    /**
     * listPage and visitorLog take the same VisitorListPageRequestEntity but return different page
     * entities: VisitorListPageResponseEntity here and VisitorLogPageResponseEntity there.
     */
    Observable<BaseResponse<VisitorListPageResponseEntity>> listPage(BaseRequest<VisitorListPageRequestEntity> requestEntity);

    Observable<BaseResponse<GetFunctionResponseEntity>> findUserAll(BaseRequest<GetFunctionRequestEntity> requestEntity);

    /**
     * userAlipay and setUserAlipay return the same UserAlipayResponseEntity, and getWallet also
     * takes UserVillageIdRequestEntity.
     */
    Observable<BaseResponse<UserAlipayResponseEntity>> userAlipay(BaseRequest<UserVillageIdRequestEntity> requestEntity);

    Observable<BaseResponse<UserAlipayResponseEntity>> setUserAlipay(BaseRequest<SetUserAlipayRequestEntity> requestEntity);

    Observable<BaseResponse<VoidEntity>> withdrawalApply(BaseRequest<WithdrawalApplyRequestEntity> requestEntity);

    Observable<BaseResponse<VoidEntity>> setRemind(BaseRequest<SetReSmindRequestEntity> requestEntity);

    Observable<BaseResponse<VisitorLogPageResponseEntity>> visitorLog(BaseRequest<VisitorListPageRequestEntity> requestEntity);

    /**
     * Both unified-order calls take UnifiedOrderRequestEntity; this one yields a bare String
     * payload, while wechatUnifiedOrder yields a structured WechatUnifiedOrderRespnse.
     */
    Observable<BaseResponse<String>> alipayUnifiedOrder(BaseRequest<UnifiedOrderRequestEntity> requestEntity);

    Observable<BaseResponse<WechatUnifiedOrderRespnse>> wechatUnifiedOrder(BaseRequest<UnifiedOrderRequestEntity> requestEntity);

    /**
     * getDeviceVideoStart and getDeviceVideoStop share both request and response types, so only
     * the method chosen tells them apart.
     */
    Observable<BaseResponse<GetDeviceVideoActionResponseEntity>> getDeviceVideoStart(BaseRequest<GetDeviceVideoActionRequestEntity> requestEntity);

    Observable<BaseResponse<GetDeviceVideoActionResponseEntity>> getDeviceVideoStop(BaseRequest<GetDeviceVideoActionRequestEntity> requestEntity);

    Observable<BaseResponse<GetUserQrCodeResponseEntity>> getUserQrCode(BaseRequest<GetUserQrCodeRequestEntity> requestEntity);

    Observable<BaseResponse<RepairAddResponseEntity>> repairAdd(BaseRequest<RepairAddRequestEntity> requestEntity);

    Observable<BaseResponse<UserLoginRedpackRespnseEntity>> userLoginRedpack(BaseRequest<UserLoginRedpackRequestEntity> requestEntity);

    Observable<BaseResponse<CheckPhoneRedpackRespnseEntity>> checkPhone(BaseRequest<CheckPhoneRequestEntity> requestEntity);

    Observable<BaseResponse<VoidEntity>> complainAdd(BaseRequest<ComplainAddRequestEntity> requestEntity);

    /**
     * Returns the same region list type as getVillage, but from a
     * GetVillageDictionaryRequestEntity.
     */
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getVillageDictionary(BaseRequest<GetVillageDictionaryRequestEntity> requestEntity);

    Observable<BaseResponse<GetBillResponseEntity>> getBill(BaseRequest<GetBillRequestEntity> requestEntity);

    Observable<BaseResponse<GetWalletResponseEntity>> getWallet(BaseRequest<UserVillageIdRequestEntity> requestEntity);

    Observable<BaseResponse<GetBillOrderResponseEntity>> getBillOrder(BaseRequest<GetBillIOrderRequestEntity> requestEntity);

    Observable<BaseResponse<GetAppVersionDetailResponseEntity>> getAppVersionDetail(BaseRequest<GetAppVersionDetailRequestEntity> requestEntity);

    /**
     * Like alipayUnifiedOrder and addVisitor, the payload here is a plain String rather than an
     * entity.
     */
    Observable<BaseResponse<String>> getDictionaryByCode(BaseRequest<GetDictionaryByCodeRequestEntity> requestEntity);

    /**
     * Reuses RealNameRequestEntity from realName but returns VoidEntity instead of
     * LoginResponseEntity.
     */
    Observable<BaseResponse<VoidEntity>> userHomeRealName(BaseRequest<RealNameRequestEntity> requestEntity);

    Observable<BaseResponse<RealDetailEntity>> userHomeRealDetail(BaseRequest<UserHomeRealDetailRequestEntity> requestEntity);

    Observable<BaseResponse<VoidEntity>> uploadBase64Face(BaseRequest<UpLoadFaceRequestEntity> requestEntity);

    Observable<BaseResponse<VoidEntity>> updateUserDoorSort(BaseRequest<UpdateUserDoorSortRequestEntity> requestEntity);

    /**
     * villageMonitorFindAll returns the whole entity, while villageMonitorDoorFindAll returns a
     * List of the nested ListBean type declared inside that same entity.
     */
    Observable<BaseResponse<VillageMonitorFindAllResponseEntity>> villageMonitorFindAll(BaseRequest<LoginIdRequestEntity> requestEntity);

    Observable<BaseResponse<List<VillageMonitorFindAllResponseEntity.ListBean>>> villageMonitorDoorFindAll(BaseRequest<VillageMonitorDoorFindAllRequestEntity> requestEntity);

    Observable<BaseResponse<VillageMonitorFindBySnResponseEntity>> villageMonitorFindBySn(BaseRequest<VillageMonitorFindBySnRequestEntity> requestEntity);

    Observable<BaseResponse<GetNotReadCountResponseEntity>> getNotReadCount(BaseRequest<LoginIdRequestEntity> requestEntity);

    Observable<BaseResponse<String>> addVisitor(BaseRequest<AddVisitorPageRequestEntity> requestEntity);

    Observable<BaseResponse<GetUserPopupInfoResponseEntity>> getUserPopupInfo(BaseRequest<LoginIdRequestEntity> requestEntity);

    Observable<BaseResponse<VoidEntity>> addFeedback(BaseRequest<AddFeedbackRequestEntity> requestEntity);

    /**
     * userHomeUploadFace and userHomeUpdateRentImg have request entities of their own, unlike
     * uploadFace and updateRentImg, which reuse UpLoadFaceRequestEntity and LoginRequestEntity.
     */
    Observable<BaseResponse<VoidEntity>> userHomeUploadFace(BaseRequest<UserHomeUploadFaceRequestEntity> requestEntity);

    Observable<BaseResponse<VoidEntity>> userHomeUpdateRentImg(BaseRequest<UserHomeUpdateRentImgRequestEntity> requestEntity);
}
