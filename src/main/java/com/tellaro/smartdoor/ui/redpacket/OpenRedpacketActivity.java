/*
 * Shows a red-packet popup whose open button flips with a 3D turn while the claim request runs.
 * The packet arrives as a Parcelable intent extra in initParam, and initView sizes the window and
 * its container. A click handled in the ViewModel reaches this activity through uc.open, which
 * starts the animation and passes the stored packet back to the ViewModel's openRedpacket.
 */
package com.tellaro.smartdoor.ui.redpacket;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ScreenUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityOpenRedpacketBinding;
import com.tellaro.smartdoor.entity.response.UserLoginRedpackRespnseEntity;
import com.tellaro.smartdoor.utils.Rotate3dAnimation;

import me.goldze.mvvmhabit.base.BaseActivity;

public class OpenRedpacketActivity extends BaseActivity<ActivityOpenRedpacketBinding, OpenRedpacketViewModel> {

    public UserLoginRedpackRespnseEntity redpacket;

    @Override
    public void initParam() {
        super.initParam();
        // Read under the key "redpacket"; it is kept only to be handed to openRedpacket when the
        // open event fires.
        redpacket =getIntent().getParcelableExtra("redpacket");
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initView() {
        super.initView();
        // -1 is MATCH_PARENT for both width and height, so the window spans the screen while the
        // container below takes 70% of each side.
        getWindow().setLayout(-1, -1);
        ViewGroup.LayoutParams layoutParams = binding.container.getLayoutParams();
        // Example: a screen 1080 pixels wide gives a container 756 pixels wide; the int cast drops
        // any fraction.
        layoutParams.width=(int)(ScreenUtils.getScreenWidth()*0.7);
        layoutParams.height=(int)(ScreenUtils.getScreenHeight()*0.7);
        binding.container.setLayoutParams(layoutParams);
    }

    public void rotateOnYCoordinate() {
        // view的宽
        final float centerX = binding.open.getWidth() / 2.0f;
        //view的高
        final float centerY = binding.open.getHeight() / 2.0f;
        //构建3D对象
        Rotate3dAnimation rotate3dAnimation =
                new Rotate3dAnimation(0, 180, centerX, centerY, 0, Rotate3dAnimation.ROTATE_Y_AXIS, true);
        // A one-second turn from 0 to 180 degrees around the Y axis.
        rotate3dAnimation.setDuration(1000);
        //启动动画
        binding.open.startAnimation(rotate3dAnimation);
    }

    @Override
    public OpenRedpacketViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        OpenRedpacketViewModel viewModel = ViewModelProviders.of(this, factory).get(OpenRedpacketViewModel.class);
        return viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //LiveData的监听使用原则为：谁订阅（set方法），谁监听
        viewModel.uc.open.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The animation starts first and the request runs asynchronously, so the flip
                // plays while the claim is pending.
                rotateOnYCoordinate();
                viewModel.openRedpacket(redpacket);
            }
        });

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_open_redpacket;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
