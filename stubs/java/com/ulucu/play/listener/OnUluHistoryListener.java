// Plain stand-in for the camera video SDK (com.ulucu.play): the answer to a recording history query.
package com.ulucu.play.listener;

public interface OnUluHistoryListener {

    /**
     * The recorded segments: starts[i] to ends[i], both in UTC seconds.
     */
    void OnHistoryList(String owner, int channel, int type, int count, int[] starts, int[] ends);
}
