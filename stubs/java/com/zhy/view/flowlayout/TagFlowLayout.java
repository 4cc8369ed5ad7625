// Stands in for the flow-layout library's TagFlowLayout: a FlowLayout of checkable tags from a TagAdapter. A tap
// checks or unchecks the tag (up to the max select count), then reports the selected positions and the tap.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private int maxSelectCount = -1;
    private final Set<Integer> selectedPositions = new LinkedHashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only FlowLayout; the library reads max_select from them, while this
     * stub keeps the limit at -1 until setMaxSelectCount is called.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** How many tags may be checked at once; -1 for no limit. */
    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        // Tags are built once per call: unlike the library, this stub neither listens for the
        // adapter's data-change notices nor applies the adapter's preselected positions.
        removeAllViews();
        selectedPositions.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            MarginLayoutParams frameParams = tagParams instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) tagParams)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tag.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tagView.addView(tag);
            addView(tagView, frameParams);
            final int position = i;
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagTapped(tagView, position);
                }
            });
        }
    }

    private void onTagTapped(TagView tagView, int position) {
        if (tagView.isChecked()) {
            tagView.setChecked(false);
            selectedPositions.remove(position);
            notifySelected();
        } else if (maxSelectCount == 1 && selectedPositions.size() == 1) {
            Integer previous = selectedPositions.iterator().next();
            ((TagView) getChildAt(previous)).setChecked(false);
            selectedPositions.clear();
            tagView.setChecked(true);
            selectedPositions.add(position);
            notifySelected();
        } else if (maxSelectCount < 0 || selectedPositions.size() < maxSelectCount) {
            tagView.setChecked(true);
            selectedPositions.add(position);
            notifySelected();
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tagView, position, this);
        }
    }

    private void notifySelected() {
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selectedPositions));
        }
    }
}
