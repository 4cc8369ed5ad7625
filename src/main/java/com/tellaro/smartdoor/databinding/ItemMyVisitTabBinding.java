/*
 * Base type for the visit-record layout item_my_visit_tab. It holds a MyVisitRecodeViewModel and
 * provides static factories that inflate the layout or bind an existing view. Each overload
 * without a component argument passes DataBindingUtil's default component on to the overload that
 * takes one. The concrete subclass supplies setViewModel, which is expected to assign mViewModel.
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
import com.tellaro.smartdoor.ui.myvisit.MyVisitRecodeViewModel;

public abstract class ItemMyVisitTabBinding extends ViewDataBinding {
    /**
     * getViewModel returns this field. It stays null until a subclass assigns it.
     */
    @Bindable
    protected MyVisitRecodeViewModel mViewModel;

    protected ItemMyVisitTabBinding(DataBindingComponent _bindingComponent, View _root,
                                    int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setViewModel(@Nullable MyVisitRecodeViewModel viewModel);

    @Nullable
    public MyVisitRecodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMyVisitTabBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so the result matches the four-argument call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyVisitTabBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on item_my_visit_tab producing this binding type; any other binding type
        // would throw ClassCastException.
        return (ItemMyVisitTabBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_my_visit_tab, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyVisitTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyVisitTabBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable DataBindingComponent component) {
        // No parent and attachToRoot false, so the caller gets a detached view and must add it to
        // a parent itself.
        return (ItemMyVisitTabBinding) DataBindingUtil.inflate(inflater,
                R.layout.item_my_visit_tab, null, false, component);
    }

    public static ItemMyVisitTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyVisitTabBinding bind(@NonNull View view,
                                             @Nullable DataBindingComponent component) {
        // Uses the layout id to choose the binding for a view already inflated from
        // item_my_visit_tab.
        return (ItemMyVisitTabBinding) bind(component, view, R.layout.item_my_visit_tab);
    }
}
