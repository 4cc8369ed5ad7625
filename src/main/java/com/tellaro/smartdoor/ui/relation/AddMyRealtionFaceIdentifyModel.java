/*
 * Backs the face-photo screen. The activity writes a local compressed selfie path into idSelfUrl,
 * and submit uploads that file through UploadHelper on an AsyncTask. With no user record in data,
 * the resulting URL is sent on message_face_url_send and the screen finishes. Otherwise the user
 * record is first updated with the new face URL, and the same message and finish follow only after
 * the server call succeeds. btnText doubles as a state flag: it switches between the upload and
 * re-upload labels and gates both the photo picker and what submit does.
 */
package com.tellaro.smartdoor.ui.relation;

import android.app.Application;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.UpdateUserRequestEntity;
import com.tellaro.smartdoor.entity.response.GetMyHouseResponseEntity;
import com.tellaro.smartdoor.entity.response.GetMyUserResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.Const;
import com.tellaro.smartdoor.utils.UploadHelper;

import java.util.concurrent.ConcurrentHashMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddMyRealtionFaceIdentifyModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> type = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableInt chooseAddressRightIcon = new ObservableInt();
    public GetMyUserResponseEntity data;
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * The activity resets this timestamp after each new photo, so it changes whenever idSelfUrl
     * gets a new file.
     */
    public ObservableField<String> selfSignature = new ObservableField<>("" + System.currentTimeMillis());
    public ObservableField<String> idSelfUrl = new ObservableField<>();

    public ObservableField<String> btnText = new ObservableField<>();

    public AddMyRealtionFaceIdentifyModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // 注册消息
        Messenger.getDefault().register(this, "choose_house", String.class, s -> {
            // The chosen house arrives as JSON on choose_house; its id goes to houseId and its
            // name to address.
            GetMyHouseResponseEntity data = new Gson().fromJson(s, GetMyHouseResponseEntity.class);
            this.houseId = data.getId();
            address.set(data.getHouseName());
        });
        // 非生产环境测试使用，省去每次填写的麻烦
        if (!Const.isProduce) {
            address.set(model.getLoginBean().getAddress());
            chooseAddressRightIcon.set(4);
        }

    }

    // 提交按钮点击
    public BindingCommand submitOnClickCommand = new BindingCommand<>(() -> {
        // 检测数据是否填写完整
            if (btnText.get().equals("重新上传")) {
                // 清除数据，并修改上传按钮状态
                idSelfUrl.set(null);
                // In re-upload state, submit only clears the photo and returns to upload state, so
                // the next photo-button press opens the picker again; nothing is uploaded on this
                // press.
                btnText.set("上传");
            } else {
                // In upload state, an empty path blocks submit; initView leaves idSelfUrl empty
                // when no faceUrl extra was passed.
                if (TextUtils.isEmpty(idSelfUrl.get())) {
                    ToastUtils.showShort("请上传自拍照");
                    return;
                }
                uploadFaceImageUrl();
            }
    });

    // 点击上传自拍按钮监听
    public BindingCommand onselfBindingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both commands call equals on btnText directly, so they rely on the activity's
            // initView having set it before any click.
            if (!btnText.get().equals("上传")) {
                return;
            }
            // The activity answers pPicEvent with a camera-or-album sheet and later writes the
            // compressed file path back into idSelfUrl.
            uc.pPicEvent.call();
        }
    });

    /**
     * In this class, houseId is assigned only by the choose_house message.
     */
    public String houseId;

    public class UIChangeObservable {
        /**
         * The activity answers pTypeCaller with a user-type sheet that writes into type; nothing
         * in this class fires it.
         */
        public SingleLiveEvent<Void> pTypeCaller = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> pPicEvent = new SingleLiveEvent<>();
    }

    private void uploadFaceImageUrl() {
        // The upload runs on the background thread and onPostExecute continues on the main thread.
        // The result map is keyed by the local path, so idSelfUrl must keep the same value until
        // the task finishes.
        new AsyncTask<Void, Void, ConcurrentHashMap<String, UploadHelper.UpLoadResponse>>() {
            @Override
            protected ConcurrentHashMap<String, UploadHelper.UpLoadResponse> doInBackground(Void... maps) {
                // 上传自拍照
                return (new UploadHelper()).upload(getApplication(), idSelfUrl.get());
            }

            @Override
            protected void onPostExecute(ConcurrentHashMap<String, UploadHelper.UpLoadResponse> map) {
                super.onPostExecute(map);
                if (!map.containsKey(idSelfUrl.get())) {
                    // 图片未上传成功
                    dismissDialog();
                    ToastUtils.showShort("图片未上传成功");
                    return;
                }
                UploadHelper.UpLoadResponse response = map.get(idSelfUrl.get());
                if (response.isSuccess()) {
                    // 上传成功拿到结果请求后台
                    String faceImageUrl = response.getUrl();
                    // 无用户数据时直接返回图片地址
                    if(ObjectUtils.isEmpty(data)){
                        dismissDialog();
                        Messenger.getDefault().send(faceImageUrl,"message_face_url_send");
                        finish();
                        return;
                    }
                    BaseRequest<UpdateUserRequestEntity> request = new BaseRequest<UpdateUserRequestEntity>();
                    UpdateUserRequestEntity entity = new UpdateUserRequestEntity();
                    // Every identity field is copied from data unchanged; only faceImageUrl takes
                    // the new value.
                    entity.setId(data.getId());
                    entity.setName(data.getName());
                    entity.setIdType(data.getIdType());
                    entity.setType(data.getType());
                    entity.setRentImg(data.getRentImg());
                    entity.setIdentity(data.getIdentity());
                    entity.setIdentityIs(data.getIdentityIs());
                    entity.setIdentityThe(data.getIdentityThe());
                    entity.setFaceImageUrl(faceImageUrl);
                    request.setData(entity);
                   // The subscription is handed to the view model through doOnSubscribe. The
                   // message and finish run only in onResult, so a failed update leaves the screen
                   // open.
                   model.updateHomeUser(request)
                            .compose(RxUtils.schedulersTransformer())
                            .compose(RxUtils.exceptionTransformer())
                            .doOnSubscribe(AddMyRealtionFaceIdentifyModel.this)
                            .subscribe(new ApiDisposableObserver<VoidEntity>(AddMyRealtionFaceIdentifyModel.this) {
                                @Override
                                public void onResult(VoidEntity voidEntity) {
                                    Messenger.getDefault().send(faceImageUrl,"message_face_url_send");
                                    finish();
                                }
                            });
                } else {
                    dismissDialog();
                    ToastUtils.showShort("图片未上传成功");
                }
            }
        }.execute();
    }

}
