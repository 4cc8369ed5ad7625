/*
 * Declares the login screen's named views and LoginViewModel, plus static helpers that inflate or
 * bind activity_login using the default DataBindingComponent.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.login.LoginViewModel;

/**
 * Base binding for activity_login: the password field, its show/hide switch, the login button,
 * the face-login icon and the toolbar include, bound to a LoginViewModel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView faceIv;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final ImageView ivSwichPasswrod;

  @NonNull
  public final Button loginBg;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel; null until then.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Stores the five views as given, with no null checks.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, ImageView faceIv, LayoutToolbarBinding include, ImageView ivSwichPasswrod,
      Button loginBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.faceIv = faceIv;
    this.include = include;
    // Registers the toolbar include as a contained binding of this one right after it is stored.
    setContainedBinding(this.include);
    this.ivSwichPasswrod = ivSwichPasswrod;
    this.loginBg = loginBg;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; the cast assumes activity_login
    // maps to a subclass of this binding.
    return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Attaches to an already inflated activity_login view instead of creating a new one.
    return (ActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
