/*
 * Applies a MyRealtionModel and an optional adapter to the activity_my_relation views. The model's
 * items, item binding and page titles are bound into the ViewPager through the given adapter, and
 * its toolbar model goes to the include. Each setter and list listener only sets a dirty bit and
 * requests a rebind. executeBindings then reads and clears the bits under the lock and re-runs
 * only the groups whose masks match. The include's own bindings run last.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.relation.MyRealtionModel;
import com.tellaro.smartdoor.ui.relation.MyRelationViewPagerItemViewModel;
import com.tellaro.smartdoor.ui.viewpager.adapter.MyRealtionBindingAdapter;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds MyRealtionModel: the two member pages (items, itemBinding, pageTitles) into the ViewPager
 * through the adapter, onPageSelectedCommand on page changes, the toolbar model to the include.
 * Flags: 0x1 viewModel.items, 0x2 include, 0x4 adapter, 0x8 view model, 0x10 full rebind.
 */
public class ActivityMyRelationBindingImpl extends ActivityMyRelationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 the pager, 2 the included toolbar, 3 the tabs (id only).
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The toolbar include sits under the root in slot 0, and its binding is stored in slot 2.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The tabs are mapped by id into slot 3 only so they can be exposed as a field. No
        // expression binds them.
        sViewsWithIds.put(R.id.tabs, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMyRelationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in all: the root, the pager, the include and the tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyRelationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved. Slot 0 watches the item list, and slot 1 is handled
        // as the include.
        super(bindingComponent, root, 2
            , (LayoutToolbarBinding) bindings[2]
            , (TabLayout) bindings[3]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the pager have their mapping tags cleared. The tabs are reached by id,
        // not by a tag.
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full-rebind bit makes every group in executeBindings run on the
                // next pass.
                mDirtyFlags = 0x10L;
        }
        // Needed because the include tracks its own dirty flags apart from this binding.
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
        // Work still pending in the toolbar include counts as pending for the whole binding.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the adapter and id 3 is the viewModel. Anything else returns false.
        if (2 == variableId) {
            setAdapter((MyRealtionBindingAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((MyRealtionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable MyRealtionBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 lies in the 0x1d mask but not in 0x18. Swapping the adapter therefore rebinds
            // the pager, but leaves the toolbar and the page command alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MyRealtionModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x18 and 0x1d, so a new model refreshes the toolbar, the page
            // command and the pager contents.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the include keeps its lifecycle-aware bindings in step with
        // this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change, field id 0, marks a slot dirty. Changes to a single property
        // return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyRealtionModel viewModel = mViewModel;
        MyRealtionBindingAdapter adapter = mAdapter;
        ObservableList<MyRelationViewPagerItemViewModel> viewModelItems = null;
        ItemBinding<MyRelationViewPagerItemViewModel> viewModelItemBinding = null;
        BindingViewPagerAdapter.PageTitles<MyRelationViewPagerItemViewModel> viewModelPageTitles = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand<Integer> viewModelOnPageSelectedCommand = null;

        // With a null model, every value stays null and the views are bound to nulls.
        if (viewModel != null) {
            viewModelItems = viewModel.items;
            viewModelItemBinding = viewModel.itemBinding;
            viewModelPageTitles = viewModel.pageTitles;
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
            viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
        }
        // 0x18 is viewModel (0x8) or full rebind (0x10). Changes to the item list alone do not
        // re-set the toolbar or the page listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Only the page-selected command is wired. The scroll and scroll-state slots get null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, null, viewModelOnPageSelectedCommand, null);
        }
        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10. For example, adding an item sets 0x1, and 0x1 & 0x1d is
        // nonzero, so the pager adapter is rebound, while 0x1 & 0x18 is zero.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Moves the listener onto the current item list. If the list is null, the previous
            // registration is dropped.
            updateRegistration(0, viewModelItems);
            BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, adapter, viewModelPageTitles);
        }
        // Runs after the toolbar model has been set above, so the include picks it up in this same
        // pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): include
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
