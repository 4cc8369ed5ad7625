/*
 * Detail screen. It builds its view model through the app factory and binds it to the layout. It
 * then copies three string extras from the starting Intent, content, title and addTime, into the
 * view model's observable fields for display.
 */
package com.tellaro.smartdoor.ui.detail;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityDetailBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * @Description: 详情页
 */
public class DetailActivity extends BaseActivity<ActivityDetailBinding, DetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_detail;
    }

    @Override
    public DetailViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(DetailViewModel.class);
    }

    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("详情");
        /**获取页面传参*/
        viewModel.content.set(getIntent().getStringExtra("content"));
        // getStringExtra returns null for a missing key, so an Intent without these extras leaves
        // the matching fields null.
        viewModel.title.set(getIntent().getStringExtra("title"));
        viewModel.addTime.set(getIntent().getStringExtra("addTime"));

    }

}
