// Plain stand-in for the camera video SDK (com.ulucu.play): its log helper, on android.util.Log.
package com.ulucu.play.support;

import android.util.Log;

public class L {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
