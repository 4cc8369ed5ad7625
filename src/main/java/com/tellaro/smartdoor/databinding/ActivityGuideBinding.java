/*
 * Holds typed references to the guide layout's views and the bound GuideViewModel, and gives
 * static factories that inflate or attach to activity_guide. The constructor fills each view field
 * once from views a subclass has already mapped and cast. setViewModel is left to the subclass,
 * which stores the model in mViewModel and schedules a rebind; getViewModel only reads that field
 * back. inflate and bind both go through DataBindingUtil with the default component.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.guide.GuideViewModel;

/**
 * Base binding for activity_guide: the page banner, the page texts, the three indicators with
 * their container and the start button, bound to a GuideViewModel.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnTest;

  @NonNull
  public final ConvenientBanner cbTest;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final ImageView indicator3;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns null until a model is
   * set.
   */
  @Bindable
  protected GuideViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the view arguments
   * arrive already cast from the subclass's mapped view array.
   */
  protected ActivityGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnTest, ConvenientBanner cbTest, LinearLayout container, ImageView indicator,
      ImageView indicator2, ImageView indicator3, TextView text, TextView text2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTest = btnTest;
    this.cbTest = cbTest;
    this.container = container;
    this.indicator = indicator;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.text = text;
    this.text2 = text2;
  }

  public abstract void setViewModel(@Nullable GuideViewModel viewModel);

  @Nullable
  public GuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only for the activity_guide layout; with attachToRoot true the inflated tree
    // is added to root.
    return (ActivityGuideBinding) DataBindingUtil.inflate(inflater, R.layout.activity_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    // view must be the root of an already inflated activity_guide layout.
    return (ActivityGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide);
  }
}
