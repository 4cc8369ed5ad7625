package com.tellaro.smartdoor.view.card;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.tellaro.smartdoor.utils.CardLinearSnapHelper;

/**
 * Turns a horizontal RecyclerView whose cards are sized by CardAdapterHelper into a carousel:
 * a scroll always comes to rest with one card centred, and the cards beside the centre one are
 * shrunk (to SIDE_SCALE of their height), growing as they move to the centre.
 * <p>
 * Use: setCurrentItemPos(start), attachToRecyclerView(list) after the adapter is set (and after
 * clearing the list's fling listener); later setCurrentItemPos(pos) + scrollToPosition() to move.
 */
public class CardScaleHelper {

    private static final float SIDE_SCALE = 0.9f;

    private final CardLinearSnapHelper mLinearSnapHelper = new CardLinearSnapHelper();
    private RecyclerView mRecyclerView;
    private int mCurrentItemPos;
    private boolean mInitialScrollPending;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mInitialScrollPending = true;
        // Added before the snap helper attaches, so on each idle this listener runs first and can
        // tell the snap helper whether to move.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    settle();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (mInitialScrollPending && onePageWidth() > 0 && itemCount() > 0) {
                    mInitialScrollPending = false;
                    jumpToCurrent();
                }
                updateScale();
            }
        });
        mLinearSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.post(() -> {
            if (mInitialScrollPending && onePageWidth() > 0 && itemCount() > 0) {
                mInitialScrollPending = false;
                jumpToCurrent();
            }
            updateScale();
        });
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.mCurrentItemPos = currentItemPos;
    }

    /** Smoothly scrolls so that the card at the current item position is centred. */
    public void scrollToPosition() {
        if (mRecyclerView == null) {
            return;
        }
        int page = onePageWidth();
        if (page <= 0 || itemCount() == 0) {
            mInitialScrollPending = true;
            return;
        }
        int target = clampPosition(mCurrentItemPos);
        mLinearSnapHelper.mNoNeedToScroll = isEndPosition(target);
        int dx = target * page - currentOffset();
        if (dx != 0) {
            mRecyclerView.smoothScrollBy(dx, 0);
        }
    }

    /**
     * At rest: the nearest card becomes current. The middle cards have even margins, so the snap
     * helper centres them exactly; the first and last have a wider outer margin, which the snap
     * helper would miscount, so those are centred here and the snap helper told not to move.
     */
    private void settle() {
        int page = onePageWidth();
        if (page <= 0 || itemCount() == 0) {
            return;
        }
        int offset = currentOffset();
        int target = clampPosition(Math.round((float) offset / page));
        mCurrentItemPos = target;
        boolean end = isEndPosition(target);
        mLinearSnapHelper.mNoNeedToScroll = end;
        if (end) {
            int dx = target * page - offset;
            if (dx != 0) {
                mRecyclerView.smoothScrollBy(dx, 0);
            }
        }
    }

    private void jumpToCurrent() {
        int target = clampPosition(mCurrentItemPos);
        mLinearSnapHelper.mNoNeedToScroll = isEndPosition(target);
        int dx = target * onePageWidth() - currentOffset();
        if (dx != 0) {
            mRecyclerView.scrollBy(dx, 0);
        }
    }

    private void updateScale() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        int page = onePageWidth();
        if (layoutManager == null || page <= 0) {
            return;
        }
        int offset = currentOffset();
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) {
                continue;
            }
            int position = layoutManager.getPosition(child);
            float distance = Math.min(1f, Math.abs(position * page - offset) / (float) page);
            child.setScaleY(1f - (1f - SIDE_SCALE) * distance);
        }
    }

    /**
     * How far the list is scrolled, from the first card's left edge position. A card at
     * position p starts at firstCardLeft + p * onePageWidth in the scrolled content.
     */
    private int currentOffset() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return 0;
        }
        View child = layoutManager.getChildAt(0);
        int position = layoutManager.getPosition(child);
        return firstCardLeft() + position * onePageWidth() - child.getLeft();
    }

    private int firstCardLeft() {
        return SizeUtils.dp2px(CardAdapterHelper.PAGE_GAP_DP) + SizeUtils.dp2px(CardAdapterHelper.SHOW_SIDE_CARD_DP);
    }

    private int onePageWidth() {
        int cardWidth = CardAdapterHelper.cardWidth(mRecyclerView.getWidth());
        return cardWidth <= 0 ? 0 : cardWidth + SizeUtils.dp2px(CardAdapterHelper.PAGE_GAP_DP);
    }

    private int itemCount() {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private int clampPosition(int position) {
        return Math.max(0, Math.min(itemCount() - 1, position));
    }

    private boolean isEndPosition(int position) {
        return position == 0 || position == itemCount() - 1;
    }
}
