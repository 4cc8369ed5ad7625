/*
 * Drives an identity-verification screen: it gathers a name, a document number and document photos
 * for an ID card, a foreign/HK-Macau-Taiwan/passport document or a household register, then
 * submits them through DataRepository. realDetail or userHomeRealDetail loads an existing record
 * into realDetailEntity, and initViewAction fills the bound fields and the submit button from it.
 * The view stores picked local image paths in idCardUrl and reads uc events. submitOnClickCommand
 * then uploads a selfie, resets the form, or runs uploadIdentity(). That method uploads the images
 * on an AsyncTask and branches on status, which the view must set beforehand.
 */
package com.tellaro.smartdoor.ui.relation.idright;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.IdCheckType;
import com.tellaro.smartdoor.entity.enums.IsReadEnum;
import com.tellaro.smartdoor.entity.request.LoginRequestEntity;
import com.tellaro.smartdoor.entity.request.RealNameRequestEntity;
import com.tellaro.smartdoor.entity.request.SelectIdCodeRequestEntity;
import com.tellaro.smartdoor.entity.request.UpLoadFaceRequestEntity;
import com.tellaro.smartdoor.entity.request.UpdateUserRequestEntity;
import com.tellaro.smartdoor.entity.request.UserHomeRealDetailRequestEntity;
import com.tellaro.smartdoor.entity.response.GetMyUserResponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserPopupInfoResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.entity.response.RealDetailEntity;
import com.tellaro.smartdoor.entity.response.SelectIdCodeResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.opensuccess.OpenDoorSuccessActivity;
import com.tellaro.smartdoor.ui.rent_detail.RentDetailActivity;
import com.tellaro.smartdoor.utils.UploadHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.jetbrains.annotations.Nullable;

public class IdRightCheckModel extends ToolbarViewModel<DataRepository> {

    /**
     * Read only after the image uploads in uploadIdentity(). 0 submits real-name data for the
     * logged-in user, 3 updates or returns a home relative's data, and any other value opens
     * RentDetailActivity. Defaults to 0.
     */
    public int status;
    /**
     * Set only by userHomeRealDetail. When it is still null under status 3, the filled request
     * goes back by Messenger instead of through updateHomeUser.
     */
    private GetMyUserResponseEntity getMyRelateUserDetail;

    public ObservableField<String> noticeText = new ObservableField<>("*温馨提示:图片仅用于" + AppUtils.getAppName() + "实名认证审核");

    public ObservableField<String> name = new ObservableField<>();

    /**
     * submitOnClickCommand compares this label with the exact text "重新提交" to choose between
     * resetting the form and submitting, so changing that label text changes behaviour.
     */
    public ObservableField<String> buttonText = new ObservableField<>();

    //身份证正面url
    public ObservableField<String> idFrontUrl = new ObservableField<>();
    //身份证反面url
    public ObservableField<String> idBackUrl = new ObservableField<>();
    //自拍照url
    public ObservableField<String> idSelfUrl = new ObservableField<>();

    /**
     * The document number used when changeType is the ID type; otherTypeIdCard holds it for the
     * other document types.
     */
    public ObservableField<String> idCard = new ObservableField<>();

    public ObservableField<String> otherTypeName = new ObservableField<>();
    public ObservableField<String> otherTypeIdCard = new ObservableField<>();
    public ObservableField<String> otherTypeIdHint = new ObservableField<>("请输入港澳台或护照证件号");

    /**
     * The three signature fields hold the construction time in milliseconds, as text.
     */
    public ObservableField<String> selfSignature = new ObservableField<>("" + System.currentTimeMillis());
    public ObservableField<String> frontSignature = new ObservableField<>("" + System.currentTimeMillis());
    public ObservableField<String> backSignature = new ObservableField<>("" + System.currentTimeMillis());

    public ObservableField<String> idTheTextHint = new ObservableField<>("请上身份证国辉面");

    public ObservableField<String> otherTitle = new ObservableField<>("请上传港澳台证件或护照");

    /**
     * When true, submit uploads only the selfie in idSelfUrl and skips all document validation.
     */
    public ObservableField<Boolean> self = new ObservableField<>(false);

    /**
     * initMainViewAction sets this to 1 for an unverified record, where the name fields are
     * cleared, and to 0 for any other state.
     */
    public ObservableInt inputMethod = new ObservableInt(1);

    /**
     * The IdCheckType code of the document kind being edited. It decides which fields
     * uploadIdentity() validates and which image goes into which request field.
     */
    public ObservableField<Integer> changeType = new ObservableField<>(IdCheckType.ID.getCode());

    public ObservableInt registerUseFrontHintVisible = new ObservableInt(View.GONE);
    public ObservableInt bottomSubmitButtonVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt registerUseBackHintVisible = new ObservableInt(View.GONE);

    /**
     * Mirrors the readOnly argument of the last initMainViewAction call.
     */
    public ObservableField<Boolean> forignerChangeVisible = new ObservableField<>(true);

    /**
     * The last entity given to initMainViewAction, possibly null. The front/back photo commands
     * and uploadIdentity() return early while it is empty.
     */
    public RealDetailEntity realDetailEntity;

    /**
     * Local image paths filled by the view: key 0 is the ID front, and key 1 is the ID back or the
     * single photo of the other document types. After upload, these paths are the lookup keys into
     * the result map.
     */
    public Map<Integer, String> idCardUrl = new HashMap<>();
    /**
     * Upload result for the front image. idCheckSelect sets it from each new front upload, and
     * uploadIdentity overwrites it whenever key 0 is present.
     */
    private UploadHelper.UpLoadResponse idUpload;

    /**
     * Records which slot ("front", "back" or "self") the next picked picture belongs to; the view
     * reads it after pPicEvent.
     */
    public String click = "";

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Both type-switch commands pass photoShow true, so a user-driven switch also resets the
     * titles and both image previews.
     */
    public BindingCommand changeForignerOnClickCommand = new BindingCommand(() -> changeToForignerType(IdCheckType.FORIGNER,
            "请上传证件照", "请上传港澳台证件或护照", "请输入港澳台或护照证件号", true));

    public BindingCommand chageHouseOnClickCommand = new BindingCommand(() -> changeToForignerType(IdCheckType.HOURSE,
            "请上传户口簿本页", "请上传户口簿本页", "请输入身份证号", true));

    /*身份证正面点击*/
    public BindingCommand onIdFrontBindingCommand = new BindingCommand(new BindingAction() {
        // Does nothing until a record is loaded. If the record already has a front image URL, that
        // image is previewed through pCheckPicEvent and no new pick is offered.
        @Override
        public void call() {
            if (ObjectUtils.isEmpty(realDetailEntity)) {
                return;
            }

            String identityIs = realDetailEntity.getIdentityIs();
            if (ObjectUtils.isNotEmpty(identityIs)) {
                uc.pCheckPicEvent.setValue(identityIs);
            } else {
                click = "front";
                uc.pPicEvent.call();
            }
        }
    });

    public BindingCommand onIdBackBindingCommand = new BindingCommand(new BindingAction() {
        // Same flow as the front command, but it uses the record's identityThe image and the
        // "back" slot.
        @Override
        public void call() {
            if (ObjectUtils.isEmpty(realDetailEntity)) {
                return;
            }

            String identityThe = realDetailEntity.getIdentityThe();
            if (ObjectUtils.isNotEmpty(identityThe)) {
                uc.pCheckPicEvent.setValue(identityThe);
            } else {
                click = "back";
                uc.pPicEvent.call();
            }
        }
    });
    public BindingCommand onselfBindingCommand = new BindingCommand(() -> {
        click = "self";
        uc.pPicEvent.call();
    });
    /**
     * Has three paths. In self mode it uploads the selfie. When the label reads "重新提交", it
     * rebuilds the form from a fresh NO_REAL entity that keeps the old id, through
     * initMainViewAction with readOnly true. This clears the names, sets inputMethod to 1 and
     * replaces realDetailEntity, so the photo commands follow the new entity. The label then
     * becomes "上传", so the next click runs uploadIdentity().
     */
    public BindingCommand submitOnClickCommand = new BindingCommand(() -> {
        if (self.get()) {
            String path = idSelfUrl.get();

            if (TextUtils.isEmpty(path)) {
                ToastUtils.showShort("请上传自拍照");
                return;
            }
            upLoadSelfToAli(path, getApplication());
        } else {
            if ("重新提交".equals(buttonText.get())) {
                RealDetailEntity detailEntity = new RealDetailEntity(IsReadEnum.NO_REAL.getCode());
                detailEntity.setId(realDetailEntity.getId());
                // Calls initMainViewAction directly rather than initViewAction, so the submit
                // button's visibility is left as it was.
                initMainViewAction(detailEntity, true);

                buttonText.set("上传");
            } else {
                uploadIdentity();
            }
        }
    });

    /**
     * Registers an already uploaded face-image URL for the logged-in user. The progress dialog was
     * opened by upLoadSelfToAli, and it is closed here on completion or error.
     */
    public void uploadIdentity(String url) {
        BaseRequest<UpLoadFaceRequestEntity> request = new BaseRequest<>();
        UpLoadFaceRequestEntity requestEntity = new UpLoadFaceRequestEntity();

        LoginResponseEntity bean = model.getLoginBean();

        requestEntity.setId(bean.getId());
        requestEntity.setFaceImageUrl(url);

        request.setData(requestEntity);

        model.uploadFace(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this, false) {

                    @Override
                    public void onResult(VoidEntity entity) {
                        ToastUtils.showShort("上传成功");
                        // The cached login bean is updated and saved only after the server accepts
                        // the URL. The refresh broadcasts and pUploadSuccess then let other
                        // screens and the view react.
                        bean.setFaceUrl(url);
                        bean.setIsRegisterFace("1");

                        model.saveLoginBean(bean);
                        Messenger.getDefault().sendNoMsg("message_idcheck_refresh");
                        Messenger.getDefault().send(bean.getId(), "MESSAGE_HOME_REFRESH");
                        uc.pUploadSuccess.call();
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
                    }
                });
    }


    /**
     * Switches the form to another document kind and fires imageBgChange for the view.
     * initMainViewAction calls it with photoShow false, so images and titles from a loaded record
     * are not overwritten. The user commands pass true, which resets both previews.
     */
    private void changeToForignerType(IdCheckType type, String idTheHint, String otherHint, String otherIdHint,
                                      boolean photoShow) {
        changeType.set(type.getCode());

        uc.imageBgChange.call();
        idTheTextHint.set(idTheHint);

        if (photoShow) {
            otherTitle.set(otherHint);

            otherTypeIdHint.set(otherIdHint);

            // Both previews point at the same packaged resource, addressed by its numeric id in an
            // android.resource URI.
            idFrontUrl.set("android.resource://" + AppUtils.getAppPackageName() + "/2131558478");
            idBackUrl.set("android.resource://" + AppUtils.getAppPackageName() + "/2131558478");
        }

        // Both register-use hints are hidden on every type change.
        registerUseFrontHintVisible.set(View.GONE);
        registerUseBackHintVisible.set(View.GONE);
    }

    //上传自拍照
    public void upLoadSelfToAli(String cropPath, Context application) {
        showDialog();
        new AsyncTask<Void, Void, UploadHelper.UpLoadResponse>() {

            @Override
            protected UploadHelper.UpLoadResponse doInBackground(Void... voids) {
                UploadHelper helper = new UploadHelper();
                Map<String, UploadHelper.UpLoadResponse>
                        upload = helper.upload(application, cropPath);
                return upload.get(cropPath);
            }

            @Override
            protected void onPostExecute(UploadHelper.UpLoadResponse updateFeedPopupEntityList) {
                super.onPostExecute(updateFeedPopupEntityList);

                if (ObjectUtils.isEmpty(updateFeedPopupEntityList)) {
                    ToastUtils.showShort("上传失败,请重试");
                    dismissDialog();
                    return;
                }

                if (updateFeedPopupEntityList.isSuccess()) {
                    uploadIdentity(updateFeedPopupEntityList.getUrl());
                } else {
                    // The fully qualified name is needed because the simple name ToastUtils
                    // already refers to the mvvmhabit import.
                    com.blankj.utilcode.util.ToastUtils.showShort(updateFeedPopupEntityList.getMessage());
                    dismissDialog();
                }
            }
        }.execute();
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Reads the name and number from the ID front image. It first uploads the key-0 path, then
     * sends the uploaded URL to selectIdCode. Name and idCard are filled only when both recognised
     * values are non-empty; otherwise the user is told to type them.
     */
    public void idCheckSelect() {
        if (!idCardUrl.containsKey(0)) {
            ToastUtils.showShort("请上传身份证正面");
            return;
        }

        // A single-element list, because this path uploads only the front image.
        List<String> temps = new ArrayList<>();
        temps.add(idCardUrl.get(0));

        showDialog();

        new AsyncTask<Void, Void, ConcurrentHashMap<String, UploadHelper.UpLoadResponse>>() {
            @Override
            protected ConcurrentHashMap<String, UploadHelper.UpLoadResponse> doInBackground(Void... voids) {
                UploadHelper helper = new UploadHelper();
                return helper.upload(getApplication(), temps);
            }

            @Override
            protected void onPostExecute(ConcurrentHashMap<String, UploadHelper.UpLoadResponse> updateFeedPopupEntityList) {
                // Closes the upload dialog before the recognition request opens its own.
                dismissDialog();

                // This upload result is kept in idUpload, which uploadIdentity() later overwrites
                // from its own upload.
                idUpload = updateFeedPopupEntityList.get(idCardUrl.get(0));

                if (idUpload.isSuccess()) {
                    BaseRequest<SelectIdCodeRequestEntity> request = new BaseRequest<>();
                    SelectIdCodeRequestEntity id = new SelectIdCodeRequestEntity();
                    id.setImageUrl(idUpload.getUrl());

                    request.setData(id);

                    showDialog();
                    model.selectIdCode(request).compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .doOnSubscribe(IdRightCheckModel.this)
                            .subscribe(new ApiDisposableObserver<SelectIdCodeResponseEntity>(IdRightCheckModel.this, false) {

                                @Override
                                public void onResult(SelectIdCodeResponseEntity result) {
                                    String name1 = result.getName();
                                    String idCode = result.getIdCode();

                                    if (ObjectUtils.isEmpty(name1) || ObjectUtils.isEmpty(idCode)) {
                                        ToastUtils.showShort("未识别到身份证号码和姓名,请手动输入");
                                        return;
                                    }

                                    ToastUtils.showShort("识别成功,已经为您自动填入");
                                    name.set(name1);
                                    idCard.set(idCode);

                                    dismissDialog();
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    dismissDialog();
                                }
                            });
                } else {
                    ToastUtils.showShort(idUpload.getMessage());
                }
            }
        }.execute();
    }


    /**
     * Registers for the "message_face_dect" token, so that a face step finishing elsewhere also
     * fires pUploadSuccess in this view.
     */
    public IdRightCheckModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        Messenger.getDefault().register(this, "message_face_dect", () -> {
            uc.pUploadSuccess.call();
        });
    }

    /**
     * Loads the verification record of userId, or of the logged-in user when userId is empty. The
     * result is passed to initViewAction with readOnly true exactly when its state is NO_REAL.
     */
    public void realDetail(String userId) {
        BaseRequest<LoginRequestEntity> request = new BaseRequest<>();

        LoginRequestEntity requestEntity = new LoginRequestEntity();
        requestEntity.setId(ObjectUtils.isNotEmpty(userId) ? userId : model.getLoginBean().getId());

        request.setData(requestEntity);

        model.realDetail(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(IdRightCheckModel.this)
                .subscribe(new ApiDisposableObserver<RealDetailEntity>(IdRightCheckModel.this, true) {

                    @Override
                    public void onResult(RealDetailEntity entity) {

                        String isReal1 = entity.getIsReal();
                        // Tags the entity with the userId argument as passed. The resubmit path
                        // and status 3 later read this id back from realDetailEntity.
                        entity.setId(userId);

                        initViewAction(entity, IsReadEnum.NO_REAL.getCode().equals(isReal1), true);
                    }
                });
    }

    /**
     * Same as realDetail, but for a home relative. It also remembers the relative so that status 3
     * submits through updateHomeUser.
     */
    public void userHomeRealDetail(GetMyUserResponseEntity entity) {
        String id = entity.getId();
        getMyRelateUserDetail = entity;

        BaseRequest<UserHomeRealDetailRequestEntity> request = new BaseRequest<>();
        UserHomeRealDetailRequestEntity requestEntity = new UserHomeRealDetailRequestEntity();
        requestEntity.setId(id);

        request.setData(requestEntity);

        model.userHomeRealDetail(request).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(IdRightCheckModel.this)
                .subscribe(new ApiDisposableObserver<RealDetailEntity>(IdRightCheckModel.this, true) {
                    @Override
                    public void onResult(RealDetailEntity entity) {
                        String isReal1 = entity.getIsReal();
                        entity.setId(id);

                        initViewAction(entity, IsReadEnum.NO_REAL.getCode().equals(isReal1), true);
                    }
                });
    }

    /**
     * Sets up the form, then the submit button from the state string. For example, REAL_PASS or
     * REAL_FAIL shows "重新提交", NO_REAL shows "上传", and any other state hides the button. needSubmit
     * false also hides it. A null result from initMainViewAction leaves the button as it was.
     */
    private void initViewAction(RealDetailEntity entity, boolean readOnly, boolean needSubmit) {
        String isReal = initMainViewAction(entity, readOnly);

        if (isReal == null) return;

        if (needSubmit) {
            bottomSubmitButtonVisible.set(View.VISIBLE);

            if (isReal.equals(IsReadEnum.REAL_PASS.getCode()) || isReal.equals(IsReadEnum.REAL_FAIL.getCode())) {
                buttonText.set("重新提交");
            } else if (isReal.equals(IsReadEnum.NO_REAL.getCode())) {
                buttonText.set("上传");
            } else {
                bottomSubmitButtonVisible.set(View.GONE);
            }

        } else {
            bottomSubmitButtonVisible.set(View.GONE);
        }
    }

    /**
     * Copies a record into the bound fields and returns its state string. The entity is stored
     * before the checks, so a null entity also clears realDetailEntity. The method returns null
     * when the entity or its state is empty.
     */
    private @Nullable
    String initMainViewAction(RealDetailEntity entity, boolean readOnly) {
        realDetailEntity = entity;

        if (ObjectUtils.isEmpty(entity)) return null;

        String isReal = entity.getIsReal();

        if (ObjectUtils.isEmpty(isReal)) return null;

        if (isReal.equals(IsReadEnum.NO_REAL.getCode())) {
            name.set(null);
            otherTypeName.set(null);
            inputMethod.set(1);
        } else {
            otherTypeName.set(entity.getName());
            name.set(entity.getName());
            inputMethod.set(0);
        }

        idCard.set(entity.getIdentity());
        otherTypeIdCard.set(entity.getIdentity());

        String idType = entity.getIdType();

        // A missing idType is treated as the ID type. A non-numeric idType makes Integer.parseInt
        // throw.
        if (ObjectUtils.isEmpty(idType)) {
            idType = String.valueOf(IdCheckType.ID.getCode());
        }

        if (IdCheckType.ID.getCode() == Integer.parseInt(idType)) {
            idFrontUrl.set(entity.getIdentityIs());
            idBackUrl.set(entity.getIdentityThe());

            if (readOnly) {
                changeType.set(IdCheckType.ID.getCode());
            }

        } else if (IdCheckType.FORIGNER.getCode() == Integer.parseInt(idType)) {
            changeToForignerType(IdCheckType.FORIGNER,
                    "请上传证件照", "请上传港澳台证件或护照",
                    "请输入港澳台或护照证件号", false);

            // Foreign and household documents have a single photo, which the record keeps in
            // identityIs. It is shown in the back slot, matching key 1 in idCardUrl.
            idBackUrl.set(entity.getIdentityIs());
        }  else if (IdCheckType.HOURSE.getCode() == Integer.parseInt(idType)) {
            changeToForignerType(IdCheckType.HOURSE,
                    "请上传户口簿本页", "请上传户口簿本页",
                    "请输入身份证号", false);

            idBackUrl.set(entity.getIdentityIs());
        }

        forignerChangeVisible.set(readOnly);
        return isReal;
    }

    /**
     * Validates by document kind. The ID type needs a name, a number, key 0 and key 1; other kinds
     * need a name, a number and key 1. It then uploads every stored path on an AsyncTask and
     * builds the request in onPostExecute.
     */
    private void uploadIdentity() {
        if (realDetailEntity == null) return;

        if (changeType.get() == IdCheckType.ID.getCode()) {
            if (TextUtils.isEmpty(name.get())) {
                ToastUtils.showShort("请输入真实名字");
                return;
            }

            if (TextUtils.isEmpty(idCard.get())) {
                ToastUtils.showShort("请输入身份证号码");
                return;
            }

            if (!idCardUrl.containsKey(0)) {
                ToastUtils.showShort("请上传身份证正面");
                return;
            }

            if (!idCardUrl.containsKey(1)) {
                ToastUtils.showShort("请上传身份证反面");
                return;
            }

        } else {
            if (TextUtils.isEmpty(otherTypeName.get())) {
                ToastUtils.showShort("请输入真实名字");
                return;
            }

            if (TextUtils.isEmpty(otherTypeIdCard.get())) {
                ToastUtils.showShort("请输入证件号码");
                return;
            }

            if (!idCardUrl.containsKey(1)) {
                ToastUtils.showShort("请上传证件照片");
                return;
            }
        }

        //上传图片
        List<String> temps = new ArrayList<>();
        // Collects every path in idCardUrl, so any key present is uploaded, whatever the type.
        for (Map.Entry<Integer, String> entry : idCardUrl.entrySet()) {
            String value = entry.getValue();
            temps.add(value);
        }

        showDialog();

        new AsyncTask<Void, Void, ConcurrentHashMap<String, UploadHelper.UpLoadResponse>>() {
            @Override
            protected ConcurrentHashMap<String, UploadHelper.UpLoadResponse> doInBackground(Void... voids) {
                UploadHelper helper = new UploadHelper();
                return helper.upload(getApplication(), temps);
            }

            @Override
            protected void onPostExecute(ConcurrentHashMap<String, UploadHelper.UpLoadResponse> updateFeedPopupEntityList) {
                BaseRequest<RealNameRequestEntity> request = new BaseRequest<>();
                RealNameRequestEntity requestEntity = new RealNameRequestEntity();

                // The request carries the type code as text, for example the ID type's code passed
                // through String.valueOf.
                requestEntity.setIdType(String.valueOf(changeType.get()));

                if (changeType.get() == IdCheckType.ID.getCode()) {
                    requestEntity.setName(name.get());
                    requestEntity.setIdentity(idCard.get());
                } else {
                    requestEntity.setIdentity(otherTypeIdCard.get());
                    requestEntity.setName(otherTypeName.get());
                }

                if (changeType.get() == IdCheckType.ID.getCode()) {

                    // Key 0 was required for the ID type, so idUpload is refreshed from this
                    // upload before its URL is used.
                    if (idCardUrl.containsKey(0)) {
                        idUpload = updateFeedPopupEntityList.get(idCardUrl.get(0));
                        if (ObjectUtils.isEmpty(idUpload) || !idUpload.isSuccess()) {
                            ToastUtils.showShort("身份证正面没有上传成功");
                            dismissDialog();
                            return;
                        }
                    }

                    requestEntity.setIdentityIs(idUpload.getUrl());
                }

                // Key 1 is required by both validation branches, so back comes from this upload
                // whenever this point is reached.
                UploadHelper.UpLoadResponse back = null;
                if (idCardUrl.containsKey(1)) {
                    back = updateFeedPopupEntityList.get(idCardUrl.get(1));
                    if (ObjectUtils.isEmpty(back) || !back.isSuccess()) {
                        dismissDialog();

                        if (changeType.get() == IdCheckType.ID.getCode()) {
                            ToastUtils.showShort("身份证反面没有上传成功");
                        } else {
                            ToastUtils.showShort("证件照没有上传成功");
                        }
                        return;
                    }
                }

                // Other document types send their single photo as both identityIs and identityThe.
                if (changeType.get() == IdCheckType.ID.getCode()) {
                    requestEntity.setIdentityThe(back.getUrl());
                } else {
                    requestEntity.setIdentityIs(back.getUrl());
                    requestEntity.setIdentityThe(back.getUrl());
                }

                dismissDialog();

                // Submits for the logged-in user. A reviewed result opens the success screen and
                // marks the cached bean REAL_PASS. Otherwise a pending-review popup opens and the
                // bean is marked REALING. Either way the bean is saved, refresh messages are
                // broadcast and the screen finishes.
                if (status == 0) {
                    requestEntity.setId(model.getLoginBean().getId());

                    request.setData(requestEntity);

                    model.realName(request).compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .doOnSubscribe(IdRightCheckModel.this)
                            .subscribe(new ApiDisposableObserver<LoginResponseEntity>(IdRightCheckModel.this, false) {
                                @Override
                                public void onResult(LoginResponseEntity entity) {
                                    if (ObjectUtils.isEmpty(entity)) return;

                                    LoginResponseEntity bean = model.getLoginBean();

                                    boolean isReview = entity.getReview();
                                    if (isReview) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("tag", "success");
                                        bundle.putString("message", "认证成功");
                                        startActivity(OpenDoorSuccessActivity.class, bundle);

                                        bean.setIsReal(IsReadEnum.REAL_PASS.getCode());
                                    } else {
                                        GetUserPopupInfoResponseEntity data = new GetUserPopupInfoResponseEntity();
                                        data.setIsSuthenticate("0");

                                        Bundle bundle = new Bundle();
                                        bundle.putString("tag", "popInfo");
                                        bundle.putString("idCheckPreviewTitle", "账号审核中");
                                        bundle.putString("idCheckPreviewHint", "身份信息审核中,待物业管理员审核,请耐心等待");

                                        bundle.putParcelable("data", data);
                                        startActivity(OpenDoorSuccessActivity.class, bundle);

                                        bean.setIsReal(IsReadEnum.REALING.getCode());
                                    }

                                    model.saveLoginBean(bean);
                                    Messenger.getDefault().sendNoMsg("message_idcheck_refresh");
                                    Messenger.getDefault().send(bean.getId(), "MESSAGE_HOME_REFRESH");

                                    finish();
                                }

                                @Override
                                public void onComplete() {
                                    super.onComplete();
                                    dismissDialog();
                                }
                            });
                } else if (status == 3) {
                    // Without a stored relative, no request is made: the filled entity, carrying
                    // realDetailEntity's id, is broadcast for the caller to use, and the screen
                    // finishes.
                    if (getMyRelateUserDetail == null) {
                        requestEntity.setId(realDetailEntity.getId());
                        request.setData(requestEntity);

                        Messenger.getDefault().send(requestEntity, "message_home_idcheck_refresh");
                        Messenger.getDefault().sendNoMsg("MESSAGE_MYREFRES_REFRESH");
                        finish();

                        return;
                    }

                    // Takes name, type and images from the new submission, and keeps type, rentImg
                    // and face image from the stored relative.
                    BaseRequest<UpdateUserRequestEntity> request1 = new BaseRequest<>();
                    UpdateUserRequestEntity userRequestEntity = new UpdateUserRequestEntity();
                    userRequestEntity.setId(getMyRelateUserDetail.getId());
                    userRequestEntity.setName(requestEntity.getName());
                    userRequestEntity.setIdType(requestEntity.getIdType());
                    userRequestEntity.setType(getMyRelateUserDetail.getType());
                    userRequestEntity.setRentImg(getMyRelateUserDetail.getRentImg());


                    userRequestEntity.setIdentity(requestEntity.getIdentity());
                    userRequestEntity.setIdentityIs(requestEntity.getIdentityIs());
                    userRequestEntity.setIdentityThe(requestEntity.getIdentityThe());
                    userRequestEntity.setFaceImageUrl(getMyRelateUserDetail.getFaceImageUrl());

                    request1.setData(userRequestEntity);
                    model.updateHomeUser(request1).compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .doOnSubscribe(IdRightCheckModel.this)
                            .subscribe(new ApiDisposableObserver<VoidEntity>(IdRightCheckModel.this) {
                                @Override
                                public void onResult(VoidEntity entity) {
                                    Messenger.getDefault().send(requestEntity, "message_home_idcheck_refresh");
                                    Messenger.getDefault().sendNoMsg("MESSAGE_MYREFRES_REFRESH");
                                    finish();
                                }
                            });
                } else {
                    // Hands the filled entity to RentDetailActivity as a parcelable and finishes,
                    // without calling the server here.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("data", requestEntity);
                    bundle.putString("tag", "addRelativeUser");

                    startActivity(RentDetailActivity.class, bundle);
                    finish();
                }
            }
        }.execute();
    }


    public class UIChangeObservable {
        //拍照
        public SingleLiveEvent<Void> pPicEvent = new SingleLiveEvent<>();
        //上传成功
        public SingleLiveEvent<Void> pUploadSuccess = new SingleLiveEvent<>();

        /**
         * Carries the URL of an image already on record, so the view can preview it instead of
         * picking a new one.
         */
        public SingleLiveEvent<String> pCheckPicEvent = new SingleLiveEvent<>();
        /**
         * Raised on each document-type switch so the view can change the image backgrounds.
         */
        public SingleLiveEvent imageBgChange = new SingleLiveEvent();
    }
}
