/*
 * Fills a bill row from a ManagerChargeItemViewModel in one all-or-nothing pass. No fields are
 * observed, so only setViewModel (bit 0x1) and invalidateAll (bit 0x2) mark the row dirty, each
 * followed by a rebind request. executeBindings then reads every value from the view model and its
 * bill item and writes all four bound views together.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellaro.smartdoor.entity.response.GetBillResponseEntity;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one bill row: the tick box (item.check, onCheckCommand; shown on the pending tab only),
 * the label (noteText) and the amount. The row has no observable fields: the page list's set()
 * hands the row over again, which rebinds it. Dirty bits: 0x1 a new view model, 0x2 a full rebind.
 */
public class ItemManagerChargeListTabBindingImpl extends ItemManagerChargeListTabBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ItemManagerChargeListTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, read by index in the constructor: 0 the row, 1 the tick box, 2 the
        // label, 3 the amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemManagerChargeListTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, hence onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
            setViewModel((ManagerChargeItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ManagerChargeItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any set bit rebinds everything, since each value comes straight from the view model with
        // no per-field bits.
        if ((dirtyFlags & 0x3L) == 0) {
            return;
        }
        ManagerChargeItemViewModel viewModel = mViewModel;
        BindingCommand itemClick = null;
        BindingCommand onCheckCommand = null;
        String noteText = null;
        String amount = null;
        boolean checked = false;
        // These defaults give the empty state when there is no view model: no click commands, an
        // unticked and hidden box, and null texts.
        int checkVisibility = View.GONE;
        if (viewModel != null) {
            itemClick = viewModel.itemClick;
            onCheckCommand = viewModel.onCheckCommand;
            noteText = viewModel.noteText;
            // Only a row whose view model position is 0 shows the tick box; for example, position
            // 1 gives GONE.
            checkVisibility = viewModel.position == 0 ? View.VISIBLE : View.GONE;
            GetBillResponseEntity.ListBean item = viewModel.item;
            if (item != null) {
                checked = item.isCheck();
                // String concatenation appends 元 to the amount, so 12.5 becomes "12.5元". A missing
                // item leaves the amount null and the box unticked.
                amount = item.getAmount() + "元";
            }
        }
        // The row and the tick box get separate commands, both with false as the throttle flag.
        ViewAdapter.onClickCommand(this.mboundView0, itemClick, false);
        ViewAdapter.onClickCommand(this.mboundView1, onCheckCommand, false);
        // The box state is written from item.check on every pass, overriding whatever the view
        // currently shows.
        CompoundButtonBindingAdapter.setChecked(this.mboundView1, checked);
        this.mboundView1.setVisibility(checkVisibility);
        TextViewBindingAdapter.setText(this.mboundView2, noteText);
        TextViewBindingAdapter.setText(this.mboundView3, amount);
    }
}
