package com.tellaro.smartdoor.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;

/**
 * A one-row strip of days that scrolls sideways: a GridView with one column per day, showing
 * VISIBLE_COUNT days at a time.
 */
public class StorePlayDateView extends HorizontalScrollView {

    private static final int VISIBLE_COUNT = 5;

    private final GridView gridView;
    private int columnWidth;

    public StorePlayDateView(Context context) {
        this(context, null);
    }

    public StorePlayDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StorePlayDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        gridView = new GridView(context);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setSelector(new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
        addView(gridView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Lays the grid out as one row of count columns, each a VISIBLE_COUNT-th of width (of the
     * screen width when width is not positive).
     */
    public void initGridView(int width, int count) {
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        columnWidth = Math.max(1, width / VISIBLE_COUNT);
        int columns = Math.max(1, count);
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.width = columnWidth * columns;
        gridView.setLayoutParams(params);
        gridView.setColumnWidth(columnWidth);
        gridView.setNumColumns(columns);
        gridView.setHorizontalSpacing(0);
    }

    public GridView getGridView() {
        return gridView;
    }

    /**
     * Scrolls so that the day at index is centred (as far as the strip allows).
     */
    public void moveDateToSelectData(int index) {
        if (columnWidth <= 0 || index < 0) {
            return;
        }
        int target = index * columnWidth + columnWidth / 2 - getWidth() / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }
}
