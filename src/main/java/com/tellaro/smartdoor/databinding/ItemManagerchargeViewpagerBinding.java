/*
 * Declares the abstract binding for item_managercharge_viewpager, which holds a
 * ManagerChargeViewPagerItemViewModel and exposes its TwinklingRefreshLayout as a public final
 * field. The subclass passes that view in from its view lookup and implements setViewModel.
 * inflate and bind obtain an instance through DataBindingUtil with the default component.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeViewPagerItemViewModel;

/**
 * Base binding for item_managercharge_viewpager, one bill tab page (pending or paid) holding a
 * ManagerChargeViewPagerItemViewModel. The refresh layout is exposed so the pager adapter can end
 * its refresh and load-more.
 */
public abstract class ItemManagerchargeViewpagerBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's view lookup, so callers can use it directly
   * without findViewById.
   */
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  protected ManagerChargeViewPagerItemViewModel mViewModel;

  protected ItemManagerchargeViewpagerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable ManagerChargeViewPagerItemViewModel viewModel);

  @Nullable
  public ManagerChargeViewPagerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemManagerchargeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id chooses the concrete binding; the cast assumes that choice is a subclass of
    // this type.
    return (ItemManagerchargeViewpagerBinding) DataBindingUtil.inflate(inflater, R.layout.item_managercharge_viewpager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemManagerchargeViewpagerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_managercharge_viewpager.
    return (ItemManagerchargeViewpagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_managercharge_viewpager);
  }
}
