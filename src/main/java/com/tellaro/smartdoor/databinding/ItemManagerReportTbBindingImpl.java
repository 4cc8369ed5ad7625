/*
 * Keeps the photo tile's ImageView in step with ManageMentSelfRepaireReportViewModel. setViewModel
 * and changes to the observed imageUrl field set bits in mDirtyFlags, and requestRebind schedules
 * a pass. executeBindings then reads and clears those bits under the object lock and updates only
 * the views they touch. The constructor looks up the two views, clears their tags and calls
 * invalidateAll, so the first pass binds everything.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.wuye.repair.self.ManageMentSelfRepaireReportViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one home repair photo tile: imageUrl into the image and itemClick on it. Flags: 0x1
 * viewModel.imageUrl, 0x2 view model, 0x4 full rebind.
 */
public class ItemManagerReportTbBindingImpl extends ItemManagerReportTbBinding {

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ItemManagerReportTbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up two views from the inflated root: index 0 is the FrameLayout root and index 1
        // the ImageView, in the order the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemManagerReportTbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 viewModel.imageUrl.
        super(bindingComponent, root, 1);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag the view carried from the layout; setRootTag then ties the root
        // to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit alone; the masks 0x7 and 0x6
                // in executeBindings both contain 0x4, so every view is still refreshed.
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
        // Only id 3 is routed to setViewModel; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setViewModel((ManageMentSelfRepaireReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ManageMentSelfRepaireReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read both imageUrl and itemClick from the new
            // model, even when it is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.imageUrl, registered in executeBindings, and an
        // ObservableField reports its changes with field id 0, so this marks only the image for
        // refresh.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change arriving during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageMentSelfRepaireReportViewModel viewModel = mViewModel;
        ObservableField<String> viewModelImageUrl = null;
        String viewModelImageUrlGet = null;
        BindingCommand viewModelItemClick = null;

        // With a null model both stay null, so the image gets a null URL and the click command is
        // null.
        if (viewModel != null) {
            viewModelImageUrl = viewModel.imageUrl;
            viewModelItemClick = viewModel.itemClick;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Re-registers slot 0 on the current imageUrl field, so later set calls on it reach
            // onFieldChange and an old model's field no longer does.
            updateRegistration(0, viewModelImageUrl);
            if (viewModelImageUrl != null) {
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
            // R.mipmap.icon_default_no_pic is passed as the placeholder argument next to the URL.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelImageUrlGet, R.mipmap.icon_default_no_pic, null);
        }
        // Mask 0x6 leaves out the imageUrl bit, so the click command is re-bound only for a new
        // model or a full rebind; bits 0x1 alone match 0x7 but not 0x6.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
