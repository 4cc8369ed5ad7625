/*
 * Supplies the layout, a view model from the app factory bound as viewModel, and the toolbar title
 * 修改密码; all input checks and the request itself live in ForgetPasswordViewModel.
 */
package com.tellaro.smartdoor.ui.setting.forget;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityForgetPasswordBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Change password, opened from Settings.
 */
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding, ForgetPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public ForgetPasswordViewModel initViewModel() {
        // Scoped to the activity, so the view model, and the passwords typed into it, survive a
        // configuration change such as rotation.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ForgetPasswordViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("修改密码");
    }
}
