/*
 * Login failure screen that counts down nine seconds and shows the remaining whole seconds through
 * the view model, then closes itself. The timer is cancelled in onDestroy so finish is not called
 * on a destroyed screen.
 */
package com.tellaro.smartdoor.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityLoginFailBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LoginFailActivity extends BaseActivity<ActivityLoginFailBinding, LoginFailViewModel> {

    private CountDownTimer timer;

    @Override
    public void initData() {
        super.initData();
        // 9000 ms matches the nine-second text the view model shows before the first tick.
        timer = new CountDownTimer(9000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds come from integer division, so 8999 ms left shows 8.
                viewModel.tiker.set(millisUntilFinished / 1000 + "秒后自动跳回密码登录");
            }

            @Override
            public void onFinish() {
                finish();
            }
        };
        timer.start();
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login_fail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginFailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LoginFailViewModel.class);
    }
}
