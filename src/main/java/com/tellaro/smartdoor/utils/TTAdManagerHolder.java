package com.tellaro.smartdoor.utils;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once per process and hands out its manager.
 */
public class TTAdManagerHolder {

    /** The app's id at the ad service (a placeholder, like the slot ids). */
    private static final String AD_APP_ID = "YOUR_AD_APP_ID";

    private static boolean sInit;

    /** Starts the SDK if it has not been started yet. */
    public static void init(Context context) {
        doInit(context);
    }

    /** The SDK's manager, starting the SDK first if needed. */
    public static TTAdManager get(Context context) {
        doInit(context);
        return TTAdSdk.getAdManager();
    }

    private static synchronized void doInit(Context context) {
        if (sInit) {
            return;
        }
        TTAdSdk.init(context.getApplicationContext(), new TTAdConfig.Builder()
                .appId(AD_APP_ID)
                .appName(AppUtils.getAppName())
                .build());
        sInit = true;
    }
}
