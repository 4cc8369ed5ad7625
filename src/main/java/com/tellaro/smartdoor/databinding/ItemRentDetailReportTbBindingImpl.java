/*
 * Keeps one lease contract tile in step with its RentImageViewModel. Setting the model sets 0x4,
 * and field change events set 0x1 or 0x2; each is followed by a rebind request. executeBindings
 * clears the bits under the lock, then refreshes the picture, the mark's visibility or the click
 * handlers according to which bits were set. Unlike ItemRegisterTenantPublicReportTbBindingImpl,
 * it reads all four model members on every pass and tests the masks only when applying them.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.rent_detail.RentImageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one lease contract tile: imageUrl into the image (itemClick), and the delete mark shown by
 * showDelBtn (onDeleteClickCommand). Flags: 0x1 viewModel.imageUrl, 0x2 viewModel.showDelBtn, 0x4
 * view model, 0x8 full rebind.
 */
public class ItemRentDetailReportTbBindingImpl extends ItemRentDetailReportTbBinding {

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemRentDetailReportTbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots with no included layouts and no id-only views: 0 the frame, 1 the
        // image, 2 the delete mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemRentDetailReportTbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed fields: 0 viewModel.imageUrl, 1 viewModel.showDelBtn.
        super(bindingComponent, root, 2);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first bind, which applies a null URL, a hidden mark and null commands until a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because each mask in executeBindings (0xd, 0xe, 0xc) contains
                // it.
                mDirtyFlags = 0x8L;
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
        // 3 is the viewModel variable id; other ids return false, and a value of another type
        // fails the cast.
        if (3 == variableId) {
            setViewModel((RentImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RentImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in all three masks, so a new model refreshes every view and re-registers
            // both observed fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field id 0, the whole-value change that set raises on these observables, sets a
        // bit; other ids return false and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        // Slot 0 is imageUrl and slot 1 is showDelBtn, matching the updateRegistration calls;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock lets a change that arrives mid-pass set fresh bits
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RentImageViewModel viewModel = mViewModel;
        ObservableField<String> viewModelImageUrl = null;
        String viewModelImageUrlGet = null;
        ObservableBoolean viewModelShowDelBtn = null;
        boolean viewModelShowDelBtnGet = false;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelOnDeleteClickCommand = null;

        // With a null model, all four stay null, so the views get a null URL, a hidden mark and
        // null commands.
        if (viewModel != null) {
            viewModelImageUrl = viewModel.imageUrl;
            viewModelShowDelBtn = viewModel.showDelBtn;
            viewModelItemClick = viewModel.itemClick;
            viewModelOnDeleteClickCommand = viewModel.onDeleteClickCommand;
        }
        // 0xd is imageUrl, a new model or a full rebind; a showDelBtn change sets 0x2, and 0x2 &
        // 0xd is 0, so the image is not reloaded.
        if ((dirtyFlags & 0xdL) != 0) {
            // Re-points slot 0 at this model's field; null stops listening.
            updateRegistration(0, viewModelImageUrl);
            if (viewModelImageUrl != null) {
                viewModelImageUrlGet = viewModelImageUrl.get();
            }
            // Passes icon_default_no_pic as the adapter's resource argument, where the register
            // tile passes 0.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelImageUrlGet, R.mipmap.icon_default_no_pic, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, viewModelShowDelBtn);
            if (viewModelShowDelBtn != null) {
                viewModelShowDelBtnGet = viewModelShowDelBtn.get();
            }
            // A null showDelBtn counts as false, so the mark is hidden.
            this.mboundView2.setVisibility(viewModelShowDelBtnGet ? View.VISIBLE : View.GONE);
        }
        // 0xc: the commands are plain fields, so they are applied again only for a new model or a
        // full rebind; here a tap on the image, not the frame, runs itemClick.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelItemClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnDeleteClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.showDelBtn
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
