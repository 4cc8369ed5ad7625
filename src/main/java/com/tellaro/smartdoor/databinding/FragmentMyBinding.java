/*
 * Holds fragment_my's bg view and two bindable variables, a BindingRecyclerViewAdapter and a
 * FragmentMyModel, whose setters a subclass supplies. inflate and bind resolve the concrete
 * binding through DataBindingUtil with this layout id and the default component.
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
import com.tellaro.smartdoor.ui.home.fragment.FragmentMyModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding for fragment_my: the header background view, the bound FragmentMyModel and the
 * optional adapter of the menu list.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  /**
   * bg is typed as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View bg;

  /**
   * This stays null until setAdapter is called; getAdapter returns it unchanged.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * This stays null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected FragmentMyModel mViewModel;

  protected FragmentMyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View bg) {
    super(_bindingComponent, _root, _localFieldCount);
    // bg is the only view this binding exposes; any other views are not held.
    this.bg = bg;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable FragmentMyModel viewModel);

  @Nullable
  public FragmentMyModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root.
    return (FragmentMyBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMyBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_my for the cast to hold.
    return (FragmentMyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my);
  }
}
