/*
 * Handles claiming a red packet: the open command only raises uc.open for the activity, which then
 * calls openRedpacket with its packet. That method sends a wallet-receive request built from the
 * logged-in user's village id and the packet's id. On a result it hands the received amount to
 * RedpacketDetailActivity and closes this screen; the close command just finishes.
 */
package com.tellaro.smartdoor.ui.redpacket;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.WalletReceiveRequestEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.entity.response.UserLoginRedpackRespnseEntity;
import com.tellaro.smartdoor.entity.response.WalletReceiveResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;

public class OpenRedpacketViewModel extends ToolbarViewModel<DataRepository> {


    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Events observed by OpenRedpacketActivity; open is raw-typed and carries no value.
     */
    public class UIChangeObservable {
        //点击按钮的时候调用
        public SingleLiveEvent open = new SingleLiveEvent();

    }


    public OpenRedpacketViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }


    /**
     * Defers to the activity, because the animation and the packet data both live there.
     */
    public BindingCommand openRedPacketCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.open.call();
        }
    });

    public BindingCommand closeOnClickCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });



    public void openRedpacket(UserLoginRedpackRespnseEntity redpacket){
        BaseRequest<WalletReceiveRequestEntity> walletLottery = new BaseRequest<>();
        WalletReceiveRequestEntity requestEntity = new WalletReceiveRequestEntity();
        // The user id comes from the cached login bean, the packet id from the entity passed in.
        requestEntity.setUserVillageId(model.getLoginBean().getId());
        requestEntity.setVillageRedpackId(redpacket.getVillageRedpackId());
        walletLottery.setData(requestEntity);
        // RxUtils supplies the threading and error mapping; doOnSubscribe(this) hands the
        // subscription to this ViewModel so it is tied to its lifecycle.
        model.walletReceive(walletLottery)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<WalletReceiveResponseEntity>(this, true) {
                    @Override
                    public void onResult(WalletReceiveResponseEntity walletReceiveResponseEntity) {
                        // The amount stays a String and is passed under "amount", the key
                        // RedpacketDetailActivity reads.
                        String receiveAmount = walletReceiveResponseEntity.getReceiveAmount();
                        Bundle bundle = new Bundle();
                        bundle.putString("amount",receiveAmount);
                        startActivity(RedpacketDetailActivity.class,bundle);
                        // Finishing after starting the detail screen replaces the popup with it.
                        finish();
                    }
                });
    }

    public LoginResponseEntity getLoginBean(){
        return model.getLoginBean();
    }
}
