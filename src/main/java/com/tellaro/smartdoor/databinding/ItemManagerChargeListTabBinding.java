/*
 * Declares the typed binding for the bill row layout item_manager_charge_list_tab. The static
 * inflate and bind resolve that layout through DataBindingUtil with the default component and cast
 * the result to this type. The concrete subclass keeps the ManagerChargeItemViewModel and fills
 * the tick box, label and amount from it.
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
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeItemViewModel;

/**
 * Base binding for item_manager_charge_list_tab, one bill row of a bill tab page, holding a
 * ManagerChargeItemViewModel.
 */
public abstract class ItemManagerChargeListTabBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel sets this and also requests a rebind; getViewModel returns it as
   * set, possibly null.
   */
  @Bindable
  protected ManagerChargeItemViewModel mViewModel;

  protected ItemManagerChargeListTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ManagerChargeItemViewModel viewModel);

  @Nullable
  public ManagerChargeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemManagerChargeListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemManagerChargeListTabBinding) DataBindingUtil.inflate(inflater, R.layout.item_manager_charge_list_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemManagerChargeListTabBinding bind(@NonNull View view) {
    // The view must have been inflated from item_manager_charge_list_tab, since the layout id
    // passed here selects the binding built.
    return (ItemManagerChargeListTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_manager_charge_list_tab);
  }
}
