package com.tellaro.smartdoor.view.card;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Sizes the cards of a horizontal card carousel (see CardScaleHelper). Every card is as wide as
 * the list minus, on each side, a gap of PAGE_GAP_DP and a peek of SHOW_SIDE_CARD_DP of the
 * neighbouring card. Cards are PAGE_GAP_DP apart; the first and last card get the peek plus the
 * gap as outer margin, so each card can be centred.
 */
public class CardAdapterHelper {

    /** Gap between two cards, in dp. */
    public static final int PAGE_GAP_DP = 10;
    /** How much of the neighbouring cards shows on each side, in dp. */
    public static final int SHOW_SIDE_CARD_DP = 15;

    /** Call from the adapter's onCreateViewHolder with the list and the new card view. */
    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params == null) {
            params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = cardWidth(parent.getWidth());
        itemView.setLayoutParams(params);
    }

    /** Call from the adapter's onBindViewHolder: sets the card's margins for its position. */
    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int gap = SizeUtils.dp2px(PAGE_GAP_DP);
        int outer = gap + SizeUtils.dp2px(SHOW_SIDE_CARD_DP);
        int left = position == 0 ? outer : gap / 2;
        int right = position == itemCount - 1 ? outer : gap - gap / 2;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
            if (margins.leftMargin != left || margins.rightMargin != right) {
                margins.setMargins(left, margins.topMargin, right, margins.bottomMargin);
                itemView.setLayoutParams(margins);
            }
        }
    }

    /** Width of one card in a list listWidth pixels wide. */
    static int cardWidth(int listWidth) {
        return Math.max(0, listWidth - 2 * (SizeUtils.dp2px(PAGE_GAP_DP) + SizeUtils.dp2px(SHOW_SIDE_CARD_DP)));
    }
}
