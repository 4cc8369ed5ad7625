/*
 * Opens the monitor list screen. It supplies the layout, the binding variable id and a
 * VideoWatchModel built through the app's factory. In initView it sets the title, requests the
 * monitor list with loading shown and hands itself to the view model.
 */
package com.tellaro.smartdoor.ui.watch;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityVideoWatchBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

public class VideoWatchActivity extends BaseActivity<ActivityVideoWatchBinding, VideoWatchModel> {
    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setTitleText("视频监控");
        viewModel.getVillageMonitorFindAll(true);
        viewModel.setActivityContext(this);
    }

    @Override
    public int initVariableId() {
        // Rows use the same variable id in itemBinding.
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_watch;
    }

    @Override
    public VideoWatchModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // ViewModelProviders scopes the instance to this activity, so a configuration change gets
        // back the same VideoWatchModel, with its list, adapter and handler.
        return ViewModelProviders.of(this, factory).get(VideoWatchModel.class);
    }

}
