/*
 * Concrete binding for the add-house screen. It captures the inflated views into fields and
 * records which view-model parts changed as bits in a dirty mask, then pushes only those parts to
 * the views when executeBindings runs. Setters and observable-change callbacks set bits under a
 * lock, and executeBindings snapshots and clears the mask, rereads the view-model fields for the
 * set bits, re-registers observers and updates the views. Text typed into the name view flows back
 * to the view model through an inverse-binding listener. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner along with this one.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.hourse.AddHourseModel;
import com.tellaro.smartdoor.ui.hourse.AddHouseImageModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityAddHourseBindingImpl extends ActivityAddHourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all: slot 7 is the layout_toolbar include inside root view 0, and
        // slots 8 and 9 are the two views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_choose_region, 8);
        sViewsWithIds.put(R.id.et_choose_user_type, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    @NonNull
    private final Button mboundView6;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits mboundView1 and copies its text into viewModel.name, doing
        // nothing if the view model or its name field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            AddHourseModel viewModel = mViewModel;
            // viewModel.name
            ObservableField<String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddHourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a ten-slot array laid out as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddHourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching onFieldChange ids 0 to 3.
        super(bindingComponent, root, 4
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LayoutToolbarBinding) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 6, but that bit is part of every mask tested in executeBindings
                // (0x7b, 0x78, 0x61, 0x62, 0x60, 0x40), so the next pass refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated as well, because executeBindingsOn only applies the work that
        // binding already has pending.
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
        // Pending work in the included toolbar also counts as pending here.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Variable id 2 sets the adapter and id 3 sets the view model; any other id is not handled and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((AddHourseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 falls only in masks 0x7b and 0x78, so a new adapter re-runs only the RecyclerView
     * setAdapter step.
     */
    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Flag 0x20 is in every view-model mask, so replacing the view model rereads all of its fields
     * and re-registers their observers.
     */
    @Override
    public void setViewModel(@Nullable AddHourseModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included toolbar binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot used in updateRegistration: 0 is showTenant, 1 is name, 3 is
     * observableList and 2 is the include; an unknown id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTenant((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelName((ObservableField) object, fieldId);
            case 2 :
                return onChangeInclude((LayoutToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowTenant(ObservableInt ViewModelShowTenant, int fieldId) {
        // Only fieldId 0 counts as a change here and in the three handlers below; any other id
        // returns false without setting a flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<AddHouseImageModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock, so changes that arrive while the views update
     * set new bits and cause another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.showTenant.get()
        int viewModelShowTenantGet = 0;
        // viewModel.name.get()
        String viewModelNameGet = null;
        // viewModel
        AddHourseModel viewModel = mViewModel;
        // adapter
        BindingRecyclerViewAdapter adapter = mAdapter;
        // viewModel.chooseUserTypeOnClickCommand
        BindingCommand viewModelChooseUserTypeOnClickCommand = null;
        // viewModel.toolbarViewModel
        ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.showTenant
        ObservableInt viewModelShowTenant = null;
        // viewModel.submitOnClickCommand
        BindingCommand viewModelSubmitOnClickCommand = null;
        // viewModel.name
        ObservableField<String> viewModelName = null;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;
        // viewModel.chooseRegionOnClickCommand
        BindingCommand viewModelChooseRegionOnClickCommand = null;
        // viewModel.observableList
        ObservableList viewModelObservableList = null;
        // viewModel.viewHolder
        BindingRecyclerViewAdapter.ViewHolderFactory viewModelViewHolder = null;

        // 0x7b covers every flag except 0x4; include changes are applied by executeBindingsOn at
        // the end rather than by reading the view model.
        if ((dirtyFlags & 0x7bL) != 0) {

            if ((dirtyFlags & 0x78L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.viewHolder
                    viewModelViewHolder = viewModel.viewHolder;
                }
                // Re-registers slot 3 on the current list, or drops the observer when the list or
                // view model is null, so later list changes set 0x8.
                updateRegistration(3, viewModelObservableList);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showTenant
                    viewModelShowTenant = viewModel.showTenant;
                }
                // For example, a showTenant change sets 0x1, and 0x1 & 0x61 is nonzero, so only
                // this read and the visibility update run.
                updateRegistration(0, viewModelShowTenant);

                if (viewModelShowTenant != null) {
                    // read viewModel.showTenant.get()
                    viewModelShowTenantGet = viewModelShowTenant.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(1, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            // Commands and the toolbar view model are plain fields with no observers, so they are
            // reread only when the view model is replaced (0x20) or everything is invalidated
            // (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelChooseUserTypeOnClickCommand = viewModel.chooseUserTypeOnClickCommand;
                    viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                    viewModelChooseRegionOnClickCommand = viewModel.chooseRegionOnClickCommand;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelChooseRegionOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelChooseUserTypeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelSubmitOnClickCommand, false);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // Only invalidateAll sets 0x40, so the text watcher and the four-column grid layout
        // manager are installed once per full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it must hold a View
            // visibility constant; with no view model it is 0.
            this.mboundView4.setVisibility(viewModelShowTenantGet);
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // Runs when the view model, its list or the adapter changed, and applies the item
            // binding, list, adapter and view-holder factory together.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelObservableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, viewModelViewHolder);
        }
        // Lets the included toolbar apply its own pending bindings after this layout's views are
        // updated.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.showTenant
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): include
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
