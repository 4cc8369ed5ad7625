package com.tellaro.smartdoor.data.source.http.service;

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

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Get instances from Retrofit.create, not by implementing this interface. Each method name, path,
 * request type and response type must match what the server expects, because the body converter
 * serializes the BaseRequest and decodes the BaseResponse. Empty results come back in two forms:
 * getMsgCode is typed with java.lang.Void, while the other calls with no data use VoidEntity.
 * demoPost is the only form-encoded call, and it sends a single catalog field rather than a body
 * object.
 */
public interface RestService {

    //用户相关
    //登录
    @POST("clientApi/user/login")
    Observable<BaseResponse<LoginResponseEntity>> login(@Body BaseRequest<LoginRequestEntity> request);
    //验证手机号
    @POST("clientApi/user/checkPhone")
    Observable<BaseResponse<CheckPhoneRedpackRespnseEntity>> checkPhone(@Body BaseRequest<CheckPhoneRequestEntity> request);
    //二级密码验证
    @POST("clientApi/user/selectIdCode")
    Observable<BaseResponse<SelectIdCodeResponseEntity>> selectIdCode(@Body BaseRequest<SelectIdCodeRequestEntity> request);
    //扫脸登录
    @POST("clientApi/user/loginByFace")
    Observable<BaseResponse<LoginResponseEntity>> loginByFace(@Body BaseRequest<LoginByFaceRequestEntity> request);
    //获取验证码
    @POST("clientApi/user/getMsgCode")
    Observable<BaseResponse<Void>> getMsgCode(@Body BaseRequest<GetMsgCodeRequestEntity> request);
    //忘记密码
    @POST("clientApi/user/forgetPassword")
    Observable<BaseResponse<LoginResponseEntity>> forgetPassword(@Body BaseRequest<ForgetPasswordRequestEntity> request);
    //注册
    @POST("clientApi/user/register")
    Observable<BaseResponse<RegisterResponseEntity>> register(@Body BaseRequest<RegisterRequestEntity> request);
    //获取楼栋
    @POST("api/system/building/getBuilding")
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getBuilding(@Body BaseRequest<GetBuildingRequestEntity> request);
    //获取单元
    @POST("api/system/unit/getUnit")
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getUnit(@Body BaseRequest<GetUnitRequestEntity> request);
    //获取房屋
    @POST("api/system/house/getHouse")
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getHouse(@Body BaseRequest<GetHourseRequestEntity> request);
    //获取小区
    @POST("api/system/village/getVillage")
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getVillage(@Body BaseRequest<GetVillageRequestEntity> request);
    //获取基础地址信息
    @POST("api/system/dictionary/getVillageDictionary")
    Observable<BaseResponse<List<GetRegionReponseEntity>>> getVillageDictionary(@Body BaseRequest<GetVillageDictionaryRequestEntity> request);
    //扫码登录(添加房屋)
    @POST("clientApi/user/addHouse")
    Observable<BaseResponse<VoidEntity>> addHouse(@Body BaseRequest<AddHouseRequestEntity> request);
    //获取想要的字典代码
    @POST("api/system/dictionary/getDictionaryByCode")
    Observable<BaseResponse<String>> getDictionaryByCode(@Body BaseRequest<GetDictionaryByCodeRequestEntity> request);
    //获取用户信息
    @POST("clientApi/user/getUserInfo")
    Observable<BaseResponse<LoginResponseEntity>> getUserInfo(@Body BaseRequest<LoginRequestEntity> request);
    //获取用户金钱
    @POST("clientApi/wallet/getWallet")
    Observable<BaseResponse<GetWalletResponseEntity>> getWallet(@Body BaseRequest<UserVillageIdRequestEntity> request);

    //账单
    @POST("clientApi/bill/getBill")
    Observable<BaseResponse<GetBillResponseEntity>> getBill(@Body BaseRequest<GetBillRequestEntity> request);

    //订单清单
    @POST("clientApi/bill/getBillOrder")
    Observable<BaseResponse<GetBillOrderResponseEntity>> getBillOrder(@Body BaseRequest<GetBillIOrderRequestEntity> request);

    //获取所有门禁
    @POST("clientApi/user/getAllUserDoor")
    Observable<BaseResponse<List<GetAllUserDoorResponseEntity>>> getAllUserDoor(@Body BaseRequest<LoginIdRequestEntity> request);

    //提现
    @POST("clientApi/wallet/withdrawalApply")
    Observable<BaseResponse<VoidEntity>> withdrawalApply(@Body BaseRequest<WithdrawalApplyRequestEntity> request);

    //获取版本详情
    @POST("api/sysAppVersion/getAppVersionDetail")
    Observable<BaseResponse<GetAppVersionDetailResponseEntity>> getAppVersionDetail(@Body BaseRequest<GetAppVersionDetailRequestEntity> request);


    //获取所有用户
    @POST("clientApi/user/getMyUser")
    Observable<BaseResponse<List<GetMyUserResponseEntity>>> getMyUser(@Body BaseRequest<LoginIdRequestEntity> request);

    //获取所有的房子
    @POST("clientApi/user/getMyHouse")
    Observable<BaseResponse<List<GetMyHouseResponseEntity>>> getMyHouse(@Body BaseRequest<LoginIdRequestEntity> request);

    //获取门禁列表
    @POST("clientApi/user/getUserDoor")
    Observable<BaseResponse<List<GetUserDoorResponseEntity>>> getUserDoor(@Body BaseRequest<LoginIdRequestEntity> request);

    //获取系统信息未读数量
    @POST("clientApi/user/getNotReadCount")
    Observable<BaseResponse<GetNotReadCountResponseEntity>> getNotReadCount(@Body BaseRequest<LoginIdRequestEntity> request);

    //获取系统信息
    @POST("clientApi/page/getSystemMessage")
    Observable<BaseResponse<List<GetSystemMessageResponseEntity>>> getSystemMessage(@Body BaseRequest<LoginIdRequestEntity> request);

//获取开门记录
    @POST("clientApi/page/getOpenMsg")
    Observable<BaseResponse<GetOpenSystemMessageResponseEntity>> getOpenMsg(@Body BaseRequest<LoginIdPageRequestEntity> request);


    //更新家庭用户信息
    @POST("clientApi/user/updateHomeUser")
    Observable<BaseResponse<VoidEntity>> updateHomeUser(@Body BaseRequest<UpdateUserRequestEntity> request);

    //支付宝统一下单
    @POST("clientApi/alipay/pay/app/unifiedOrder")
    Observable<BaseResponse<String>> alipayUnifiedOrder(@Body BaseRequest<UnifiedOrderRequestEntity> request);

    //微信统一下单
    @POST("clientApi/wechat/pay/app/unifiedOrder")
    Observable<BaseResponse<WechatUnifiedOrderRespnse>> wechatUnifiedOrder (@Body BaseRequest<UnifiedOrderRequestEntity> request);



    //用户设置弹出提醒
    @POST("clientApi/user/setRemind")
    Observable<BaseResponse<VoidEntity>> setRemind(@Body BaseRequest<SetReSmindRequestEntity> request);

    //用户弹出提示信息
    @POST("clientApi/user/getUserPopupInfo")
    Observable<BaseResponse<GetUserPopupInfoResponseEntity>> getUserPopupInfo(@Body BaseRequest<LoginIdRequestEntity> request);

    //增加室友
    @POST("clientApi/user/addMyUser")
    Observable<BaseResponse<VoidEntity>> addMyUser(@Body BaseRequest<AddMyUserRequestEntity> request);

    //设置支付宝
    @POST("clientApi/wallet/setUserAlipay")
    Observable<BaseResponse<UserAlipayResponseEntity>> setUserAlipay(@Body BaseRequest<SetUserAlipayRequestEntity> request);

    //获取支付宝
    @POST("clientApi/wallet/userAlipay")
    Observable<BaseResponse<UserAlipayResponseEntity>> userAlipay(@Body BaseRequest<UserVillageIdRequestEntity> request);

    //用户自定义宣传页信息相关
    @POST("clientApi/page/getBanner")
    Observable<BaseResponse<List<GetBannerResponseEntity>>> getBanner(@Body BaseRequest<LoginIdRequestEntity> request);
    //获取Sp信息
    @POST("clientApi/page/getSp")
    Observable<BaseResponse<List<GetSpResponseEntity>>> getSp(@Body BaseRequest<GetSpRequestEntity> request);

    //门禁
    //开门
    @POST("clientApi/door/openDoor")
    Observable<BaseResponse<VoidEntity>> openDoor(@Body BaseRequest<OpenDoorRequestEntity> request);
    //获取用户二维码
    @POST("clientApi/user/getUserQrCode")
    Observable<BaseResponse<GetUserQrCodeResponseEntity>> getUserQrCode(@Body BaseRequest<GetUserQrCodeRequestEntity> request);
    //开门记录
    @POST("clientApi/door/getDoorLog")
    Observable<BaseResponse<GetDoorLogResponseEntity>> getDoorLog(@Body BaseRequest<LoginIdPageRequestEntity> request);

    //监控
    //获取监控列表
    @POST("clientApi/villageMonitor/findByUser")
    Observable<BaseResponse<VillageMonitorFindAllResponseEntity>> villageMonitorFindAll(@Body BaseRequest<LoginIdRequestEntity> request);
    //请求监控
    @POST("clientApi/villageMonitor/findBySn")
    Observable<BaseResponse<VillageMonitorFindBySnResponseEntity>> villageMonitorFindBySn(@Body BaseRequest<VillageMonitorFindBySnRequestEntity> request);
    //门禁监控列表查询
    @POST("clientApi/villageMonitor/findAll")
    Observable<BaseResponse<List<VillageMonitorFindAllResponseEntity.ListBean>>> villageMonitorDoorFindAll(@Body BaseRequest<VillageMonitorDoorFindAllRequestEntity> request);
    //实名认证
    //查询实名信息
    @POST("clientApi/user/realDetail")
    Observable<BaseResponse<RealDetailEntity>> realDetail(@Body BaseRequest<LoginRequestEntity> request);
    //更新认证图片
    @POST("/clientApi/user/updateRentImg")
    Observable<BaseResponse<VoidEntity>> updateRentImg(@Body BaseRequest<LoginRequestEntity > request);

    //访客相关
    //查询登录用户所在区域所有可接待的用户
    @POST("clientApi/user/selectVillage")
    Observable<BaseResponse<List<GetMyHouseResponseEntity>>> selectVillage(@Body BaseRequest<LoginRequestEntity> request);
    //访客回显
    @POST("clientApi/visitor/listPage")
    Observable<BaseResponse<VisitorListPageResponseEntity>> listPage(@Body BaseRequest<VisitorListPageRequestEntity> request);
    //访客记录
    @POST("clientApi/visitor/visitorLog")
    Observable<BaseResponse<VisitorLogPageResponseEntity>> visitorLog(@Body BaseRequest<VisitorListPageRequestEntity> request);
    //添加访客页面
    @POST("clientApi/visitor/addVisitor")
    Observable<BaseResponse<String>> addVisitor(@Body BaseRequest<AddVisitorPageRequestEntity> request);

    //修改密码
    @POST("clientApi/user/updatePassword")
    Observable<BaseResponse<VoidEntity>> updatePassword(@Body BaseRequest<UpdatePasswordRequestEntity> request);

    //钱包
    //领取红包信息接口
    @POST("clientApi/wallet/userLoginRedpack")
    Observable<BaseResponse<UserLoginRedpackRespnseEntity>> userLoginRedpack(@Body BaseRequest<UserLoginRedpackRequestEntity> request);
    //领取
    @POST("clientApi/wallet/receive")
    Observable<BaseResponse<WalletReceiveResponseEntity>> walletReceive(@Body BaseRequest<WalletReceiveRequestEntity> request);

    //更新消息状态
    @POST("clientApi/user/updateMessageStatus")
    Observable<BaseResponse<VoidEntity>> updateMessageStatus(@Body BaseRequest<LoginRequestEntity> request);

    //更新所有消息状态
    @POST("clientApi/user/updateAllMessageStatus")
    Observable<BaseResponse<VoidEntity>> updateAllMessageStatus(@Body BaseRequest<LoginRequestEntity> request);

    //退出登录
    @POST("clientApi/user/logOut")
    Observable<BaseResponse<VoidEntity>> logOut(@Body BaseRequest<LoginIdImageRequestEntity> request);

    //功能菜单
    @POST("clientApi/user/getFunction")
    Observable<BaseResponse<List<GetFunctionResponseEntity>>> getFunction(@Body BaseRequest<GetFunctionRequestEntity> request);

    //用户所有功能菜单
    @POST("api/functionMenu/findUserAll")
    Observable<BaseResponse<GetFunctionResponseEntity>> findUserAll(@Body BaseRequest<GetFunctionRequestEntity> request);

    //投诉
    @POST("clientApi/complaint/add")
    Observable<BaseResponse<VoidEntity>> complainAdd(@Body BaseRequest<ComplainAddRequestEntity> request);

    //意见反馈
    @POST("clientApi/page/addFeedback")
    Observable<BaseResponse<VoidEntity>> addFeedback(@Body BaseRequest<AddFeedbackRequestEntity> request);

    //报修
    @POST("clientApi/repair/add")
    Observable<BaseResponse<RepairAddResponseEntity>> repairAdd(@Body BaseRequest<RepairAddRequestEntity> request);

    //上传用户头像
    @POST("clientApi/user/uploadHeadImage")
    Observable<BaseResponse<VoidEntity>> uploadHeadImage(@Body BaseRequest<LoginIdImageRequestEntity> request);
    //设置扫脸登录
    @POST("clientApi/user/setFaceLogin")
    Observable<BaseResponse<VoidEntity>> setFaceLogin(@Body BaseRequest<SetFaceLoginRequestEntity> request);
    //上传面部信息用于识别用户
    @POST("clientApi/user/uploadFace")
    Observable<BaseResponse<VoidEntity>> uploadFace(@Body BaseRequest<UpLoadFaceRequestEntity> request);
    //上传base64位照片
    @POST("clientApi/user/uploadBase64Face")
    Observable<BaseResponse<VoidEntity>> uploadBase64Face(@Body BaseRequest<UpLoadFaceRequestEntity> request);

    //实名认证
    @POST("clientApi/user/realName")
    Observable<BaseResponse<LoginResponseEntity>> realName(@Body BaseRequest<RealNameRequestEntity> request);

    //更新用户推送消息设置
    @POST("clientApi/user/updateUserPush")
    Observable<BaseResponse<VoidEntity>> updateUserPush(@Body BaseRequest<UpdateUserPushRequestEntity> request);

    //撤销身份认证信息
    @POST("clientApi/user/recallIdentity")
    Observable<BaseResponse<VoidEntity>> recallIdentity(@Body BaseRequest<RecallRequestEntity> request);
    //撤销人脸信息申请
    @POST("clientApi/user/recallFace")
    Observable<BaseResponse<VoidEntity>> recallFace(@Body BaseRequest<RecallRequestEntity> request);
    //更新门禁排序
    @POST("clientApi/user/updateUserDoorSort")
    Observable<BaseResponse<VoidEntity>> updateUserDoorSort(@Body BaseRequest<UpdateUserDoorSortRequestEntity> request);
 //更新到期时间
@POST("clientApi/user/updateEndTine")
Observable<BaseResponse<VoidEntity>> updateEndTine(@Body BaseRequest<UpdateEndTimeRequestEntity> request);

    //更新用户信息
    @POST("clientApi/user/updateUser")
    Observable<BaseResponse<VoidEntity>> updateUser(@Body BaseRequest<UpdateUserRequestEntity> request);

    //更换房屋
    @POST("clientApi/user/changeHouse")
    Observable<BaseResponse<VoidEntity>> changeHouse(@Body BaseRequest<LoginIdRequestEntity> requestEntityBaseRequest);
    //删除室友
    @POST("clientApi/user/deleteUser")
    Observable<BaseResponse<VoidEntity>> deleteUser(@Body BaseRequest<VoidEntity> requestEntityBaseRequest);
    //获取设备信息
    @POST("clientApi/villageMonitor/getDeviceVideoStart")
    Observable<BaseResponse<GetDeviceVideoActionResponseEntity>> getDeviceVideoStart(@Body BaseRequest<GetDeviceVideoActionRequestEntity> requestEntityBaseRequest);
    //关闭设备信息
    @POST("clientApi/villageMonitor/getDeviceVideoStop")
    Observable<BaseResponse<GetDeviceVideoActionResponseEntity>> getDeviceVideoStop(@Body BaseRequest<GetDeviceVideoActionRequestEntity> requestEntityBaseRequest);

    //导入用户数据
    @POST("sysApi/house/batchHouse")
    Observable<BaseResponse<VoidEntity>> batchHouse(@Body BaseRequest<BatchHouseRequestEntity> requestEntityBaseRequest);

    //用户管理用Homeapi
    //用户实名认证新版
    @POST("clientApi/user/home/realDetail")
    Observable<BaseResponse<RealDetailEntity>> userHomeRealDetail(@Body BaseRequest<UserHomeRealDetailRequestEntity> requestEntityBaseRequest);
    //用户上传人脸新版
    @POST("clientApi/user/home/uploadBase64Face")
    Observable<BaseResponse<VoidEntity>> userHomeUploadBase64Face(@Body BaseRequest<UserHomeUploadFaceRequestEntity> requestEntityBaseRequest);
    //用户上传人脸新版
    @POST("clientApi/user/home/uploadFace")
    Observable<BaseResponse<VoidEntity>> userHomeUploadFace(@Body BaseRequest<UserHomeUploadFaceRequestEntity> requestEntityBaseRequest);
    //用户更新认证照片新版
    @POST("clientApi/user/home/updateRentImg")
    Observable<BaseResponse<VoidEntity>> userHomeUpdateRentImg(@Body BaseRequest<UserHomeUpdateRentImgRequestEntity> requestEntityBaseRequest);
    //用户实名认证新版
    @POST("clientApi/user/home/realName")
    Observable<BaseResponse<VoidEntity>> userHomeRealName(@Body BaseRequest<RealNameRequestEntity> requestEntityBaseRequest);




    //测试类，请在真实项目中删除
    @FormUrlEncoded
    @POST("action/apiv2/banner")
    Observable<BaseResponse<DemoEntity>> demoPost(@Field("catalog") String catalog);


}
