/*
 * draw builds a circle from the view's size minus its padding, clips the canvas to it for the
 * whole of View.draw, and then restores the canvas.
 */
package com.tellaro.smartdoor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn as a circle: whatever it shows (and its background) is clipped to the
 * largest circle that fits its content area.
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Reused across draws and reset each time, so no new path is allocated per frame.
     */
    private final Path clipPath = new Path();

    public RoundImageView(Context context) {
        super(context);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a content area there is no circle to clip to, so the view draws unclipped.
        if (contentWidth <= 0 || contentHeight <= 0) {
            super.draw(canvas);
            return;
        }
        // For example, a 100 by 60 content area with padding 10 gives radius 30 centred at (60,
        // 40).
        float radius = Math.min(contentWidth, contentHeight) / 2f;
        float cx = getPaddingLeft() + contentWidth / 2f;
        float cy = getPaddingTop() + contentHeight / 2f;
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // Restoring to this save count keeps the clip from affecting whatever the parent draws
        // next.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
