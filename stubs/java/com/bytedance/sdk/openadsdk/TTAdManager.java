// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): hands out ad loaders.
// The loaders it makes never load an ad; each load reports onError at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    /** The error code of a load that could not be made. */
    public static final int ERROR_NO_AD_SERVICE = -1;
    static final String NO_AD_SERVICE = "广告不可用：此版本没有广告服务";

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return (adSlot, listener) -> listener.onError(ERROR_NO_AD_SERVICE, NO_AD_SERVICE);
    }
}
