/*
 * Declares the typed binding for the empty placeholder row. Its variable is a plain Object, so any
 * list's placeholder item can be passed without a cast. The three inflate overloads all end in
 * DataBindingUtil.inflate with item_empty_layout: the single-argument form uses no parent and does
 * not attach, and the three-argument form uses the default component. bind wraps a view already
 * inflated from that layout.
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

/**
 * Binding for item_empty_layout, the placeholder row of every list. The row shows fixed text, so
 * its viewModel variable (the placeholder item of whichever list) is only kept.
 */
public abstract class ItemEmptyLayoutBinding extends ViewDataBinding {
    @Bindable
    protected Object mViewModel;

    protected ItemEmptyLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // An explicit component lets a caller supply its own binding adapters instead of the
        // default one; null is accepted as declared.
        return (ItemEmptyLayoutBinding) DataBindingUtil.<ItemEmptyLayoutBinding>inflate(inflater, R.layout.item_empty_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the row comes back unattached, leaving the caller to add
        // it to a container.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEmptyLayoutBinding bind(@NonNull View view) {
        // The layout id passed selects the binding, so the view must come from item_empty_layout.
        return (ItemEmptyLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_empty_layout);
    }
}
