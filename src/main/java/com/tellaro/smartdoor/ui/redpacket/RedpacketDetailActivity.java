/*
 * Displays the amount of a claimed red packet. The amount comes in as an intent string extra, is
 * kept in a field during initParam, and is copied into the ViewModel's observable in initData so
 * the bound layout shows it.
 */
package com.tellaro.smartdoor.ui.redpacket;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityRedpacketDetailBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RedpacketDetailActivity extends BaseActivity<ActivityRedpacketDetailBinding, RedpacketDetailViewModel> {

    private String amount;

    @Override
    public void initParam() {
        super.initParam();
        // Null when the extra is absent; the observable then receives null instead of keeping its
        // empty default.
        amount =getIntent().getStringExtra("amount");
    }


    @Override
    public void initData() {
        super.initData();
        // Setting the observable updates whatever the layout binds to amount.
        viewModel.amount.set(amount);
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public RedpacketDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        RedpacketDetailViewModel viewModel = ViewModelProviders.of(this, factory).get(RedpacketDetailViewModel.class);
        return viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_redpacket_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
