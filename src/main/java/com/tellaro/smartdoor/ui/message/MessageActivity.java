/*
 * Runs the message list screen: it binds the activity_message layout to a MessageModel that
 * AppViewModelFactory supplies, sets up the toolbar and starts the first page load. It then
 * observes three one-shot events on the model. Two of them stop the pull-to-refresh and load-more
 * spinners of twinklingRefreshLayout. The third opens a confirmation dialog whose positive button
 * calls clearMessageReadStatus.
 */
package com.tellaro.smartdoor.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityMessageBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class MessageActivity extends BaseActivity<ActivityMessageBinding, MessageModel> {
    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("消息");
        viewModel.setRightText("清除未读");
        // The right-hand toolbar text is the mark-all-read action; tapping it reaches
        // MessageModel.rightTextOnClick, which fires onMessageClear.
        viewModel.setRightTextVisible(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        // Only this first load passes true, so it alone asks for a loading indicator; refresh and
        // load-more pass false because the refresh layout already shows progress.
        viewModel.getSystemMessage(true);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MessageModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the model to this activity, so the loaded list and page
        // counter survive configuration changes.
        return ViewModelProviders.of(this, factory).get(MessageModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //下拉刷新完成
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        //上拉加载完成
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });


        viewModel.uc.onMessageClear.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Only the positive button triggers the server call; the negative button just
                // closes the dialog.
                new MaterialDialog.Builder(MessageActivity.this).title("提示").content("是否设置全部未读消息已读").onPositive((dialog, action) -> viewModel.clearMessageReadStatus()).positiveText("确定").negativeText("取消").show();
            }
        });
    }


}
