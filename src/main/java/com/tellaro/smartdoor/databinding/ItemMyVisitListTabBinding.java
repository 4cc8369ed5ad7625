/*
 * Base type for the visit-list row layout item_my_visit_list_tab. It holds the
 * MyVisitListViewModel the row shows and provides static factories that inflate the layout or bind
 * an existing view. Each overload without a component argument passes DataBindingUtil's default
 * component on to the overload that takes one. The concrete subclass supplies setViewModel.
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
import com.tellaro.smartdoor.ui.myvisit.MyVisitListViewModel;

public abstract class ItemMyVisitListTabBinding extends ViewDataBinding {
    /**
     * Subclasses assign this field and then report the change by property id through
     * notifyPropertyChanged.
     */
    @Bindable
    protected MyVisitListViewModel mViewModel;

    protected ItemMyVisitListTabBinding(DataBindingComponent _bindingComponent, View _root,
                                        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public MyVisitListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable MyVisitListViewModel viewModel);

    @NonNull
    public static ItemMyVisitListTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the default component so that the three-argument call behaves like the
        // four-argument one.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyVisitListTabBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The cast depends on item_my_visit_list_tab producing this binding type; any other
        // binding type would throw ClassCastException here.
        return (ItemMyVisitListTabBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_my_visit_list_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyVisitListTabBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyVisitListTabBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false, so the inflated view is returned detached and layout
        // params from a parent are not applied.
        return (ItemMyVisitListTabBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_my_visit_list_tab, null, false, component);
    }

    public static ItemMyVisitListTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyVisitListTabBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent component) {
        // Uses the layout id to choose the binding for a view that was already inflated from
        // item_my_visit_list_tab.
        return (ItemMyVisitListTabBinding) bind(component, view, R.layout.item_my_visit_list_tab);
    }
}
