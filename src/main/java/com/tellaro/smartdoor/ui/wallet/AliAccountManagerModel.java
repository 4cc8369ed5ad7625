/*
 * Lets the user view and change the Alipay account kept on the cached login record. The
 * constructor fills aliAccount from the repository's login bean. The submit command checks the
 * input, sends the account with the user id to the server, and on success writes the new value
 * back into the cached login bean before closing the screen. If no login bean is cached, both
 * paths show a toast and open LoginActivity instead.
 */
package com.tellaro.smartdoor.ui.wallet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.SetUserAlipayRequestEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.entity.response.UserAlipayResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.login.LoginActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AliAccountManagerModel extends ToolbarViewModel<DataRepository> {
    //支付宝账号
    public ObservableField<String> aliAccount = new ObservableField<>();

    public AliAccountManagerModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        LoginResponseEntity loginResponseEntity = repository.getLoginBean();
        // Here ObjectUtils.isEmpty acts as a null check on the cached login bean.
        if (ObjectUtils.isEmpty(loginResponseEntity)) {
            ToastUtils.showShort("请重新登录");
            // Construction still completes after this redirect, so aliAccount stays null.
            startActivity(LoginActivity.class);
        } else {
            aliAccount.set(loginResponseEntity.getAliPayAccount());
        }
    }

    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Null or zero-length input is rejected before any request, but whitespace such as " "
            // is not empty and would be sent as it is.
            if (ObjectUtils.isEmpty(aliAccount.get())) {
                ToastUtils.showShort("请输入支付宝账号");
                return;
            }
            // Reading the bean again at click time means the request and the later cache update
            // both use whatever bean is stored when the button is pressed.
            LoginResponseEntity loginResponseEntity = model.getLoginBean();
            if (ObjectUtils.isEmpty(loginResponseEntity)) {
                ToastUtils.showShort("请重新登录");
                startActivity(LoginActivity.class);
                return;
            }
            BaseRequest<SetUserAlipayRequestEntity> baseRequest = new BaseRequest<SetUserAlipayRequestEntity>();
            SetUserAlipayRequestEntity setUserAlipayRequestEntity = new SetUserAlipayRequestEntity();
            // This request identifies the user by getUserId, whereas the wallet screens send the
            // login bean's getId as a user-village id.
            setUserAlipayRequestEntity.setId(loginResponseEntity.getUserId());
            setUserAlipayRequestEntity.setAlipay(aliAccount.get());
            baseRequest.setData(setUserAlipayRequestEntity);

            model.setUserAlipay(baseRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(AliAccountManagerModel.this)
                    .subscribe(new ApiDisposableObserver<UserAlipayResponseEntity>(AliAccountManagerModel.this) {
                        @Override
                        public void onResult(UserAlipayResponseEntity userAlipayResponseEntity) {
                            ToastUtils.showShort("设置支付宝账号成功");
                            //更新登录数据的信息
                            loginResponseEntity.setAliPayAccount(aliAccount.get());
                            // Saving the updated bean is what lets ApplyDepositModel's Alipay
                            // check pass afterwards, because that check reads getAliPayAccount
                            // from the stored login bean.
                            model.saveLoginBean(loginResponseEntity);
                            finish();
                        }
                    });
        }
    });

}
