/*
 * Collects a new household member's name, phone, type, address and face picture through bound
 * fields, checks them when the toolbar's right text is tapped, uploads the picture on a background
 * task, then sends an add-member request carrying the returned image URL. Const.isProduce decides
 * where the house comes from: in that mode it arrives as a message from the house picker,
 * otherwise it is the login record's own id and address. Picking the type and the picture is
 * handed to the view through the triggers in uc. On success it broadcasts a refresh token and
 * closes the screen.
 */
package com.tellaro.smartdoor.ui.relation;

import android.app.Application;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.enums.UserTypeEnum;
import com.tellaro.smartdoor.entity.request.AddMyUserRequestEntity;
import com.tellaro.smartdoor.entity.response.GetMyHouseResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.hourse.MyHourseActivity;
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

public class AddRealtionModel extends ToolbarViewModel<DataRepository> {

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> type = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    //显示隐藏选择地址的icon
    public ObservableInt chooseAddressRightIcon = new ObservableInt();

    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableField<String> selfSignature = new ObservableField<>(System.currentTimeMillis() + "");
    /**
     * Holds the value given to the uploader; the same value is later the key used to find this
     * picture's result in the returned map.
     */
    public ObservableField<String> idSelfUrl = new ObservableField<>();

    //房屋ID
    public String houseId;
    public AddRealtionModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        // A chosen house arrives as a JSON string and is parsed into GetMyHouseResponseEntity;
        // houseId feeds the request and the house name becomes the shown address.
        Messenger.getDefault().register(this, "choose_house", String.class, (data) -> {
            GetMyHouseResponseEntity entity = new Gson().fromJson(data,GetMyHouseResponseEntity.class);
            houseId = entity.getId();
            address.set(entity.getHouseName());
        });

        // Outside isProduce the address is fixed from the login record and the picker icon is
        // hidden, which matches addressOnClickCommand doing nothing in that mode.
        if (!Const.isProduce){
            address.set(repository.getLoginBean().getAddress());
            this.chooseAddressRightIcon.set(View.INVISIBLE);
        }
    }

    //地址的点击事件
    public BindingCommand addressOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (Const.isProduce){
                Bundle bundle = new Bundle();
                // The "choose" tag is passed to MyHourseActivity along with the start request.
                bundle.putString("tag","choose");
                startActivity(MyHourseActivity.class,bundle);
            }
        }
    });
    //选择类型的点击事件
    public BindingCommand typeOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The view observes this event and is expected to fill type with one of the
            // UserTypeEnum messages, since only those map to a code below.
            uc.pTypeCaller.call();

        }
    });

    //图片选择的事件
    public BindingCommand onselfBindingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            uc.pPicEvent.call();
        }
    });


    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        // Checks run in the order name, phone, type, house, picture; the first empty one shows its
        // toast and returns, so no upload or request starts.
        if (ObjectUtils.isEmpty(name.get())){
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (ObjectUtils.isEmpty(phone.get())){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (ObjectUtils.isEmpty(type.get())){
            ToastUtils.showShort("请输入类型");
            return;
        }

        if (Const.isProduce){
            if (ObjectUtils.isEmpty(houseId)){
                ToastUtils.showShort("请选择地址");
                return;
            }
        }else {
            // Here houseId is always replaced by the login record's id, whatever the choose_house
            // message set earlier.
            houseId = model.getLoginBean().getId();
        }

        if (ObjectUtils.isEmpty(idSelfUrl.get())){
            ToastUtils.showShort("请上传人脸图");
            return;
        }

        UserTypeEnum[] userTypes = UserTypeEnum.values();
        String finalTypeValue = null;
        // Matches the shown label to an enum message to get its code; the loop does not stop, so
        // the last match wins, and with no match finalTypeValue stays null and null is sent as the
        // type.
        for (UserTypeEnum ute : userTypes) {
            if (ute.getMessage().equals(type.get())){
                finalTypeValue = ute.getCode();
            }
        }


        //1.上传人脸图
        showDialog();
        // The anonymous task can only capture effectively final locals, and finalTypeValue is
        // reassigned in the loop, so it is copied first.
        String finalTypeValue1 = finalTypeValue;
        new AsyncTask<Void, Void, ConcurrentHashMap<String, UploadHelper.UpLoadResponse>>() {
            @Override
            protected ConcurrentHashMap<String, UploadHelper.UpLoadResponse> doInBackground(Void... voids) {
                // The upload runs off the main thread; onPostExecute then runs on the main thread
                // with the resulting map.
                return new UploadHelper().upload(getApplication(), idSelfUrl.get());
            }

            @Override
            protected void onPostExecute(ConcurrentHashMap<String, UploadHelper.UpLoadResponse> map) {
                super.onPostExecute(map);
                // A missing entry and a failed entry lead to the same toast, and both close the
                // loading dialog.
                if (map.containsKey(idSelfUrl.get())) {
                    UploadHelper.UpLoadResponse response = map.get(idSelfUrl.get());
                    if (response.isSuccess()) {
                        //2.图片上传成功
                        String houseId_url = response.getUrl();
                        //后续开始请求接口
                        dismissDialog();
                        // The face image URL from the upload replaces the local value in the
                        // request, together with the checked fields and houseId.
                        BaseRequest<AddMyUserRequestEntity> request = new BaseRequest<>();
                        AddMyUserRequestEntity entity = new AddMyUserRequestEntity();
                        entity.setName(name.get());
                        entity.setMobile(phone.get());
                        entity.setType(finalTypeValue1);
                        entity.setFaceImg(houseId_url);
                        entity.setHouseId(houseId);
                        request.setData(entity);
                        model.addMyUser(request)
                                .compose(RxUtils.schedulersTransformer())
                                .compose(RxUtils.exceptionTransformer())
                                .doOnSubscribe(AddRealtionModel.this)
                                .subscribe(new ApiDisposableObserver<VoidEntity>(AddRealtionModel.this) {

                                    @Override
                                    public void onResult(VoidEntity entity) {
                                        // Listeners of this token are told to refresh before the
                                        // screen closes.
                                        Messenger.getDefault().sendNoMsg("MESSAGE_MYREFRES_REFRESH");
                                        ToastUtils.showShort("添加成功");
                                        finish();
                                    }
                                });
                    } else {
                        dismissDialog();
                        //图片未上传成功
                        ToastUtils.showShort("图片未上传成功");
                        return;
                    }
                }else {
                    dismissDialog();
                    //图片未上传成功
                    ToastUtils.showShort("图片未上传成功");
                }

            }
        }.execute();
    }

    /**
     * Void events that carry no data; call() only signals the view to open the type picker or the
     * picture picker.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Void> pTypeCaller = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> pPicEvent = new SingleLiveEvent<>();
    }



}
