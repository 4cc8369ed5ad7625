/*
 * Declares fragment_multi_rv's bindable variables, a MultiRecycleViewModel and a
 * BindingRecyclerViewAdapter. It keeps no view references, so the layout's views can be reached
 * only through bound expressions or through getRoot. A subclass implements both setters. There is
 * one inflate overload and one bind method, and both use the default component.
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
import com.tellaro.smartdoor.ui.rv_multi.MultiRecycleViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding for fragment_multi_rv: a RecyclerView fed by MultiRecycleViewModel, with the
 * adapter as a second variable.
 */
public abstract class FragmentMultiRvBinding extends ViewDataBinding {
  /**
   * This stays null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected MultiRecycleViewModel mViewModel;

  /**
   * This is the adapter variable. getAdapter returns null until setAdapter stores one.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The constructor passes no views, only the observed field count.
   */
  protected FragmentMultiRvBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MultiRecycleViewModel viewModel);

  @Nullable
  public MultiRecycleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root.
    return (FragmentMultiRvBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_multi_rv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMultiRvBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_multi_rv for the cast to hold.
    return (FragmentMultiRvBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_multi_rv);
  }
}
