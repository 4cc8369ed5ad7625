// Plain stand-in for the camera video SDK (com.ulucu.play): queries a camera's recordings.
// There is no video service, so no query can be made.
package com.ulucu.play;

import com.ulucu.play.listener.OnUluHistoryListener;
import com.ulucu.play.struct.UluCamera;

import java.util.Calendar;

public class UluVideoHistory {

    private static final UluVideoHistory INSTANCE = new UluVideoHistory();

    private UluVideoHistory() {
    }

    public static UluVideoHistory getInstance() {
        return INSTANCE;
    }

    /**
     * Would query the recordings from start to end and answer through listener.
     *
     * @return false: the stand-in cannot send the query, so the listener is not called
     */
    public boolean queryVideoHistory(UluCamera camera, Calendar start, Calendar end, OnUluHistoryListener listener) {
        return false;
    }
}
