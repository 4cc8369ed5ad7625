/*
 * Declares the typed binding for one photo tile of the registration form. It publishes the tile's
 * ImageView and keeps a nullable RegisteImageViewModel set through an abstract setter. Its inflate
 * and bind overloads differ in parent, attach flag and binding component. Those without a
 * component use the default one, and each delegates to the overload that calls DataBindingUtil.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.registe.RegisteImageViewModel;

/**
 * Binding for one lease-photo tile of the registration form (item_register_tenant_public_report_tb).
 */
public abstract class ItemRegisterTenantPublicReportTbBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor and exposed so callers can set the picture directly.
   */
  @NonNull
  public final ImageView image;

  /**
   * Read by the implementation on rebind; assign it through setViewModel.
   */
  @Bindable
  protected RegisteImageViewModel mViewModel;

  protected ItemRegisterTenantPublicReportTbBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setViewModel(@Nullable RegisteImageViewModel viewModel);

  @Nullable
  public RegisteImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRegisterTenantPublicReportTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegisterTenantPublicReportTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because this layout resource is mapped to this binding type; a null component
    // means no custom adapters are supplied.
    return (ItemRegisterTenantPublicReportTbBinding) DataBindingUtil.inflate(inflater, R.layout.item_register_tenant_public_report_tb, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegisterTenantPublicReportTbBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegisterTenantPublicReportTbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return (ItemRegisterTenantPublicReportTbBinding) DataBindingUtil.inflate(inflater, R.layout.item_register_tenant_public_report_tb, null, false, component);
  }

  public static ItemRegisterTenantPublicReportTbBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRegisterTenantPublicReportTbBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an inflated view of item_register_tenant_public_report_tb with the given component.
    return (ItemRegisterTenantPublicReportTbBinding) bind(component, view, R.layout.item_register_tenant_public_report_tb);
  }
}
