/*
 * Shows a title from an OpenDoorViewTopModel in the header row's TextView. setViewModel and
 * changes to the observed title set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears them under the lock, re-registers slot 0 on the current title field and writes
 * its value. The root LinearLayout is mapped but not bound to anything.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellaro.smartdoor.ui.opendoor.OpenDoorViewTopModel;

/**
 * Day header of the door log: binding_1 shows viewModel.title. Flag 0x1 is the title field (slot
 * 0), 0x2 a new view model, 0x4 a full refresh.
 */
public class ItemOpenDoorRvLeftBindingImpl extends ItemOpenDoorRvLeftBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4, which still
     * triggers the first title pass.
     */
    private long mDirtyFlags = -1L;

    public ItemOpenDoorRvLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 the root LinearLayout, index 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemOpenDoorRvLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the title field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setViewModel((OpenDoorViewTopModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OpenDoorViewTopModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 with field id 0 is the title changing; returning true lets the base class
        // schedule the rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpenDoorViewTopModel viewModel = mViewModel;
        // Mask 0x7 is every defined bit, so any pending change rewrites the title. With no view
        // model, slot 0 is unregistered and the text is cleared.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> title = viewModel != null ? viewModel.title : null;
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.mboundView1, title != null ? title.get() : null);
        }
    }
}
