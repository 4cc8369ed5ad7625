/*
 * Hosts the personal repair start screen: it gets a ManagerMentSelfRepairModel from
 * AppViewModelFactory, inflates activity_manager_ment_self, binds the model under BR.viewModel and
 * sets the toolbar title once the base view setup has run.
 */
package com.tellaro.smartdoor.ui.wuye.repair.self;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityManagerMentSelfBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class ManagerMentSelfRepaireActivity extends BaseActivity<ActivityManagerMentSelfBinding, ManagerMentSelfRepairModel> {

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("个人维修");
    }

    @Override
    public ManagerMentSelfRepairModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders keeps the same model instance for this activity across configuration
        // changes.
        return ViewModelProviders.of(this, factory).get(ManagerMentSelfRepairModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_manager_ment_self;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
