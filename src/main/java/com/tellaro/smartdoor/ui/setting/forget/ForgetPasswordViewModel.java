/*
 * updatePassword checks the fields in a fixed order and stops at the first failure with a toast,
 * so only one message appears at a time. A passing form is sent as an UpdatePasswordRequestEntity
 * wrapped in a BaseRequest. On success the new password is stored locally and the screen closes.
 */
package com.tellaro.smartdoor.ui.setting.forget;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.entity.request.UpdatePasswordRequestEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Change password from Settings: old password, new password twice, then updatePassword.
 */
public class ForgetPasswordViewModel extends ToolbarViewModel<DataRepository> {

    /**
     * Each field starts as an empty string, so the checks below see "" rather than null before any
     * typing.
     */
    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> rePassword = new ObservableField<>("");

    public ForgetPasswordViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand submitOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            updatePassword();
        }
    });

    private void updatePassword() {
        if (TextUtils.isEmpty(oldPassword.get())) {
            ToastUtils.showShort("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPassword.get()) || TextUtils.isEmpty(rePassword.get())) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        // The same rule as registration: 6-12 letters and digits, not only one kind.
        if (!Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,12}$").matcher(newPassword.get()).find()) {
            // Reached for input such as "123456" (digits only), "abcdef" (letters only) or "abc12"
            // (too short); "abc123" passes.
            ToastUtils.showShort("密码格式不对");
            return;
        }
        // Compared only after the format check, so a mismatch is reported only for a well-formed
        // new password.
        if (!newPassword.get().equals(rePassword.get())) {
            ToastUtils.showShort("两次密码输入不一致");
            return;
        }
        BaseRequest<UpdatePasswordRequestEntity> baseRequest = new BaseRequest<>();
        UpdatePasswordRequestEntity entity = new UpdatePasswordRequestEntity();
        entity.setOldPassword(oldPassword.get());
        entity.setNewPassword(newPassword.get());
        // rePassword is sent along with newPassword even though the two are equal by this point.
        entity.setRePassword(rePassword.get());
        baseRequest.setData(entity);
        // doOnSubscribe(this) hands the subscription to this view model, and exceptionTransformer
        // turns request errors into the observer's error path rather than onResult.
        model.updatePassword(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity data) {
                        ToastUtils.showShort("修改密码成功");
                        // The login screen fills the stored password, so it follows the change.
                        model.savePassword(newPassword.get());
                        finish();
                    }
                });
    }
}
