package com.tellaro.smartdoor.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A day's time line for recorded video. Times are milliseconds since the start of the selected
 * day (0 to 86 399 999). The time under the centre line is the current position; recorded
 * spans (setHistoryTimes) are drawn as a band. Dragging sideways moves the time line: the
 * listener hears the start, every step and the final time, and the time tag (if set) shows the
 * time while the finger is down.
 */
public class UluSeekTimeBar extends View {

    public interface OnTouchToMoveListener {
        /** Finger down; start is the time under the centre line. */
        void onTouchToPrepare(long start);

        /** The time line moved to time. */
        void onTouchToExecute(long time);

        /** Finger up at time. */
        void onTouchToResult(long time);
    }

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final long MAX_TIME = DAY_MS - 1;
    /** Time shown across the whole width. */
    private static final long VISIBLE_SPAN_MS = 2L * 60 * 60 * 1000;
    private static final long SMALL_TICK_MS = 10L * 60 * 1000;
    private static final long LABEL_TICK_MS = 30L * 60 * 1000;

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint recordPaint = new Paint();
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final List<Long> historyTimes = new ArrayList<>();
    private long currentTime;
    private long selectedDate;
    private TextView timeTag;
    private OnTouchToMoveListener onTouchToMoveListener;
    private float lastX;

    public UluSeekTimeBar(Context context) {
        this(context, null);
    }

    public UluSeekTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UluSeekTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tickPaint.setColor(Color.parseColor("#999999"));
        tickPaint.setStrokeWidth(dp(1));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        recordPaint.setColor(Color.parseColor("#661E90FF"));
        centerPaint.setColor(Color.parseColor("#FF3B30"));
        centerPaint.setStrokeWidth(dp(2));
    }

    /** Shows the time while dragging in this text view (made visible only during the drag). */
    public void setTimeTag(TextView timeTag) {
        this.timeTag = timeTag;
    }

    public void setOnTouchToMoveListener(OnTouchToMoveListener listener) {
        this.onTouchToMoveListener = listener;
    }

    /** Puts time (milliseconds into the day) under the centre line. */
    public void moveTimeToPoint(long time) {
        currentTime = clamp(time);
        invalidate();
    }

    /** The day (its start in milliseconds) whose recordings are shown; its date is drawn. */
    public void setSelectedDate(long date) {
        selectedDate = date;
        invalidate();
    }

    /**
     * Recorded spans as pairs: start, end, start, end … in milliseconds into the day. A null
     * list clears them; a trailing odd value is ignored.
     */
    public void setHistoryTimes(List<Long> times) {
        historyTimes.clear();
        if (times != null) {
            historyTimes.addAll(times);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float msPerPx = (float) VISIBLE_SPAN_MS / width;
        float center = width / 2f;
        long leftTime = currentTime - (long) (center * msPerPx);
        long rightTime = currentTime + (long) (center * msPerPx);

        float bandTop = height * 0.55f;
        for (int i = 0; i + 1 < historyTimes.size(); i += 2) {
            Long start = historyTimes.get(i);
            Long end = historyTimes.get(i + 1);
            if (start == null || end == null || end < leftTime || start > rightTime) {
                continue;
            }
            float x1 = center + (start - currentTime) / msPerPx;
            float x2 = center + (end - currentTime) / msPerPx;
            canvas.drawRect(Math.max(0, x1), bandTop, Math.min(width, x2), height, recordPaint);
        }

        long firstTick = Math.max(0, (leftTime / SMALL_TICK_MS) * SMALL_TICK_MS);
        for (long t = firstTick; t <= Math.min(DAY_MS, rightTime); t += SMALL_TICK_MS) {
            float x = center + (t - currentTime) / msPerPx;
            boolean label = t % LABEL_TICK_MS == 0;
            canvas.drawLine(x, height, x, height - (label ? height * 0.4f : height * 0.2f), tickPaint);
            if (label) {
                canvas.drawText(format(t, false), x, textPaint.getTextSize() + dp(2), textPaint);
            }
        }
        canvas.drawLine(center, 0, center, height, centerPaint);
        if (selectedDate > 0) {
            // The day being shown, in the lower left corner.
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date(selectedDate)),
                    dp(4), height - dp(4), textPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                showTag(true);
                if (onTouchToMoveListener != null) {
                    onTouchToMoveListener.onTouchToPrepare(currentTime);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - lastX;
                lastX = event.getX();
                if (getWidth() > 0 && dx != 0) {
                    float msPerPx = (float) VISIBLE_SPAN_MS / getWidth();
                    currentTime = clamp(currentTime - (long) (dx * msPerPx));
                    showTag(true);
                    invalidate();
                    if (onTouchToMoveListener != null) {
                        onTouchToMoveListener.onTouchToExecute(currentTime);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                showTag(false);
                if (onTouchToMoveListener != null) {
                    onTouchToMoveListener.onTouchToResult(currentTime);
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void showTag(boolean show) {
        if (timeTag == null) {
            return;
        }
        if (show) {
            timeTag.setText(format(currentTime, true));
            timeTag.setVisibility(VISIBLE);
        } else {
            timeTag.setVisibility(GONE);
        }
    }

    private static long clamp(long time) {
        return Math.max(0, Math.min(MAX_TIME, time));
    }

    private static String format(long time, boolean seconds) {
        long totalSeconds = time / 1000;
        long h = totalSeconds / 3600;
        long m = (totalSeconds % 3600) / 60;
        long s = totalSeconds % 60;
        return seconds ? String.format(Locale.ROOT, "%02d:%02d:%02d", h, m, s)
                : String.format(Locale.ROOT, "%02d:%02d", h, m);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
