// Stands in for the refresh-layout library's TwinklingRefreshLayout, on SwipeRefreshLayout: pulling down (or
// startRefresh()) calls onRefresh; scrolling the inner list to its end calls onLoadMore once until finishLoadmore().
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class TwinklingRefreshLayout extends SwipeRefreshLayout {
    private RefreshListenerAdapter refreshListener;
    private boolean loadingMore;
    /** The scrolling child when it is not a RecyclerView; watched through the view tree. */
    private View scrollTarget;
    private final ViewTreeObserver.OnScrollChangedListener scrollChangedListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (scrollTarget != null && scrollTarget.canScrollVertically(-1)
                            && !scrollTarget.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            };

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onRefresh(TwinklingRefreshLayout.this);
                }
            }
        });
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void startRefresh() {
        setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    public void finishRefreshing() {
        setRefreshing(false);
    }

    /**
     * Only clears the flag, since this layout draws no footer, whereas the library also hides its
     * load-more footer here.
     */
    public void finishLoadmore() {
        loadingMore = false;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof ImageView) {
            // the refresh spinner that SwipeRefreshLayout adds itself
            return;
        }
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        loadMore();
                    }
                }
            });
        } else if (scrollTarget == null) {
            scrollTarget = child;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        super.onDetachedFromWindow();
    }

    /**
     * Runs as soon as the list reaches its end, whereas the library loads more on a pull-up past
     * the bottom unless setAutoLoadMore(true) is set.
     */
    private void loadMore() {
        if (loadingMore || isRefreshing() || refreshListener == null) {
            return;
        }
        loadingMore = true;
        refreshListener.onLoadMore(this);
    }
}
