/*
 * Drives a RecyclerView inside a LinearLayout from a MyRelationViewPagerItemViewModel: the view
 * model's observableList supplies the rows, its itemBinding chooses the row layout, and an adapter
 * can be supplied as a separate variable. Setting either variable, or a change in the watched
 * list, sets a bit in mDirtyFlags and requests a rebind, after which executeBindings hands the
 * current list, item binding and adapter to the RecyclerView. The linear layout manager and
 * divider manager are applied only on a full invalidation, which the constructor triggers once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellaro.smartdoor.ui.relation.MyRelationListViewModel;
import com.tellaro.smartdoor.ui.relation.MyRelationViewPagerItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ItemMyrelativeViewpagerBindingImpl extends ItemMyrelativeViewpagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 = observableList changed, 2 = adapter set, 4 = view model set, 8 = full
     * invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMyrelativeViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemMyrelativeViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0 watches the view model's list.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 enables the layout manager and divider setup, so a later call reapplies
            // them along with everything else.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is taken as the adapter and id 3 as the view model; any other id returns false.
        if (2 == variableId) {
            this.setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (3 == variableId) {
            this.setViewModel((MyRelationViewPagerItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 2 lies in mask 15, so the next pass hands the new adapter, possibly null, to the
            // RecyclerView.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MyRelationViewPagerItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 also lies in mask 15, so the list and item binding are reread from the new
            // view model.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelObservableList((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelObservableList(ObservableList<MyRelationListViewModel> ViewModelObservableList, int fieldId) {
        // A notification with field id 0 marks bit 1 so the adapter is handed the list again;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BindingRecyclerViewAdapter adapter = this.mAdapter;
        MyRelationViewPagerItemViewModel viewModel = this.mViewModel;
        ObservableList<MyRelationListViewModel> viewModelObservableList = null;
        ItemBinding<MyRelationListViewModel> viewModelItemBinding = null;
        // Any of the four bits recomputes the list and item binding; with no view model both stay
        // null.
        if ((dirtyFlags & 15L) != 0L) {
            if (viewModel != null) {
                viewModelObservableList = viewModel.observableList;
                viewModelItemBinding = viewModel.itemBinding;
            }

            // Registering on each pass keeps slot 0 on whichever list the current view model
            // holds, so its changes reach onChangeViewModelObservableList.
            this.updateRegistration(0, viewModelObservableList);
        }

        // Example: the constructor's invalidateAll leaves flags 8, so the first pass sets the
        // linear layout manager and the divider; a later adapter change gives flags 2, and 2 & 8
        // is zero, so neither is set again.
        if ((dirtyFlags & 8L) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
            ViewAdapter.setLineManager(this.mboundView1, LineManagers.horizontal(8));

        }

        if ((dirtyFlags & 15L) != 0L) {
            // Item ids and the view holder factory are passed as null, so this layout supplies
            // neither.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }

    }
}
