/*
 * Holds the countdown text and back command for the login failure screen, and exposes the stored
 * login bean from the repository.
 */
package com.tellaro.smartdoor.ui.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class LoginFailViewModel extends BaseViewModel<DataRepository> {
    /**
     * Starts at nine seconds to match the activity's 9000 ms timer, which overwrites it on each
     * tick.
     */
    public ObservableField<String> tiker = new ObservableField<>("9秒后自动跳回密码登录");

    // 返回键
    public BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The back key closes the screen before the countdown ends.
            finish();

        }
    });

    public LoginFailViewModel(@NonNull Application application, DataRepository repo) {
        super(application, repo);
    }

    public LoginResponseEntity getLoginBean() {
        return model.getLoginBean();
    }
}
