// Plain stand-in for the camera video SDK (com.ulucu.play): its floating player window.
// The window is never opened, so closing it does nothing.
package com.ulucu.play;

public class UluFloatPlayerView {

    private static final UluFloatPlayerView INSTANCE = new UluFloatPlayerView();

    private UluFloatPlayerView() {
    }

    public static UluFloatPlayerView getInstance() {
        return INSTANCE;
    }

    public void close() {
    }
}
