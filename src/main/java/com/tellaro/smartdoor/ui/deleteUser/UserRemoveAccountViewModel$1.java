package com.tellaro.smartdoor.ui.deleteUser;

import com.blankj.utilcode.util.ActivityUtils;
import com.tellaro.smartdoor.entity.VoidEntity;
import com.tellaro.smartdoor.ui.login.LoginActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.utils.ToastUtils;

class UserRemoveAccountViewModel$1 extends ApiDisposableObserver<VoidEntity> {
    final UserRemoveAccountViewModel viewModel;

    UserRemoveAccountViewModel$1(UserRemoveAccountViewModel viewModel, BaseViewModel baseViewModel) {
        super(baseViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void onResult(VoidEntity data) {
        // The stored token is cleared first, so the login screen starts signed out.
        this.viewModel.model.saveToken("");
        ActivityUtils.startActivity(LoginActivity.class);
        // Runs after the login screen is started, so login is the newest activity and the only one
        // kept.
        ActivityUtils.finishAllActivitiesExceptNewest();
        ToastUtils.showShort("注销成功");
        this.viewModel.finish();
    }
}
