/*
 * Backs the rental-contract screen. getUserDetail loads the logged-in user's contract images into
 * observableList, and the item view models call back into addDefaultAddImage and the uc events so
 * the user can add, delete and re-upload images. reUpdateOnClickCommand uses status to choose
 * between uploadRentImageAction (submit the contract alone) and addMyUserRequest (submit a new
 * member). Both routes go through uploadImage, which uploads local files off the main thread and
 * hands a comma-joined URL string to a callback. Messenger messages from the face and ID screens
 * fill faceImageUrl and myUserResponseEntity, which later requests read.
 */
package com.tellaro.smartdoor.ui.rent_detail;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.MutiAlertVo;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.IsReadEnum;
import com.tellaro.smartdoor.entity.enums.UserRelativeEnum;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.entity.request.AddMyUserRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.request.RealNameRequestEntity;
import com.tellaro.smartdoor.entity.request.UpdateUserRequestEntity;
import com.tellaro.smartdoor.entity.response.GetMyUserResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.login.LoginFailActivity;
import com.tellaro.smartdoor.ui.relation.AddMyRelationFaceIdentifyActivity;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckActivity;
import com.tellaro.smartdoor.ui.viewholder.AddImageViewHolder;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.UploadHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class RentDetailModel extends ToolbarViewModel<DataRepository> {
    /**
     * 姓名
     */
    public ObservableField<String> name = new ObservableField<>();
    /**
     * 身份证号码
     */
    public ObservableField<String> cardNo = new ObservableField<>();

    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableInt topLineVisible = new ObservableInt(View.GONE);
    public ObservableInt cardNoVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt mobileVisible = new ObservableInt(View.GONE);

    public ObservableInt chooseHouseVisible = new ObservableInt(View.GONE);
    /**
     * Holds the contract images. An item whose imageUrl is Const.ADD_IMAGE_GRAY_URL is the grey
     * add placeholder, and addDefaultAddImage adds it only while fewer than 9 entries exist.
     */
    public ObservableList<RentImageViewModel> observableList = new ObservableArrayList<>();

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * The text also works as a mode flag: uploadRentImageAction compares it with "上传" to choose
     * between submitting and switching back to edit mode, so changing this text changes behaviour.
     */
    public ObservableField<String> btnText = new ObservableField<>("上传");

    public ObservableField<String> chooseRegionText = new ObservableField<>("");
    public ObservableField<String> faceIdentifyText = new ObservableField<>("");
    public ObservableBoolean faceIdentifyClickable = new ObservableBoolean(true);

    /**
     * Read once from the logged-in user when the view model is built. uploadImage and
     * checkRentImageUploadValid compare it with UserTypeEnum.ZUKE, so only that type needs
     * contract images and uploads them.
     */
    public String type = model.getLoginBean().getType();
    public ObservableBoolean isUserTypeClick = new ObservableBoolean(true);
    public ObservableBoolean isOwner = new ObservableBoolean(false);
    public ObservableField<String> typeName = new ObservableField<>();
    public ObservableField<String> unAuthReason = new ObservableField<>();

    public ObservableField<String> identifyText = new ObservableField<>();
    public ObservableField<Boolean> identifyClickable = new ObservableField<>(true);
    public ObservableField<String> rentDetailTitle=new ObservableField<>("上传租赁合同");
    public ObservableField<String> authStatus=new ObservableField<>();
    public ObservableInt authStatusVisible=new ObservableInt();
    public ObservableInt isRealVisible=new ObservableInt();
    public ObservableInt bottomVisibleVisible=new ObservableInt(View.VISIBLE);
    public ObservableInt nameVisible =new ObservableInt();
    public ObservableInt rentDetailVisible =new ObservableInt(View.GONE);
    public ObservableField<String> endTime=new ObservableField<>();

    /**
     * The ID-check message handler writes identity fields into it, and when status is 2
     * uploadRectImage reads its id and identity to update that member.
     */
    public GetMyUserResponseEntity myUserResponseEntity;
    public String faceImageUrl;
    /**
     * Chooses the submit route in reUpdateOnClickCommand: 0 and 2 upload the contract (2 also
     * updates the member in myUserResponseEntity), 1 adds a new member through addMyUserRequest,
     * and any other value does nothing.
     */
    public int status = 0;
    /**
     * addMyUserRequest reads the identity fields from it, and reUpdateOnClickCommand returns
     * silently on status 1 while it is empty.
     */
    public RealNameRequestEntity realNameRequestEntity;
    public RentDetailModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // The lambda parameter shadows the field, so this.faceImageUrl is needed to store the URL
        // on the view model; faceIdentifyOnClickCommand and the submit requests send the stored
        // value later.
        Messenger.getDefault().register(this, "message_face_url_send", String.class, faceImageUrl -> {
            authStatus.set("待审核");
            faceIdentifyText.set("已完善");
            this.faceImageUrl = faceImageUrl;
        });

        // Copies the returned identity details into myUserResponseEntity and marks it as real-name
        // passed, so a later update in uploadRectImage sends the new identity. It expects
        // myUserResponseEntity to be set before this message arrives.
        Messenger.getDefault().register(this, "message_home_idcheck_refresh", RealNameRequestEntity.class, new BindingConsumer<RealNameRequestEntity>() {
            @Override
            public void call(RealNameRequestEntity realNameRequestEntity) {
                authStatus.set("待审核");
                identifyText.set("已完善");
                myUserResponseEntity.setIsReal(IsReadEnum.REAL_PASS.getCode());
                myUserResponseEntity.setName(realNameRequestEntity.getName());
                myUserResponseEntity.setIdentity(realNameRequestEntity.getIdentity());
                myUserResponseEntity.setIdType(realNameRequestEntity.getIdType());
                myUserResponseEntity.setIdentityIs(realNameRequestEntity.getIdentityIs());
                myUserResponseEntity.setIdentityThe(realNameRequestEntity.getIdentityThe());
            }
        });


    }

    /**
     * Posts the logged-in user's village name to uc.showChooseDialog, which the view observes to
     * open the picker.
     */
    public BindingCommand chooseBuildingOnClickCommand = new BindingCommand(() -> {
        uc.showChooseDialog.setValue(model.getLoginBean().getVillageName());
    });
    public BindingCommand endTimeOnClickCommand=new BindingCommand(()->{

    });

    /**
     * Does nothing until the user detail is loaded. The CARD user type adds the re-upload tag, which
     * reads the member from "data"; without a tag the ID screen loads the member by its "id".
     */
    public BindingCommand IdentifyOnClickCommand = new BindingCommand(() -> {
        if (ObjectUtils.isEmpty(myUserResponseEntity)) {
            return;
        }
        Bundle bundle = new Bundle();
        String userType = myUserResponseEntity.getUserType();
        if (UserRelativeEnum.CARD.getCode().equals(userType)) {
            bundle.putString("tag", "reUploadUserHome");
        }
        bundle.putParcelable("data", myUserResponseEntity);
        bundle.putString("id", myUserResponseEntity.getId());
        startActivity(IdRightCheckActivity.class, bundle);
    });
    /**
     * Sends the current faceImageUrl, which is null before any face capture. The member record is
     * added only when status is 2, the same case in which uploadRectImage updates that member.
     */
    public BindingCommand faceIdentifyOnClickCommand = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("faceUrl", faceImageUrl);
        if (status == 2) {
            bundle.putParcelable("data", myUserResponseEntity);
        }
        startActivity(AddMyRelationFaceIdentifyActivity.class, bundle);
    });

    /**
     * Builds the choices from every UserTypeEnum value except HUZHU, tags each one
     * "chooseUserType", and posts them to uc.pMutiAlert.
     */
    public BindingCommand chooseUserTypeOnClickCommand = new BindingCommand(() -> {
        ArrayList<MutiAlertVo> list = new ArrayList<>();
        for (UserTypeEnum value : UserTypeEnum.values()) {
            String string = value.getCode();
            //本租赁页面去掉户主选项
            if (string.equals(UserTypeEnum.HUZHU.getCode())) {
                continue;
            }
            MutiAlertVo entity = new MutiAlertVo(string, value.getMessage(), "chooseUserType");
            list.add(entity);
        }
        uc.pMutiAlert.setValue(list);
    });


    /**
     * Sizes each image cell as a square one third of the width left after 48dp and another 16dp of
     * margins. Example: a screen 1080 px wide at density 3 gives (1080 − 144 − 48) / 3 = 296 px.
     */
    public BindingRecyclerViewAdapter.ViewHolderFactory viewHolder = parent -> {
        int width = ScreenUtils.getScreenWidth();
        int itemWidth = (width - SizeUtils.dp2px(16 + 16 * 2) - SizeUtils.dp2px(16)) / 3;

        AddImageViewHolder holder = new AddImageViewHolder(parent.getRoot());
        View viewById = holder.itemView.findViewById(R.id.image);
        ViewGroup.LayoutParams params = viewById.getLayoutParams();
        params.width = itemWidth;
        params.height = itemWidth;
        viewById.setLayoutParams(params);
        return holder;
    };

    /**
     * Every item uses the same layout, item_rent_detail_report_tb, bound through BR.viewModel.
     */
    public ItemBinding<RentImageViewModel> itemBinding = ItemBinding.of(new OnItemBind<RentImageViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, RentImageViewModel homePropertyItemViewModel) {
            itemBinding.set(BR.viewModel, R.layout.item_rent_detail_report_tb);
        }
    });

    /**
     * Status 0 or 2 goes to the contract upload. Status 1 checks the new-member form in order
     * (identity data, name, user type, face image) and stops at the first missing value with a
     * toast, except missing identity data, which returns silently.
     */
    public BindingCommand reUpdateOnClickCommand = new BindingCommand(() -> {
        if (status == 0 || status == 2) {
            uploadRentImageAction();
        }else if (status == 1){
            if (ObjectUtils.isEmpty(realNameRequestEntity)) {
                return;
            }
            if (ObjectUtils.isEmpty(name.get())) {
                ToastUtils.showShort("请输入姓名");
                return;
            }
            if (ObjectUtils.isEmpty(type)) {
                ToastUtils.showShort("请选择用户类型");
                return;
            }
            if (ObjectUtils.isEmpty(faceImageUrl)) {
                ToastUtils.showShort("请上传人脸图");
                return;
            }
            // Only tenants need the contract: their images are uploaded first and the joined URLs
            // are passed to addMyUserRequest, while other types add the member with no rent image.
            if (UserTypeEnum.ZUKE.getCode().equals(type)) {
                if (checkRentImageUploadValid()){
                    return;
                }

                uploadImage(this:: addMyUserRequest);
            }else {
                addMyUserRequest(null);
            }

        }

    });

    /**
     * Fetches the logged-in user and appends one grid item per comma-separated URL in rentImg, or
     * the single add placeholder when rentImg is empty, without clearing existing items. Example:
     * rentImg "a,b" adds two items with imageUrl and compressUrl both set, and the button becomes
     * "重新上传".
     */
    public void getUserDetail() {

        BaseRequest<LoginRequestEntity> request = new BaseRequest<>();
        LoginRequestEntity entity = new LoginRequestEntity();
        entity.setId(model.getLoginBean().getId());
        request.setData(entity);
        addSubscribe(model.getUserInfo(request)
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(disposable -> {
                    showDialog();
                })
                .subscribe(baseResponse -> {
                    dismissDialog();
                    //请求成功
                    if (baseResponse.getCode() == 200 || baseResponse.getCode() == 417
                            || baseResponse.getCode() == 418 || baseResponse.getCode() == 419
                    || baseResponse.getCode() == 420 || baseResponse.getCode() == 421
                    || baseResponse.getCode() == 422) {
                        LoginResponseEntity responseEntity = (LoginResponseEntity)baseResponse.getRes();
                        String rentImg = responseEntity.getRentImg();


                        if (ObjectUtils.isEmpty(rentImg)) {
                            btnText.set("上传");
                            observableList.add(new RentImageViewModel(RentDetailModel.this, Const.ADD_IMAGE_GRAY_URL,true));
                        }else {
                            String[] split = rentImg.split(",");
                            for (String item : split) {
                                observableList.add(new RentImageViewModel(RentDetailModel.this,item,item));
                            }
                            btnText.set("重新上传");
                        }

                    } else if (baseResponse.getCode() == 431){
                        //登录失效
                        startActivity(LoginFailActivity.class);
                    }else {
                        //显示服务器返回的错误信息
                        ToastUtils.showShort(baseResponse.getDesc());
                    }
                }, throwable -> {
                    dismissDialog();
                    // Only ResponseThrowable errors are toasted; any other error just closes the
                    // dialog.
                    if (throwable instanceof ResponseThrowable) {
                        //获取返回的错误信息
                        ResponseThrowable responseThrowable = (ResponseThrowable) throwable;
                        //显示服务器返回的错误信息
                        ToastUtils.showShort(responseThrowable.message);
                    }
                }));
    }


    /**
     * 添加我的用户
     *
     * @param url 租赁合同图片地址，以逗号分隔
     */
    private void addMyUserRequest(String url) {
        BaseRequest<AddMyUserRequestEntity> request = new BaseRequest<>();
        AddMyUserRequestEntity requestEntity = new AddMyUserRequestEntity();
        requestEntity.setName(name.get());
        requestEntity.setHouseId(model.getLoginBean().getId());
        requestEntity.setType(type);
        // Dereferences realNameRequestEntity, so callers must check it first, as
        // reUpdateOnClickCommand does.
        requestEntity.setIdentity(realNameRequestEntity.getIdentity());
        requestEntity.setIdType(realNameRequestEntity.getIdType());
        requestEntity.setIdentityIs(realNameRequestEntity.getIdentityIs());
        requestEntity.setIdentityThe(realNameRequestEntity.getIdentityThe());
        // url is null for non-tenant types because uploadImage skips the upload for them.
        requestEntity.setRentImg(url);
        requestEntity.setFaceImageUrl(faceImageUrl);
        request.setData(requestEntity);
        model.addMyUser(request)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity voidEntity) {
                        // Broadcasts MESSAGE_MYREFRES_REFRESH so listeners reload before this
                        // screen closes.
                        Messenger.getDefault().sendNoMsg("MESSAGE_MYREFRES_REFRESH");
                        ToastUtils.showShort("添加成功");
                        finish();
                    }

                });
    }

    /**
     * In upload mode it submits. In re-upload mode it only makes the existing items editable: it
     * shows their delete buttons, adds the placeholder and switches the button back to "上传", so a
     * second tap submits. The tenant check runs first in both modes.
     */
    private void uploadRentImageAction() {
        if (checkRentImageUploadValid()) {
            return;
        }
        if (btnText.get().equals("上传")) {
            //上传租赁合同
            uploadRectImage();
        } else {
            //重新上传
            for (int i = 0; i < observableList.size(); i++) {
                observableList.get(i).showDelBtn.set(true);
            }
            addDefaultAddImage();
            btnText.set("上传");
        }
    }

    /**
     * 校验是否可以上传租赁合同
     * @return true 表示不可上传
     */
    private boolean checkRentImageUploadValid(){
        // Returns true to block the upload. Non-tenants never block. An empty list blocks with no
        // toast, and a list holding only the placeholder blocks with a toast. A placeholder
        // alongside real images passes.
        if (!type.equals(UserTypeEnum.ZUKE.getCode())) {
            return false;
        }
        if (ObjectUtils.isEmpty(observableList)) {
            return true;
        }
        //只有默认添加图时视为未上传租赁合同
        if (observableList.get(0).imageUrl.get().equals(Const.ADD_IMAGE_GRAY_URL)
                && observableList.size() == 1) {
            ToastUtils.showShort("请上传租赁合同");
            return true;
        }
        return false;
    }

    /**
     * 上传租赁合同
     */
    private void uploadRectImage() {

        // Uploads first. With status 2 it then updates the stored member with the new rent images
        // and that member's identity; with any other status it updates only the logged-in user's
        // rentImg.
        uploadImage(url -> {
            if (status == 2) {
                // Returns silently when no member record has been received.
                if (myUserResponseEntity == null) {
                    return;
                }
                BaseRequest<UpdateUserRequestEntity> request = new BaseRequest<>();
                UpdateUserRequestEntity entity = new UpdateUserRequestEntity();
                entity.setId(myUserResponseEntity.getId());
                entity.setName(myUserResponseEntity.getName());
                entity.setIdType(myUserResponseEntity.getIdType());
                entity.setType(type);
                entity.setFaceImageUrl(faceImageUrl);
                entity.setRentImg(url);
                entity.setIdentity(myUserResponseEntity.getIdentity());
                entity.setIdentityIs(myUserResponseEntity.getIdentityIs());
                entity.setIdentityThe(myUserResponseEntity.getIdentityThe());
                request.setData(entity);
                model.updateHomeUser(request)
                        .compose(RxUtils.schedulersTransformer()) //线程调度
                        .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                        .doOnSubscribe(this)
                        .subscribe(new ApiDisposableObserver<VoidEntity>(this, false) {
                            @Override
                            public void onResult(VoidEntity voidEntity) {
                                Messenger.getDefault().sendNoMsg("MESSAGE_MYREFRES_REFRESH");
                                ToastUtils.showShort("重新提交成功");
                                finish();
                            }
                        });
            } else {
                BaseRequest<LoginRequestEntity> request = new BaseRequest<>();
                LoginRequestEntity requestEntity = new LoginRequestEntity();
                requestEntity.setId(model.getLoginBean().getId());
                requestEntity.setRentImg(url);
                request.setData(requestEntity);
                model.updateRentImg(request)
                        .compose(RxUtils.schedulersTransformer()) //线程调度
                        .compose(RxUtils.exceptionTransformer())// 网络错误的异常转换
                        .doOnSubscribe(this)
                        .subscribe(new ApiDisposableObserver<VoidEntity>(this, false) {
                            @Override
                            public void onResult(VoidEntity voidEntity) {
                                //通知租赁合同已上传
                                Messenger.getDefault().send("已上传", "message_refresh_rent");
                                ToastUtils.showShort("提交成功");
                                finish();
                            }
                        });
            }
        });
    }

    private void uploadImage(OnUploadSuccess onUploadSuccess) {

        if (!type.equals(UserTypeEnum.ZUKE.getCode())) {
            onUploadSuccess.onSuccess(null);
            return;
        }
        showDialog("正在上传图片");
        // The list scan and the upload run in doInBackground, and the dialog and callback are
        // handled in onPostExecute on the main thread.
        new AsyncTask<Void, Void, StringBuffer>() {
            @Override
            protected StringBuffer doInBackground(Void... voids) {
                StringBuffer compressUrl = new StringBuffer();
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < observableList.size(); i++) {
                    //压缩图片
                    String compressUrlValue = observableList.get(i).compressUrl;
                    if (ObjectUtils.isEmpty(compressUrlValue)) {
                        continue;
                    }
                    //不需要上传图片
                    if (compressUrlValue.startsWith("http") || compressUrlValue.startsWith("https") || compressUrlValue.startsWith("android.resource://")) {
                        // Every kept or uploaded URL is followed by a comma, and the last comma is
                        // removed in onPostExecute.
                        compressUrl.append(compressUrlValue).append(",");
                    } else {
                        arrayList.add(compressUrlValue);
                    }
                }
                Map<String, UploadHelper.UpLoadResponse> map = new UploadHelper().upload(getApplication(), arrayList);
                for (Map.Entry<String, UploadHelper.UpLoadResponse> entry : map.entrySet()) {
                    UploadHelper.UpLoadResponse response = entry.getValue();
                    if (response.isSuccess()) {
                        compressUrl.append(response.getUrl()).append(",");
                    }
                }
                return compressUrl;
            }

            @Override
            protected void onPostExecute(StringBuffer compressUrl) {
                super.onPostExecute(compressUrl);
                dismissDialog();
                // An empty buffer means nothing was kept or uploaded, so the callback is skipped;
                // this check also keeps substring from getting −1. Example: "u1,u2," becomes
                // "u1,u2".
                if (ObjectUtils.isEmpty(compressUrl)) {
                    ToastUtils.showShort("上传失败");
                    return;
                }
                //去掉末尾的逗号
                onUploadSuccess.onSuccess(compressUrl.substring(0, compressUrl.length() - 1));
            }
        }.execute();
    }
    /**
     * Receives the comma-joined URL string, or null when the user type is not a tenant.
     */
    public interface OnUploadSuccess {
        void onSuccess(String url);
    }

    /**
     * Adds the grey add placeholder only when none is in the list and fewer than 9 items exist, so
     * a list of 9 images shows no add tile. Example: deleting one of 9 images leaves 8 items, and
     * the placeholder is added again.
     */
    public void addDefaultAddImage() {
        boolean isExit = false;
        for (int i = 0; i < observableList.size(); i++) {
            String value = observableList.get(i).imageUrl.get();
            if (value.equals(Const.ADD_IMAGE_GRAY_URL)) {
                isExit = true;
                break;
            }
        }
        if (isExit) {
            return;
        }
        if (observableList.size() < 9) {
            observableList.add(new RentImageViewModel(this, Const.ADD_IMAGE_GRAY_URL,true));
        }
    }

    /**
     * Single-shot events observed by the view: pMutiAlert opens the user-type choice, pCallGaller
     * receives the tapped image item, and showChooseDialog carries the village name for the
     * picker.
     */
    public class UIChangeObservable {
        //弹出类型选择的弹窗
        public SingleLiveEvent<List<MutiAlertVo>> pMutiAlert = new SingleLiveEvent();
        public SingleLiveEvent<RentImageViewModel> pCallGaller = new SingleLiveEvent();

        //弹出小区选择的弹窗
        public SingleLiveEvent<String> showChooseDialog = new SingleLiveEvent();
    }
}
