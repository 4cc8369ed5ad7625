/*
 * Gives the cells of a RecyclerView grid equal gaps between columns and between rows, with none on
 * the outer edges. It also paints those gaps in one colour. getItemOffsets gives each cell a share
 * of the column gap based on its column, and a top gap when it is past the first row. onDraw then
 * fills, for each visible child, the side and top bands that lie between the child's edges and its
 * decorated bounds.
 */
package com.tellaro.smartdoor.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps of one size between the cells of a grid (none on the outer edges), painted in one
 * colour. Works with any layout manager; a non-grid list counts as one column.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int dividerSize;
    private final Paint paint;

    /**
     * @param dividerSize gap in pixels
     * @param dividerColor colour the gaps are painted in
     */
    public GridDividerItemDecoration(int dividerSize, int dividerColor) {
        this.dividerSize = dividerSize;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setColor(dividerColor);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed or animated out has no adapter position, so it gets no
        // offsets.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        // A staggered grid places items by span index, not in position order, so its real column
        // is read from the layout params. Any other layout uses position % spanCount.
        int column = view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams
                ? ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex()
                : position % spanCount;
        // Each cell gives up the same total width, so all columns stay equally wide.
        outRect.left = column * dividerSize / spanCount;
        // Example with 3 columns and a 12 px gap: column 0 gets left 0 and right 8, column 1 gets
        // 4 and 4, column 2 gets 8 and 0. Each pair of neighbours then adds up to 12, and every
        // cell loses 8 px of width.
        outRect.right = dividerSize - (column + 1) * dividerSize / spanCount;
        // A cell is in the first row when its position is below spanCount. Rows below it get a top
        // gap and no cell gets a bottom gap, so the grid's top and bottom edges stay flush.
        outRect.top = position >= spanCount ? dividerSize : 0;
        outRect.bottom = 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        Rect bounds = new Rect();
        Rect offsets = new Rect();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds include the offsets set in getItemOffsets. The difference from
            // the child's own edges is the band to paint.
            layoutManager.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            offsets.set(left - bounds.left, top - bounds.top, bounds.right - right, bounds.bottom - bottom);
            // Side bands run the full decorated height, so they also cover the corners beside the
            // top band. No bottom band is drawn because no bottom offset is ever given.
            if (offsets.left > 0) {
                c.drawRect(bounds.left, bounds.top, left, bounds.bottom, paint);
            }
            if (offsets.right > 0) {
                c.drawRect(right, bounds.top, bounds.right, bounds.bottom, paint);
            }
            if (offsets.top > 0) {
                c.drawRect(left, bounds.top, right, top, paint);
            }
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // The count is kept at least 1 so that position % spanCount and the offset divisions
            // never divide by zero.
            return Math.max(1, ((GridLayoutManager) layoutManager).getSpanCount());
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            return Math.max(1, ((StaggeredGridLayoutManager) layoutManager).getSpanCount());
        }
        return 1;
    }
}
