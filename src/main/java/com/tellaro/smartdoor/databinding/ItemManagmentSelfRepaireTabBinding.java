/*
 * Declares the abstract binding for item_managment_self_repaire_tab, holding the
 * ManageMentSelfRepairViewModel of one tile. The subclass implements setViewModel to store the
 * model and schedule a rebind. inflate and bind create the instance through DataBindingUtil with
 * the default component and cast it to this type.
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
import com.tellaro.smartdoor.ui.wuye.repair.self.ManageMentSelfRepairViewModel;

/**
 * Base binding for item_managment_self_repaire_tab, one appliance tile of the home repair grid, holding a
 * ManageMentSelfRepairViewModel.
 */
public abstract class ItemManagmentSelfRepaireTabBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ManageMentSelfRepairViewModel mViewModel;

  protected ItemManagmentSelfRepaireTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding marks the model as dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ManageMentSelfRepairViewModel viewModel);

  @Nullable
  public ManageMentSelfRepairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemManagmentSelfRepaireTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which binding DataBindingUtil builds; the cast assumes it is this
    // type.
    return (ItemManagmentSelfRepaireTabBinding) DataBindingUtil.inflate(inflater, R.layout.item_managment_self_repaire_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemManagmentSelfRepaireTabBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout.
    return (ItemManagmentSelfRepaireTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_managment_self_repaire_tab);
  }
}
