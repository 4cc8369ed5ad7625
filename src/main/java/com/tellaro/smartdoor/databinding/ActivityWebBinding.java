/*
 * Holds the activity_web layout's toolbar include binding and its ll container, and declares one
 * bindable WebViewModel whose setter a subclass supplies. There is just one inflate overload,
 * which takes a parent and an attach flag, and one bind method. Both use the default component.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.web.WebViewModel;

/**
 * Base binding for activity_web: the toolbar include and the ll container that holds the web
 * view, bound to a WebViewModel.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout ll;

  @Bindable
  protected WebViewModel mViewModel;

  protected ActivityWebBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // This makes the toolbar include a child binding, so its rebinds follow this binding.
    setContainedBinding(this.include);
    this.ll = ll;
  }

  /**
   * getViewModel returns mViewModel, so it stays null until an implementation of this setter
   * stores a value.
   */
  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with root null it is returned unattached.
    return (ActivityWebBinding) DataBindingUtil.inflate(inflater, R.layout.activity_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_web for the cast to hold.
    return (ActivityWebBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_web);
  }
}
