/*
 * Screen that shows the visitor record list driven by MyVisitRecodeModel. initView sets the title
 * and, when Const.isProduce is true, an add icon. initData starts the first page load.
 * initViewObservable connects the model's finish events to twinklingRefreshLayout, so its refresh
 * and load-more animations stop when a response arrives.
 */
package com.tellaro.smartdoor.ui.myvisit;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityMyVisitBinding;
import com.tellaro.smartdoor.utils.Const;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MyVisitRecodeActivity extends BaseActivity<ActivityMyVisitBinding, MyVisitRecodeModel> {

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("访客记录");
        // When this flag is false, the right icon's visibility is left at the toolbar default.
        if (Const.isProduce) {
            viewModel.setRightIconVisible(View.VISIBLE);
            // An android.resource URI is built from the app package name and the title-bar plus.
            viewModel.setRightIconUrl("android.resource://" + AppUtils.getAppPackageName() + "/" + R.mipmap.icon_toolbar_add);
        }

    }

    @Override
    public void initData() {
        super.initData();
        // The model's page starts at 1, so this first call loads the first page, clearing any
        // rows.
        viewModel.getVisitLog();
    }

    @Override
    public MyVisitRecodeModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // Obtaining the model through the factory ties it to this activity's ViewModelStore, so it
        // survives configuration changes.
        return ViewModelProviders.of(this, factory).get(MyVisitRecodeModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Called once per response, whether or not a load-more was running.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_visit;
    }

    @Override
    public int initVariableId() {
        // This must match the variable id that the item bindings use.
        return BR.viewModel;
    }
}
