/*
 * Plays a monitor stream for the item passed in the intent. If the item already has a liveId, its
 * URL is loaded directly. Otherwise the view model asks the server to start the stream, its
 * startPlay event posts a message to a handler, and the handler polls the URL with background HTTP
 * GETs until one returns 200, then loads the player. Playback starts in onPrepared. onStop
 * releases the player, and also stops the server stream when this screen started it; onRestart
 * runs play again.
 */
package com.tellaro.smartdoor.ui.watch.ys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityYsVideoWatchDetailBinding;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.view.ijk.VideoPlayerListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;

import me.goldze.mvvmhabit.base.BaseActivity;

import okhttp3.Response;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class YsVideoWatchDetailActivity extends BaseActivity<ActivityYsVideoWatchDetailBinding, YsVideoWatchDetailViewModel> {
    /**
     * Read from the "data" extra in initParam, before initView uses it.
     */
    private VillageMonitorFindAllResponseEntity.ListBean data;
    /**
     * True when the item arrived with a liveId. It stays false when this screen asks the server to
     * start the stream, and onStop calls deviceVideoStop only while it is false.
     */
    boolean isPreInitLiveId = true;

    /**
     * 重新获取视频成功,重新赋值数据;
     */
    MyVideoUrlCheckHandler handler;
    /**
     * Message code for the URL check; handleMessage ignores any other what value.
     */
    private static final int PLAY_VIDEO_CHECK = 0x4;

    private void sendCheckUrlValidMessage() {
        // viewModel is only available after onCreate, so the handler is created on first use
        if (handler == null) {
            handler = new MyVideoUrlCheckHandler(viewModel);
        }
        handler.sendEmptyMessage(PLAY_VIDEO_CHECK);
    }

    @Override
    public void initParam() {
        super.initParam();
        // May be null if the extra is missing; initView checks for this.
        data = getIntent().getParcelableExtra("data");
    }

    @Override
    public void initView() {
        super.initView();
        // Without an item or a URL there is nothing to play, so the screen closes before any
        // player or server work begins.
        if (ObjectUtils.isEmpty(data) || ObjectUtils.isEmpty(data.getUrl())) {
            finish();
            return;
        }
        viewModel.setTitleText("视频监控");
        // The view model needs the item to build its start and stop requests and to hold the
        // returned liveId.
        viewModel.videoItem = data;
        // Only the path is set here; loading happens in play or after the URL check.
        binding.videoView.setPath(data.getUrl());

        binding.videoView.setVideoListener(new VideoPlayerListener() {
            @Override
            public void onBufferingUpdate(IMediaPlayer mp, int percent) {

            }

            @Override
            public void onCompletion(IMediaPlayer mp) {

            }

            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // On a player error, the player is stopped and released, and nothing retries here.
                binding.videoView.stop();
                binding.videoView.release();
                return false;
            }

            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                return false;
            }

            @Override
            public void onPrepared(IMediaPlayer mp) {
                // The loading view is cleared and playback starts only once the player has
                // prepared the stream.
                binding.loading.loadingSuccess();
                binding.videoView.start();
            }

            @Override
            public void onSeekComplete(IMediaPlayer mp) {

            }

            @Override
            public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {

            }
        });

        // An empty liveId marks a stream this screen must start and later stop.
        if (ObjectUtils.isEmpty(data.getLiveId())) {
            isPreInitLiveId = false;
        }
        play();
    }

    /**
     * With no liveId, asks the server to start the stream and waits for startPlay before loading.
     * With a liveId, the URL is loaded right away.
     */
    private void play() {
        if (!isPreInitLiveId) {
            viewModel.deviceVideoStart();
        } else {
            try {
                // A load failure is only printed, so the loading view stays in place.
                binding.videoView.load();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onStop released the player and any stream this screen started, so both are set up again.
        play();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is released on every stop. The server stream is stopped only when this
        // screen started it.
        binding.videoView.stop();
        binding.videoView.release();
        if (!isPreInitLiveId) {
            viewModel.deviceVideoStop();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ys_video_watch_detail;
    }

    @Override
    public int initVariableId() {
        // BR variable id of the view model
        return BR.viewModel;
    }

    @Override
    public YsVideoWatchDetailViewModel initViewModel() {
        // Uses the app factory so the view model receives its repository.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(YsVideoWatchDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires after deviceVideoStart succeeds and has stored the new liveId, and starts the URL
        // polling.
        viewModel.uc.startPlay.observe(this, aVoid -> {
            sendCheckUrlValidMessage();
        });

    }

    /**
     * Non-static so the callbacks can use binding, getLifecycle and sendCheckUrlValidMessage; it
     * keeps only a weak reference to the view model.
     */
    public class MyVideoUrlCheckHandler extends Handler {
        private WeakReference<YsVideoWatchDetailViewModel> mWeakReference;

        public MyVideoUrlCheckHandler(YsVideoWatchDetailViewModel viewModel) {
            super();
            this.mWeakReference = new WeakReference(viewModel);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == PLAY_VIDEO_CHECK) {
                YsVideoWatchDetailViewModel temp = mWeakReference.get();
                // If the view model has been collected, the check ends without loading.
                if (ObjectUtils.isEmpty(temp)) {
                    return;
                }

                // Both values are read on the main thread when the message is handled, and the
                // background task and its callback use these copies.
                String liveId = temp.videoItem.getLiveId();
                String url = temp.videoItem.getUrl();

                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    @SuppressLint("HandlerLeak")
                    public Boolean doInBackground() {
                        Response response = null;
                        try {
                            // A synchronous GET on a cached pool thread; only the status code
                            // matters, for example 200 means true and 404 means false.
                            response = OkHttpUtils.get().url(url).build().execute();
                            if (ObjectUtils.isEmpty(response)) {
                                return false;
                            }
                            int code = response.code();
                            LogUtils.i("获取当前链接code:" + code);
                            if (code == 200) { //需要保证可用;
                                return true;
                            } else {
                                return false;
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            return false;
                        } finally {
                            // The response is closed on every path, including errors, so its
                            // connection is released.
                            if (response != null) {
                                response.close();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Boolean result) {
                        // Runs on the main thread. Once the screen is no longer at least STARTED,
                        // for example after onStop, polling ends and nothing is loaded.
                        if (!getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                            return;
                        }
                        // Any code other than 200, or an IOException, posts another check at once
                        // with no delay, so polling repeats until the URL answers 200 or the
                        // screen stops.
                        if (!result) {
                            sendCheckUrlValidMessage();
                            return;
                        }
                        // Writes back the liveId read when the message was handled, then points
                        // the player at the verified URL and loads it.
                        temp.videoItem.setLiveId(liveId);
                        binding.videoView.setPath(url);
                        try {
                            binding.videoView.load();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }
}
