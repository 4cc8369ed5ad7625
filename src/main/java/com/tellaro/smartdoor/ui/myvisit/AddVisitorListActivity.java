/*
 * Hosts the add-visitor form. It reads an action string and a parcelable list entry from the
 * launching intent, then places a new AddVisitFragment carrying both into the container. Results
 * returning through onActivityResult are forwarded to UMShareAPI so that sharing started from the
 * form can complete.
 */
package com.tellaro.smartdoor.ui.myvisit;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.umeng.socialize.UMShareAPI;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityAddVisitorListBinding;
import com.tellaro.smartdoor.entity.response.VisitorLogPageResponseEntity;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 添加拜访灰客
 */
public class AddVisitorListActivity extends BaseActivity<ActivityAddVisitorListBinding,AddVisitorListModel> {

    private String action;

    private VisitorLogPageResponseEntity.ListBean listBean;
    @Override
    public void initParam() {
        super.initParam();
        // getStringExtra and getParcelableExtra return null when the key is absent, and the
        // fragment receives that null as is.
        action = getIntent().getStringExtra("action");
        listBean = getIntent().getParcelableExtra("bean");
    }

    @Override
    public void initView() {
        super.initView();
        AddVisitFragment fragment = new AddVisitFragment();
        fragment.action = action;
        fragment.listBean = listBean;
        fragment.setLeftIconState(0);
        // commitAllowingStateLoss lets the commit go through even after the activity's state was
        // saved, but the change is lost if that state is later restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.container,fragment).commitAllowingStateLoss();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_visitor_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AddVisitorListModel initViewModel() {
        return ViewModelProviders.of(this,AppViewModelFactory.getInstance(getApplication()))
                .get(AddVisitorListModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sharing library needs this result to finish its share flow and report back to its
        // listeners.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
