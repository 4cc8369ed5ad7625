/*
 * Hosts the wallet screen: it binds MyWalletModel to activity_my_wallet, puts an Alipay management
 * text button on the toolbar, and asks the view model to load the wallet when data initialisation
 * runs.
 */
package com.tellaro.smartdoor.ui.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityMyWalletBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding, MyWalletModel> {

    @Override
    public void initView() {
        super.initView();
        //初始化title
        viewModel.setTitleText("我的钱包");
        viewModel.setRightText("支付宝管理");
        viewModel.setRightTextVisible(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the network load. Until it returns, the view model's wallet field is null and the
        // withdraw command does nothing.
        viewModel.getWalletInfo();
    }

    @Override
    public MyWalletModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MyWalletModel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
