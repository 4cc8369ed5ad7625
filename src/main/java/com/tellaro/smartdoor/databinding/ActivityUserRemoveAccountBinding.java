/*
 * Carries the toolbar include and the UserRemoveAccountViewModel slot for
 * activity_user_remove_account, plus factories that create the concrete binding. The overloads
 * without a component fill in DataBindingUtil's default and delegate. The others call
 * DataBindingUtil.inflate or ViewDataBinding.bind with the layout id and cast the result to this
 * type.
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
import com.tellaro.smartdoor.ui.deleteUser.UserRemoveAccountViewModel;

/**
 * Binding for R.layout.activity_user_remove_account: the included toolbar and the
 * UserRemoveAccountViewModel variable.
 */
public abstract class ActivityUserRemoveAccountBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected UserRemoveAccountViewModel mViewModel;

  protected ActivityUserRemoveAccountBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks the include as contained in this binding, so a rebind the include requests is
    // scheduled through this one.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable UserRemoveAccountViewModel viewModel);

  /**
   * Returns the field that the subclass setter fills, or null before any model is set.
   */
  @Nullable
  public UserRemoveAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the layout params, and attachToRoot decides whether the tree is added to root.
    return (ActivityUserRemoveAccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_remove_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserRemoveAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserRemoveAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned root is detached and gets default layout params.
    return (ActivityUserRemoveAccountBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_remove_account, null, false, component);
  }

  public static ActivityUserRemoveAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserRemoveAccountBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets the binder build the class that matches the view, and the cast assumes
    // that class is this one.
    return (ActivityUserRemoveAccountBinding) bind(component, view, R.layout.activity_user_remove_account);
  }
}
