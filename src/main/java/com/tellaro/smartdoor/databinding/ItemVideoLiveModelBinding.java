/*
 * Declares the binding type for the item_video_live_model layout. It exposes three views (the
 * loading view, the surface layout and the player view) and a bindable HomeVideoWatchViewModel
 * variable. Static inflate and bind factories all go through DataBindingUtil.
 * ItemVideoLiveModelBindingImpl supplies setViewModel and the actual view updates.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ulucu.play.UluPlayerView;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.home.fragment.watch.HomeVideoWatchViewModel;
import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;

public abstract class ItemVideoLiveModelBinding extends ViewDataBinding {
  // views
  @NonNull
  public final VideoPlayLoadView psbLoading;
  @NonNull
  public final RelativeLayout surfaceLayout;
  @NonNull
  public final UluPlayerView surfaceView;
  // variables
  @Bindable
  protected HomeVideoWatchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the three views
   * arrive already found in the inflated tree.
   */
  protected ItemVideoLiveModelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, VideoPlayLoadView psbLoading, RelativeLayout surfaceLayout,
      UluPlayerView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psbLoading = psbLoading;
    this.surfaceLayout = surfaceLayout;
    this.surfaceView = surfaceView;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeVideoWatchViewModel viewModel);

  @Nullable
  public HomeVideoWatchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemVideoLiveModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoLiveModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemVideoLiveModelBinding>inflate(inflater, R.layout.item_video_live_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoLiveModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ItemVideoLiveModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemVideoLiveModelBinding>inflate(inflater, R.layout.item_video_live_model, null, false, component);
  }

  public static ItemVideoLiveModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_video_live_model instead of inflating a new one.
   */
  public static ItemVideoLiveModelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemVideoLiveModelBinding)bind(component, view, R.layout.item_video_live_model);
  }
}
