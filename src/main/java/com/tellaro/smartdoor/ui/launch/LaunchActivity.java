/*
 * Splash screen that counts down five seconds and shows the remaining whole seconds through the
 * view model. It then opens the home screen when a token is stored, or the login screen otherwise,
 * and closes itself.
 */
package com.tellaro.smartdoor.ui.launch;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityLaunchBinding;
import com.tellaro.smartdoor.ui.home.HomeActivity;
import com.tellaro.smartdoor.ui.login.LoginActivity;

import me.goldze.mvvmhabit.base.BaseActivity;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding, LaunchViewModel> {

    private CountDownTimer timer;

    @Override
    public void initData() {
        super.initData();
        // 5000 ms in total, with a tick every 1000 ms.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms left shows "4秒".
                viewModel.tiker.set(millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                if (!TextUtils.isEmpty(viewModel.getToken())) {
                    viewModel.startActivity(HomeActivity.class);
                } else {
                    viewModel.startActivity(LoginActivity.class);
                }
                // Finishing removes the splash from the back stack so Back cannot return to it.
                finish();
            }
        };
        timer.start();

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending onFinish from launching a screen after this activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_launch;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LaunchViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(LaunchViewModel.class);
    }

}
