/*
 * Exposes the camera screen layout's included toolbar binding and card list, holds the bound
 * HomeVideoWatchModel, and supplies static factories for activity_home_video_watch. The
 * constructor stores the include and registers it with setContainedBinding before storing the
 * list. setViewModel is left to the subclass, and getViewModel returns its last value, possibly
 * null. Two inflate overloads take a parent and an attach flag, two take no parent, and each pair
 * has a variant taking a DataBindingComponent; the shorter variants pass the default component.
 * The bind overloads follow the same split.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.home.fragment.watch.HomeVideoWatchModel;

/**
 * Binding base for activity_home_video_watch: the toolbar include and the camera card list, which
 * the activity fills with its own adapter.
 */
public abstract class ActivityHomeVideoWatchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected HomeVideoWatchModel mViewModel;

  protected ActivityHomeVideoWatchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView recyclerview) {
    // _localFieldCount is the number of observable fields the subclass watches, the include among
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the include as contained ties the toolbar binding to this one, so its rebind
    // requests are handled through this binding.
    setContainedBinding(this.include);
    this.recyclerview = recyclerview;
  }

  public abstract void setViewModel(@Nullable HomeVideoWatchModel viewModel);

  @Nullable
  public HomeVideoWatchModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeVideoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeVideoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // component is passed to DataBindingUtil as given and may be null.
    return DataBindingUtil.<ActivityHomeVideoWatchBinding>inflate(inflater, R.layout.activity_home_video_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeVideoWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeVideoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the returned root has no parent, and the caller must add it, for
    // example with setContentView.
    return DataBindingUtil.<ActivityHomeVideoWatchBinding>inflate(inflater, R.layout.activity_home_video_watch, null, false, component);
  }

  public static ActivityHomeVideoWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeVideoWatchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an already inflated activity_home_video_watch layout.
    return (ActivityHomeVideoWatchBinding) bind(component, view, R.layout.activity_home_video_watch);
  }
}
