/*
 * Keeps a right row's TextView and root LinearLayout in step with a
 * MultiRecycleRightItemViewModel. setViewModel and changes to the observed text field set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. The text field is watched through listener
 * slot 0, which is re-registered on each text pass so a new view model's field replaces the old
 * listener.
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

import com.tellaro.smartdoor.ui.rv_multi.MultiRecycleRightItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a right-hand row of the multi-type list: the row click and its text. Dirty bits: 0x1 text,
 * 0x2 a new view model, 0x4 a full rebind.
 */
public class ItemMultiRvRightBindingImpl extends ItemMultiRvRightBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, which
     * still matches both masks in executeBindings, so the first pass binds the text and the click.
     */
    private long mDirtyFlags = -1L;

    public ItemMultiRvRightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root LinearLayout, index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemMultiRvRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for the view model's text field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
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
        // Id 3 is the only variable this binding accepts; any other id returns false so the caller
        // knows nothing was set.
        if (3 == variableId) {
            setViewModel((MultiRecycleRightItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MultiRecycleRightItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 reporting field id 0 counts; returning true lets the base class schedule the
        // rebind.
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
        MultiRecycleRightItemViewModel viewModel = mViewModel;
        String text = null;
        BindingCommand itemClick = null;
        // Mask 0x7 is text, new view model or full rebind. With a null view model the field is
        // null, slot 0 is unregistered and the TextView is cleared.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.text : null;
            updateRegistration(0, field);
            if (field != null) {
                text = field.get();
            }
            TextViewBindingAdapter.setText(this.mboundView1, text);
        }
        // Mask 0x6 leaves out text-only changes: a text update sets 0x1, and 0x1 & 0x6 is 0, so
        // the click command is not rebound. A null view model passes a null command.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                itemClick = viewModel.itemClick;
            }
            ViewAdapter.onClickCommand(this.mboundView0, itemClick, false);
        }
    }
}
