// Plain stand-in for the camera video SDK (com.ulucu.play): its log-report set-up. No
// video service exists to report to, so nothing is sent.
package com.ulucu.play;

public class UluListenerManager {

    private static final UluListenerManager INSTANCE = new UluListenerManager();

    private UluListenerManager() {
    }

    public static UluListenerManager getInstance() {
        return INSTANCE;
    }

    /** Accepts the app version and the camera owner; no report is sent. */
    public void initLogReport(String appVersion, String owner) {
    }
}
