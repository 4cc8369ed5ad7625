/*
 * Extends the data-binding list adapter so each HomeVideoWatchViewModel card gets its row's video
 * views. onCreateBinding only logs. onBindBinding lets the library bind the item, then assigns the
 * row's player and loading views to the item and calls its initView. Because rows are recycled,
 * each bind points the item at the views it currently occupies.
 */
package com.tellaro.smartdoor.ui.home.fragment.watch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.ulucu.play.UluPlayerView;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeVideoWatchViewAdapter extends BindingRecyclerViewAdapter<HomeVideoWatchViewModel> {
@Override
public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
    final ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, viewGroup);
    LogUtils.i("created binding: " + binding);
    return binding;
}
    @Override
    public void onBindBinding(final ViewDataBinding binding, final int bindingVariable, @LayoutRes final int layoutId, final int position, final HomeVideoWatchViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutId, position, item);
        LogUtils.i("bound binding: " + binding+" at position: " + position);
        LogUtils.i("init:" + item.toString());
        View rootLayout = binding.getRoot();
        // The layout must contain surfaceView as a UluPlayerView and psb_loading as a
        // VideoPlayLoadView, and both must be assigned before initView uses them.
        item.mUluPlayerView = (UluPlayerView) rootLayout.findViewById(R.id.surfaceView);
        item.mLoading = (VideoPlayLoadView) rootLayout.findViewById(R.id.psb_loading);
        item.initView(rootLayout.getContext());
    }
}
