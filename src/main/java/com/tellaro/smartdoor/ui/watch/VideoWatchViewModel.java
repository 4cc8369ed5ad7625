/*
 * One row of the monitor list. The adapter fills its view fields on bind and calls initView, which
 * shows only the player matching the item's brand. For YLK, initView configures the UluPlayerView
 * from tokenDataLive; for YS, it installs a listener so the ijk stream starts once prepared. A
 * play tap starts YLK playback directly, or goes through the parent's deviceVideoStart for YS. A
 * row tap opens the brand's detail screen for online devices.
 */
package com.tellaro.smartdoor.ui.watch;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ObjectUtils;
import com.ulucu.play.UluListenerManager;
import com.ulucu.play.UluPlayerView;
import com.ulucu.play.struct.UluCamera;
import com.ulucu.play.support.SystemUtils;
import com.tellaro.smartdoor.entity.enums.VideoPlayBrandType;
import com.tellaro.smartdoor.entity.response.GetDeviceVideoActionResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.helper.UluplaerHelper;
import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;
import com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailActivity;
import com.tellaro.smartdoor.ui.watch.ys.YsVideoWatchDetailActivity;
import com.tellaro.smartdoor.view.ijk.VideoPlayerFrame;
import com.tellaro.smartdoor.view.ijk.VideoPlayerListener;

import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class VideoWatchViewModel extends MultiItemViewModel<VideoWatchModel> {
    //流视频播放对象 ylk
    public UluPlayerView mUluPlayerView;
    public VideoPlayLoadView mLoading;
    //开始视频流响应
    public GetDeviceVideoActionResponseEntity getDeviceVideoActionResponseEntity;
    //流视频播放对象 萤石
    public FrameLayout rlVideoViewLayout;
    /**
     * Assigned by the adapter on each bind and null before that, which lets setYsPlayStatus skip
     * rows that were never shown.
     */
    public VideoPlayerFrame ijkVideoView;
    /**
     * The server record for this row. It is null for the empty placeholder row, and both
     * setPlayStatus and initView skip rows without it.
     */
    public VillageMonitorFindAllResponseEntity.ListBean item;
    //定义一个播放状态
    public ObservableField<Boolean> isPlaying = new ObservableField<>();

    public VideoWatchViewModel(@NonNull VideoWatchModel viewModel) {
        super(viewModel);
    }


    /**
     * 播放按钮
     */
    public BindingCommand onPlayClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The row must still be in the parent list. An index of -1 means it was removed, and
            // the tap is ignored.
            int positionIndex = viewModel.observableList.indexOf(VideoWatchViewModel.this);
            if (positionIndex == -1) {
                return;
            }
            // A YLK row without tokenDataLive has no initialized player, so it does nothing.
            if (VideoPlayBrandType.YLK.getCode() == item.getBrandType() && item.getTokenDataLive() == null) {
                return;
            }
            // isPlaying is set as soon as a start is attempted, whether or not playback later
            // succeeds.
            isPlaying.set(true);
            VideoWatchViewModel watchViewModel = viewModel.observableList.get(positionIndex);
            Integer brandType = watchViewModel.item.getBrandType();
            if (VideoPlayBrandType.YLK.getCode() == brandType) {
                mUluPlayerView.play();
            } else if (VideoPlayBrandType.YS.getCode() == brandType) {
                // A YS start goes through the server, and the stream loads only after the URL
                // check passes. A brand that is neither YLK nor YS only gets isPlaying set.
                viewModel.deviceVideoStart(watchViewModel);
            }

        }
    });

    /**
     * 跳转到详情处理
     */
    public BindingCommand onItemClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Offline devices open nothing. Otherwise the whole item goes into the bundle as a
            // Parcelable under "data": YS opens its own detail screen, and every other brand opens
            // the common one.
            boolean isDeviceOnline = item.isOnline();
            if (!isDeviceOnline) {
                return;
            }
            Integer brandType = item.getBrandType();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", item);
            if (brandType == VideoPlayBrandType.YS.getCode()) {
                viewModel.startActivity(YsVideoWatchDetailActivity.class, bundle);
            } else {
                viewModel.startActivity(VideoWatchDetailActivity.class, bundle);
            }
        }
    });

    public void initView(Context context, VideoWatchViewModel videoWatchViewModel) {
        if (item == null) {
            return;
        }
        Integer brandType = item.getBrandType();
        // Both players are hidden first, so a recycled row does not keep the previous brand's
        // player visible. Then only the matching one is shown.
        ijkVideoView.setVisibility(View.GONE);
        mUluPlayerView.setVisibility(View.GONE);
        if (VideoPlayBrandType.YLK.getCode() == brandType) {
            mUluPlayerView.setVisibility(View.VISIBLE);
            UluplaerHelper mPlayerHelper = new UluplaerHelper(mUluPlayerView, mLoading);
            UluCamera baseUluCamera = new UluCamera();
            VillageMonitorFindAllResponseEntity.ListBean.TokenDataLiveBean tokenDataLive = item.getTokenDataLive();
            // Without tokenDataLive the player stays visible but is never initialized, and no
            // listener is registered.
            if (tokenDataLive != null) {
                List<String> rate = tokenDataLive.getRate();
                // The rate defaults to 700 when the token lists none; otherwise the first entry is
                // parsed. Example: ["1200","700"] gives 1200. A non-numeric entry throws
                // NumberFormatException, as does a non-numeric channel_id below.
                int rateInt = 700;
                if (!ObjectUtils.isEmpty(rate)) {
                    rateInt = Integer.parseInt(rate.get(0));
                }
                baseUluCamera.setCamera(item.getDeviceSn(), Integer.parseInt(tokenDataLive.getChannel_id()), rateInt);
                baseUluCamera.setToken(tokenDataLive.getDevice_token());
                baseUluCamera.setOwner(item.getId());
                UluListenerManager.getInstance().initLogReport(SystemUtils.getAppVersion(context), baseUluCamera.getOwner());
                mUluPlayerView.initPlayer(baseUluCamera);
                //注册监听回调
                mPlayerHelper.setPlayLisener();
            }
        } else if (VideoPlayBrandType.YS.getCode() == brandType) {
            ijkVideoView.setVisibility(View.VISIBLE);
            ijkVideoView.setVideoListener(new VideoPlayerListener() {
                @Override
                public void onPrepared(IMediaPlayer mp) {
                    // Reached after the URL check has set the path and called load: the loading
                    // view switches to success and playback starts.
                    videoWatchViewModel.mLoading.loadingSuccess();
                    ijkVideoView.start();
                }

                @Override
                public void onBufferingUpdate(IMediaPlayer mp, int percent) {

                }

                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    // On any playback error, the frame is stopped and released, as in
                    // setYsPlayStatus on destroy.
                    ijkVideoView.stop();
                    ijkVideoView.release();
                    return false;
                }

                @Override
                public boolean onInfo(IMediaPlayer mp, int arg1, int arg2) {
                    return false;
                }

                @Override
                public void onCompletion(IMediaPlayer mp) {

                }

                @Override
                public void onSeekComplete(IMediaPlayer mp) {

                }

                @Override
                public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {

                }
            });
        }
    }
}
