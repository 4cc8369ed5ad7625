/*
 * Ties the head row's single root view to this binding and keeps the view model without reading
 * from it. With no observed fields and no bound expressions there are no dirty bits.
 * executeBindings does nothing, hasPendingBindings always returns false, and setViewModel only
 * stores the model and notifies listeners.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

/**
 * Binds the head row of the multi-type list. Nothing on it depends on the view model.
 */
public class ItemMultiHeadBindingImpl extends ItemMultiHeadBinding {

    public ItemMultiHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view, the root, is looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemMultiHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Just schedules a pass; there are no bits to set, and the pass does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setViewModel((MultiItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MultiItemViewModel viewModel) {
        this.mViewModel = viewModel;
        // No rebind is requested because no view reads the model.
        notifyPropertyChanged(3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
