/*
 * Defines the abstract binding for the open-door layout, which exposes the included toolbar
 * binding and a TwinklingRefreshLayout and holds a bindable view model and adapter that subclasses
 * apply. Each static inflate and bind overload resolves to R.layout.activity_open_door and casts
 * the result to this type, using DataBindingUtil's default component when none is given.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityOpenDoorBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final TwinklingRefreshLayout twinklingRefreshLayout;
    @Bindable
    protected com.tellaro.smartdoor.ui.opendoor.OpenDoorModel mViewModel;
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;

    protected ActivityOpenDoorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include
        , TwinklingRefreshLayout twinklingRefreshLayout
    ) {
        // The superclass is given the observed-slot count first; the toolbar binding is then
        // registered as a child so it is tracked together with this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        setContainedBinding(this.include);
        this.twinklingRefreshLayout = twinklingRefreshLayout;
    }
    /**
     * Subclasses are expected to store the model and schedule a rebind; the getter only returns
     * the stored field.
     */
    public abstract void setViewModel(@Nullable com.tellaro.smartdoor.ui.opendoor.OpenDoorModel ViewModel);
    @Nullable
    public com.tellaro.smartdoor.ui.opendoor.OpenDoorModel getViewModel() {
        return mViewModel;
    }
    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter);
    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOpenDoorBinding)DataBindingUtil.<ActivityOpenDoorBinding>inflate(inflater, R.layout.activity_open_door, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOpenDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the inflated view unattached to any
        // parent.
        return (ActivityOpenDoorBinding)DataBindingUtil.<ActivityOpenDoorBinding>inflate(inflater, R.layout.activity_open_door, null, false, bindingComponent);
    }
    public static ActivityOpenDoorBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOpenDoorBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from the open-door layout instead of inflating a new one.
        return (ActivityOpenDoorBinding)bind(bindingComponent, view, R.layout.activity_open_door);
    }
}
