// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): loads ads. No ad
// service exists, so every load answers through the listener's onError.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {

    void loadInteractionExpressAd(AdSlot adSlot, NativeExpressAdListener listener);

    interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
