/*
 * Keeps a row's two text views and its click target in step with a ManageMentViewModel. Three
 * ObservableFields are watched under local ids 0 to 2, and each maps to its own dirty bit, so
 * onFieldChange can set it with a shift. executeBindings then re-reads and re-applies only the
 * views whose bits are set. A new view model (0x8) or a full rebind (0x10) runs every block,
 * re-registering all three listeners on the current model's fields.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellaro.smartdoor.ui.wuye.ManageMentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one row: the row click (itemClick), the label (text) and the status (subInfo), which is
 * shown only on authentication rows (isRenzheng). Dirty bits: 0x1 text, 0x2 subInfo, 0x4
 * isRenzheng, 0x8 a new view model, 0x10 a full rebind.
 */
public class ItemFragmentManagmentTabBindingImpl extends ItemFragmentManagmentTabBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemFragmentManagmentTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views, read by index in the constructor: 0 the row layout, 1 the label, 2
        // the status.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFragmentManagmentTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields, matching the local ids 0 to 2 passed to updateRegistration.
        super(bindingComponent, root, 3);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces all bits with the full-rebind bit, which every mask in executeBindings
            // includes.
            mDirtyFlags = 0x10L;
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
        if (3 == variableId) {
            setViewModel((ManageMentViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ManageMentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            // Local id n maps to bit 1 << n; for example, subInfo (id 1) sets 0x2. Any other local
            // id or a non-zero field id is rejected above, so the shift stays within the three
            // field bits.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManageMentViewModel viewModel = mViewModel;
        String text = null;
        String subInfo = null;
        boolean isRenzheng = false;
        BindingCommand itemClick = null;

        // Each mask is the field's own bit plus 0x18. For example, if only subInfo fired (0x2),
        // only the 0x1a blocks run: subInfo is re-read and re-registered and the status text is
        // reset. The label, visibility and click stay as they are.
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.text : null;
            // Passing null drops the id 0 listener, so a row without a view model no longer
            // follows an earlier model's text.
            updateRegistration(0, field);
            if (field != null) {
                text = field.get();
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.subInfo : null;
            updateRegistration(1, field);
            if (field != null) {
                subInfo = field.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<Boolean> field = viewModel != null ? viewModel.isRenzheng : null;
            updateRegistration(2, field);
            if (field != null) {
                // safeUnbox turns a null Boolean into false, so an unset flag hides the status.
                isRenzheng = safeUnbox(field.get());
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewModel != null) {
                itemClick = viewModel.itemClick;
            }
            // itemClick has no listener, so it is re-attached only for a new view model or a full
            // rebind; a null command clears the click.
            ViewAdapter.onClickCommand(this.mboundView0, itemClick, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subInfo);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // GONE rather than INVISIBLE, so a hidden status takes no room in the row.
            this.mboundView2.setVisibility(isRenzheng ? View.VISIBLE : View.GONE);
        }
    }
}
