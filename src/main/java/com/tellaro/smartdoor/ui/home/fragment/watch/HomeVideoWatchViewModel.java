/*
 * One camera card in the list: it holds a camera entry, opens the detail screen when tapped, and
 * initView configures and starts a UluPlayerView from the entry's live token data.
 */
package com.tellaro.smartdoor.ui.home.fragment.watch;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.ulucu.play.UluListenerManager;
import com.ulucu.play.UluPlayerView;
import com.ulucu.play.struct.UluCamera;
import com.ulucu.play.support.SystemUtils;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.helper.UluplaerHelper;
import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;
import com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailActivity;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeVideoWatchViewModel extends MultiItemViewModel<HomeVideoWatchModel> {
    public ObservableField<Boolean> isPlaying=new ObservableField<>();
    public VillageMonitorFindAllResponseEntity.ListBean item;

    public HomeVideoWatchViewModel(@NonNull HomeVideoWatchModel model) {
        super(model);
    }

    public BindingCommand onPlayClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * The card's camera entry is passed as a Parcelable under "data" to the detail screen.
     */
    public BindingCommand onItemClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", item);
            viewModel.startActivity(VideoWatchDetailActivity.class, bundle);
        }
    });
    public UluPlayerView mUluPlayerView;
    public VideoPlayLoadView mLoading;

    /**
     * mUluPlayerView and mLoading must already be set, as HomeVideoWatchViewAdapter does before
     * calling this. Without an item or live token data, nothing is configured.
     */
    public void initView(Context context) {
        if (item == null) return;
        UluplaerHelper uluplaerHelper = new UluplaerHelper(mUluPlayerView, mLoading);
        UluCamera camera = new UluCamera();
        VillageMonitorFindAllResponseEntity.ListBean.TokenDataLiveBean tokenDataLiveBean = item.getTokenDataLive();
        if (tokenDataLiveBean != null) {
            List<String> rate = tokenDataLiveBean.getRate();
            // The first rate entry wins, e.g. ["1200", ...] gives 1200; an empty or missing list
            // keeps 700.
            int rates = 700;
            if (!ObjectUtils.isEmpty(rate)) {
                rates = Integer.parseInt(rate.get(0));
            }
            // The channel id and the first rate must be numeric text, or Integer.parseInt throws
            // NumberFormatException.
            camera.setCamera(item.getDeviceSn(), Integer.parseInt(tokenDataLiveBean.getChannel_id()), rates);
            camera.setToken(tokenDataLiveBean.getDevice_token());
            camera.setOwner(item.getId());
            // Log reporting is set up with the app version and the camera owner before the player
            // starts.
            UluListenerManager.getInstance().initLogReport(SystemUtils.getAppVersion(context), camera.getOwner());
            mUluPlayerView.initPlayer(camera);
            uluplaerHelper.setPlayLisener();
        }
    }
}
