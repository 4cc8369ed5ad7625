/*
 * Fills one message row from MessageViewModel. Four observable fields are registered in slots 0 to
 * 3, and a change in slot n sets bit 1 shifted left by n. setViewModel sets 0x10 and invalidateAll
 * sets 0x20. executeBindings swaps out the bits under the lock and runs each view's block when
 * that view's own bit, 0x10 or 0x20 is set, so an update to one field touches only its view.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellaro.smartdoor.ui.message.MessageViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * One message row: binding_1 title, binding_2 the unread dot (stateBgVisible), binding_3 time,
 * binding_4 content; the row runs itemClick. Flags 0x1 to 0x8 are title, stateBgVisible, time and
 * content (slots 0 to 3), 0x10 a new view model, 0x20 a full refresh.
 */
public class ItemMessageTabBindingImpl extends ItemMessageTabBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * All bits are set at start; invalidateAll in the constructor narrows them to 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views: 0 the row LinearLayout, 1 the title, 2 the dot, 3 the time, 4 the content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ItemMessageTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots, one per observed field.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 appears in every mask in executeBindings, so this alone refreshes all five
            // views.
            mDirtyFlags = 0x20L;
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
            setViewModel((MessageViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A time change arrives in slot 2, so 1L << 2 gives 0x4, which only the 0x34 block
        // matches; slots outside 0 to 3 or a nonzero field id return false.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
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
        MessageViewModel viewModel = mViewModel;
        // 0x31 is the title bit 0x1 plus 0x10 and 0x20.
        if ((dirtyFlags & 0x31L) != 0) {
            bindText(0, viewModel != null ? viewModel.title : null, this.mboundView1);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ObservableInt stateBgVisible = viewModel != null ? viewModel.stateBgVisible : null;
            updateRegistration(1, stateBgVisible);
            // With no model or field the dot is made VISIBLE; otherwise the int goes straight to
            // setVisibility, so it must be one of the View visibility constants.
            this.mboundView2.setVisibility(stateBgVisible != null ? stateBgVisible.get() : View.VISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            bindText(2, viewModel != null ? viewModel.time : null, this.mboundView3);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            bindText(3, viewModel != null ? viewModel.content : null, this.mboundView4);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // itemClick is not observable, so mask 0x30 changes the row's click command only for a
            // new model or a full rebind.
            ViewAdapter.onClickCommand(this.mboundView0, viewModel != null ? viewModel.itemClick : null, false);
        }
    }

    private void bindText(int slot, ObservableField<String> field, android.widget.TextView view) {
        // Registers the slot before reading, so the listener follows the current field; a null
        // field drops the registration and sets null text.
        updateRegistration(slot, field);
        TextViewBindingAdapter.setText(view, field != null ? field.get() : null);
    }
}
