/*
 * Declares the login-failure screen's binding with its LoginFailViewModel, plus static helpers
 * that inflate or bind activity_login_fail using the default DataBindingComponent.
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
import com.tellaro.smartdoor.ui.login.LoginFailViewModel;

/**
 * Base binding for activity_login_fail: the countdown text and the back buttons, bound to a
 * LoginFailViewModel.
 */
public abstract class ActivityLoginFailBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected LoginFailViewModel mViewModel;

  /**
   * Keeps no view fields; _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityLoginFailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginFailViewModel viewModel);

  @Nullable
  public LoginFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast assumes activity_login_fail maps to a subclass of this binding.
    return (ActivityLoginFailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login_fail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginFailBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of creating one.
    return (ActivityLoginFailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_fail);
  }
}
