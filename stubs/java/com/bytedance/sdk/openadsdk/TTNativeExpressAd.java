// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): a loaded express ad. The stand-in never
// loads one, so nothing implements this.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public interface TTNativeExpressAd {

    /** Renders the ad; the result comes through the AdInteractionListener. */
    void render();

    void destroy();

    void showInteractionExpressAd(Activity activity);

    void setExpressInteractionListener(AdInteractionListener listener);

    /** How the ad reacts to a click; 4 means it downloads an app. */
    int getInteractionType();

    void setDownloadListener(TTAppDownloadListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        /** width and height in dp. */
        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }
}
