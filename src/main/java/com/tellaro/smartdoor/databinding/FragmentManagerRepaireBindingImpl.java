/*
 * Connects a view model and a pager adapter to a layout holding a LinearLayout root, a ViewPager
 * and a TabLayout. Setting either variable, or a change in the view model's item list, raises one
 * bit in a shared dirty mask under a lock on this object and then asks for a rebind.
 * executeBindings later takes the mask, zeroes it, and uses its bits to decide which values to
 * reread from the view model and which pager calls to repeat. Several changes made before one pass
 * are therefore applied together.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;

public class FragmentManagerRepaireBindingImpl extends FragmentManagerRepaireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab strip is located by its resource id rather than a binding tag; 2 is its index in
        // the array mapBindings fills, after the root at 0 and the pager at 1.
        sViewsWithIds.put(R.id.tabs, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentManagerRepaireBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three is the size of the view array mapBindings fills from the root; the private
        // constructor then casts each index to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentManagerRepaireBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding keeps listeners in; only slot 0,
        // the view model's item list, is used.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root and pager tags were only needed to locate these views in mapBindings, so they
        // are cleared once the views are captured.
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all values, even while both variables are
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces any earlier bits with the invalidate-all
                // bit 0x8, which both masks in executeBindings (0xf and 0xc) contain, so every
                // step reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value the mask holds before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the adapter and view model variables; any other id changes nothing and
        // returns false.
        if (2 == variableId) {
            setAdapter((com.tellaro.smartdoor.ui.viewpager.adapter.ViewPagerBindingAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.viewpager.vm.ViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.tellaro.smartdoor.ui.viewpager.adapter.ViewPagerBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 is only in the 0xf mask, so a new adapter re-applies the pager adapter but
            // leaves the page-selected command untouched.
            mDirtyFlags |= 0x2L;
        }
        // Property observers of this binding are told with the same id 2 that setVariable maps to
        // the adapter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.viewpager.vm.ViewPagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks 0xf and 0xc, so a new view model rereads item binding,
            // page titles, list and page-selected command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the item list registered in executeBindings; any other slot reports no
                // change.
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.viewpager.vm.ViewPagerItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.viewpager.vm.ViewPagerItemViewModel> ViewModelItems, int fieldId) {
        // Only notifications carrying BR._all set bit 0x1 and return true to request a rebind;
        // other field ids are ignored.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a change arriving while views
            // are updated sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.viewpager.adapter.ViewPagerBindingAdapter adapter = mAdapter;
        com.tellaro.smartdoor.ui.viewpager.vm.ViewPagerViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.tellaro.smartdoor.ui.viewpager.vm.ViewPagerItemViewModel> viewModelItemBindingViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles viewModelItBindpageTitles = null;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.viewpager.vm.ViewPagerItemViewModel> viewModelItemBindingItems = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPageSelectedCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // Without a view model every value stays null and is pushed to the pager as null.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBindingViewModelItems = viewModel.itemBinding;
                    // read viewModel.pageTitles
                    viewModelItBindpageTitles = viewModel.pageTitles;
                    // read viewModel.items
                    viewModelItemBindingItems = viewModel.items;
                }
                // Moves the list listener to the current list; a null list drops the listener of
                // an earlier view model, so its list no longer triggers rebinds.
                updateRegistration(0, viewModelItemBindingItems);


                // Example: if only the list changed, the flags are 0x1 and 0x1 & 0xc is 0, so the
                // command is not reread and the scroll call below is skipped.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onPageSelectedCommand
                            viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {

            // Item binding, items, adapter and page titles reach the pager in one call, rerun on
            // any dirty bit.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBindingViewModelItems, viewModelItemBindingItems, adapter, viewModelItBindpageTitles);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Only the page-selected command is wired; the other two command arguments are passed
            // as null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, viewModelOnPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
