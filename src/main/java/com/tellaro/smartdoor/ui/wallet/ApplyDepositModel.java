/*
 * Drives the withdrawal form. It holds the entered amount and the balance text, and its submit
 * command checks, in order, that an Alipay account is set, that an amount was entered, and that
 * the amount parses to at least 50. Only then does it post a withdrawal request, closing the
 * screen on success. A missing Alipay account sends the user to AliAccountManagerActivity, and so
 * does the toolbar's right icon. The remark command only fires pAlertEvent and leaves the dialog
 * to ApplyDepositActivity.
 */
package com.tellaro.smartdoor.ui.wallet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.WithdrawalApplyRequestEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.math.BigDecimal;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ApplyDepositModel extends ToolbarViewModel<DataRepository> {

    /**
     * Events the activity observes, so the view model can trigger UI such as the remark dialog
     * without holding any views.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public ObservableField<Boolean> check = new ObservableField<>(true);
    //提现金额
    public ObservableField<String> withDrawMoney = new ObservableField<>("");
    //可用余额
    public ObservableField<String> income = new ObservableField<>();

    public ApplyDepositModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            LoginResponseEntity loginResponseEntity = model.getLoginBean();
            // Checked first, so a user without an Alipay account is redirected before the amount
            // is even looked at.
            if (ObjectUtils.isEmpty(loginResponseEntity.getAliPayAccount())) {
                ToastUtils.showShort("请设置支付宝账号");
                startActivity(AliAccountManagerActivity.class);
                return;
            }

            if (ObjectUtils.isEmpty(withDrawMoney.get())) {
                ToastUtils.showShort("请输入提现金额");
                return;
            }

            // The limit is inclusive. For example, "50" passes and "49.9" is rejected. A
            // non-numeric amount is rejected with a message.
            BigDecimal amount;
            try {
                amount = new BigDecimal(withDrawMoney.get());
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入正确的提现金额");
                return;
            }
            if (amount.compareTo(new BigDecimal(50)) < 0) {
                ToastUtils.showShort("提现金额需要大于50元");
                return;
            }

            BaseRequest<WithdrawalApplyRequestEntity> baseRequest = new BaseRequest<WithdrawalApplyRequestEntity>();
            WithdrawalApplyRequestEntity entity = new WithdrawalApplyRequestEntity();
            // The login bean's getId is sent as the user-village id, the same id
            // MyWalletModel.getWalletInfo uses.
            entity.setUserVillageId(loginResponseEntity.getId());
            // The raw entered string is sent, not the parsed BigDecimal, so "50.00" goes out
            // exactly as typed.
            entity.setAmount(withDrawMoney.get());
            baseRequest.setData(entity);
            //提交申请
            model.withdrawalApply(baseRequest)
                    .compose(RxUtils.schedulersTransformer())
                    .compose(RxUtils.exceptionTransformer())
                    .doOnSubscribe(ApplyDepositModel.this)
                    .subscribe(new ApiDisposableObserver<VoidEntity>(ApplyDepositModel.this) {
                        @Override
                        public void onResult(VoidEntity voidEntity) {
                            ToastUtils.showShort("提现成功");
                            finish();
                        }
                    });
        }
    });


    @Override
    protected void rightIconOnClick() {
        super.rightIconOnClick();
        // Tapping the toolbar's right icon opens the Alipay account screen.
        ActivityUtils.startActivity(AliAccountManagerActivity.class);

    }

    //ui点击
    public BindingCommand remarkOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.pAlertEvent.call();
        }
    });


    /**
     * A non-static inner class, so each instance belongs to one ApplyDepositModel.
     */
    public class UIChangeObservable {

        public SingleLiveEvent<Void> pAlertEvent = new SingleLiveEvent<>();
    }
}
