/*
 * Holds the views of one camera row that callers need: the video area, the loading view and the
 * two player views, plus the bound VideoWatchViewModel. A subclass sets the view fields once in
 * its constructor and fills mViewModel through setViewModel. The static inflate and bind methods
 * create the binding for item_video_watch_model or attach it to an inflated view, with or without
 * a given DataBindingComponent.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;
import com.tellaro.smartdoor.ui.watch.VideoWatchViewModel;
import com.tellaro.smartdoor.view.ijk.VideoPlayerFrame;
import com.ulucu.play.UluPlayerView;

/**
 * Binding base for item_video_watch_model, one camera row of the camera list.
 */
public abstract class ItemVideoWatchModelBinding extends ViewDataBinding {
  /**
   * One of the two player views inside the row, set once by the subclass constructor.
   */
  @NonNull
  public final VideoPlayerFrame ijkVideoView;
  @NonNull
  public final VideoPlayLoadView psbLoading;
  @NonNull
  public final FrameLayout rlVideoViewLayout;
  /**
   * The other player view; both players are plain views here with no bound values.
   */
  @NonNull
  public final UluPlayerView surfaceView;

  /**
   * Filled only by setViewModel in the implementation; getViewModel returns it, or null before a
   * model is set.
   */
  @Bindable
  protected VideoWatchViewModel mViewModel;

  protected ItemVideoWatchModelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, VideoPlayerFrame ijkVideoView, VideoPlayLoadView psbLoading,
      FrameLayout rlVideoViewLayout, UluPlayerView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ijkVideoView = ijkVideoView;
    this.psbLoading = psbLoading;
    this.rlVideoViewLayout = rlVideoViewLayout;
    this.surfaceView = surfaceView;
  }

  public abstract void setViewModel(@Nullable VideoWatchViewModel viewModel);

  @Nullable
  public VideoWatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemVideoWatchModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload taking a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoWatchModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemVideoWatchModelBinding>inflate(inflater, R.layout.item_video_watch_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoWatchModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoWatchModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemVideoWatchModelBinding>inflate(inflater, R.layout.item_video_watch_model, null, false, component);
  }

  public static ItemVideoWatchModelBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVideoWatchModelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from item_video_watch_model instead of inflating a new
    // one.
    return (ItemVideoWatchModelBinding) bind(component, view, R.layout.item_video_watch_model);
  }
}
