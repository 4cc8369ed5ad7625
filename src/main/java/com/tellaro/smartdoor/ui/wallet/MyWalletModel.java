/*
 * Loads the current user's wallet and opens the withdrawal screen with its balance. getWalletInfo
 * requests the wallet for the cached login bean's id and stores the response in
 * getWalletResponseEntity. The submit command reads that field, so it only acts after the request
 * has succeeded. The toolbar's right text opens the Alipay account screen.
 */
package com.tellaro.smartdoor.ui.wallet;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.UserVillageIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetWalletResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MyWalletModel extends ToolbarViewModel<DataRepository> {
    //获取钱包信息
    public ObservableField<GetWalletResponseEntity> getWalletResponseEntity = new ObservableField<>();

    public MyWalletModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // wallet info not loaded yet
            if (getWalletResponseEntity.get() == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The key "income" must match what ApplyDepositActivity.initParam reads, and a null or
            // empty balance makes that screen close at once.
            bundle.putString("income", getWalletResponseEntity.get().getBalance());
            startActivity(ApplyDepositActivity.class,bundle);
        }
    });

    public  void  getWalletInfo(){
        BaseRequest<UserVillageIdRequestEntity> baseRequest = new BaseRequest<>();
        UserVillageIdRequestEntity entity = new UserVillageIdRequestEntity();
        // Uses getId, the same id that ApplyDepositModel sends when applying for a withdrawal.
        entity.setUserVillageId(model.getLoginBean().getId());
        baseRequest.setData(entity);
        model.getWallet(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(MyWalletModel.this)
                .subscribe(new ApiDisposableObserver<GetWalletResponseEntity>(MyWalletModel.this,false) {
                    @Override
                    public void onResult(GetWalletResponseEntity getWalletResponseEntity) {
                        // The qualifier is needed because the onResult parameter has the same name
                        // as the field and shadows it.
                        MyWalletModel.this.getWalletResponseEntity.set(getWalletResponseEntity);
                    }
                });

    }


    @Override
    protected void rightTextOnClick() {
        super.rightTextOnClick();
        ActivityUtils.startActivity(AliAccountManagerActivity.class);
    }






}
