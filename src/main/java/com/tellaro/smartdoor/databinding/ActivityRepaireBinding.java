/*
 * Wraps the activity_repaire layout, exposing only its included toolbar binding, and holds a
 * ManagerMentModel as the bindable view model. The static inflate overloads inflate that layout
 * through DataBindingUtil, and the bind overloads attach to a view already inflated from it.
 * Overloads without a component use DataBindingUtil's default. setViewModel is abstract, so a
 * concrete subclass decides how a new model reaches the views.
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
import com.tellaro.smartdoor.ui.wuye.ManagerMentModel;

public abstract class ActivityRepaireBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected ManagerMentModel mViewModel;

  protected ActivityRepaireBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the toolbar binding as a child, so its rebind requests are routed through this
    // binding.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable ManagerMentModel viewModel);

  @Nullable
  public ManagerMentModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRepaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because activity_repaire maps to this binding type. When attachToRoot is
    // false, root only supplies layout parameters.
    return (ActivityRepaireBinding)DataBindingUtil.inflate(inflater, R.layout.activity_repaire, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRepaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRepaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation with no parent, for callers that add the root view themselves.
    return (ActivityRepaireBinding)DataBindingUtil.inflate(inflater, R.layout.activity_repaire, null, false, component);
  }

  public static ActivityRepaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRepaireBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view of this layout instead of inflating a new one.
    return (ActivityRepaireBinding)bind(component, view, R.layout.activity_repaire);
  }
}
