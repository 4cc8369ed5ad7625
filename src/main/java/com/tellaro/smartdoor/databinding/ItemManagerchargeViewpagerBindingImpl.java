/*
 * Drives one bill tab page from a ManagerChargeViewPagerItemViewModel. Two observable fields are
 * watched, chargeType in slot 0 and observableList in slot 1. Their changes, setViewModel and
 * invalidateAll set bits in mDirtyFlags, and executeBindings takes and clears those bits under the
 * lock, running only the blocks whose masks match. The RecyclerView's layout manager and divider
 * are set only on a full rebind, while its adapter is rebound when the list or the model changes.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeItemViewModel;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeViewPagerItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds one bill tab page: the fee type row (chargeType, chargeTypeClick), pull to refresh and
 * load more (onRefreshCommand, onLoadMoreCommand) and the bill rows (observableList with
 * rxitemBinding). Dirty bits: 0x1 chargeType, 0x2 observableList, 0x4 a new view model, 0x8 a full
 * rebind.
 */
public class ItemManagerchargeViewpagerBindingImpl extends ItemManagerchargeViewpagerBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecyclerView mboundView3;
    /**
     * Starts with every bit set so that any pass before invalidateAll still matches every mask;
     * the constructor then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemManagerchargeViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are looked up: index 0 the root LinearLayout, 1 the TextView, 2 the refresh
        // layout handed to the base class, 3 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemManagerchargeViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two registration slots used in executeBindings.
        super(bindingComponent, root, 2, (TwinklingRefreshLayout) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, which every mask in executeBindings includes, so a full rebind
            // refreshes everything, including the layout manager block that nothing else triggers.
            mDirtyFlags = 0x8L;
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
            setViewModel((ManagerChargeViewPagerItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ManagerChargeViewPagerItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only field id 0 from slots 0 and 1; any other slot or field id returns false and
        // leaves the bits alone.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // The slot maps to its bit by shifting: slot 0 gives 0x1 (chargeType), slot 1 gives
            // 0x2 (observableList).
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
        ManagerChargeViewPagerItemViewModel viewModel = mViewModel;
        String chargeType = null;
        ObservableList<ManagerChargeItemViewModel> observableList = null;
        ItemBinding<ManagerChargeItemViewModel> itemBinding = null;
        BindingCommand chargeTypeClick = null;
        BindingCommand onRefreshCommand = null;
        BindingCommand onLoadMoreCommand = null;

        // Mask 0xd is 0x1, 0x4 and 0x8 together: a chargeType change, a new model or a full rebind
        // re-reads the text, but a list change (0x2) does not.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.chargeType : null;
            updateRegistration(0, field);
            if (field != null) {
                chargeType = field.get();
            }
            TextViewBindingAdapter.setText(this.mboundView1, chargeType);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                observableList = viewModel.observableList;
                itemBinding = viewModel.rxitemBinding;
            }
            // Registers slot 1 on the list so adding or removing items sets bit 0x2 through
            // onFieldChange.
            updateRegistration(1, observableList);
        }
        // The commands are plain fields, so mask 0xc re-binds the click, refresh and load-more
        // handlers only for a new model or a full rebind; with a null model all three are passed
        // as null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                chargeTypeClick = viewModel.chargeTypeClick;
                onRefreshCommand = viewModel.onRefreshCommand;
                onLoadMoreCommand = viewModel.onLoadMoreCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView1, chargeTypeClick, false);
            com.tellaro.smartdoor.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, onRefreshCommand, onLoadMoreCommand);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The layout manager and divider are fixed for the page, so they run only on the 0x8
            // full rebind and not on each list change.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on mask 0xe, so list changes, a new model and full rebinds all pass the current
            // itemBinding and list; with a null model both are null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, itemBinding, observableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
}
