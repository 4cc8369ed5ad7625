/*
 * Declares the launch screen's binding with its LaunchViewModel, plus static helpers that inflate
 * or bind activity_launch using the default DataBindingComponent.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.launch.LaunchViewModel;

/**
 * Base binding for activity_launch: the countdown text bound to a LaunchViewModel.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel runs; getViewModel hands it back unchanged.
   */
  @Bindable
  protected LaunchViewModel mViewModel;

  /**
   * Keeps no view fields here; _localFieldCount is the number of observable slots the subclass
   * tracks.
   */
  protected ActivityLaunchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LaunchViewModel viewModel);

  @Nullable
  public LaunchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActivityLaunchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_launch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLaunchBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_launch rather than creating one.
    return (ActivityLaunchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_launch);
  }
}
