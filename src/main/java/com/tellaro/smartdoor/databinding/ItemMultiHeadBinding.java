/*
 * Declares the abstract binding for item_multi_head, holding a MultiItemViewModel in mViewModel.
 * The subclass implements setViewModel. inflate and bind create the binding through
 * DataBindingUtil with the default component and cast it to this type.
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

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Base binding for item_multi_head, the head row of the multi-type list; it shows fixed text.
 */
public abstract class ItemMultiHeadBinding extends ViewDataBinding {
  /**
   * Null until setViewModel stores a model.
   */
  @Bindable
  protected MultiItemViewModel mViewModel;

  protected ItemMultiHeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding only stores the model and notifies listeners.
   */
  public abstract void setViewModel(@Nullable MultiItemViewModel viewModel);

  @Nullable
  public MultiItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultiHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects the binding class; the cast assumes it is this type.
    return (ItemMultiHeadBinding) DataBindingUtil.inflate(inflater, R.layout.item_multi_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMultiHeadBinding bind(@NonNull View view) {
    return (ItemMultiHeadBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_head);
  }
}
