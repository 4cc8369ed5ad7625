/*
 * Abstract binding for the activity_manager_ment layout. It holds the included toolbar binding
 * plus a bindable ManagerMentModel and RecyclerView adapter, and offers static inflate and bind
 * factories. Each factory goes through DataBindingUtil with this layout id. Subclasses implement
 * the two setters, which store the value and schedule a rebind.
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

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityManagerMentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected ManagerMentModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  protected ActivityManagerMentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable ManagerMentModel viewModel);

  @Nullable
  public ManagerMentModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @NonNull
  public static ActivityManagerMentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManagerMentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityManagerMentBinding>inflate(inflater, R.layout.activity_manager_ment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityManagerMentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManagerMentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false inflate the layout unattached.
    return DataBindingUtil.<ActivityManagerMentBinding>inflate(inflater, R.layout.activity_manager_ment, null, false, bindingComponent);
  }

  public static ActivityManagerMentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityManagerMentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view using this layout id and casts the result to this type.
    return (ActivityManagerMentBinding)bind(bindingComponent, view, R.layout.activity_manager_ment);
  }
}
