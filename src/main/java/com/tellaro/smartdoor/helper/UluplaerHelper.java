/*
 * Connects a player view's status callbacks to a loading overlay. Once setPlayLisener is called,
 * each play-state code from the player is packed into a Message and posted to mPlayerHandler. The
 * handler then starts the loading animation, ends it, or stops playback and shows the replay view.
 * Because the handler is a field initializer, it exists before the constructor body runs, so it is
 * ready before any callback arrives.
 */
package com.tellaro.smartdoor.helper;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.ulucu.play.UluPlayerView;
import com.ulucu.play.listener.OnUluPlayListener;
import com.ulucu.play.struct.UluPlayerConfiguration;
import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;

public class UluplaerHelper {

    /**
     * Internal message codes. They are separate from the player's state codes (501, 502, 503,
     * 302), which OnPlayState maps onto them.
     */
    private static final int hNetwork = 1;
    private static final int hQuit = 2;
    private static final int hLog = 255;
    private static final int hVISIBLE = 225;
    private static final int hGONE = 224;


    public UluPlayerView mUluPlayerView;
    public VideoPlayLoadView mLoading;

    public UluplaerHelper(UluPlayerView mUluPlayerView, VideoPlayLoadView mLoading) {
        this.mUluPlayerView = mUluPlayerView;
        this.mLoading = mLoading;
    }

    /**
     * Nothing is forwarded to the loading view until this is called. The second argument is a
     * lambda that only logs the JSON of each device response.
     */
    public void setPlayLisener() {

        this.mUluPlayerView.setOnUluPlayListener(new OnUluPlayListener() {
            @Override
            public void OnStatusMsg(int i, String s) {
                LogUtils.i("OnStatusMsg->" + s);
            }

            @Override
            public void OnPlayState(String device, int mDevChannel, int type, int state, final String msg) {
                LogUtils.i("OnPlayState->" + msg + "state--->" + state);
                // what starts as hLog, but only the four states handled below send the message.
                // Any other state, such as 500, is logged by the line above and then dropped.
                Message message = new Message();
                message.what = hLog;
                switch (state) {
                    case 501:
                        message.what = hVISIBLE;
                        message.obj = "OPC AY_PLAYER_LOADING_START（缓冲开始）";
                        mPlayerHandler.sendMessage(message);
                        break;
                    case 502:
                        message.what = hGONE;
                        message.obj = "OPC AY_PLAYER_LOADING_START（缓冲完成）";
                        mPlayerHandler.sendMessage(message);
                        // This runs directly on the callback thread rather than through the
                        // handler. It fixes the picture to 16:9 once buffering is done.
                        mUluPlayerView.setRatio(UluPlayerConfiguration.Ratio.Ratio_16X9);
                        break;
                    case 503:
                        message.what = hQuit;
                        message.obj = "OPC AY_PLAYER_NVR_PLAYBACK_END（nvr回放结束）";
                        mPlayerHandler.sendMessage(message);
                        break;
                    case 302:
                        message.what = hNetwork;
                        message.obj = msg;
                        mPlayerHandler.sendMessage(message);
                        break;
                }


            }
        }, (dev, devParam1, devParam2, response) -> LogUtils.i(response.json));


    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this helper, so
     * the view calls below run on that thread. hNetwork and hLog arrive here but do nothing.
     */
    private Handler mPlayerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case hNetwork:
                    break;
                case hQuit:
                    mUluPlayerView.stop();
                    mLoading.showAnimationReplace();
                    break;
                case hLog:
                    break;
                case hVISIBLE:
                    mLoading.showAnimationLoading();
                    break;
                case hGONE:
                    mLoading.loadingSuccess();
                    break;
            }
        }
    };

}
