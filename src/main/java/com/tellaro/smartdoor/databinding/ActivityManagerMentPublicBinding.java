/*
 * Abstract binding for the activity_manager_ment_public layout. It exposes a TagFlowLayout field
 * (flowly) and the included toolbar binding, and holds a bindable ManagerMentPublicRepairModel and
 * a RecyclerView adapter. Static inflate and bind factories go through DataBindingUtil with this
 * layout id. Subclasses implement the two setters, and the getters return whatever those setters
 * last stored, or null before any call.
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
import com.tellaro.smartdoor.ui.wuye.repair.publicm.ManagerMentPublicRepairModel;
import com.zhy.view.flowlayout.TagFlowLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityManagerMentPublicBinding extends ViewDataBinding {
  /**
   * Nothing in this class binds values to flowly; it is only handed in by the subclass constructor
   * and exposed.
   */
  @NonNull
  public final TagFlowLayout flowly;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected ManagerMentPublicRepairModel mViewModel;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  protected ActivityManagerMentPublicBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout flowly, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowly = flowly;
    this.include = include;
    // Links the toolbar binding to this one as its container.
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable ManagerMentPublicRepairModel viewModel);

  @Nullable
  public ManagerMentPublicRepairModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @NonNull
  public static ActivityManagerMentPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManagerMentPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityManagerMentPublicBinding>inflate(inflater, R.layout.activity_manager_ment_public, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityManagerMentPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityManagerMentPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and attachToRoot false inflate the layout without attaching it.
    return DataBindingUtil.<ActivityManagerMentPublicBinding>inflate(inflater, R.layout.activity_manager_ment_public, null, false, bindingComponent);
  }

  public static ActivityManagerMentPublicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityManagerMentPublicBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view using this layout id and casts the result to this type.
    return (ActivityManagerMentPublicBinding)bind(bindingComponent, view, R.layout.activity_manager_ment_public);
  }
}
