/*
 * Drives one house row from a MyHouseViewModel. setViewModel and the two observed fields set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock
 * and redoes three groups: name and icon from res, icon visibility from checkBoxVisible, and the
 * two click commands. The click group runs only for a new view model or a full rebind. Each
 * observed group re-registers its slot on every pass, so replacing the view model moves the
 * listeners to the new fields.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.response.GetMyHouseResponseEntity;
import com.tellaro.smartdoor.ui.hourse.MyHouseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one house row: the house name, a check mark for the current house (tapping it runs
 * itemClick, shown by checkBoxVisible) and containerClick on the whole row. Flags: 0x1
 * viewModel.res, 0x2 viewModel.checkBoxVisible, 0x4 view model, 0x8 full rebind.
 */
public class ItemMyHourseTabBindingImpl extends ItemMyHourseTabBinding {

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemMyHourseTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 the root LinearLayout, 1 the name TextView, 2 the check
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemMyHourseTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed fields: 0 viewModel.res, 1 viewModel.checkBoxVisible.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Field initializers have already run by this point, so this call replaces the all-ones
        // start value with 0x8 and the first pass redoes every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, so any finer pending bits are dropped; 0x8 alone
                // matches all three masks.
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
        // Id 3 is the one variable accepted; other ids leave variableSet false and return it.
        if (3 == variableId) {
            setViewModel((MyHouseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyHouseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change reported with any field id other than 0 is ignored and schedules nothing.
        if (fieldId != 0) {
            return false;
        }
        // The slot number picks the bit: slot 0 (res) sets 0x1, slot 1 (checkBoxVisible) sets 0x2;
        // any other slot returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyHouseViewModel viewModel = mViewModel;
        ObservableField<GetMyHouseResponseEntity> viewModelRes = null;
        GetMyHouseResponseEntity viewModelResGet = null;
        String viewModelResHouseName = null;
        boolean viewModelResCheck = false;
        ObservableInt viewModelCheckBoxVisible = null;
        int viewModelCheckBoxVisibleGet = 0;
        BindingCommand viewModelItemClick = null;
        BindingCommand viewModelContainerClick = null;

        // The four references are read on every pass, whatever the flags; the masks below only
        // decide which ones are applied.
        if (viewModel != null) {
            viewModelRes = viewModel.res;
            viewModelCheckBoxVisible = viewModel.checkBoxVisible;
            viewModelItemClick = viewModel.itemClick;
            viewModelContainerClick = viewModel.containerClick;
        }
        // Mask 0xd is 0x1 | 0x4 | 0x8. Example: a checkBoxVisible change sets only 0x2, and 0x2 &
        // 0xd is 0, so the name and icon are left alone.
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, viewModelRes);
            if (viewModelRes != null) {
                viewModelResGet = viewModelRes.get();
            }
            // With no view model or an empty res, the name stays null and the check flag stays
            // false.
            if (viewModelResGet != null) {
                viewModelResHouseName = viewModelResGet.getHouseName();
                viewModelResCheck = viewModelResGet.isCheck();
            }
            TextViewBindingAdapter.setText(this.mboundView1, viewModelResHouseName);
            // A false check flag, including the null case above, picks the unchecked icon.
            this.mboundView2.setImageResource(viewModelResCheck ? R.mipmap.my_visitor_share_check : R.mipmap.my_visitor_share_uncheck);
        }
        // Mask 0xe is 0x2 | 0x4 | 0x8; a res-only change (0x1) skips this group.
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, viewModelCheckBoxVisible);
            if (viewModelCheckBoxVisible != null) {
                viewModelCheckBoxVisibleGet = viewModelCheckBoxVisible.get();
            }
            // The int goes straight to setVisibility; with no view model it stays 0, which is
            // View.VISIBLE.
            this.mboundView2.setVisibility(viewModelCheckBoxVisibleGet);
        }
        // Mask 0xc is only the new-view-model and full-rebind bits; field changes never rebind the
        // click commands.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelContainerClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.res
        flag 1 (0x2L): viewModel.checkBoxVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
