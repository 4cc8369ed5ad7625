/*
 * Declares the typed binding for the item_multi_rv_left row: a nullable
 * MultiRecycleLeftItemViewModel field, an abstract setter the implementation overrides to schedule
 * a rebind, and static factories that inflate or wrap the layout with the default binding
 * component.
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
import com.tellaro.smartdoor.ui.rv_multi.MultiRecycleLeftItemViewModel;

/**
 * Base binding for item_multi_rv_left, a left-hand row of the multi-type list, holding a
 * MultiRecycleLeftItemViewModel.
 */
public abstract class ItemMultiRvLeftBinding extends ViewDataBinding {
  /**
   * Read by the implementation when it refreshes the views; it is assigned through setViewModel so
   * that a rebind is requested along with it.
   */
  @Bindable
  protected MultiRecycleLeftItemViewModel mViewModel;

  protected ItemMultiRvLeftBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MultiRecycleLeftItemViewModel viewModel);

  @Nullable
  public MultiRecycleLeftItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultiRvLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because this layout resource is mapped to this binding type; root supplies
    // layout params and receives the view only when attachToRoot is true.
    return (ItemMultiRvLeftBinding) DataBindingUtil.inflate(inflater, R.layout.item_multi_rv_left, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMultiRvLeftBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_multi_rv_left instead of creating a new one.
    return (ItemMultiRvLeftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_rv_left);
  }
}
