/*
 * Wraps the activity_relation_detail layout, whose only exposed member is the included toolbar
 * binding, and holds an AddMyRealtionFaceIdentifyModel as its bindable view model. The static
 * inflate and bind overloads create the binding for that layout or attach it to an existing view,
 * using DataBindingUtil's default component when none is passed. setViewModel is left to the
 * concrete subclass.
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
import com.tellaro.smartdoor.ui.relation.AddMyRealtionFaceIdentifyModel;

public abstract class ActivityRelationDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected AddMyRealtionFaceIdentifyModel mViewModel;

  /**
   * Receives the included toolbar binding already built during view mapping. It registers that
   * binding as a child so that the toolbar's rebind requests pass through this binding.
   */
  protected ActivityRelationDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable AddMyRealtionFaceIdentifyModel viewModel);

  @Nullable
  public AddMyRealtionFaceIdentifyModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRelationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Casts the result of inflating activity_relation_detail. When attachToRoot is false, root
    // only supplies layout parameters.
    return (ActivityRelationDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_relation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRelationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRelationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned root is detached.
    return (ActivityRelationDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_relation_detail, null, false, component);
  }

  public static ActivityRelationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRelationDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Attaches to a view already inflated from this layout rather than inflating again.
    return (ActivityRelationDetailBinding)bind(component, view, R.layout.activity_relation_detail);
  }
}
