/*
 * Declares the typed binding for the row layout item_fragment_managment_tab. The static inflate
 * and bind resolve that layout through DataBindingUtil with the default component and cast the
 * result to this type. The concrete subclass stores the ManageMentViewModel and writes its fields
 * into the row.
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
import com.tellaro.smartdoor.ui.wuye.ManageMentViewModel;

/**
 * Base binding for item_fragment_managment_tab, one row of the property services / authentication
 * list, holding a ManageMentViewModel.
 */
public abstract class ItemFragmentManagmentTabBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel writes this, and the subclass reads it at each binding pass;
   * getViewModel returns it unchanged, possibly null.
   */
  @Bindable
  protected ManageMentViewModel mViewModel;

  protected ItemFragmentManagmentTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ManageMentViewModel viewModel);

  @Nullable
  public ManageMentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFragmentManagmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemFragmentManagmentTabBinding) DataBindingUtil.inflate(inflater, R.layout.item_fragment_managment_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentManagmentTabBinding bind(@NonNull View view) {
    // The view must have been inflated from item_fragment_managment_tab, since the layout id
    // passed here selects the binding built.
    return (ItemFragmentManagmentTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fragment_managment_tab);
  }
}
