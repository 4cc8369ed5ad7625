/*
 * Exposes the views of the activity_redpacket_detail layout (a back icon, a toolbar and a title
 * text) as typed fields and holds the RedpacketDetailViewModel the layout binds to. The static
 * inflate overloads build that layout through DataBindingUtil, and the bind overloads attach to a
 * view already inflated from it. Overloads that take no DataBindingComponent pass
 * DataBindingUtil's default component. setViewModel is abstract, and the concrete subclass stores
 * the model and schedules a rebind.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.redpacket.RedpacketDetailViewModel;

public abstract class ActivityRedpacketDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RedpacketDetailViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy. _localFieldCount goes to
   * ViewDataBinding and sets how many observable fields the subclass can register listeners on.
   */
  protected ActivityRedpacketDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RedpacketDetailViewModel viewModel);

  @Nullable
  public RedpacketDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because R.layout.activity_redpacket_detail maps to this binding type. When
    // attachToRoot is false, root only supplies layout parameters.
    return (ActivityRedpacketDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_redpacket_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRedpacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and has no
    // parent layout parameters.
    return (ActivityRedpacketDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_redpacket_detail, null, false, component);
  }

  public static ActivityRedpacketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRedpacketDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses ViewDataBinding's protected bind to map a view already inflated from this layout to its
    // binding, instead of inflating it again.
    return (ActivityRedpacketDetailBinding)bind(component, view, R.layout.activity_redpacket_detail);
  }
}
