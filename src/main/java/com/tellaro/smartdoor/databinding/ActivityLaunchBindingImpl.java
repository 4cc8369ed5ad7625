/*
 * Collects change bits in mDirtyFlags and applies them to the launch screen's text and image in
 * executeBindings. setViewModel, invalidateAll and onFieldChange only set bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, moves the slot-0 observer to
 * the current tiker field and writes the views. A tiker change refreshes only the text, while a
 * new view model or a full rebind also reloads the image.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellaro.smartdoor.ui.launch.LaunchViewModel;

/**
 * Binds LaunchViewModel.tiker to the countdown text and launchImageUrl to the launch image.
 * Flags: 0x1 tiker, 0x2 view model, 0x4 full rebind.
 */
public class ActivityLaunchBindingImpl extends ActivityLaunchBinding {

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ActivityLaunchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array with the root, the text and the image, found
        // through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ActivityLaunchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 viewModel.tiker.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x4 already passes both the 0x7 and the 0x6
                // checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((LaunchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LaunchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Marks the text dirty only for fieldId 0, the whole-value change an
                // ObservableField reports when set is called.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock means a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        LaunchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTiker = null;
        java.lang.String viewModelTikerGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tiker
                    viewModelTiker = viewModel.tiker;
                }
                // Runs even when tiker is null, which drops the listener on the previous model's
                // field.
                updateRegistration(0, viewModelTiker);
                if (viewModelTiker != null) {
                    viewModelTikerGet = viewModelTiker.get();
                }
        }
        // Example: after only a tiker change, dirtyFlags is 0x1, so 0x1 & 0x7 updates the text and
        // 0x1 & 0x6 = 0 leaves the image alone.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTikerGet);
        }
        // With a null view model the image is not touched, while the text above is set to null.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModel.launchImageUrl, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tiker
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
