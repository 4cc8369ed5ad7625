package com.tellaro.smartdoor.ui.deleteUser;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.login.LoginActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Account removal: shows what removal means and, on confirmation, asks the server to delete the
 * signed-in user (clientApi/user/deleteUser).
 */
public class UserRemoveAccountViewModel extends ToolbarViewModel<DataRepository> {

    public UserRemoveAccountViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand onRemoveClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            deleteUser();
        }
    });

    public void deleteUser() {
        BaseRequest<VoidEntity> baseRequest = new BaseRequest<>();
        baseRequest.setData(new VoidEntity());
        model.deleteUser(baseRequest)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VoidEntity>(this) {
                    @Override
                    public void onResult(VoidEntity data) {
                        // The stored token is cleared first, so the login screen starts signed out.
                        model.saveToken("");
                        ActivityUtils.startActivity(LoginActivity.class);
                        // Runs after the login screen is started, so login is the newest activity
                        // and the only one kept.
                        ActivityUtils.finishAllActivitiesExceptNewest();
                        ToastUtils.showShort("注销成功");
                        finish();
                    }
                });
    }
}
