package com.tellaro.smartdoor.view.ijk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A frame that plays a video stream on a surface with the ijk player: setPath, then load (which
 * prepares asynchronously and reports to the VideoPlayerListener), then start from onPrepared.
 * stop and release end playback; a later load makes a new player.
 */
public class VideoPlayerFrame extends FrameLayout {

    private final SurfaceView surfaceView;
    private IMediaPlayer mediaPlayer;
    private VideoPlayerListener listener;
    private String path;
    private SurfaceHolder surfaceHolder;

    public VideoPlayerFrame(Context context) {
        this(context, null);
    }

    public VideoPlayerFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceHolder = holder;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceHolder = null;
                if (mediaPlayer != null) {
                    mediaPlayer.setDisplay(null);
                }
            }
        });
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** The stream to play on the next load. */
    public void setPath(String path) {
        this.path = path;
    }

    /** Receives the player's events, for this player and the ones later loads make. */
    public void setVideoListener(VideoPlayerListener listener) {
        this.listener = listener;
        if (mediaPlayer != null) {
            applyListener(mediaPlayer);
        }
    }

    /**
     * Drops any current player and prepares a new one for the path; onPrepared (or onError)
     * follows on the main thread.
     *
     * @throws IOException if no path is set or the path cannot be opened
     */
    public void load() throws IOException {
        if (path == null || path.isEmpty()) {
            throw new IOException("no video path set");
        }
        release();
        IMediaPlayer player = new IjkMediaPlayer();
        applyListener(player);
        try {
            player.setDataSource(path);
        } catch (IOException | RuntimeException e) {
            player.release();
            throw e;
        }
        if (surfaceHolder != null) {
            player.setDisplay(surfaceHolder);
        }
        mediaPlayer = player;
        player.prepareAsync();
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    /** Continues after pause. */
    public void resume() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    /** Frees the player; safe to call more than once and from the player's own callbacks. */
    public void release() {
        IMediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            player.setDisplay(null);
            player.release();
        }
    }

    private void applyListener(IMediaPlayer player) {
        player.setOnPreparedListener(listener);
        player.setOnCompletionListener(listener);
        player.setOnBufferingUpdateListener(listener);
        player.setOnSeekCompleteListener(listener);
        player.setOnVideoSizeChangedListener(listener);
        player.setOnErrorListener(listener);
        player.setOnInfoListener(listener);
    }
}
