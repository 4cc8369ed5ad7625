/*
 * Declares the binding for the activity_add_visit layout: a toolbar include, a NumberButton, a
 * CheckBox named sex, and a bindable AddVisitModel. Each static inflate and bind overload ends in
 * DataBindingUtil for this layout, and the overloads without a component use the default
 * component.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.myvisit.AddVisitModel;

import ren.qinc.numberbutton.NumberButton;

public abstract class ActivityAddVisitBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final NumberButton numberButton;

  @NonNull
  public final CheckBox sex;

  @Bindable
  protected AddVisitModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the concrete binding tracks; the views
   * arrive already resolved from the layout.
   */
  protected ActivityAddVisitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, NumberButton numberButton, CheckBox sex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the include as a child binding, so it takes part in this binding's lifecycle.
    setContainedBinding(this.include);
    this.numberButton = numberButton;
    this.sex = sex;
  }

  /**
   * The concrete binding decides how setting the model marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable AddVisitModel viewModel);

  @Nullable
  public AddVisitModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout id resolving to an ActivityAddVisitBinding.
    return (ActivityAddVisitBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddVisitBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the root view comes back detached.
    return (ActivityAddVisitBinding)DataBindingUtil.inflate(inflater, R.layout.activity_add_visit, null, false, component);
  }

  public static ActivityAddVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddVisitBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds views that are already inflated from activity_add_visit.
    return (ActivityAddVisitBinding)bind(component, view, R.layout.activity_add_visit);
  }
}
