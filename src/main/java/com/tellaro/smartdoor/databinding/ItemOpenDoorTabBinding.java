/*
 * Declares the typed binding for the door-open record row: a nullable OpenDoorViewModel field, an
 * abstract setter whose implementation schedules a rebind, and static factories that inflate or
 * wrap item_open_door_tab with the default binding component.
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
import com.tellaro.smartdoor.ui.opendoor.OpenDoorViewModel;

/**
 * Base binding for item_open_door_tab, one door-open record row, with the viewModel variable.
 */
public abstract class ItemOpenDoorTabBinding extends ViewDataBinding {
    /**
     * Read by the implementation on each rebind; assign it through setViewModel so a refresh is
     * requested.
     */
    @Bindable
    protected OpenDoorViewModel mViewModel;

    protected ItemOpenDoorTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable OpenDoorViewModel viewModel);

    @Nullable
    public OpenDoorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemOpenDoorTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because this layout resource is mapped to this binding type; root
        // supplies layout params and receives the view only when attachToRoot is true.
        return (ItemOpenDoorTabBinding) DataBindingUtil.<ItemOpenDoorTabBinding>inflate(inflater, R.layout.item_open_door_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOpenDoorTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    public static ItemOpenDoorTabBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_open_door_tab.
        return (ItemOpenDoorTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_open_door_tab);
    }
}
