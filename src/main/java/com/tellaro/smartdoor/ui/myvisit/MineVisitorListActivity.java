/*
 * Hosts the visitor list. It places a MyVisitListFragment, with its left icon state set to 0, into
 * the container, and obtains a MineVisitorListModel from the app factory as its view model.
 */
package com.tellaro.smartdoor.ui.myvisit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityMineVisitorListBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 我的拜访灰客
 */
public class MineVisitorListActivity extends BaseActivity<ActivityMineVisitorListBinding,MineVisitorListModel> {



    @Override
    public void initView() {
        super.initView();
        MyVisitListFragment fragment = new MyVisitListFragment();
        // The fragment copies this value into its left icon visibility, where 0 equals
        // View.VISIBLE.
        fragment.setLeftIconState(0);
        getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commitAllowingStateLoss();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mine_visitor_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MineVisitorListModel initViewModel() {
        return ViewModelProviders.of(this,AppViewModelFactory.getInstance(getApplication()))
                .get(MineVisitorListModel.class);
    }


}
