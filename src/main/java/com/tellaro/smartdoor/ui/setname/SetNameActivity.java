/*
 * Activity for entering the name of a user to add. It sets the toolbar title, inflates
 * activity_set_name, and binds a SetNameModel to the layout's viewModel variable.
 */
package com.tellaro.smartdoor.ui.setname;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivitySetNameBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Description: 添加用户
 */
public class SetNameActivity extends BaseActivity<ActivitySetNameBinding, SetNameModel> {
    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("添加用户");
    }

    @Override
    public SetNameModel initViewModel() {
        // The app-wide factory is needed because SetNameModel's constructor takes a DataRepository
        // as well as the Application. ViewModelProviders keeps one instance per activity across
        // configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SetNameModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_name;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
