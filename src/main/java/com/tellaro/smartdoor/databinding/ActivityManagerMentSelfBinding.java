/*
 * Declares the binding type for the activity_manager_ment_self layout. It holds the included
 * toolbar binding and bindable viewModel and adapter slots, and offers inflate and bind factories
 * that go through DataBindingUtil. The implementation class supplies the setters, which store the
 * value and schedule a rebind.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentSelfRepairModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityManagerMentSelfBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Binding of the included toolbar layout, passed in by the subclass from its mapped views.
   */
  @NonNull
  public final com.tellaro.smartdoor.databinding.LayoutToolbarBinding include;

  // bindable
  @Bindable
  protected ManagerMentSelfRepairModel mViewModel;
  /**
   * Optional adapter handed to the RecyclerView binding together with the model's list.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  protected ActivityManagerMentSelfBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, 
        com.tellaro.smartdoor.databinding.LayoutToolbarBinding include
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the toolbar binding as a child, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.include);
  }
  public abstract void setViewModel(@Nullable ManagerMentSelfRepairModel ViewModel);

  @Nullable
  public ManagerMentSelfRepairModel getViewModel() {
    return mViewModel;
  }
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityManagerMentSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityManagerMentSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // Inflates the layout and creates its binding; attachToRoot decides whether the new view is
    // added to root.
    return (ActivityManagerMentSelfBinding)androidx.databinding.DataBindingUtil.<com.tellaro.smartdoor.databinding.ActivityManagerMentSelfBinding>inflate(inflater, com.tellaro.smartdoor.R.layout.activity_manager_ment_self, root, attachToRoot, component);
  }
  @NonNull
  public static ActivityManagerMentSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityManagerMentSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
    // With no parent given, the root element's layout parameters are not resolved against any
    // container.
    return (ActivityManagerMentSelfBinding)androidx.databinding.DataBindingUtil.<com.tellaro.smartdoor.databinding.ActivityManagerMentSelfBinding>inflate(inflater, com.tellaro.smartdoor.R.layout.activity_manager_ment_self, null, false, component);
  }
  public static ActivityManagerMentSelfBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityManagerMentSelfBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityManagerMentSelfBinding)bind(component, view, com.tellaro.smartdoor.R.layout.activity_manager_ment_self);
  }
}
