/*
 * Declares the included toolbar, the tab strip and the pager for activity_my_relation, together
 * with two bindable variables, a MyRealtionModel and a MyRealtionBindingAdapter. Both setters are
 * abstract, and a concrete binding stores each value and schedules the view updates. inflate and
 * bind build instances through DataBindingUtil with the default component.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.relation.MyRealtionModel;
import com.tellaro.smartdoor.ui.viewpager.adapter.MyRealtionBindingAdapter;

/**
 * Base binding for activity_my_relation: the included toolbar, the tabs and the member pages,
 * bound to a MyRealtionModel and the pager adapter.
 */
public abstract class ActivityMyRelationBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected MyRealtionModel mViewModel;
    @Bindable
    protected MyRealtionBindingAdapter mAdapter;

    protected ActivityMyRelationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        LayoutToolbarBinding include, TabLayout tabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Makes this binding the container of the toolbar include, so the include's rebind
        // requests are passed up here.
        setContainedBinding(this.include);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable MyRealtionModel viewModel);

    @Nullable
    public MyRealtionModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable MyRealtionBindingAdapter adapter);

    @Nullable
    public MyRealtionBindingAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityMyRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root is only used for layout params and the view stays
        // detached.
        return (ActivityMyRelationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_relation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyRelationBinding bind(@NonNull View view) {
        // The view has to be the root of an inflated activity_my_relation, since the binding is
        // looked up by that layout id.
        return (ActivityMyRelationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_relation);
    }
}
