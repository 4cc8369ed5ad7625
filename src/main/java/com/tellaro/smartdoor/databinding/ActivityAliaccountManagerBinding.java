/*
 * Declares the binding for the activity_aliaccount_manager layout: a LastInputEditText named
 * etMoney, a toolbar include and a bindable AliAccountManagerModel. The static inflate and bind
 * overloads all pass through DataBindingUtil for this layout, and the overloads without a
 * component use the default component.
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
import com.tellaro.smartdoor.ui.view.LastInputEditText;
import com.tellaro.smartdoor.ui.wallet.AliAccountManagerModel;

public abstract class ActivityAliaccountManagerBinding extends ViewDataBinding {
  @NonNull
  public final LastInputEditText etMoney;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected AliAccountManagerModel mViewModel;

  /**
   * The views arrive already resolved from the layout. _localFieldCount is the number of
   * observable fields the concrete binding tracks.
   */
  protected ActivityAliaccountManagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LastInputEditText etMoney, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.include = include;
    // Registers the toolbar include as a child binding so it takes part in this binding's
    // lifecycle.
    setContainedBinding(this.include);
  }

  /**
   * The concrete binding decides how setting the model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable AliAccountManagerModel viewModel);

  @Nullable
  public AliAccountManagerModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAliaccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAliaccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on this layout id resolving to an ActivityAliaccountManagerBinding.
    return (ActivityAliaccountManagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_aliaccount_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAliaccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAliaccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and attachToRoot is false, so the root view is returned detached.
    return (ActivityAliaccountManagerBinding)DataBindingUtil.inflate(inflater, R.layout.activity_aliaccount_manager, null, false, component);
  }

  public static ActivityAliaccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAliaccountManagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds views that are already inflated from activity_aliaccount_manager.
    return (ActivityAliaccountManagerBinding)bind(component, view, R.layout.activity_aliaccount_manager);
  }
}
