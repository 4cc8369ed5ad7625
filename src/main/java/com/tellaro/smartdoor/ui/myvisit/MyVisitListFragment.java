/*
 * Shows the visitor list page. It sets the toolbar title, the right icon and the left icon
 * visibility, then starts paging through MyVisitListModel. Whenever the view model signals that a
 * refresh or a load-more finished, it stops the matching animation of the refresh layout. It also
 * acts as a share listener: it shows a toast on a successful share and ignores start, error and
 * cancel.
 */
package com.tellaro.smartdoor.ui.myvisit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityMyVisitListBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 我的拜访灰客
 */
public class MyVisitListFragment extends BaseFragment<ActivityMyVisitListBinding, MyVisitListModel>
implements UMShareListener {

    /**
     * Left icon visibility. The host sets it through setLeftIconState before the fragment is
     * shown, and initView copies it into the view model; 0 means View.VISIBLE.
     */
    private int leftIconVisible;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_visit_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("访客列表");
        viewModel.setRightIconVisible(View.VISIBLE);
        // The right icon is given as an android.resource URI built from the package name and a
        // fixed resource id.
        viewModel.setRightIconUrl("android.resource://"+ AppUtils.getAppPackageName()+"/2131558438");
        viewModel.leftIconVisibleObservable.set(leftIconVisible);
    }

    @Override
    public void initData() {
        super.initData();
        //初始化分页
        viewModel.listPage();
    }


    @Override
    public MyVisitListModel initViewModel() {
        return ViewModelProviders.of(this,AppViewModelFactory.getInstance(getActivity().getApplication()))
                .get(MyVisitListModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Each event only ends the matching animation of the refresh layout; its payload is
        // ignored.
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object integer) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });

        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object integer) {
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });

    }


    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Only a successful share gives feedback; the other share callbacks are left empty.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        ToastUtils.showShort("邀请成功");
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {

    }



    public void setLeftIconState(int leftIconVisible) {
        this.leftIconVisible = leftIconVisible;
    }
}
