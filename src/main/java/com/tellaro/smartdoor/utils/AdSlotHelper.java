/*
 * Requests one interaction-style express ad from the ad SDK, renders it and reports the outcome to
 * an optional listener. Calls must run in order: init builds the request and the native loader,
 * then loadInteractionExpressAd sends the request with this object as the callback. The SDK then
 * calls either onError or onNativeExpressAdLoad. The load path keeps the first ad, binds its
 * listeners and renders it, and a successful render is passed on through onRentSuccess. After
 * that, showInteractionExpressAd can display the ad, and destory releases it.
 */
package com.tellaro.smartdoor.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public class AdSlotHelper
        implements TTAdNative.NativeExpressAdListener {
    /**
     * Created only in init, so init must run before a load request.
     */
    private TTAdNative mTTAdNative;
    private AdSlot adSlot;
    /**
     * Set by onNativeExpressAdLoad; showInteractionExpressAd uses it without a null check, so it
     * must follow a successful load.
     */
    private TTNativeExpressAd mTTAd;
    private onAdSlotResult adSlotResultListener;
    /**
     * Makes the "downloading" toast appear once per helper; nothing resets it back to false.
     */
    private boolean mHasShowDownloadActive;

    public void init(Context context, String codeId) {

        //step4:创建广告请求参数AdSlot
        adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求1条广告
                .setExpressViewAcceptedSize(300, 200)
                .setImageAcceptedSize(640, 320)
                .build();

        // Both the holder lookup and the loader receive the application context, not the context
        // passed in.
        mTTAdNative = TTAdManagerHolder.get(context.getApplicationContext()).createAdNative(context.getApplicationContext());

    }


    public void loadInteractionExpressAd() {
        // Before init there is no slot, so the request is silently skipped.
        if (adSlot == null) {
            return;
        }
        //step5:请求广告
        mTTAdNative.loadInteractionExpressAd(adSlot, this);
    }

    public void showInteractionExpressAd(Activity activity){
        mTTAd.showInteractionExpressAd(activity);
    }







    @Override
    public void onError(int i, String s) {
        // Only the message reaches the log and the listener; the error code i is dropped.
        LogUtils.i("ad failure:" + s);
        if (adSlotResultListener != null) {
            adSlotResultListener.onFailure(s);
        }
    }



    /**
     * 释放资源
     */
    public void destory() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }



    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // A null or empty result returns without calling the listener, so the caller gets neither
        // success nor failure.
        if (list == null || list.size() == 0) {
            return;
        }
        // Only the first ad is used, which matches the slot's request count of 1.
        mTTAd = list.get(0);
        // Listeners are bound before render so the render result reaches onRenderSuccess or
        // onRenderFail.
        bindAdListener(mTTAd);
        mTTAd.render();
    }


    //绑定dialog广告监听
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure only shows a toast; the listener's onFailure is not called.
                ToastUtils.showShort(msg + " code:" + code);

            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                if (adSlotResultListener != null) {
                    // Signals that the ad is rendered and can now be shown.
                    adSlotResultListener.onRentSuccess();
                }


            }


            @Override
            public void onAdDismiss() {
            }
        });
        //如果是下载类型的广告（交互类型4），可以注册下载监听器
        if (ad.getInteractionType() != 4) {
            return;
        }
        // Each download stage shows a toast, except idle.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long current, long max, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    ToastUtils.showShort("下载中，点击暂停", Toast.LENGTH_LONG);
                }
            }

            @Override
            public void onDownloadPaused(long current, long max, String fileName, String appName) {
                ToastUtils.showShort("下载暂停，点击继续", Toast.LENGTH_LONG);

            }

            @Override
            public void onDownloadFailed(long current, long max, String fileName, String appName) {
                ToastUtils.showShort("下载失败，点击重新下载", Toast.LENGTH_LONG);

            }

            @Override
            public void onDownloadFinished(long current, String fileName, String appName) {
                ToastUtils.showShort("点击安装", Toast.LENGTH_LONG);
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                ToastUtils.showShort("安装完成，点击图片打开", Toast.LENGTH_LONG);
            }
        });
    }


    /**
     * The listener may stay null; each callback checks it before use.
     */
    public void setOnAdSlotResultLisenter(onAdSlotResult listener) {
        this.adSlotResultListener = listener;
    }

    public interface onAdSlotResult {
        void onFailure(String s);

        void onRentSuccess();
    }
}
