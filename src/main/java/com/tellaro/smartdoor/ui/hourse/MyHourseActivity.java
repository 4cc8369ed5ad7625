/*
 * Lists the user's houses, or acts as a chooser, depending on the "tag" intent extra. initParam
 * reads the tag, and it must run before initView, which sets the view model's type and title from
 * it. initData then loads villages for CHOOSE and houses otherwise. The view model comes from
 * AppViewModelFactory and is bound as BR.viewModel.
 */
package com.tellaro.smartdoor.ui.hourse;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityMyHourseBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 我的房屋
 */
public class MyHourseActivity extends BaseActivity<ActivityMyHourseBinding, MyHourseModel> {
    public static final int DEFAULT = 0;
    public static final int CHOOSE = 1;
    private String tag;

    @Override
    public void initParam() {
        super.initParam();
        tag = getIntent().getStringExtra("tag");

    }

    @Override
    public void initView() {
        super.initView();
        // A missing or empty tag means DEFAULT, with a visible right icon built as an
        // android.resource URI from the package name and a fixed numeric resource id. "choose" and
        // "chooseVilledge" both mean CHOOSE and differ only in title. Any other tag sets neither
        // the type nor the title here.
        if (ObjectUtils.isEmpty(tag)) {
            viewModel.type = DEFAULT;
            viewModel.setTitleText("我的房屋");
            viewModel.rightIconUrl.set("android.resource://" + AppUtils.getAppPackageName()
                    + "/2131558438");
            viewModel.setRightIconVisible(View.VISIBLE);
        } else if ("choose".equals(tag)) {
            viewModel.type = CHOOSE;
            viewModel.setTitleText("选择房屋");
        } else if ("chooseVilledge".equals(tag)) {
            viewModel.type = CHOOSE;
            viewModel.setTitleText("选择小区");
        }

    }

    @Override
    public void initData() {
        super.initData();
        if (viewModel.type == CHOOSE) {
            viewModel.getMyVilledge();
        } else {
            viewModel.getMyHourse();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_hourse;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MyHourseModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MyHourseModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }
}
