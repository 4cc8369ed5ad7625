/*
 * Shows one card per monitoring camera and plays its live video in either of two players chosen by
 * the item's brand type: UluPlayerView for YLK items, and a VideoPlayerFrame (ijk) for all others.
 * onBindViewHolder sets up each card, and the play button starts playback, either through the
 * outside listener for YS items or by driving the Ulu player directly. Each ViewHolder registers
 * its two player views in videoViews, and boundItems records which item each holder last showed.
 * The lifecycle callbacks walk those two structures together to resume, pause or stop every card.
 * A static handler checks a stream URL with an HTTP GET and loads it into a frame only after a 200
 * reply.
 */
package com.tellaro.smartdoor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ulucu.play.UluListenerManager;
import com.ulucu.play.UluPlayerView;
import com.ulucu.play.listener.OnUluPlayListener;
import com.ulucu.play.struct.UluCamera;
import com.ulucu.play.struct.UluPlayerConfiguration;
import com.ulucu.play.support.SystemUtils;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.enums.VideoPlayBrandType;
import com.tellaro.smartdoor.entity.response.GetUserDoorResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;
import com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailActivity;
import com.tellaro.smartdoor.view.ijk.VideoPlayerFrame;
import com.tellaro.smartdoor.view.ijk.VideoPlayerListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.bus.Messenger;

import okhttp3.Response;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Once registered as a LifecycleObserver on an owner, the ON_RESUME, ON_PAUSE and ON_DESTROY
 * methods below pass the owner's state on to every player view this adapter has created.
 */
public class DoorVideoCardAdapter extends RecyclerView.Adapter<DoorVideoCardAdapter.ViewHolder> implements LifecycleObserver {
    /**
     * START, PAUSE and STOP are the status codes handled by setUluPlayViewStatus, and
     * PLAY_VIDEO_CHECK is the only code MyVideoUrlCheckHandler handles.
     */
    private final static int START = 0;
    private final static int PAUSE = 1;
    private final static int STOP = 3;
    private final static int PLAY_VIDEO_CHECK = 4;

    /**
     * These are the message codes sent from the Ulu play listener to the per-click handler, which
     * handles only hNetwork, hQuit and hGONE; messages sent with any other code are dropped.
     */
    private final static int hNetwork = 1;
    private final static int hQuit = 2;
    private final static int hVISIBLE = 225;
    private final static int hGONE = 224;
    private final static int hLog = 255;


    /**
     * This list is owned by the caller and mutated in place by notifyDataChange, so it must
     * support clear and addAll.
     */
    private List<VillageMonitorFindAllResponseEntity.ListBean> mList;

    //视频位置管理
    private HashSet<HashMap<String, View>> videoViews = new HashSet<>();

    //每个播放控件当前绑定的数据
    private final HashMap<View, VillageMonitorFindAllResponseEntity.ListBean> boundItems = new HashMap<>();

    //子控件的点击事件
    private onNextClickLisener l;

    /**
     * Callback for the card controls: ysPlay hands YS-brand playback to the host, while next and
     * pre forward the arrow buttons.
     */
    public interface onNextClickLisener {
        void ysPlay(VillageMonitorFindAllResponseEntity.ListBean bean, ViewHolder view);

        void next();

        void pre();
    }

    public DoorVideoCardAdapter(List<VillageMonitorFindAllResponseEntity.ListBean> mList, GetUserDoorResponseEntity entity) {
        this.mList = mList;
        this.doorEntity = entity;
    }

    /**
     * This handler is shared by all instances and is only ever called directly through
     * sendCheckUrlValidMessage, never through the message queue.
     */
    public static MyVideoUrlCheckHandler handler = new MyVideoUrlCheckHandler();
    private GetUserDoorResponseEntity doorEntity;

    /**
     * Calls handleMessage on the current thread rather than posting the message, so the check
     * starts immediately. The map must hold a ListBean under "item" and a VideoPlayerFrame under
     * "view".
     */
    public static void sendCheckUrlValidMessage(HashMap<String, Object> url) {
        Message message = new Message();
        message.what = PLAY_VIDEO_CHECK;
        message.obj = url;
        handler.handleMessage(message);
    }


    public static class MyVideoUrlCheckHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case PLAY_VIDEO_CHECK:
                    // Both entries are cast without checks, so a missing or wrongly typed value
                    // fails here with a NullPointerException or a ClassCastException.
                    HashMap<String, Object> obj = (HashMap<String, Object>) msg.obj;
                    VillageMonitorFindAllResponseEntity.ListBean item = (VillageMonitorFindAllResponseEntity.ListBean) obj.get("item");
                    VideoPlayerFrame view = (VideoPlayerFrame) obj.get("view");
                    // The id and URL are captured before the background task starts, so later
                    // changes to the item do not affect this check.
                    final String liveId = item.getLiveId();
                    final String url = item.getUrl();
                    ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Boolean>() {
                        @SuppressLint("HandlerLeak")
                        @Override
                        public Boolean doInBackground() {
                            try {
                                // Runs a blocking GET on the cached thread pool. Only the status
                                // code is read, and the response is closed before the code is
                                // compared.
                                Response response = OkHttpUtils
                                        .get()
                                        .url(url)
                                        .build()
                                        .execute();
                                if (ObjectUtils.isEmpty(response)) {
                                    return false;
                                }
                                int code = response.code();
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
                        public void onSuccess(Boolean result) {
                            // A non-200 reply or an IOException sends the same map back for
                            // another check, so checking repeats until the URL answers with 200.
                            if (!result) {
                                // 链接不可用，重新检查
                                sendCheckUrlValidMessage(obj);
                            } else {
                                //真实的播放链接
                                item.setLiveId(liveId);
                                // The path is set before load so that load opens the URL that has
                                // just been checked.
                                view.setPath(url);
                                try {
                                    view.load();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });


                    break;
            }
        }
    }

    /**
     * Clears mList before copying from the new list, so passing mList itself as the argument
     * leaves the adapter empty.
     */
    public void notifyDataChange(List<VillageMonitorFindAllResponseEntity.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Every row uses the same layout, so the default view type is kept.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_live_model, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VillageMonitorFindAllResponseEntity.ListBean item = mList.get(position);
        // Keyed by the Ulu view because setUluPlayViewStatus looks up the item through each
        // holder's "ulu" entry. Rebinding a recycled holder replaces the entry, so each holder
        // maps to exactly one item.
        boundItems.put(holder.uluPlayerView, item);
        holder.name.setText(item.getName());
        // Online items get the player and play button. Offline items only get the offline marker.
        boolean ok = item.isOnline();
        //设备处于在线状态
        if (ok) {
            final Integer brandType = item.getBrandType();
            holder.mLoading.setVisibility(View.GONE);
            holder.play.setVisibility(View.VISIBLE);
            // YLK items show the Ulu player and its controls, and initView prepares the camera.
            // Every other brand shows only the ijk frame.
            if (brandType == VideoPlayBrandType.YLK.getCode()) {
                //萤联壳视频
                holder.ijkVideoView.setVisibility(View.GONE);
                holder.uluPlayerView.setVisibility(View.VISIBLE);
                holder.controlLayout.setVisibility(View.VISIBLE);
                holder.tbTnControlPlay.setVisibility(View.VISIBLE);
                holder.next.setVisibility(View.VISIBLE);
                holder.pre.setVisibility(View.VISIBLE);
                holder.tbTnControlZoom.setVisibility(View.VISIBLE);
                holder.tbTnControlAudio.setVisibility(View.VISIBLE);
                initView(holder.itemView.getContext(), holder.uluPlayerView, holder.uluCamera, item);
                holder.deviceOffLine.setVisibility(View.GONE);

                //萤联壳控制
                holder.tbTnControlPlay.setOnClickListener(v -> {
                    //播放控制点击事件
                    if (holder.tbTnControlPlay.isChecked()) {
                        // ToggleButton has already flipped its state when onClick runs, so a
                        // checked button means the user just asked to pause.
                        holder.uluPlayerView.pause();
                    } else {
                        holder.uluPlayerView.resume();
                    }
                });
                holder.tbTnControlAudio.setOnClickListener(v -> {
                    //音频
                    if (holder.tbTnControlAudio.isChecked()) {
                        holder.uluPlayerView.enableAudio();
                    } else {
                        holder.uluPlayerView.disableAudio();
                    }
                });
                holder.tbTnControlZoom.setOnClickListener(v -> {
                    // Opens the detail screen with this item and the door entity passed as extras.
                    Intent intent = new Intent(holder.itemView.getContext(), VideoWatchDetailActivity.class);
                    intent.putExtra("data", item);
                    intent.putExtra("scale", 0);
                    intent.putExtra("door", doorEntity);
                    ActivityUtils.startActivity(intent);
                });

            } else {
                holder.ijkVideoView.setVisibility(View.VISIBLE);
                holder.uluPlayerView.setVisibility(View.GONE);
                holder.controlLayout.setVisibility(View.GONE);
                holder.uluPlayerView.setVisibility(View.GONE);
                holder.tbTnControlPlay.setVisibility(View.GONE);
                holder.next.setVisibility(View.GONE);
                holder.pre.setVisibility(View.GONE);
                holder.tbTnControlZoom.setVisibility(View.GONE);
                holder.tbTnControlAudio.setVisibility(View.GONE);
                holder.tbTnControlPlay.setVisibility(View.GONE);
                holder.deviceOffLine.setVisibility(View.GONE);

                holder.ijkVideoView.setVisibility(View.VISIBLE);
                // The frame reports back through this listener: it starts playing once prepared
                // and is torn down on error.
                holder.ijkVideoView.setVideoListener(new VideoPlayerListener() {
                    @Override
                    public void onBufferingUpdate(IMediaPlayer iMediaPlayer, int i) {

                    }

                    @Override
                    public void onCompletion(IMediaPlayer iMediaPlayer) {

                    }

                    @Override
                    public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                        // Stops and releases the frame on any player error. Returning false leaves
                        // further error handling to the player.
                        holder.ijkVideoView.stop();
                        holder.ijkVideoView.release();
                        return false;
                    }

                    @Override
                    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
                        return false;
                    }

                    @Override
                    public void onPrepared(IMediaPlayer iMediaPlayer) {
                        // Hides the loading view as soon as the stream is prepared, then starts
                        // playback.
                        holder.mLoading.loadingSuccess();
                        holder.ijkVideoView.start();
                    }

                    @Override
                    public void onSeekComplete(IMediaPlayer iMediaPlayer) {

                    }

                    @Override
                    public void onVideoSizeChanged(IMediaPlayer iMediaPlayer, int i, int i1, int i2, int i3) {

                    }
                });
            }

            // The play button is hidden and the loading view shown before either playback path
            // starts.
            holder.play.setOnClickListener(v -> {
                holder.play.setVisibility(View.GONE);
                holder.mLoading.setVisibility(View.VISIBLE);

                if (brandType == VideoPlayBrandType.YS.getCode()) {
                    // The YS path calls l without a null check, so onNextClickLisenter must have
                    // been called before a YS card's play button is clicked.
                    l.ysPlay(item, holder);
                } else {
                    // This handler is created inside the click listener and carries player status
                    // updates into the holder's views through messages.
                    Handler o = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            switch (msg.what) {
                                case hNetwork:
                                    holder.txtControlSpeed.setText(msg.obj + "");
                                    break;
                                case hGONE:
                                    holder.mLoading.loadingSuccess();
                                    break;
                                case hQuit:
                                    holder.uluPlayerView.stop();
                                    holder.mLoading.showAnimationReplace();
                                    break;
                            }
                        }
                    };

                    holder.uluPlayerView.setOnUluPlayListener(new OnUluPlayListener() {
                        @Override
                        public void OnStatusMsg(int i, String s) {
                            LogUtils.i("OnStatusMsg->" + s);
                        }

                        @Override
                        public void OnPlayState(String userid, final int width, final int height, final int status, final String msg) {
                            LogUtils.i("OnPlayState->" + msg + "state--->" + status);
                            // The default code hLog matches no case in the handler, so statuses
                            // other than those listed below are logged but never sent.
                            Message message = new Message();
                            message.what = hLog;
                            switch (status) {
                                case 503:	//nvr回放结束
                                    message.what = hQuit;
                                    message.obj = "OPC AY_PLAYER_NVR_PLAYBACK_END（nvr回放结束）";
                                    o.sendMessage(message);
                                    break;
                                case 502://缓冲完成
                                    message.what = hGONE;
                                    message.obj = "OPC AY_PLAYER_LOADING_START（缓冲完成）";
                                    o.sendMessage(message);
                                    // Once buffering completes, the display ratio is forced to
                                    // 16:9.
                                    holder.uluPlayerView.setRatio(UluPlayerConfiguration.Ratio.Ratio_16X9);
                                    break;
                                case 501://缓冲开始
                                    message.what = hVISIBLE;
                                    message.obj = "OPC AY_PLAYER_LOADING_START（缓冲开始）";
                                    o.sendMessage(message);
                                    break;
                                case 302://网速
                                    message.what = hNetwork;
                                    message.obj = msg;
                                    o.sendMessage(message);
                                    break;
                            }
                        }
                    }, (s, i, i1, responseEnty) -> LogUtils.i(responseEnty.json));
                    // Status 1 is PAUSE, so every YLK view currently playing is paused before this
                    // holder's view starts.
                    setUluPlayViewStatus(1);
                    holder.uluPlayerView.play();
                }
            });
            // Both arrow buttons do nothing until a listener has been set.
            holder.pre.setOnClickListener(v -> {
                if (l != null) {
                    l.pre();
                }
            });
            holder.next.setOnClickListener(v -> {
                if (l != null) {
                    l.next();
                }
            });

        }
        //设备不在线
        else {
            // Offline cards hide every player control and both play and loading views, leaving
            // only the name and the offline marker.
            holder.controlLayout.setVisibility(View.GONE);
            holder.uluPlayerView.setVisibility(View.GONE);
            holder.tbTnControlPlay.setVisibility(View.GONE);
            holder.next.setVisibility(View.GONE);
            holder.pre.setVisibility(View.GONE);
            holder.tbTnControlZoom.setVisibility(View.GONE);
            holder.tbTnControlAudio.setVisibility(View.GONE);
            holder.tbTnControlPlay.setVisibility(View.GONE);
            holder.mLoading.setVisibility(View.GONE);
            holder.play.setVisibility(View.GONE);
            holder.deviceOffLine.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Builds a UluCamera from the item's live token data and hands it to the player. The method
     * returns early without initialising when the view is null, when a camera is passed in, or
     * when the item has no live token data.
     */
    public void initView(Context context, UluPlayerView uluPlayerView, UluCamera uluCamera, VillageMonitorFindAllResponseEntity.ListBean item) {
        if (null == uluPlayerView)
            return;
        if (null != uluCamera)
            return;

        uluCamera = new UluCamera();
        //直播参数
        VillageMonitorFindAllResponseEntity.ListBean.TokenDataLiveBean entity = item.getTokenDataLive();
        if(null==entity){
            return;
        }
        List<String> rateList = entity.getRate();
        // The rate defaults to 700 and is otherwise taken from the first entry of the rate list.
        // For example, a list of ["1200", "600"] gives 1200. A non-numeric entry throws
        // NumberFormatException.
        int rate = 700;
        if (!ObjectUtils.isEmpty(rateList)) {
            String s = rateList.get(0);
            rate = Integer.parseInt(s);
        }
        // The channel id arrives as a string and is parsed to int, so a non-numeric id throws
        // here.
        uluCamera.setCamera(item.getDeviceSn(), Integer.parseInt(entity.getChannel_id()), rate);
        uluCamera.setToken(entity.getDevice_token());
        uluCamera.setOwner(item.getId());
        // Log reporting is set up with the app version and this camera's owner id before the
        // player is initialised.
        UluListenerManager.getInstance().initLogReport(SystemUtils.getAppVersion(context), uluCamera.getOwner());
        uluPlayerView.initPlayer(uluCamera);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Resumes every YLK view that is not playing. Frames for other brands ignore START.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeListener() {
        setUluPlayViewStatus(START);
    }

    /**
     * Pairs each tracked map with the item last bound to its holder, and skips a holder not bound
     * yet. YLK items drive the "ulu" view; all others drive the "ijk" frame, which reacts only to
     * STOP.
     */
    private void setUluPlayViewStatus(int status) {
        Iterator<HashMap<String, View>> iterator = videoViews.iterator();
        while (iterator.hasNext()) {
            HashMap<String, View> map = iterator.next();
            // A holder that has been created but never bound has no entry in boundItems and is
            // skipped.
            VillageMonitorFindAllResponseEntity.ListBean item = boundItems.get(map.get("ulu"));
            if (item == null) {
                continue;
            }
            final Integer brandType = item.getBrandType();
            if (VideoPlayBrandType.YLK.getCode() == brandType) {
                UluPlayerView view = (UluPlayerView) map.get("ulu");
                switch (status) {
                    case START:
                        if (!view.isPlaying())
                            view.resume();
                        break;
                    case PAUSE:
                        if (view.isPlaying()) {
                            view.pause();
                        }
                        break;
                    case STOP:
                        view.stop();
                        break;
                }
            } else {
                VideoPlayerFrame frame = (VideoPlayerFrame) map.get("ijk");
                switch (status) {
                    case START:

                        break;
                    case PAUSE:

                        break;
                    case STOP:
                        // Stopping a non-YLK card releases its frame and then broadcasts the item
                        // on the "message_stop_ys_video" token so that subscribers can stop their
                        // own YS playback.
                        frame.stop();
                        frame.release();
                        //广播销毁
                        Messenger.getDefault().send(item, "message_stop_ys_video");
                        break;
                }
            }
        }
    }

    /**
     * Sets the single listener used by the play, next and pre buttons, replacing any earlier one.
     */
    public void onNextClickLisenter(onNextClickLisener listener) {
        this.l = listener;
    }

    /**
     * Pauses every bound YLK view that is playing. Non-YLK frames are not paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseListener() {
        setUluPlayViewStatus(PAUSE);
    }

    /**
     * Stops every bound player when the owner is destroyed; non-YLK frames are also released.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void distroyListener() {
        setUluPlayViewStatus(STOP);
    }

    /**
     * Inner class rather than static, because the constructor adds its views to the adapter's
     * videoViews.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public UluPlayerView uluPlayerView;

        /**
         * Passed to initView, which only builds a camera when this is null.
         */
        private UluCamera uluCamera;

        public VideoPlayerFrame ijkVideoView;

        public VideoPlayLoadView mLoading;

        public ImageView play;

        private ImageView next, pre;

        private ToggleButton tbTnControlPlay, tbTnControlAudio, tbTnControlZoom;

        private View deviceOffLine;

        public TextView name;

        TextView txtControlSpeed;

        private final View controlLayout;

        /**
         * The layout root must be a CardView, or the cast below throws ClassCastException.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            Context context = itemView.getContext();
            /**
             * 修改cardview的阴影高度
             */

            CardView line = (CardView) itemView;
            line.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            // Elevation, compat padding and corner radius are only applied on Lollipop and later;
            // older versions keep the layout's own values.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                line.setElevation(SizeUtils.dp2px(2));
                line.setUseCompatPadding(true);
                line.setRadius(SizeUtils.dp2px(3));
            }
            uluPlayerView = itemView.findViewById(R.id.surfaceView);
            ijkVideoView = itemView.findViewById(R.id.ijk_video_view);

            mLoading = itemView.findViewById(R.id.psb_loading);

            play = itemView.findViewById(R.id.play);
            name = itemView.findViewById(R.id.name);

            deviceOffLine = itemView.findViewById(R.id.deviceOffLine);

            tbTnControlPlay = itemView.findViewById(R.id.tbtn_control_play);
            txtControlSpeed = itemView.findViewById(R.id.txt_control_speed);
            tbTnControlAudio = itemView.findViewById(R.id.tbtn_control_audio);
            tbTnControlZoom = itemView.findViewById(R.id.tbtn_control_zoom);
            controlLayout = itemView.findViewById(R.id.controlLayout);

            next = itemView.findViewById(R.id.next);
            pre = itemView.findViewById(R.id.pre);

            // Each holder adds one map pairing its Ulu view with its ijk frame. Entries are never
            // removed, so the set grows with every holder created.
            HashMap<String, View> map = new HashMap<>();
            map.put("ulu", uluPlayerView);
            map.put("ijk", ijkVideoView);
            videoViews.add(map);
        }
    }

}
