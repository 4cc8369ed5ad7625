/*
 * A LinearSnapHelper whose final snap can be switched off through the public mNoNeedToScroll flag.
 * When the flag is true, calculateDistanceToFinalSnap reports zero distance, so no snapping scroll
 * happens. Otherwise it falls back to the standard LinearSnapHelper distance. Callers set the flag
 * before the scroll settles so that it applies to that snap.
 */
package com.tellaro.smartdoor.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class CardLinearSnapHelper extends LinearSnapHelper {
    //用来控制是否需要调用SnapHelper.calculateDistanceToFinalSnap来移动到最终的位置。
    //true，表示不需要移动，RecycleView不执行smoothScrollBy，也不会触发mScrollListener。
    //false 正常执行SnapHelper.snapToTargetExistingView中的RecycleView.smoothScrollBy(distances[0], distances[1])
    public boolean mNoNeedToScroll = false;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        if (mNoNeedToScroll) {
            // A zero distance in both axes means the view is treated as already snapped.
            return new int[]{0, 0};
        }
        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
    }
}
