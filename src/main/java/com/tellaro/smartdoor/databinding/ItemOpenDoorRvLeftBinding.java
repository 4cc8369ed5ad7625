/*
 * Declares the binding type for the item_open_door_rv_left layout, holding one
 * OpenDoorViewTopModel variable, with static factories that inflate that layout or attach to an
 * already inflated view. Overloads without a component forward to DataBindingUtil's default
 * component.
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
import com.tellaro.smartdoor.ui.opendoor.OpenDoorViewTopModel;

public abstract class ItemOpenDoorRvLeftBinding extends ViewDataBinding {

    /**
     * View model for the row; may be null.
     */
    @Bindable
    protected OpenDoorViewTopModel mViewModel;

    protected ItemOpenDoorRvLeftBinding(DataBindingComponent _bindingComponent,
                                        View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots the implementing binding watches.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public OpenDoorViewTopModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OpenDoorViewTopModel vm);

    @NonNull
    public static ItemOpenDoorRvLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOpenDoorRvLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemOpenDoorRvLeftBinding) DataBindingUtil.<ItemOpenDoorRvLeftBinding>inflate(inflater, R.layout.item_open_door_rv_left, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOpenDoorRvLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOpenDoorRvLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return (ItemOpenDoorRvLeftBinding) DataBindingUtil.<ItemOpenDoorRvLeftBinding>inflate(inflater, R.layout.item_open_door_rv_left, null, false, component);
    }

    public static ItemOpenDoorRvLeftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOpenDoorRvLeftBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must come from item_open_door_rv_left for the cast to this type to hold.
        return (ItemOpenDoorRvLeftBinding) bind(component, view, R.layout.item_open_door_rv_left);
    }


}
