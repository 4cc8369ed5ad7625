/*
 * Declares the binding type for the item_myrelative_viewpager layout, holding an adapter variable
 * and a view model variable, with static factories that inflate that layout or attach to an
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
import com.tellaro.smartdoor.ui.relation.MyRelationViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemMyrelativeViewpagerBinding extends ViewDataBinding {

    /**
     * Adapter handed on to the layout's list; may be null.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    /**
     * View model supplying the list content; may be null.
     */
    @Bindable
    protected MyRelationViewPagerItemViewModel mViewModel;

    protected ItemMyrelativeViewpagerBinding(DataBindingComponent _bindingComponent,
                                             View _root, int _localFieldCount) {
        // _localFieldCount is the number of observable slots the implementing binding watches.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public MyRelationViewPagerItemViewModel getViewModel() {
        return mViewModel;
    }

    public @Nullable
    BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable MyRelationViewPagerItemViewModel vm);

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @NonNull
    public static ItemMyrelativeViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyrelativeViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ItemMyrelativeViewpagerBinding) DataBindingUtil.<ItemMyrelativeViewpagerBinding>inflate(inflater, R.layout.item_myrelative_viewpager, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMyrelativeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyrelativeViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return (ItemMyrelativeViewpagerBinding) DataBindingUtil.<ItemMyrelativeViewpagerBinding>inflate(inflater, R.layout.item_myrelative_viewpager, null, false, component);
    }

    public static ItemMyrelativeViewpagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must come from item_myrelative_viewpager for the cast to this type to hold.
     */
    public static ItemMyrelativeViewpagerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ItemMyrelativeViewpagerBinding) bind(component, view, R.layout.item_myrelative_viewpager);
    }


}
