// Plain stand-in for the ijkplayer video player (tv.danmaku.ijk.media.player): it has
// no decoder and plays nothing: prepareAsync answers on the main thread with onError
// (MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_UNSUPPORTED), or with onCompletion when no error listener
// handles the error, as the platform player does.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;

public class IjkMediaPlayer implements IMediaPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;

    @Override
    public void setDisplay(SurfaceHolder holder) {
    }

    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setDataSource(String path) throws IOException {
        dataSource = path;
    }

    @Override
    public void prepareAsync() throws IllegalStateException {
        if (dataSource == null) {
            throw new IllegalStateException("setDataSource was not called");
        }
        // Unlike ijkplayer, which opens the source and calls the prepared listener once it is
        // ready, this stub never calls onPreparedListener; each prepare ends in this posted error.
        handler.post(() -> {
            OnErrorListener errorListener = onErrorListener;
            boolean handled = errorListener != null
                    && errorListener.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_UNSUPPORTED);
            OnCompletionListener completionListener = onCompletionListener;
            if (!handled && completionListener != null) {
                completionListener.onCompletion(this);
            }
        });
    }

    /**
     * The body is empty here, whereas ijkplayer's start begins playback, after which its isPlaying
     * reports true.
     */
    @Override
    public void start() throws IllegalStateException {
    }

    @Override
    public void pause() throws IllegalStateException {
    }

    @Override
    public void stop() throws IllegalStateException {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        dataSource = null;
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
        dataSource = null;
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onSeekCompleteListener = null;
        onVideoSizeChangedListener = null;
        onErrorListener = null;
        onInfoListener = null;
    }

    /** Always false: nothing is ever played. */
    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }
}
