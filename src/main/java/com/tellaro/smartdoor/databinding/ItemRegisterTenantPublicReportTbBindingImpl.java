/*
 * Keeps one picture tile in step with its view model through a set of pending-change bits.
 * setViewModel or setVariable stores the model and sets 0x4. The two observed fields report
 * changes through onFieldChange as 0x1 and 0x2, and invalidateAll sets 0x8; each of these asks for
 * a rebind. executeBindings then takes and clears the bits under the lock and refreshes only the
 * views those bits cover, so its mask tests must stay in step with the bit assignments.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.registe.RegisteImageViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a RegisteImageViewModel: the picture from imageUrl, the delete mark shown by showDelBtn,
 * a click on the tile (itemClick, opens the picker for the add tile) and on the mark
 * (onDeleteClickCommand).
 */
public class ItemRegisterTenantPublicReportTbBindingImpl extends ItemRegisterTenantPublicReportTbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no views found only by id, so mapBindings locates all three
        // views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings fills a three-slot array: 0 the root, 1 the image, 2 the delete mark.
     */
    public ItemRegisterTenantPublicReportTbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRegisterTenantPublicReportTbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for imageUrl and 1 for showDelBtn; slot 1 of the view array
        // becomes the inherited image field.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first bind, which runs with default values until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 alone is enough because every mask in
                // executeBindings (0xf, 0xd, 0xe, 0xc) contains it, so all three view groups
                // refresh.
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
        // 3 is the id of the viewModel variable, and any other id is refused with false; a value
        // of another type throws ClassCastException here.
        if (3 == variableId) {
            setViewModel((RegisteImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisteImageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in every group mask, so a new model refreshes the picture, the mark and both
            // clicks, and updateRegistration moves both observed slots to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners of this binding's own viewModel property, apart from the view refresh
        // that follows.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 imageUrl, 1 showDelBtn; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
        }
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        // Field id 0 means the whole observable changed, as set raises on these fields; any other
        // id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change arriving during this
        // pass sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisteImageViewModel viewModel = mViewModel;
        ObservableField<String> viewModelImageUrl = null;
        String viewModelImageUrlGet = null;
        ObservableBoolean viewModelShowDelBtn = null;
        // Stays GONE when there is no model or showDelBtn is null or false.
        int viewModelShowDelBtnVisibility = View.GONE;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelOnDeleteClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers an imageUrl change, a new model or a full rebind; toggling showDelBtn
            // sets only 0x2, and 0x2 & 0xd is 0, so the picture is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelImageUrl = viewModel.imageUrl;
                }
                // Points slot 0 at the current model's field and drops the old registration; with
                // no model it passes null and the slot stops listening.
                updateRegistration(0, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelShowDelBtn = viewModel.showDelBtn;
                }
                updateRegistration(1, viewModelShowDelBtn);
                if (viewModelShowDelBtn != null && viewModelShowDelBtn.get()) {
                    viewModelShowDelBtnVisibility = View.VISIBLE;
                }
            }
            // 0xc: the commands are plain fields with no change events, so they are read again
            // only for a new model or a full rebind.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelItemClick = viewModel.itemClick;
                    viewModelOnDeleteClickCommand = viewModel.onDeleteClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.image, viewModelImageUrlGet, 0, null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelShowDelBtnVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no model, both views get null commands.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelOnDeleteClickCommand, false);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x8 before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.showDelBtn
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
