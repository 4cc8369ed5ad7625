/*
 * Hosts the Alipay account screen: it inflates activity_aliaccount_manager, binds
 * AliAccountManagerModel to the layout's viewModel variable and sets the toolbar title, while the
 * view model does all loading and submitting.
 */
package com.tellaro.smartdoor.ui.wallet;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityAliaccountManagerBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class AliAccountManagerActivity extends BaseActivity<ActivityAliaccountManagerBinding, AliAccountManagerModel> {



    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("支付宝管理");
    }


    @Override
    public AliAccountManagerModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The shared factory supplies the DataRepository that AliAccountManagerModel's
        // two-argument constructor needs, which a provider without a factory could not pass in.
        return ViewModelProviders.of(this, factory).get(AliAccountManagerModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_aliaccount_manager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
