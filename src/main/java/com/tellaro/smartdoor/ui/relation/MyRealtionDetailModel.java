/*
 * Backs a profile detail screen built from the cached login record. The constructor copies phone,
 * type, address, head image and rent status into bindable fields. It then keeps rentStatus in step
 * with the message_refresh_rent channel. Commands open the rent detail, an info page or a help web
 * page, or raise avartLiveEvent for the view. uploadHeadImage sends a given image URL for the
 * current user. On success it updates and saves the cached login record and sends two refresh
 * messages with no payload.
 */
package com.tellaro.smartdoor.ui.relation;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.LoginIdImageRequestEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.rent_detail.RentDetailActivity;
import com.tellaro.smartdoor.ui.web.WebActivity;
import com.tellaro.smartdoor.ui.wuye.SingleLineCommonActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MyRealtionDetailModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> address = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();
    public ObservableField<String> imageUrl = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> type = new ObservableField<>();
    public ObservableField<String> info = new ObservableField<>();
    public ObservableField<String> signature = new ObservableField<>();
    public ObservableField<String> rentStatus = new ObservableField<>();
    /**
     * Field initializers run after super(application, model), so model is already set when this
     * line reads the login record.
     */
    public final LoginResponseEntity loginBean = model.getLoginBean();


    public BindingCommand uploadSuccessOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
           startActivity(RentDetailActivity.class);
        }
    });

    public BindingCommand infoOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // SingleLineCommonActivity receives the value renzheng under the key tag.
            bundle.putString("tag","renzheng");
            startActivity(SingleLineCommonActivity.class,bundle);
        }
    });

    /**
     * 帮助界面
     */
    public BindingCommand helpOnClickCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url","https://app.example//h5/help.html");
            startActivity(WebActivity.class,bundle);
        }
    });


    public MyRealtionDetailModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        phone.set(loginBean.getMobile());
        type.set(loginBean.getTypeStr());
        // A login code of 524 replaces the address with the house_exception string. Otherwise the
        // village and house names are joined with no separator.
        if (loginBean.getCode() == 524) {
            address.set(application.getString(R.string.house_exception));
        } else {
            address.set(loginBean.getVillageName() + loginBean.getHouseName());
        }
        imageUrl.set(loginBean.getHeadImage());
        rentStatus.set(loginBean.getRentStatus());
        // Rent status values posted on message_refresh_rent overwrite the bound field while this
        // view model stays registered.
        Messenger.getDefault().register(this, "message_refresh_rent", String.class, new BindingConsumer<String>() {
            @Override
            public void call(String rentStatus) {
            MyRealtionDetailModel.this.rentStatus.set(rentStatus);
            }
        });
    }

    /**
     * avartLiveEvent has no access modifier, so only code in this package can observe it.
     */
    public class UIChangeObservable {
        //头像点击
        SingleLiveEvent<Void> avartLiveEvent = new SingleLiveEvent<>();
    }

    //单击事件
    public BindingCommand avarClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.avartLiveEvent.call();
        }
    });

    /**
     * 上传头像
     * @param imageUrl
     */
    public void uploadHeadImage(String imageUrl) {
        BaseRequest<LoginIdImageRequestEntity> request = new BaseRequest<LoginIdImageRequestEntity>();
        LoginIdImageRequestEntity entity = new LoginIdImageRequestEntity();
        // The login record is fetched here for its id and kept, so the success callback can set
        // its head image and save it back.
        LoginResponseEntity loginResponseEntity = model.getLoginBean();
        entity.setId(loginResponseEntity.getId());
        entity.setImageUrl(imageUrl);
        request.setData(entity);
        model.uploadHeadImage(request)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(MyRealtionDetailModel.this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(MyRealtionDetailModel.this) {
                    @Override
                    public void onResult(VoidEntity voidEntity) {
                        ToastUtils.showShort("上传头像成功");
                        //刷新本地缓存
                        loginResponseEntity.setHeadImage(imageUrl);
                        model.saveLoginBean(loginResponseEntity);
                        Messenger.getDefault().sendNoMsg("MESSAGE_MYREFRES_REFRESH");
                        Messenger.getDefault().sendNoMsg("MESSAGE_MY_FUNCTION_REFRESH");
                    }
                });
    }

}
