/*
 * Applies a MyHourseModel to the activity_my_hourse views. The model's toolbar model goes to the
 * included toolbar, and its item binding and observable list go to the RecyclerView adapter.
 * Setters and list listeners only set dirty bits and request a rebind. executeBindings later reads
 * and clears those bits and re-applies just the groups whose masks they hit. It then runs the
 * include's pending bindings last.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.hourse.MyHourseModel;
import com.tellaro.smartdoor.ui.hourse.MyHouseViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds MyHourseModel: the toolbar model to the include and the house rows to the list. Flags:
 * 0x1 viewModel.observableList, 0x2 include, 0x4 view model, 0x8 full rebind.
 */
public class ActivityMyHourseBindingImpl extends ActivityMyHourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 the list, 2 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include hangs under the view in slot 0, the root, and its binding is placed in slot
        // 2, which the constructor casts to LayoutToolbarBinding.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // No views are mapped by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public ActivityMyHourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root, the list and the toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMyHourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved. onFieldChange treats slot 0 as the list and slot 1 as
        // the include.
        super(bindingComponent, root, 2
            , (LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that were used during mapping, so they no longer mark the views for
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the layout manager and divider are set even before any
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the full-rebind bit set. Every mask in
                // executeBindings contains that bit.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it needs its own invalidation.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work whenever the toolbar include still has some.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable. Any other id returns false and leaves this binding
        // unchanged.
        if (3 == variableId) {
            setViewModel((MyHourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyHourseModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only marks the model as changed. The views update later, when the requested rebind
            // runs executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData-backed expressions follow the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 signals a change to the whole observed object. Changes to a single property
        // are ignored here.
        if (fieldId != 0) {
            return false;
        }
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
        // The bits are copied and then cleared under the lock. A change that arrives during
        // binding sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyHourseModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ObservableList<MyHouseViewModel> viewModelObservableList = null;
        ItemBinding<MyHouseViewModel> viewModelItemBinding = null;

        // With no model, every value stays null, and the toolbar and list are bound to null.
        if (viewModel != null) {
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
            viewModelObservableList = viewModel.observableList;
            viewModelItemBinding = viewModel.itemBinding;
        }
        // 0xc covers a model swap (0x4) and a full rebind (0x8). A change to the list contents
        // alone (0x1) leaves the toolbar untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // The layout manager and the one-pixel divider depend on no variable, so they are applied
        // only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, LineManagers.horizontal(1));
        }
        // 0xd equals 0x1 | 0x4 | 0x8. For example, a list change sets 0x1, and 0x1 & 0xd is
        // nonzero, so the adapter is rebound, while 0x1 & 0xc is zero.
        if ((dirtyFlags & 0xdL) != 0) {
            // Moves the list listener from the old list to the current one. A null list just drops
            // the old registration.
            updateRegistration(0, viewModelObservableList);
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter<MyHouseViewModel>) null, (BindingRecyclerViewAdapter.ItemIds<? super MyHouseViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Runs after the toolbar model has been handed to the include, so the include binds with
        // the new value.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
