/*
 * Declares the typed binding for the item_multi_rv_right row: a nullable
 * MultiRecycleRightItemViewModel field, an abstract setter the implementation overrides to
 * schedule a rebind, and static factories that inflate or wrap the layout with the default binding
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
import com.tellaro.smartdoor.ui.rv_multi.MultiRecycleRightItemViewModel;

/**
 * Base binding for item_multi_rv_right, a right-hand row of the multi-type list, holding a
 * MultiRecycleRightItemViewModel.
 */
public abstract class ItemMultiRvRightBinding extends ViewDataBinding {
  /**
   * Read by the implementation when it refreshes the views; it is assigned through setViewModel so
   * that a rebind is requested along with it.
   */
  @Bindable
  protected MultiRecycleRightItemViewModel mViewModel;

  protected ItemMultiRvRightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MultiRecycleRightItemViewModel viewModel);

  @Nullable
  public MultiRecycleRightItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because this layout resource is mapped to this binding type; root supplies
    // layout params and receives the view only when attachToRoot is true.
    return (ItemMultiRvRightBinding) DataBindingUtil.inflate(inflater, R.layout.item_multi_rv_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMultiRvRightBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_multi_rv_right instead of creating a new one.
    return (ItemMultiRvRightBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_rv_right);
  }
}
