// Plain stand-in for the camera video SDK (com.ulucu.play): the player's status and state callbacks.
package com.ulucu.play.listener;

public interface OnUluPlayListener {

    /** A status message from the player. */
    void OnStatusMsg(int code, String msg);

    /**
     * A change of playing state. state is 501 (buffering started), 502 (buffering done),
     * 503 (playback ended) or 302 (network speed, in msg).
     */
    void OnPlayState(String owner, int channel, int type, int state, String msg);
}
