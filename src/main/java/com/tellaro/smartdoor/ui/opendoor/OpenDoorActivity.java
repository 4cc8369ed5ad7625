/*
 * Shows a paged list of door-opening records, with pull-to-refresh and load-more. On start it
 * copies the "id" and "isVistorOpenLog" intent extras into OpenDoorModel and requests page 1. The
 * activity observes two single-shot events from the view model, and each one stops the matching
 * animation on the refresh layout. The layout binds to the view model through BR.viewModel.
 */
package com.tellaro.smartdoor.ui.opendoor;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityOpenDoorBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class OpenDoorActivity extends BaseActivity<ActivityOpenDoorBinding, OpenDoorModel> {

    @Override
    public void initParam() {
        super.initParam();
    }


    @Override
    public void initView() {
        super.initView();

        // A missing extra leaves id null, and the id goes into every page request as the visitor
        // id.
        viewModel.id = getIntent().getStringExtra("id");
        viewModel.isVistorOpenLog = getIntent().getBooleanExtra("isVistorOpenLog", false);
        viewModel.setTitleText("开门记录");
        // The first load uses page 1, also when a retained view model had loaded more pages, so
        // the record list is built from scratch.
        viewModel.page = 1;
        // The field is passed in so that this request and the page arithmetic in the refresh and
        // load-more commands start from the same number.
        viewModel.getOpenDoor(viewModel.page);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_open_door;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The factory supplies the DataRepository that OpenDoorModel's constructor needs, and
     * ViewModelProviders returns the same instance for this activity across configuration changes.
     */
    @Override
    public OpenDoorModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        OpenDoorModel viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(OpenDoorModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //下拉刷新完成
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Fired on every result, whether the page had records or not, so the pull-down
                // spinner always stops once the server answers.
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        //上拉加载完成
        viewModel.uc.finishLoadmore.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // Fired with the refresh event on every result, so whichever gesture started the
                // request ends its animation.
                binding.twinklingRefreshLayout.finishLoadmore();
            }
        });
    }

}
