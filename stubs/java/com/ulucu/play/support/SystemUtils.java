// Plain stand-in for the camera video SDK (com.ulucu.play): reads the app's version name.
package com.ulucu.play.support;

import android.content.Context;
import android.content.pm.PackageManager;

public class SystemUtils {

    /** The app's versionName, or "" when it cannot be read. */
    public static String getAppVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
