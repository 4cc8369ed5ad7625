/*
 * Declares the typed binding for the house-row layout: a nullable MyHouseViewModel field, an
 * abstract setter whose implementation schedules a rebind, and static factories that inflate or
 * wrap item_my_hourse_tab with the default binding component.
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
import com.tellaro.smartdoor.ui.hourse.MyHouseViewModel;

/**
 * Base binding for item_my_hourse_tab: one house row bound to a MyHouseViewModel.
 */
public abstract class ItemMyHourseTabBinding extends ViewDataBinding {
    /**
     * Read by the implementation on each rebind; assign it through setViewModel so a refresh is
     * requested.
     */
    @Bindable
    protected MyHouseViewModel mViewModel;

    protected ItemMyHourseTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable MyHouseViewModel viewModel);

    @Nullable
    public MyHouseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMyHourseTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because this layout resource is mapped to this binding type; root
        // supplies layout params and receives the view only when attachToRoot is true.
        return (ItemMyHourseTabBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_hourse_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyHourseTabBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_my_hourse_tab.
        return (ItemMyHourseTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_hourse_tab);
    }
}
