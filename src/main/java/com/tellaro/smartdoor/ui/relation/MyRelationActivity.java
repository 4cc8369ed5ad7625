/*
 * Hosts the relations screen: it links the tab strip and the view pager both ways, binds the pager
 * adapter, and loads the selected tab once data init runs. Each end-date event from the view model
 * opens a date picker, and the picked date goes to updateEndTime for the same row.
 */
package com.tellaro.smartdoor.ui.relation;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityMyRelationBinding;
import com.tellaro.smartdoor.ui.viewpager.adapter.MyRealtionBindingAdapter;
import com.tellaro.smartdoor.utils.Const;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MyRelationActivity extends BaseActivity<ActivityMyRelationBinding, MyRealtionModel> {

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("我的关系");

        // When Const.isProduce is false the add icon starts hidden; a later page selection can
        // still show it through onPageSelectedCommand.
        if(!Const.isProduce){
            //不显示加号
            viewModel.setRightIconAddUserVisible(View.GONE);
        }

        // setupWithViewPager makes tab taps move the pager, and the page change listener makes
        // swipes move the tab indicator.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.setAdapter(new MyRealtionBindingAdapter());
    }

    @Override
    public void initData() {
        super.initData();
        // Loads the tab at the view model's current position, which is 0 on a fresh view model.
        viewModel.getMyReation();
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_relation;
    }

    @Override
    public MyRealtionModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MyRealtionModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        MyRelationActivity myRelationActivity = MyRelationActivity.this;
        // A new picker is built for each event, so its callback holds the row model that event was
        // raised for.
        viewModel.uc.onTimeChanged.observe(this, model -> {
            TimePickerView pvTime = new TimePickerBuilder(myRelationActivity, (date, v) -> {
                viewModel.updateEndTime(model,date);
            }).build();
            pvTime.show();
        });
    }
}
