package com.tellaro.smartdoor.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The overlay laid over a video surface while it loads: a spinner with "视频加载中…", gone once
 * the picture plays, and a "视频已断开" notice when playback has ended.
 */
public class VideoPlayLoadView extends LinearLayout {

    public static final String TEXT_LOADING = "视频加载中…";
    public static final String TEXT_REPLACE = "视频已断开";

    private final ProgressBar progressBar;
    private final TextView messageView;

    public VideoPlayLoadView(Context context) {
        this(context, null);
    }

    public VideoPlayLoadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayLoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36,
                getResources().getDisplayMetrics());
        addView(progressBar, new LayoutParams(size, size));
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        messageView.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.topMargin = size / 4;
        addView(messageView, textParams);
        messageView.setText(TEXT_LOADING);
    }

    /** Shows the spinner and the loading text. */
    public void showAnimationLoading() {
        progressBar.setVisibility(VISIBLE);
        messageView.setText(TEXT_LOADING);
        setVisibility(VISIBLE);
    }

    /** The video is playing: the overlay goes away. */
    public void loadingSuccess() {
        setVisibility(GONE);
    }

    /** Playback has ended: the notice without the spinner. */
    public void showAnimationReplace() {
        progressBar.setVisibility(GONE);
        messageView.setText(TEXT_REPLACE);
        setVisibility(VISIBLE);
    }
}
