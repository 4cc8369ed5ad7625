/*
 * Keeps three text views and a submit button in step with a MyWalletModel and its observable
 * wallet entity. Changes are recorded as bits in mDirtyFlags and applied in executeBindings. The
 * included toolbar binding is invalidated, observed and executed together with this one. Balance,
 * income and expenditure are read through a null-checked chain: view model, then field, then
 * entity. The adapter variable is stored but never drawn on.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tellaro.smartdoor.R;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 to 3 are the text views, 4 is the button, and 5 is
        // the included toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    public ActivityMyWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 is the wallet entity field and 1 is the toolbar, the reverse of
        // the order in the visit list binding.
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
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x10, which lies inside both the 0x19 and 0x18 masks, so the first
        // pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // variable id 2: adapter
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        // variable id 3: viewModel
        else if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wallet.MyWalletModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only the field is written; executeBindings never reads mAdapter, so no flag is set and
        // no rebind is requested.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wallet.MyWalletModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches both masks, so a new view model refreshes the texts, the click command
            // and the toolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetWalletResponseEntity((androidx.databinding.ObservableField<com.tellaro.smartdoor.entity.response.GetWalletResponseEntity>) object, fieldId);
            case 1 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetWalletResponseEntity(androidx.databinding.ObservableField<com.tellaro.smartdoor.entity.response.GetWalletResponseEntity> ViewModelGetWalletResponseEntity, int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.wallet.MyWalletModel viewModel = mViewModel;
        java.lang.String viewModelGetWalletResponseEntityIncome = null;
        androidx.databinding.ObservableField<com.tellaro.smartdoor.entity.response.GetWalletResponseEntity> viewModelGetWalletResponseEntity = null;
        java.lang.String viewModelGetWalletResponseEntityBalance = null;
        com.tellaro.smartdoor.entity.response.GetWalletResponseEntity viewModelGetWalletResponseEntityGet = null;
        java.lang.String viewModelGetWalletResponseEntityExpenditure = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x19 is the entity, viewModel and invalidateAll bits. Example: setting a new entity into
        // the field sets only 0x1, so the three texts are refreshed while the button and toolbar
        // are skipped.
        if ((dirtyFlags & 0x19L) != 0) {


            if (viewModel != null) {
                // read viewModel.getWalletResponseEntity
                viewModelGetWalletResponseEntity = viewModel.getWalletResponseEntity;
            }

            // Points observer slot 0 at the view model's current field, so a later set on that
            // field reaches onChangeViewModelGetWalletResponseEntity.
            updateRegistration(0, viewModelGetWalletResponseEntity);


            if (viewModelGetWalletResponseEntity != null) {
                // read viewModel.getWalletResponseEntity.get()
                viewModelGetWalletResponseEntityGet = viewModelGetWalletResponseEntity.get();
            }


            // If the view model, the field or its value is null, all three strings stay null and
            // the text views are set to null.
            if (viewModelGetWalletResponseEntityGet != null) {
                // read viewModel.getWalletResponseEntity.get().income
                viewModelGetWalletResponseEntityIncome = viewModelGetWalletResponseEntityGet.getIncome();
                // read viewModel.getWalletResponseEntity.get().balance
                viewModelGetWalletResponseEntityBalance = viewModelGetWalletResponseEntityGet.getBalance();
                // read viewModel.getWalletResponseEntity.get().expenditure
                viewModelGetWalletResponseEntityExpenditure = viewModelGetWalletResponseEntityGet.getExpenditure();
            }
        }
        // Only a new view model or a full invalidation rereads the command and toolbar model;
        // changes to the entity alone do not affect them.
        if (((dirtyFlags & 0x18L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.submitOnClickCommand
                    viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSubmitOnClickCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetWalletResponseEntityBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetWalletResponseEntityIncome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetWalletResponseEntityExpenditure);
        }
        // The toolbar binding is executed on every pass, even when none of this binding's masks
        // matched.
        executeBindingsOn(include);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getWalletResponseEntity
        flag 1 (0x2L): include
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
