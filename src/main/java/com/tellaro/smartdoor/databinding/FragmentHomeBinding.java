/*
 * Declares the typed handle for the fragment_home layout. It exposes ten views as final fields and
 * holds a bindable FragmentHomeModel slot. A concrete subclass finds the views, passes them to the
 * constructor and implements setViewModel. The static inflate methods build the layout through
 * DataBindingUtil, and bind attaches to a view that already exists. Both fall back to the default
 * DataBindingComponent when none is given.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lake.banner.HBanner;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.home.fragment.FragmentHomeModel;
import com.tellaro.smartdoor.view.card.SpeedRecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final HBanner banner;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView messageUnReadNote;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final SpeedRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setViewModel. getViewModel returns whatever was last stored, or null
   * before any call.
   */
  @Bindable
  protected FragmentHomeModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view fields are
   * set once here and stay fixed for the life of the binding.
   */
  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HBanner banner, FrameLayout container, FrameLayout container1, TextView desc,
      ImageView ivRightIcon, TextView messageUnReadNote, ImageView qrCode,
      SpeedRecyclerView recyclerView, Toolbar toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.container = container;
    this.container1 = container1;
    this.desc = desc;
    this.ivRightIcon = ivRightIcon;
    this.messageUnReadNote = messageUnReadNote;
    this.qrCode = qrCode;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FragmentHomeModel viewModel);

  @Nullable
  public FragmentHomeModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent as well as returned.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the root comes back detached, and no layout params are taken
    // from a parent.
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast assumes the binding found or created for the fragment_home layout id is this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
