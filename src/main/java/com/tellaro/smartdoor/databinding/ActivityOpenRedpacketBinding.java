/*
 * Declares the binding for the red-packet screen: it holds the container layout, the open image
 * view and the current OpenRedpacketViewModel, and leaves setViewModel to the subclass. Every
 * static inflate and bind overload routes to DataBindingUtil with the activity_open_redpacket
 * layout. The overloads without a component pass DataBindingUtil's default one.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.redpacket.OpenRedpacketViewModel;

public abstract class ActivityOpenRedpacketBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView open;

  @Bindable
  protected OpenRedpacketViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; the two views arrive
   * already located by the subclass.
   */
  protected ActivityOpenRedpacketBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView open) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.open = open;
  }

  public abstract void setViewModel(@Nullable OpenRedpacketViewModel viewModel);

  @Nullable
  public OpenRedpacketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOpenRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root, attaching the result to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityOpenRedpacketBinding) DataBindingUtil.inflate(inflater, R.layout.activity_open_redpacket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOpenRedpacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOpenRedpacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityOpenRedpacketBinding) DataBindingUtil.inflate(inflater, R.layout.activity_open_redpacket, null, false, component);
  }

  public static ActivityOpenRedpacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOpenRedpacketBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_open_redpacket; the cast relies on bind
    // returning a binding for that layout.
    return (ActivityOpenRedpacketBinding)bind(component, view, R.layout.activity_open_redpacket);
  }
}
