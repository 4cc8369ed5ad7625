/*
 * Fills the self-repair layout from a ManagerMentSelfRepairModel: the name, mobile and house name
 * from loginBean, the toolbar view model, and a RecyclerView laid out as a three-column grid whose
 * items come from the model's observableList and itemBinding. Changes arrive as dirty bits:
 * setViewModel sets 0x8, setAdapter sets 0x4, list changes reported through onFieldChange set 0x2,
 * and invalidateAll sets 0x10. executeBindings takes the bits, updates only the views tied to
 * them, then runs the toolbar binding's own pass.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellaro.smartdoor.ui.wuye.repair.self.ManageMentSelfRepairViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityManagerMentSelfBindingImpl extends ActivityManagerMentSelfBinding {

    /**
     * Six binding slots; the root at slot 0 holds the included layout_toolbar at slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    /**
     * Views by binding slot: text views 1 to 3 receive loginBean fields, and slot 4 is the
     * RecyclerView.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public ActivityManagerMentSelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityManagerMentSelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: 0 for the toolbar binding and 1 for the model's
        // observableList, matching onFieldChange.
        super(bindingComponent, root, 2
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass also installs the grid layout manager, which only full
        // rebinds do.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it alone runs every branch.
                mDirtyFlags = 0x10L;
        }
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 goes to setAdapter and id 3 to setViewModel, the same ids those setters notify
        // with; any other id returns false.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentSelfRepairModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 appears only in mask 0x1e, so a new adapter re-reads and re-attaches the list
            // and item binding but leaves the text views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentSelfRepairModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x1e and 0x18, so a new model refreshes the list, the text fields and
            // the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the list registered in executeBindings; when it reports fieldId 0, the list
        // bit 0x2 is set and a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.repair.self.ManageMentSelfRepairViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.repair.self.ManageMentSelfRepairViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and reset under the lock, so changes reported during the pass schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<ManageMentSelfRepairViewModel> viewModelObservableList = null;
        java.lang.String viewModelLoginBeanGetName = null;
        BindingRecyclerViewAdapter adapter = mAdapter;
        java.lang.String viewModelLoginBeanGetHouseName = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.tellaro.smartdoor.ui.wuye.repair.self.ManageMentSelfRepairViewModel> viewModelItemBinding = null;
        java.lang.String viewModelLoginBeanGetMobile = null;
        com.tellaro.smartdoor.entity.response.LoginResponseEntity viewModelLoginBean = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentSelfRepairModel viewModel = mViewModel;

        // 0x1e covers the list, adapter, model and full-rebind bits; setAdapter needs item
        // binding, list and adapter together, so any one of them re-reads both list and item
        // binding.
        if ((dirtyFlags & 0x1eL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Listens on the current list so its changes come back through slot 1; with a
                    // null model, the old listener is only removed.
                    updateRegistration(1, viewModelObservableList);
        }
        // loginBean and the toolbar model are not observed, so they refresh only when the model is
        // replaced or everything is invalidated; with a null loginBean, the three texts receive
        // null.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginBean
                    viewModelLoginBean = viewModel.loginBean;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }


                if (viewModelLoginBean != null) {
                    // read viewModel.loginBean.name
                    viewModelLoginBeanGetName = viewModelLoginBean.getName();
                    // read viewModel.loginBean.mobile
                    viewModelLoginBeanGetMobile = viewModelLoginBean.getMobile();
                    // read viewModel.loginBean.houseName
                    viewModelLoginBeanGetHouseName = viewModelLoginBean.getHouseName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelLoginBeanGetName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLoginBeanGetMobile);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelLoginBeanGetHouseName);
        }
        // Only the full-rebind bit: the three-column grid is installed on the first pass and after
        // invalidateAll, not when the model or adapter changes.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // Hands the item binding, the list and the optional adapter to the RecyclerView; a
            // null model yields a null list and item binding here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.tellaro.smartdoor.ui.wuye.repair.self.ManageMentSelfRepairViewModel>)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
        // Runs the toolbar binding's pending work after its view model was set above.
        executeBindingsOn(include);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x10
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): adapter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): full rebind
    flag mapping end*/
}
