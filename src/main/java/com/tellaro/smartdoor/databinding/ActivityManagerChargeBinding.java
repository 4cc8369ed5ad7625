/*
 * Declares the typed views and two bindable variables for activity_manager_charge: the included
 * toolbar, the tab strip and the pager, plus a ManagerChargeModel and a
 * ManagerChargeBindingAdapter. The setters are abstract, so a concrete subclass stores the
 * variables and schedules any view updates. Callers obtain an instance through inflate or bind,
 * and both use DataBindingUtil with the default binding component.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.viewpager.adapter.ManagerChargeBindingAdapter;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeModel;

/**
 * Base binding for activity_manager_charge: the toolbar include, the bill tabs and their pager,
 * with the ManagerChargeModel and the pager adapter as variables.
 */
public abstract class ActivityManagerChargeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ManagerChargeModel mViewModel;

  @Bindable
  protected ManagerChargeBindingAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass reserves for change listeners,
   * and it is handed straight to ViewDataBinding.
   */
  protected ActivityManagerChargeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, TabLayout tabs, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers this binding as the include's container, so rebind requests from the toolbar
    // binding are passed up to this one instead of being scheduled on their own.
    setContainedBinding(this.include);
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ManagerChargeModel viewModel);

  @Nullable
  public ManagerChargeModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable ManagerChargeBindingAdapter adapter);

  @Nullable
  public ManagerChargeBindingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityManagerChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. The cast holds because the layout
    // id maps to this binding type.
    return (ActivityManagerChargeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_manager_charge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityManagerChargeBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated activity_manager_charge, because the lookup goes
    // by that layout id.
    return (ActivityManagerChargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_manager_charge);
  }
}
