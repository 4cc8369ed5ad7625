/*
 * Lets each row's view model reach its own views. Every bind runs the base bind first, so the
 * row's binding variable is set. It then hands the row the player, loading and container views
 * found in that bound layout. Last, it calls the row's initView so the player matching the row's
 * brand gets set up.
 */
package com.tellaro.smartdoor.ui.watch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.ulucu.play.UluPlayerView;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;
import com.tellaro.smartdoor.view.ijk.VideoPlayerFrame;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MyVideoWatchViewAdapter extends BindingRecyclerViewAdapter<VideoWatchViewModel> {
    @Override
    public ViewDataBinding onCreateBinding(LayoutInflater inflater, @LayoutRes int layoutId, ViewGroup viewGroup) {
        ViewDataBinding binding = super.onCreateBinding(inflater, layoutId, viewGroup);
        LogUtils.i("created binding: " + binding);
        return binding;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, @LayoutRes int layoutRes, int position, VideoWatchViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
        LogUtils.i("bound binding: " + binding +" at position: " + position);
        LogUtils.i("init:"+ item.toString());
        View root = binding.getRoot();
        // Views are reassigned on every bind, so a recycled row's views move to whichever item it
        // holds now. If a layout lacks one of these ids, findViewById gives null; the empty
        // placeholder row still does no harm, because it has no item and initView returns at once.
        item.mUluPlayerView = (UluPlayerView) root.findViewById(R.id.surfaceView);
        item.mLoading = (VideoPlayLoadView) root.findViewById(R.id.psb_loading);
        item.ijkVideoView = (VideoPlayerFrame) root.findViewById(R.id.ijk_video_view);
        item.rlVideoViewLayout = (FrameLayout) root.findViewById(R.id.rl_video_view_layout);
        item.initView(root.getContext(),item);
    }
}
