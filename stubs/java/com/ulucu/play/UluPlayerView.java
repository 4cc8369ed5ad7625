// Plain stand-in for the camera video SDK (com.ulucu.play): its player view. No stream
// is decoded. The view shows a plain dark frame, and every attempt to play (play, resume,
// seekToDate) is answered through the OnUluPlayListener with a status message and the state 503
// (playback ended), which the app treats as "stopped". Device commands (pan, tilt, zoom) are
// answered through the OnUluDeviceListener with a failure.
package com.ulucu.play;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ulucu.play.listener.OnUluDeviceListener;
import com.ulucu.play.listener.OnUluPlayListener;
import com.ulucu.play.struct.UluCamera;
import com.ulucu.play.struct.UluPlayerConfiguration;
import com.ulucu.play.struct.VSTResponse;

public class UluPlayerView extends FrameLayout {

    /** The state that tells listeners playback has ended. */
    public static final int STATE_PLAYBACK_END = 503;
    /** The status code of the "no stream" message. */
    public static final int STATUS_NO_STREAM = -1;

    private static final String NO_STREAM = "此版本没有视频 SDK，无法播放";

    private static final int COMMAND_UP = 1;
    private static final int COMMAND_DOWN = 2;
    private static final int COMMAND_LEFT = 3;
    private static final int COMMAND_RIGHT = 4;
    private static final int COMMAND_ZOOM_IN = 5;
    private static final int COMMAND_ZOOM_OUT = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UluCamera camera;
    private OnUluPlayListener playListener;
    private OnUluDeviceListener deviceListener;
    private UluPlayerConfiguration.Ratio ratio;
    private UluPlayerConfiguration.Rotation rotation = UluPlayerConfiguration.Rotation.Rotation_0;
    private boolean audioEnabled;

    public UluPlayerView(Context context) {
        super(context);
        init(context);
    }

    public UluPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public UluPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setBackgroundColor(Color.BLACK);
        TextView text = new TextView(context);
        text.setText("无视频");
        text.setTextColor(Color.GRAY);
        text.setGravity(Gravity.CENTER);
        addView(text, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void initPlayer(UluCamera camera) {
        this.camera = camera;
    }

    /** @param playback true to play recordings (from seekToDate) rather than live */
    public void initPlayer(UluCamera camera, boolean playback) {
        this.camera = camera;
    }

    public void setOnUluPlayListener(OnUluPlayListener playListener, OnUluDeviceListener deviceListener) {
        this.playListener = playListener;
        this.deviceListener = deviceListener;
    }

    public void play() {
        reportNoStream();
    }

    public void resume() {
        reportNoStream();
    }

    public void pause() {
    }

    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Always false: the stand-in never plays. */
    public boolean isPlaying() {
        return false;
    }

    /** Plays the recording from the given epoch time in milliseconds. */
    public void seekToDate(long time) {
        reportNoStream();
    }

    public void seekToDate(long time, int speed) {
        reportNoStream();
    }

    public void setRatio(UluPlayerConfiguration.Ratio ratio) {
        this.ratio = ratio;
    }

    public void setRotation(UluPlayerConfiguration.Rotation rotation) {
        this.rotation = rotation;
    }

    public void enableAudio() {
        audioEnabled = true;
    }

    public void disableAudio() {
        audioEnabled = false;
    }

    public void up(int step) {
        reportCommandFailed(COMMAND_UP);
    }

    public void down(int step) {
        reportCommandFailed(COMMAND_DOWN);
    }

    public void left(int step) {
        reportCommandFailed(COMMAND_LEFT);
    }

    public void right(int step) {
        reportCommandFailed(COMMAND_RIGHT);
    }

    public void zoomIn(int step) {
        reportCommandFailed(COMMAND_ZOOM_IN);
    }

    public void zoomOut(int step) {
        reportCommandFailed(COMMAND_ZOOM_OUT);
    }

    /** Nothing to play: tells the listener on the main thread that playback has ended. */
    private void reportNoStream() {
        if (camera == null) {
            return;
        }
        final String owner = camera.getOwner();
        final int channel = camera.getChannel();
        handler.post(() -> {
            OnUluPlayListener listener = playListener;
            if (listener == null) {
                return;
            }
            listener.OnStatusMsg(STATUS_NO_STREAM, NO_STREAM);
            listener.OnPlayState(owner, channel, 0, STATE_PLAYBACK_END, NO_STREAM);
        });
    }

    private void reportCommandFailed(final int command) {
        if (camera == null) {
            return;
        }
        final String owner = camera.getOwner();
        final int channel = camera.getChannel();
        handler.post(() -> {
            OnUluDeviceListener listener = deviceListener;
            if (listener == null) {
                return;
            }
            listener.OnDeviceResponse(owner, channel, command,
                    new VSTResponse("{\"result\":-1,\"msg\":\"" + NO_STREAM + "\"}"));
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }
}
