/*
 * Backs the monitor list screen. It fetches the cameras from the repository and turns each one
 * into a VideoWatchViewModel row in observableList, which the adapter binds through itemBinding.
 * Lifecycle callbacks drive the players: YLK rows hold an UluPlayerView that is paused, resumed
 * and stopped, and every other row holds an ijk player frame that is only stopped and released on
 * destroy. For a YS row, a play tap calls deviceVideoStart, and the response is stored on the row
 * and fed to MyVideoUrlCheckHandler. That handler probes the stream URL off the main thread until
 * it answers 200, then loads it. The destroyed flag ends that loop.
 */
package com.tellaro.smartdoor.ui.watch;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ulucu.play.UluFloatPlayerView;
import com.ulucu.play.UluPlayerView;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.enums.VideoPlayBrandType;
import com.tellaro.smartdoor.entity.request.GetDeviceVideoActionRequestEntity;
import com.tellaro.smartdoor.entity.request.LoginIdRequestEntity;
import com.tellaro.smartdoor.entity.response.GetDeviceVideoActionResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.viewholder.VideoWatchHolder;
import com.tellaro.smartdoor.view.ijk.VideoPlayerFrame;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import okhttp3.Response;

public class VideoWatchModel extends ToolbarViewModel<DataRepository> {
    // 开始
    private static final int START = 0;
    // 暂停
    private static final int PAUSE = 1;
    // 停止
    private static final int STOP = 3;
    // 播放流检查
    private static final int PLAY_VIDEO_CHECK = 4;
    //分页
    public int pageNum = 1;
    //单独Adapter
    public MyVideoWatchViewAdapter adapter = new MyVideoWatchViewAdapter();
    //列表数据
    public ObservableList<VideoWatchViewModel> observableList = new ObservableArrayList<>();
    //视频播放地址校验
    MyVideoUrlCheckHandler handler = new MyVideoUrlCheckHandler();
    //页面已销毁
    private volatile boolean destroyed;

    //列表item布局绑定
    public ItemBinding<VideoWatchViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        // Rows built for an empty result carry the "empty" type and get the placeholder layout.
        // Every other row, including one whose type was never set, gets the monitor row layout.
        if ("empty".equals(item.getItemType())) {
            // Each row layout binds its VideoWatchViewModel as viewModel.
            itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_video_watch_model);
        }
    });

    /**
     * Each holder wraps the binding root. The positions logged here are read before the holder is
     * attached to any adapter, so RecyclerView reports no position (-1) for them.
     */
    public BindingRecyclerViewAdapter.ViewHolderFactory viewHolder = (binding) -> {
        VideoWatchHolder videoWatchHolder = new VideoWatchHolder(binding.getRoot());
        LogUtils.i("adapter postion:" + videoWatchHolder.getAdapterPosition());
        LogUtils.i("layout position:" + videoWatchHolder.getLayoutPosition());
        LogUtils.i("position:" + videoWatchHolder.getPosition());
        return videoWatchHolder;
    };

    //视频监控页面的 Activity 上下文
    private VideoWatchActivity activityContext;

    public VideoWatchModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public LoginResponseEntity getLoginBean() {
        return model.getLoginBean();
    }

    /**
     * Requests the monitors for the logged-in user's village and user id, with an empty play type.
     * The rows are built in onResult. doOnSubscribe(this) passes the Disposable to this view
     * model, and the base class handles it.
     */
    public void getVillageMonitorFindAll(boolean isLoading) {
        BaseRequest<LoginIdRequestEntity> baseRequest = new BaseRequest<>();
        LoginIdRequestEntity loginIdRequestEntity = new LoginIdRequestEntity();
        loginIdRequestEntity.setPlayType("");
        loginIdRequestEntity.setVillageId(model.getLoginBean().getVillageId());
        loginIdRequestEntity.setId(model.getLoginBean().getId());
        baseRequest.setData(loginIdRequestEntity);
        model.villageMonitorFindAll(baseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<VillageMonitorFindAllResponseEntity>(this, isLoading) {
                    @Override
                    public void onResult(VillageMonitorFindAllResponseEntity responseEntity) {
                        List<VillageMonitorFindAllResponseEntity.ListBean> list = responseEntity.getList();
                        // While pageNum is 1, each response replaces the whole list. With no
                        // monitors, a single "empty" row is added so the placeholder shows: a
                        // response with an empty list leaves observableList with exactly one row,
                        // and that row has no item.
                        if (pageNum == 1) {
                            observableList.clear();
                            if (ObjectUtils.isEmpty(list)) {
                                VideoWatchViewModel videoWatchViewModel = new VideoWatchViewModel(VideoWatchModel.this);
                                videoWatchViewModel.multiItemType("empty");
                                observableList.add(videoWatchViewModel);
                                return;
                            }
                        } else {

                            // On a later page, an empty result only shows a toast and leaves the
                            // rows already loaded in place.
                            if (ObjectUtils.isEmpty(list)) {
                                ToastUtils.showShort("没有更多数据了");
                                return;
                            }
                        }
                        // Each entry becomes a row with its item set. The row has no views yet;
                        // the adapter attaches them when it binds the row.
                        for (VillageMonitorFindAllResponseEntity.ListBean result : list) {
                            VideoWatchViewModel videoWatchViewModel = new VideoWatchViewModel(VideoWatchModel.this);
                            videoWatchViewModel.item = result;
                            observableList.add(videoWatchViewModel);
                        }
                    }

                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses YLK players. PAUSE has no case for other brands, so their players are left as
        // they are.
        setPlayStatus(PAUSE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes YLK players; for other brands START falls to the default case and does nothing.
        setPlayStatus(START);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Walks every row and dispatches on brand, skipping the placeholder and any row without item.
     * Example: rows [empty, YLK, YS] with PAUSE pause only the YLK player.
     */
    private void setPlayStatus(int playStatus) {
        for (int i = 0; i < observableList.size(); i++) {
            VideoWatchViewModel watchViewModel = observableList.get(i);
            if (ObjectUtils.isEmpty(watchViewModel) || ObjectUtils.isEmpty(watchViewModel.item)) {
                continue;
            }
            //判断流媒体播放渠道
            Integer brandType = watchViewModel.item.getBrandType();
            if (VideoPlayBrandType.YLK.getCode() == brandType) {
                setUlkPlayStatus(playStatus, watchViewModel);
            } else {
                setYsPlayStatus(playStatus, watchViewModel);
            }
        }
    }

    /**
     * For non-YLK rows only STOP has an effect. A row never bound still has a null ijkVideoView
     * and is skipped. A bound row gets a server stop request whether or not it was ever started.
     */
    private void setYsPlayStatus(int playStatus, VideoWatchViewModel viewModel) {
        VideoPlayerFrame ysPlayView = viewModel.ijkVideoView;
        if (ysPlayView == null) {
            return;
        }
        switch (playStatus) {
            case STOP:
                // The server stop uses the liveId returned by the server start, which is also
                // copied to item once a URL check has passed.
                deviceVideoStop(viewModel);
                // The local player is stopped and released at once; the server stop from the line
                // above finishes asynchronously.
                ysPlayView.stop();
                ysPlayView.release();
                break;
            default:
                break;
        }
    }

    /**
     * Maps START to resume, PAUSE to pause and STOP to stop. A row whose player view was never
     * assigned is skipped.
     */
    private void setUlkPlayStatus(int playStatus, VideoWatchViewModel viewModel) {
        UluPlayerView ysPlayView = viewModel.mUluPlayerView;
        if (ysPlayView == null) {
            return;
        }
        switch (playStatus) {
            case START:
                ysPlayView.resume();
                break;
            case PAUSE:
                ysPlayView.pause();
                break;
            case STOP:
                ysPlayView.stop();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops every player first. Setting destroyed then ends URL polling in two places: a check
        // already running in the background returns in onSuccess without loading, and
        // handleMessage ignores any message still delivered.
        setPlayStatus(STOP);
        destroyed = true;
        // Drops queued checks, so no new background probe starts after destroy.
        handler.removeMessages(PLAY_VIDEO_CHECK);
        // Also closes the shared floating player instance when the screen goes away.
        UluFloatPlayerView.getInstance().close();
    }

    /**
     * Called from VideoWatchActivity.initView; until then getActivityContext returns null.
     */
    public void setActivityContext(VideoWatchActivity activityContext) {
        this.activityContext = activityContext;
    }

    public VideoWatchActivity getActivityContext() {
        return activityContext;
    }


    /**
     * Runs the readiness check for a YS row's stream. Each message carries a WeakReference to the
     * row, so a row that has been collected, or a destroyed screen, ends the loop when the message
     * is handled.
     */
    public class MyVideoUrlCheckHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == PLAY_VIDEO_CHECK) {
                // The only sender, sendCheckUrlValidMessage, always puts a WeakReference to a row
                // here.
                WeakReference<VideoWatchViewModel> weakRef = (WeakReference<VideoWatchViewModel>) msg.obj;
                VideoWatchViewModel videoWatchViewModel = weakRef.get();
                if (destroyed || ObjectUtils.isEmpty(videoWatchViewModel)) {
                    return;
                }
                // liveId and url are read before the background task starts, so the probe and
                // onSuccess both use the response stored when this message was handled. The url is
                // the monitor's own address that deviceVideoStart wrote into that response.
                String liveId = videoWatchViewModel.getDeviceVideoActionResponseEntity.getLiveId();
                String url = videoWatchViewModel.getDeviceVideoActionResponseEntity.getUrl();
                // The HTTP probe runs on ThreadUtils' cached thread pool, so the blocking execute
                // call stays off the thread that handles messages.
                ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Boolean>() {
                    @Override
                    public Boolean doInBackground() {
                        try {
                            Response response = OkHttpUtils
                                    .get()
                                    .url(url)
                                    .build()
                                    .execute();
                            // Only status 200 counts as ready; any other code, an empty response
                            // or an IOException gives false. Example: a 404 while the stream is
                            // still starting returns false, and another check is posted.
                            if (ObjectUtils.isEmpty(response)) {
                                return false;
                            }
                            int code = response.code();
                            // The response is closed once its code is read, so its connection is
                            // released before the next probe.
                            response.close();
                            LogUtils.i("获取当前链接code:" + code);
                            if (code == 200) {
                                return true;
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        return false;
                    }

                    @Override
                    public void onSuccess(Boolean checkSuccess) {
                        // Not ready yet, so another check is posted. The loop ends only on success,
                        // a cleared row or a destroyed screen.
                        if (destroyed) {
                            return;
                        }
                        // A failed check reposts with no delay, so probes run back to back until
                        // one returns 200.
                        if (!checkSuccess) {
                            sendCheckUrlValidMessage(videoWatchViewModel);
                            return;
                        }
                        videoWatchViewModel.item.setLiveId(liveId);
                        // The path is set before load. Playback itself starts from the onPrepared
                        // listener that VideoWatchViewModel.initView installs on this frame.
                        videoWatchViewModel.ijkVideoView.setPath(url);
                        try {
                            videoWatchViewModel.ijkVideoView.load();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        }
    }


    /**
     * Asks the server to start the stream for this row's deviceSn and url. Before storing the
     * response, its url is overwritten with the row's own url, so the check handler probes that
     * address; the stored response also supplies liveId to deviceVideoStop.
     */
    public void deviceVideoStart(VideoWatchViewModel videoWatchViewModel) {
        BaseRequest<GetDeviceVideoActionRequestEntity> baseRequest = new BaseRequest<>();
        GetDeviceVideoActionRequestEntity deviceVideoActionRequest = new GetDeviceVideoActionRequestEntity();
        deviceVideoActionRequest.setDeviceSn(videoWatchViewModel.item.getDeviceSn());
        String url = videoWatchViewModel.item.getUrl();
        deviceVideoActionRequest.setUrl(url);
        baseRequest.setData(deviceVideoActionRequest);
        model.getDeviceVideoStart(baseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetDeviceVideoActionResponseEntity>(this) {
                    @Override
                    public void onResult(GetDeviceVideoActionResponseEntity responseEntity) {
                        responseEntity.setUrl(url);
                        videoWatchViewModel.getDeviceVideoActionResponseEntity = responseEntity;
                        // The first check is posted only after the start response is stored on the
                        // row, because handleMessage reads it from there.
                        sendCheckUrlValidMessage(videoWatchViewModel);
                    }
                });
    }

    /**
     * Posts one check with no delay. The row is wrapped in a WeakReference, so a queued message
     * does not keep the row reachable.
     */
    private void sendCheckUrlValidMessage(VideoWatchViewModel videoWatchViewModel) {
        //做url校验
        Message message = new Message();
        message.what = PLAY_VIDEO_CHECK;
        message.obj = new WeakReference<VideoWatchViewModel>(videoWatchViewModel);
        handler.sendMessage(message);
    }

    /**
     * Sends the stop for this row's device. liveId comes from the stored start response when there
     * is one, otherwise from item; the result is only logged.
     */
    public void deviceVideoStop(VideoWatchViewModel videoWatchViewModel) {
        BaseRequest<GetDeviceVideoActionRequestEntity> baseRequest = new BaseRequest<>();
        GetDeviceVideoActionRequestEntity deviceVideoActionRequest = new GetDeviceVideoActionRequestEntity();
        deviceVideoActionRequest.setDeviceSn(videoWatchViewModel.item.getDeviceSn());
        deviceVideoActionRequest.setLiveId(videoWatchViewModel.getDeviceVideoActionResponseEntity != null ? videoWatchViewModel.getDeviceVideoActionResponseEntity.getLiveId() : videoWatchViewModel.item.getLiveId());
        baseRequest.setData(deviceVideoActionRequest);
        model.getDeviceVideoStop(baseRequest)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetDeviceVideoActionResponseEntity>(this, false) {
                    @Override
                    public void onResult(GetDeviceVideoActionResponseEntity responseEntity) {
                        LogUtils.i("ys video release");
                    }
                });
    }


}
