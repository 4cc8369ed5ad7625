/*
 * Screen for account removal content. It inflates its layout, gets its view model from the
 * app-wide factory, binds it to the layout variable viewModel, and sets the title bar text in
 * initView.
 */
package com.tellaro.smartdoor.ui.deleteUser;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityUserRemoveAccountBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * @Description: 注销内容
 */
public class UserRemoveAccountActivity extends BaseActivity<ActivityUserRemoveAccountBinding, UserRemoveAccountViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_user_remove_account;
    }

    @Override
    public UserRemoveAccountViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(UserRemoveAccountViewModel.class);

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        // The view model must already exist at this point; calling super.initView first keeps the
        // base setup ahead of the title change.
        viewModel.setTitleText("注销内容");
    }
}
