/*
 * Holds the views and variables of the activity_video_watch layout: the toolbar include binding,
 * the RecyclerView, and two bindable variables, a VideoWatchModel and a MyVideoWatchViewAdapter. A
 * subclass must implement the setters. The static inflate and bind methods go through
 * DataBindingUtil with this layout id and return the concrete binding made for it. The overloads
 * without a component use the default component.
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
import com.tellaro.smartdoor.ui.watch.MyVideoWatchViewAdapter;
import com.tellaro.smartdoor.ui.watch.VideoWatchModel;

/**
 * Binding base for activity_video_watch: the toolbar include and the camera list, with the view
 * model and adapter variables.
 */
public abstract class ActivityVideoWatchBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView recyclerview;

  @Bindable
  protected VideoWatchModel mViewModel;

  @Bindable
  protected MyVideoWatchViewAdapter mAdapter;

  protected ActivityVideoWatchBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // This registers the include as a child binding, so its rebind requests are scheduled through
    // this binding.
    setContainedBinding(this.include);
    this.recyclerview = recyclerview;
  }

  /**
   * The getter below only returns mViewModel, so it stays null until an implementation of this
   * setter stores a value.
   */
  public abstract void setViewModel(@Nullable VideoWatchModel viewModel);

  @Nullable
  public VideoWatchModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same pattern as setViewModel: getAdapter returns whatever the implementation stored in
   * mAdapter.
   */
  public abstract void setAdapter(@Nullable MyVideoWatchViewAdapter adapter);

  @Nullable
  public MyVideoWatchViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityVideoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated view is added to root and root's layout params
    // apply.
    return DataBindingUtil.<ActivityVideoWatchBinding>inflate(inflater, R.layout.activity_video_watch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view is returned unattached and its layout params are not
    // resolved against a container.
    return DataBindingUtil.<ActivityVideoWatchBinding>inflate(inflater, R.layout.activity_video_watch, null, false, component);
  }

  public static ActivityVideoWatchBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoWatchBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from activity_video_watch for the cast to this type to
    // hold.
    return (ActivityVideoWatchBinding) bind(component, view, R.layout.activity_video_watch);
  }
}
