/*
 * Exposes the door sort layout's included toolbar binding and swipe list, holds the bound
 * HomeSortModel, and supplies static factories for activity_home_door_sort. The constructor stores
 * the include and registers it with setContainedBinding before storing the list. setViewModel is
 * left to the subclass. Two inflate overloads take a parent and an attach flag, two take no
 * parent, and each pair has a variant taking a DataBindingComponent; the shorter variants pass the
 * default component. The bind overloads follow the same split.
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
import com.tellaro.smartdoor.ui.homesort.HomeSortModel;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding base for activity_home_door_sort: the toolbar include and the drag list the activity
 * fills itself.
 */
public abstract class ActivityHomeDoorSortBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final SwipeRecyclerView swipeRecycleView;

  @Bindable
  protected HomeSortModel mViewModel;

  protected ActivityHomeDoorSortBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, SwipeRecyclerView swipeRecycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the include as contained ties the toolbar binding to this one, so its rebind
    // requests are handled through this binding.
    setContainedBinding(this.include);
    this.swipeRecycleView = swipeRecycleView;
  }

  public abstract void setViewModel(@Nullable HomeSortModel viewModel);

  @Nullable
  public HomeSortModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeDoorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeDoorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // component is passed to DataBindingUtil as given and may be null.
    return DataBindingUtil.<ActivityHomeDoorSortBinding>inflate(inflater, R.layout.activity_home_door_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeDoorSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeDoorSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the returned root has no parent, and the caller must add it, for
    // example with setContentView.
    return DataBindingUtil.<ActivityHomeDoorSortBinding>inflate(inflater, R.layout.activity_home_door_sort, null, false, component);
  }

  public static ActivityHomeDoorSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeDoorSortBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // view must be the root of an already inflated activity_home_door_sort layout.
    return (ActivityHomeDoorSortBinding) bind(component, view, R.layout.activity_home_door_sort);
  }
}
