/*
 * Declares the typed binding for the menu row layout item_fragment_my_tab. inflate and bind route
 * through DataBindingUtil with the default component and cast the result to this type. The
 * concrete subclass supplies setViewModel and binds the row's icon, text and click.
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
import com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel;

/**
 * Base binding for item_fragment_my_tab, one menu row of the "我" page, holding a
 * FragmentMyTabViewModel.
 */
public abstract class ItemFragmentMyTabBinding extends ViewDataBinding {
  /**
   * Holds the row's view model between setViewModel and the binding pass that reads it. A null
   * value clears the text, icon and click on that pass.
   */
  @Bindable
  protected FragmentMyTabViewModel mViewModel;

  protected ItemFragmentMyTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable FragmentMyTabViewModel viewModel);

  @Nullable
  public FragmentMyTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemFragmentMyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemFragmentMyTabBinding) DataBindingUtil.inflate(inflater, R.layout.item_fragment_my_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentMyTabBinding bind(@NonNull View view) {
    // The layout id passed selects the binding, so the view must come from item_fragment_my_tab.
    return (ItemFragmentMyTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fragment_my_tab);
  }
}
