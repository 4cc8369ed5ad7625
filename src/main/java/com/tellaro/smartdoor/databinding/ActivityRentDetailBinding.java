/*
 * Gives typed access to the activity_rent_detail layout: an included toolbar binding, a
 * LinearLayout and a title TextView. It also holds two bindable variables, a RentDetailModel and a
 * BindingRecyclerViewAdapter. The static inflate overloads build the layout through
 * DataBindingUtil, and the bind overloads attach to an already inflated view, each falling back to
 * the default DataBindingComponent when none is given. Both setters are abstract and are supplied
 * by a concrete subclass.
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
import com.tellaro.smartdoor.ui.rent_detail.RentDetailModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityRentDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout loginBg;

  @NonNull
  public final TextView title;

  @Bindable
  protected RentDetailModel mViewModel;

  /**
   * Raw adapter type, so no item type is checked at compile time. getAdapter returns it as stored,
   * null until assigned.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Views arrive already extracted from the inflated hierarchy. _localFieldCount sets how many
   * observable fields can be watched.
   */
  protected ActivityRentDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, LinearLayout loginBg, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the toolbar binding a child so that its rebind requests go through this binding. It
    // must come after include is assigned, because it reads that field.
    setContainedBinding(this.include);
    this.loginBg = loginBg;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable RentDetailModel viewModel);

  @Nullable
  public RentDetailModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because activity_rent_detail maps to this binding class. When attachToRoot is
    // false, root only supplies layout parameters.
    return (ActivityRentDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_rent_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and no attachment, for callers that place the root view themselves.
    return (ActivityRentDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_rent_detail, null, false, component);
  }

  public static ActivityRentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRentDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Reuses a view already inflated from this layout rather than inflating again.
    return (ActivityRentDetailBinding)bind(component, view, R.layout.activity_rent_detail);
  }
}
