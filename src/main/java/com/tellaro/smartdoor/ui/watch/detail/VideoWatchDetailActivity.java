/*
 * Plays a camera's stream with a day picker and a time bar for recorded playback, plus PTZ, zoom
 * and control toggles. initData reads the monitor and door from the intent, sets up the shared
 * UluCamera and, one second later, queries today's recorded segments. onResume starts playback
 * through play() on first resume, which also fills the date grid and places the time bar. History
 * results and player states become messages for mPlayerHandler, which updates the loading view,
 * the speed label and the time bar, and stops the stream at playback end. mSecondsDate and
 * mSecondsTime hold the playback position; picking a date or dragging the bar updates them, and
 * seek() rebuilds the player at the merged point. A daemon thread hides the control layer through
 * a weakly held handler when nothing is touched for about five seconds.
 */
package com.tellaro.smartdoor.ui.watch.detail;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ulucu.play.UluVideoHistory;
import com.ulucu.play.listener.OnUluDeviceListener;
import com.ulucu.play.listener.OnUluHistoryListener;
import com.ulucu.play.listener.OnUluPlayListener;
import com.ulucu.play.struct.UluCamera;
import com.ulucu.play.struct.UluPlayerConfiguration;
import com.ulucu.play.struct.VSTResponse;
import com.ulucu.play.support.DateUtils;
import com.ulucu.play.support.L;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.app.AppViewModelFactory;
import com.tellaro.smartdoor.databinding.ActivityVideoWatchDetailBinding;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.opensuccess.OpenDoorSuccessActivity;
import com.tellaro.smartdoor.ui.view.UluSeekTimeBar;
import com.tellaro.smartdoor.utils.AdSlotHelper;
import com.tellaro.smartdoor.utils.SoundUtil;
import com.tellaro.smartdoor.utils.StorePlayDateAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import me.goldze.mvvmhabit.base.BaseActivity;

public class VideoWatchDetailActivity extends BaseActivity<ActivityVideoWatchDetailBinding, VideoWatchDetailViewModel>  {
    public static String TAG = VideoWatchDetailActivity.class.getSimpleName();
    /**
     * Monitor entry from the "data" extra: its playback token block supplies the device id,
     * channel and token, and its name becomes the title.
     */
    private VillageMonitorFindAllResponseEntity.ListBean data;
    /**
     * Single camera description shared by play(), seek() and queryHistory(); seek() changes its
     * rate in place before it rebuilds the player.
     */
    private UluCamera mCamera = new UluCamera();
    /**
     * Orientation extra, -1 when absent; only 0 triggers the full-window layout in initData.
     */
    private int scale;

    /**
     * Loads and shows the interaction ad when the view model asks for it; destroyed in onDestroy.
     */
    private AdSlotHelper adSlotHelper;
    /**
     * Plays the view model's sound cue; released in onDestroy.
     */
    private SoundUtil soundUtil;



    /**
     * Reads the intent, checks the playback token and configures mCamera. It returns early through
     * finish() when the monitor, its token, the device id or the channel id is missing, so nothing
     * below runs without a usable camera.
     */
    @Override
    public void initData() {
        super.initData();
        L.d(TAG,"initData");
        data = getIntent().getParcelableExtra("data");
        scale = getIntent().getIntExtra("scale",-1);
        // 0 equals ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, so this stretches the surface layout
        // over the parent, hides the toolbar container and requests landscape.
        if (scale != -1 && scale == 0){
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            lp.topMargin = 0;
            binding.surfaceLayout.setLayoutParams(lp);
            viewModel.toolbarViewModel.containerVisible.set(View.GONE);
            setRequestedOrientation(scale);
        }
        if (data == null || data.getTokenDataPlayback() == null){
            finish();
            return;
        }
        // The door extra later decides what the screen-size button does: with a door it closes the
        // screen instead of rotating.
        viewModel.door = getIntent().getParcelableExtra("door");
        VillageMonitorFindAllResponseEntity.ListBean.TokenDataPlaybackBean tokenDataPlayback = data.getTokenDataPlayback();
        // ObjectUtils.isEmpty also counts a zero-length string as empty, so blank ids are rejected
        // here as well.
        if (ObjectUtils.isEmpty(tokenDataPlayback) || ObjectUtils.isEmpty(tokenDataPlayback.getDevice_id())  || ObjectUtils.isEmpty(tokenDataPlayback.getChannel_id())){
            ToastUtils.showShort("参数错误,不能查看回放");
            finish();
            return;
        }
        viewModel.setTitleText(data.getName());
        // The channel id goes through Integer.parseInt, so it must be a decimal integer string;
        // any other text throws NumberFormatException here.
        mCamera.setCamera(tokenDataPlayback.getDevice_id(), Integer.parseInt(tokenDataPlayback.getChannel_id()), 700);
        mCamera.setToken(tokenDataPlayback.getDevice_token());
        mCamera.setOwner(tokenDataPlayback.getDevice_id());

        // The query runs once, on the Timer's own thread, one second later and covers
        // getZeroClock() up to getNow(); its result reaches the views only through mPlayerHandler.
        Timer mTimer = new Timer();
        //延迟查询回放
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                queryHistory(DateUtils.getZeroClock(), DateUtils.getNow());
            }
        }, 1000);
    }





    /**
     * The first resume starts playback from scratch. After onPause has set isPause, only the
     * paused surface is resumed, so the existing player and its listeners are kept.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isPause) {
            binding.surfaceView.resume();
            isPause = false;
        }
        else {
            play();
        }
    }






    /**
     * Initialises the player from mCamera and starts it: with rate 2 it seeks to the stored date
     * and time, otherwise it plays directly. It then rebuilds the date grid, defaults the selected
     * date to today when none is set, and moves the time bar to the current clock time.
     */
    private void play() {
        binding.psbLoading.showAnimationLoading();
        if (mCamera.getRate() == 2) {
            binding.surfaceView.initPlayer(mCamera,true);
            // The listener is attached after each initPlayer call, the same order seek() keeps.
            setPlayListener();
            binding.surfaceView.seekToDate(DateUtils.mergeDateTime(mSecondsDate, mSecondsTime));
        }else
        {
            binding.surfaceView.initPlayer(mCamera);
            setPlayListener();
            binding.surfaceView.play();//播放
        }
        fillDateAdapter();//填充日期
        // mSecondsDate is 0 only until a date is first set, so a later play() keeps the day
        // already chosen.
        if (mSecondsDate == 0){
            mSecondsDate = DateUtils.getInstance().formatDateToSeconds(0);
        }
        refreshPlay_date();//刷新日期
        binding.uluSeektime.moveTimeToPoint(DateUtils.UTC2Hms(Calendar.getInstance()));
    }







    /**
     * Base surface size written by changeSurfaceLandscape; the window zoom buttons size around it,
     * and the date grid is laid out with its width.
     */
    private int mSurfaceV,mSurfaceH;//surfaceview的宽度、高度

    /**
     * Pushes mSecondsDate to the date adapter, the time bar and the grid, then scrolls the grid to
     * the selected cell.
     */
    public void refreshPlay_date() {

        mPlayDateAdapter.updateSelectedData(mSecondsDate);
        binding.uluSeektime.setSelectedDate(mSecondsDate);
        binding.playDate.initGridView(mSurfaceV, mPlayDateAdapter.getCount());
        final VideoWatchDetailActivity activity = this;
        Handler handler = new Handler();
        // The scroll is posted to a main-thread Handler rather than called at once, so it runs
        // after the current UI work, including the grid re-init just above.
        handler.postDelayed(() -> activity.binding.playDate.moveDateToSelectData(activity.mPlayDateAdapter.getSelectedIndex()), 10);
    }





    /**
     * Builds a fresh adapter anchored at today on each call, so the grid's earlier selection is
     * dropped; mSecondsDate itself survives, and refreshPlay_date applies it again.
     */
    private void fillDateAdapter() {
        long mSecondsDate2 = DateUtils.getInstance().formatDateToSeconds(0);
        mPlayDateAdapter = new StorePlayDateAdapter(this, mSecondsDate2);
        binding.playDate.initGridView(mSurfaceV, mPlayDateAdapter.getCount());
        binding.playDate.getGridView().setAdapter(mPlayDateAdapter);

        //移动到默认的选中日期
        binding.playDate.moveDateToSelectData(0);
        binding.playDate.getGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Tapping the date already selected does nothing, so no repeat history query is
                // sent.
                if (mPlayDateAdapter.getSelectedIndex() == position) {
                    return;
                }
                mPlayDateAdapter.updateSelected(position);
                mSecondsDate = (Long) mPlayDateAdapter.getItem(mPlayDateAdapter.getSelectedIndex());
                // Choosing today while the time bar points past the current time of day pulls the
                // position back to now. Taking formatDateToSeconds(0) as today's start, at 14:00
                // the limit is 50,400,000 ms, and a position of 72,000,000 ms (20:00) kept from
                // another day becomes 50,400,000.
                if( mSecondsDate == DateUtils.getInstance().formatDateToSeconds(0) && mSecondsTime > (System.currentTimeMillis() - DateUtils.getInstance().formatDateToSeconds(0))) {
                    mSecondsTime = System.currentTimeMillis() - DateUtils.getInstance().formatDateToSeconds(0);
                    L.d(TAG, "mSecondsTime="+mSecondsTime);
                    binding.uluSeektime.moveTimeToPoint(mSecondsTime);
                }
                binding.uluSeektime.setSelectedDate(mSecondsDate);//标注选中日期
                L.i(TAG,"onItemClick: "+DateUtils.getInstance().createDate(mSecondsDate));
                // History is queried for the chosen date alone: to its last millisecond, or up to now today.
                queryHistory(DateUtils.getCalendarByMillisecond(mSecondsDate), mSecondsDate == DateUtils.getInstance().formatDateToSeconds(0) ? DateUtils.getNow() : DateUtils.getCalendarByMillisecond(mSecondsDate + 86399999));
            }

        });
    }
    /**
     * Date grid adapter, replaced by every fillDateAdapter call.
     */
    public StorePlayDateAdapter mPlayDateAdapter;


    /**
     * Selected day on the same scale as the adapter items and formatDateToSeconds(0); merged with
     * mSecondsTime to form the seek target.
     */
    public long mSecondsDate;
    /**
     * Playback position within the day in milliseconds. It starts as the time elapsed since
     * formatDateToSeconds(0), is clamped when a date is chosen and is set by the time bar.
     */
    public long mSecondsTime = System.currentTimeMillis() - DateUtils.getInstance().formatDateToSeconds(0);
    /**
     * Set by onPause and read by onResume to choose between resuming the surface and a full
     * play().
     */
    private boolean isPause;

    /**
     * Switches fullscreen, the surface layout and the title container to match the new
     * orientation. It then requests SCREEN_ORIENTATION_SENSOR, so a fixed orientation set by
     * ChangeLandscape does not stop the screen from following the device afterwards.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i(TAG, "onConfigurationChanged-> 横屏 GONE");
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // changeSurfaceLandscape(true) sets the title container visible, so the GONE call has
            // to come after it to leave the title hidden in landscape.
            changeSurfaceLandscape(true);
            viewModel.setTitleContainerVisible(View.GONE);
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            Log.i(TAG, "onConfigurationChanged-> 竖屏 VISIBLE");
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            changeSurfaceLandscape(false);
            viewModel.setTitleContainerVisible(View.VISIBLE);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }


    /**
     * Flat list of time-of-day pairs, the start and then the end of each recorded segment; rebuilt
     * by every history callback and handed to the time bar through mPlayerHandler.
     */
    private ArrayList<Long> mHistoryList;




    /**
     * Asks UluVideoHistory for mCamera's recordings between start and end. The callback converts
     * the segments and posts hHistory, so the time bar changes only on mPlayerHandler; the callers
     * shown ignore the boolean result.
     */
    private boolean queryHistory(Calendar start, Calendar end) {

        return UluVideoHistory.getInstance().queryVideoHistory(mCamera, start, end, new OnUluHistoryListener() {
            @Override
            public void OnHistoryList(String s, int i, int i1, int i2, int[] ints, int[] tints) {

                // A new list replaces the old one instead of being appended to, so a query for
                // another date clears the previous day's marks.
                mHistoryList = new ArrayList<Long>();
                for (int q = 0; q < ints.length; q++) {
                    // ints[q] and tints[q] are the start and end of segment q, and tints is read
                    // with ints' length. A segment that ends on a later day is cut at 86399999,
                    // the day's last millisecond (86,400,000 minus 1), so each pair stays inside
                    // one day on the bar.
                    if(DateUtils.equalSameDay(ints[q],tints[q]))
                    {
                        mHistoryList.add(DateUtils.UTC2Hms(ints[q]));
                        mHistoryList.add(DateUtils.UTC2Hms(tints[q]));
                    }else
                    {
                        mHistoryList.add(DateUtils.UTC2Hms(ints[q]));
                        mHistoryList.add(Long.valueOf("86399999"));
                    }
                }

                // The list is complete before the message is sent, so the handler reads the
                // finished result of this callback.
                Message mHistoryMSG = new Message();
                mHistoryMSG.what = hHistory;
                mHistoryMSG.obj = "video history is back";
                mPlayerHandler.sendMessage(mHistoryMSG);

            }
        });
    }

    /**
     * Message codes for mPlayerHandler; hLog has no case in handleMessage and falls through to
     * default.
     */
    private static final int hNetwork = 1;
    private static final int hQuit = 2;
    private static final int hLog = 0xFF;
    private static final int hVISIBLE = 0xE1;
    private static final int hGONE = 0xE0;
    private static final int hHistory = 16;

    /**
     * Built with the no-argument constructor while the activity is created, so it runs on the main
     * looper; the player and history callbacks reach the views only through it.
     */
    private Handler mPlayerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case hGONE:
                    binding.psbLoading.loadingSuccess();
                    break;

                case hVISIBLE:
                    binding.psbLoading.showAnimationLoading();
                    break;

                case hNetwork:
                    // The speed label shows the play state's param text unchanged.
                    binding.txtControlSpeed.setText("" + msg.obj);
                    break;

                case hHistory:
                    // invalidate makes the bar redraw with the new segments.
                    binding.uluSeektime.setHistoryTimes(mHistoryList);
                    binding.uluSeektime.invalidate();
                    break;

                case hQuit:
                    // At the end of playback the stream is stopped, and the loading view switches
                    // to its replace animation.
                    binding.surfaceView.stop();
                    binding.psbLoading.showAnimationReplace();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Wires the ad helper, the touch-to-show controls, the playback toggles, the PTZ and zoom
     * buttons, window resizing and the time bar. It then lays the screen out for portrait and
     * starts the auto-hide thread.
     */
    @Override
    public void initView() {
        super.initView();
        soundUtil = SoundUtil.getInstance(this);
        adSlotHelper = new AdSlotHelper();
        adSlotHelper.init(this, "YOUR_AD_SLOT_ID");
        adSlotHelper.setOnAdSlotResultLisenter(new AdSlotHelper.onAdSlotResult() {
            @Override
            public void onRentSuccess() {
                // Both ad outcomes dismiss the waiting dialog opened by checkAdShow; a failed ad
                // goes straight to OpenDoorSuccessActivity with no extras.
                dismissDialog();
                adSlotHelper.showInteractionExpressAd(VideoWatchDetailActivity.this);
            }

            @Override
            public void onFailure(String msg) {
                dismissDialog();
                viewModel.startActivity(OpenDoorSuccessActivity.class);
            }
        });
        binding.surfaceView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Each press restarts the hide countdown and shows the controls. Returning false
                // leaves the event unconsumed, so the surface view's own touch handling still
                // runs.
                if(motionEvent.getAction() == MotionEvent.ACTION_DOWN ){
                    mCountTimeThread.reset();
                    boolean isVisible = (binding.controlLayout.getVisibility() == View.VISIBLE);
                    if(!isVisible) {
                        binding.controlLayout.setVisibility(View.VISIBLE);
                    }
                }
                return false;
            }
        });
        final VideoWatchDetailActivity activity = this;
        //播放
        binding.tbtnControlPlay.setOnClickListener(view -> {
            // The toggle has already flipped when the click listener runs, so checked means the
            // user has just paused.
            if (activity.binding.tbtnControlPlay.isChecked()) {
                activity.binding.surfaceView.pause();
            } else {
                activity.binding.surfaceView.resume();
            }
        });
        //旋转
        binding.tbtnControlRotation.setOnClickListener(view -> {
            // Checked shows the picture turned 180 degrees; unchecked restores 0.
            if (activity.binding.tbtnControlRotation.isChecked()) {
                activity.binding.surfaceView.setRotation(UluPlayerConfiguration.Rotation.Rotation_180);
            } else {
                activity.binding.surfaceView.setRotation(UluPlayerConfiguration.Rotation.Rotation_0);
            }
        });

        //声音
        binding.tbtnControlAudio.setOnClickListener(view -> {
            if (activity.binding.tbtnControlAudio.isChecked()) {
                activity.binding.surfaceView.enableAudio();
            } else {
                activity.binding.surfaceView.disableAudio();
            }
        });

        //横竖屏
        binding.tbtnControlZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a door passed in, this button closes the screen instead of switching the
                // orientation.
                if(ObjectUtils.isNotEmpty(viewModel.door)){
                    finish();
                }else{
                    ChangeLandscape();
                }
            }
        });

        //up
        binding.btnUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each direction button sends a single step of 1 to the camera; zoomIn and zoomOut
                // below do the same for the lens, separate from the window resize buttons.
                binding.surfaceView.up(1);
            }
        });
        //down
        binding.btnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.surfaceView.down(1);
            }
        });
        //left
        binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.surfaceView.left(1);
            }
        });
        //right
        binding.btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.surfaceView.right(1);
            }
        });

        //缩小
        binding.zoomOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.surfaceView.zoomOut(1);
            }
        });

        //放大
        binding.zoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.surfaceView.zoomIn(1);
            }
        });

        //放大窗口
        binding.btnZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mZoomSize counts steps from the base size and never goes above 0, so enlarging
                // stops at mSurfaceV by mSurfaceH. Each step is 80 by 45 pixels (16×5, 9×5), which
                // keeps 16:9; a 1080×607 base at mZoomSize -2 gives 920×517.
                mZoomSize++;
                if (mZoomSize >= 0)
                    mZoomSize = 0;
                changeSurfaceSize(mSurfaceV + mZoomSize * 16 * 5, mSurfaceH + mZoomSize * 9 * 5);
            }
        });

        //缩小窗口
        binding.btnIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each press takes another 80 by 45 pixels off the base size; at -1 a 1080×607
                // base becomes 1000×562.
                mZoomSize--;
                changeSurfaceSize(mSurfaceV + mZoomSize * 16 * 5, mSurfaceH + mZoomSize * 9 * 5);
            }
        });

        binding.uluSeektime.setTimeTag(binding.txtPlayTime);

        //set seek time listener
        binding.uluSeektime.setOnTouchToMoveListener(new UluSeekTimeBar.OnTouchToMoveListener() {
            @Override
            public void onTouchToPrepare(long start) {
            }

            @Override
            public void onTouchToExecute(long time) {
            }

            @Override
            public void onTouchToResult(long time) {
                // Moves of 5 seconds or less from the current position are ignored, so a small
                // drag does not restart the stream. On today, a target past the current time of
                // day is replaced by the time 30 seconds before now; at 14:00 a drop on 15:00
                // seeks to 13:59:30.
                long timeInt = time;
                if (Math.abs(mSecondsTime - timeInt) > 5 * 1000) {
                    if(mSecondsDate == DateUtils.getInstance().formatDateToSeconds(0) && timeInt > (System.currentTimeMillis() - DateUtils.getInstance().formatDateToSeconds(0))) {
                        mSecondsTime = DateUtils.UTC2Hms(Calendar.getInstance().getTimeInMillis() - 30 * 1000);
                        L.i(TAG, "A:seek mSecondsTime=" + mSecondsTime);
                    }
                    else {
                        mSecondsTime = timeInt;
                        L.i(TAG, "B:seek mSecondsTime=" + mSecondsTime);
                    }
                    // The loading view stays until play state 502 sends hGONE.
                    binding.psbLoading.showAnimationLoading();
                    seek();
                }
            }
        });
        binding.txtPlayTime.setVisibility(View.GONE);
        // The portrait layout also records mSurfaceV and mSurfaceH, which the date grid and the
        // window zoom buttons size from.
        changeSurfaceLandscape(false);
        //开启计时线程
        startCountTimeThread();
    }
    /**
     * Window size step counter for btnZoom and btnIn; 0 is the base size.
     */
    private int mZoomSize = 0;

    /**
     * Centres the surface view in its parent at the given pixel size.
     */
    public void changeSurfaceSize(int width, int height) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.surfaceView.setLayoutParams(lp);
    }

    /**
     * Stops the current stream, sets rate 0 on the shared camera, rebuilds the player and seeks to
     * mSecondsDate merged with mSecondsTime. The listener is attached again because a new player
     * was initialised.
     */
    private void seek() {
        binding.surfaceView.stop();
        mCamera.setRate(0);
        binding.surfaceView.initPlayer(mCamera);//初始化摄像头
        setPlayListener();
        binding.surfaceView.seekToDate(DateUtils.mergeDateTime(mSecondsDate, mSecondsTime), 0);
    }

    /**
     * Registers the play-state and device callbacks. Play states become messages for
     * mPlayerHandler instead of touching views here; only the 16:9 ratio is set directly once
     * buffering is done.
     */
    private void setPlayListener() {
        binding.surfaceView.setOnUluPlayListener(new OnUluPlayListener() {
            @Override
            public void OnStatusMsg(int i, String s) {

                L.i(TAG, "OnStatusMsg->" + s);

            }

            @Override
            public void OnPlayState(String owner, int dwType, int dwState, int msg, String param) {
                L.i(TAG, "OnPlayState->" + param);
                // what starts as hLog, but a message is sent only for the four mapped states, each
                // of which replaces it.
                Message tMessage = new Message();
                tMessage.what = hLog;
                switch (msg) {
                    case 501://缓冲开始
                        tMessage.what = hVISIBLE;
                        tMessage.obj = "OPC AY_PLAYER_LOADING_START（缓冲开始）";
                        mPlayerHandler.sendMessage(tMessage);
                        break;
                    case 502:    //缓冲完成
                        tMessage.what = hGONE;
                        tMessage.obj = "OPC AY_PLAYER_LOADING_START（缓冲完成）";
                        mPlayerHandler.sendMessage(tMessage);
                        //缓冲完成、调整比例值
                        binding.surfaceView.setRatio(UluPlayerConfiguration.Ratio.Ratio_16X9);
                        break;
                    case 302://网速
                        tMessage.what = hNetwork;
                        tMessage.obj = param;
                        mPlayerHandler.sendMessage(tMessage);
                        break;


                    case 503://nvr回放结束
                        tMessage.what = hQuit;
                        tMessage.obj = "OPC AY_PLAYER_NVR_PLAYBACK_END（nvr回放结束）";
                        mPlayerHandler.sendMessage(tMessage);
                        break;

                    default:
                        break;
                }

            }
        }, new OnUluDeviceListener() {
            @Override
            public void OnDeviceResponse(String s, int i, int i1, VSTResponse vstResponse) {
                //设备命令返回
                L.d("_devresp", vstResponse.json);
            }
        });
    }

    /**
     * Requests the fixed orientation opposite to the current one, treating an undefined
     * orientation like landscape; onConfigurationChanged then adjusts the layout and hands the
     * orientation back to the sensor.
     */
    private void ChangeLandscape() {//调整横竖屏
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_UNDEFINED:
            case Configuration.ORIENTATION_LANDSCAPE: {//横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                Log.i(TAG, "ChangeLandscape-> 竖屏 VISIBLE");
            }
            break;
            case Configuration.ORIENTATION_PORTRAIT: {//竖屏

                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                Log.i(TAG, "ChangeLandscape-> 横屏 GONE");
            }
            break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adSlotHelper != null)
            adSlotHelper.destory();
        if(soundUtil != null)
            soundUtil.release();
        // Interrupting wakes the count thread from its sleep, which makes run() return.
        if(mCountTimeThread != null)
            mCountTimeThread.interrupt();
        // Stops the stream after the ad, sound and count helpers have been released.
        binding.surfaceView.stop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isPause tells onResume to resume this paused surface instead of starting a new player.
        isPause = true;
        binding.surfaceView.pause();
    }



    /**
     * Created with the activity on the main thread, so hide() runs where the views can be changed.
     */
    private MainHandler mHandler = new MainHandler(this);

    /**
     * Sizes the surface container for the orientation and records that size in mSurfaceV and
     * mSurfaceH. Landscape fills the display and shows the PTZ and zoom panels; portrait uses the
     * full width at 16:9 with a 100-pixel top margin and hides them. A 1080-pixel-wide portrait
     * screen gives 1080×607, since 1080×9/16 = 607.5 is truncated.
     */
    private void changeSurfaceLandscape(boolean isLandscape) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        L.i(TAG, "changeSurfaceLandscape-> Screen Size:" + dm.widthPixels + "*" + dm.heightPixels);
        if (isLandscape) {
            binding.zoomLayout.setVisibility(View.VISIBLE);
            binding.ptzLayout.setVisibility(View.VISIBLE);
            binding.tbtnControlZoom.setBackgroundResource(R.mipmap.icon_screen_reduce);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dm.widthPixels, dm.heightPixels);
            lp.setMargins(0, 0, 0, 0);
            binding.surfaceLayout.setLayoutParams(lp);
            mSurfaceV = dm.widthPixels;
            mSurfaceH = dm.heightPixels;
            viewModel.setTitleContainerVisible(View.VISIBLE);
        } else {
            binding.ptzLayout.setVisibility(View.GONE);
            binding.zoomLayout.setVisibility(View.GONE);
            binding.tbtnControlZoom.setBackgroundResource(R.mipmap.icon_screen_enlarge);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dm.widthPixels, dm.widthPixels * 9 / 16);
            lp.setMargins(0, 100, 0, 0);
            binding.surfaceLayout.setLayoutParams(lp);
            mSurfaceV = dm.widthPixels;
            mSurfaceH = dm.widthPixels * 9 / 16;
        }
    }





    /**
     * Starts the auto-hide loop with a 5-second limit.
     */
    private void startCountTimeThread() {
        mCountTimeThread = new CountTimeThread(5,mHandler);
        mCountTimeThread.start();

    }

    /**
     * Used by the touch listener to reset the countdown and by onDestroy to stop it.
     */
    private CountTimeThread mCountTimeThread;

    /**
     * Hides the control layer only while it is shown; the count thread calls this through
     * MainHandler repeatedly, whether the layer is shown or not.
     */
    private void hide() {
        boolean isVisible = (binding.controlLayout.getVisibility() == View.VISIBLE);

        if(isVisible) {
           binding.controlLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_video_watch_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VideoWatchDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(VideoWatchDetailViewModel.class);
    }


    @Override
    protected boolean shouldPorTrait() {
        return false;
    }

    /**
     * Connects the view model's events: a sound cue, the ad request with its waiting dialog, and
     * the open-door result screen.
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        final VideoWatchDetailActivity activity = this;
        viewModel.uc.playSound.observe(this, o -> {
            if(soundUtil != null)
                soundUtil.playSound(0);
        });
        viewModel.uc.checkAdShow.observe(this, o -> {
            activity.showDialog("请求数据中,请稍后");
            // The dialog stays until one of the AdSlotHelper callbacks set in initView dismisses
            // it.
            adSlotHelper.loadInteractionExpressAd();
        });

        viewModel.uc.openDoorShow.observe(this, stringDoubleHashMap -> {

            // The map carries a Boolean under openResult and the text under openMessage. True
            // gives the tag success and false gives error, and orientation 0 and the message go
            // with it to OpenDoorSuccessActivity.
            Boolean throwable = (Boolean) stringDoubleHashMap.get("openResult");
            String message = (String) stringDoubleHashMap.get("openMessage");
            Bundle bundle = new Bundle();
            if (throwable) {
                bundle.putString("tag","success");
            } else {
                bundle.putString("tag","error");
            }
            bundle.putInt("orientation",0);
            bundle.putString("message",message);
            viewModel.startActivity(OpenDoorSuccessActivity.class,bundle);
        });
    }




    /**
     * Checks once a second and sends a hide message whenever more than maxVisibleTime has passed
     * since the last reset, then restarts the count. With 5000 ms and a reset at t, the first
     * check past t+5000 sends it, for example at t+6000, and it repeats like that while nothing is
     * touched.
     */
    private static class CountTimeThread extends Thread {

        private MainHandler mHandler;
        private long startVisibleTime;
        private final long maxVisibleTime;

        public CountTimeThread(int seconds, MainHandler mHandler) {
            this.mHandler = mHandler;
            // 5 seconds become 5000 ms.
            maxVisibleTime = seconds * 1000;
            // Being a daemon, this loop does not keep the process from exiting; onDestroy ends it.
            this.setDaemon(true);
        }

        /**
         * Called from the touch listener to push the deadline back.
         */
        public synchronized  void reset() {
            startVisibleTime = System.currentTimeMillis();
        }

        @Override
        public void run() {
            startVisibleTime = System.currentTimeMillis();

            while (true) {
                if (startVisibleTime + maxVisibleTime < System.currentTimeMillis()) {
                    mHandler.sendHideControllMessage();
                    startVisibleTime = System.currentTimeMillis();
                }

                try {
                    sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /**
     * The handler holds only a weak reference, so a count thread that has not ended yet cannot keep
     * a finished activity alive. Once the activity is collected, MSG_HIDE is simply dropped.
     */
    private static class MainHandler extends Handler {

        /**
         * Code local to this handler; it does not clash with mPlayerHandler's hNetwork, which has
         * the same value, because the two handlers receive different messages.
         */
        private final int MSG_HIDE = 1;
        private WeakReference<VideoWatchDetailActivity> weakRef;

        public MainHandler(VideoWatchDetailActivity activity) {
            weakRef = new WeakReference<VideoWatchDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            VideoWatchDetailActivity activity = weakRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case MSG_HIDE:
                        activity.hide();
                        break;
                }
            }

            super.handleMessage(msg);
        }

        public void sendHideControllMessage() {
            this.obtainMessage(MSG_HIDE).sendToTarget();
        }
    }


}
