/*
 * Holds the view references and factory methods for the activity_open_door_success layout, and
 * leaves setViewModel to a concrete subclass. Both inflate and bind pass the layout id to
 * DataBindingUtil with its default component and cast the result, so they only suit views from
 * that layout.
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
import com.tellaro.smartdoor.ui.opensuccess.OpenDoorSuccessViewModel;

/**
 * Base binding for activity_open_door_success: the card container, its top image and the bound
 * OpenDoorSuccessViewModel.
 */
public abstract class ActivityOpenDoorSuccessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView open;

  @Bindable
  protected OpenDoorSuccessViewModel mViewModel;

  /**
   * The views arrive already looked up. _localFieldCount is the number of observable slots the
   * subclass will register, and it is passed straight to ViewDataBinding.
   */
  protected ActivityOpenDoorSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView open) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.open = open;
  }

  public abstract void setViewModel(@Nullable OpenDoorSuccessViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public OpenDoorSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOpenDoorSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, the tree
    // is returned detached and has no parent layout params.
    return (ActivityOpenDoorSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_open_door_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOpenDoorSuccessBinding bind(@NonNull View view) {
    return (ActivityOpenDoorSuccessBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_open_door_success);
  }
}
