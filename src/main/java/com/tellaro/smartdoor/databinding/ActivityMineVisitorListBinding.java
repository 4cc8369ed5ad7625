package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.myvisit.MineVisitorListModel;

/**
 * Base binding for activity_mine_visitor_list. Only the container FrameLayout is exposed as a
 * field. The MineVisitorListModel is stored in mViewModel.
 */
public abstract class ActivityMineVisitorListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected MineVisitorListModel mViewModel;

  protected ActivityMineVisitorListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable MineVisitorListModel viewModel);

  @Nullable
  public MineVisitorListModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityMineVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityMineVisitorListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mine_visitor_list, root, attachToRoot, component);
  }

  /**
   * With no parent given, the view is inflated detached: root null, attachToRoot false.
   */
  @NonNull
  public static ActivityMineVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityMineVisitorListBinding)DataBindingUtil.inflate(inflater, R.layout.activity_mine_visitor_list, null, false, component);
  }

  /**
   * The view must come from activity_mine_visitor_list, because the bind call resolves it by that
   * layout id.
   */
  public static ActivityMineVisitorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineVisitorListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityMineVisitorListBinding)bind(component, view, R.layout.activity_mine_visitor_list);
  }
}
