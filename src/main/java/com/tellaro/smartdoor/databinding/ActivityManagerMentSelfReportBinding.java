/*
 * Declares the binding for the activity_manager_ment_self_report layout. It exposes the container,
 * tag flow layout, tabs text view and included toolbar binding as final fields, and holds the view
 * model and recycler adapter variables whose setters a subclass supplies. The static inflate
 * overloads all resolve to DataBindingUtil.inflate with this layout's id, filling in the default
 * binding component when none is given. bind wraps a view that was already inflated from the same
 * layout.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentSelfRepairReportModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityManagerMentSelfReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TagFlowLayout flowly;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView tabs;

  /**
   * Read back by getViewModel; it is assigned only through the abstract setViewModel, so the
   * subclass decides when a change marks the views for rebinding.
   */
  @Bindable
  protected ManagerMentSelfRepairReportModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  protected ActivityManagerMentSelfReportBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TagFlowLayout flowly,
      LayoutToolbarBinding include, TextView tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.flowly = flowly;
    this.include = include;
    // Registers this binding as the container of the included toolbar binding, so the toolbar's
    // rebinds are coordinated with this binding's own.
    setContainedBinding(this.include);
    this.tabs = tabs;
  }

  public abstract void setViewModel(@Nullable ManagerMentSelfRepairReportModel viewModel);

  @Nullable
  public ManagerMentSelfRepairReportModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * The overloads without a binding component fill in DataBindingUtil's default component and
   * delegate to the matching overload that takes one.
   */
  @NonNull
  public static ActivityManagerMentSelfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManagerMentSelfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passes root and attachToRoot straight to DataBindingUtil, so a null root with attachToRoot
    // false behaves like the two-argument overloads below.
    return (ActivityManagerMentSelfReportBinding)DataBindingUtil.<ActivityManagerMentSelfReportBinding>inflate(inflater, R.layout.activity_manager_ment_self_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityManagerMentSelfReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManagerMentSelfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityManagerMentSelfReportBinding)DataBindingUtil.<ActivityManagerMentSelfReportBinding>inflate(inflater, R.layout.activity_manager_ment_self_report, null, false, bindingComponent);
  }

  public static ActivityManagerMentSelfReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityManagerMentSelfReportBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_manager_ment_self_report layout; the layout id is
    // what lets the base class check and build the matching binding.
    return (ActivityManagerMentSelfReportBinding)bind(bindingComponent, view, R.layout.activity_manager_ment_self_report);
  }
}
