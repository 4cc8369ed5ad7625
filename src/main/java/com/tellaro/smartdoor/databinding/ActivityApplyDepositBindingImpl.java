/*
 * Connects an ApplyDepositModel to the apply-deposit screen. withDrawMoney flows both ways with
 * the edit field mboundView2, check drives the checkbox and income fills the text view
 * mboundView3. The two click commands go to buttonApply and the text view mboundView4, and
 * toolbarViewModel goes to the included toolbar. Observable-field callbacks, setViewModel and
 * invalidateAll each set bits in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears the bits and updates each view only when one of that view's bits is set. Text typed into
 * mboundView2 is copied back into withDrawMoney by mboundView2androidTextAttrChanged.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.view.LastInputEditText;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityApplyDepositBindingImpl extends ActivityApplyDepositBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all, and the root layout (index 0) includes layout_toolbar into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // container is bound to no expression, so it is found by its id and stored in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final LastInputEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies the edit field's text into viewModel.withDrawMoney. When the model or that field
        // is null, the text is dropped and the model is left unchanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.withDrawMoney.get()
            //               is viewModel.withDrawMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.tellaro.smartdoor.ui.wallet.ApplyDepositModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.withDrawMoney
            androidx.databinding.ObservableField<java.lang.String> viewModelWithDrawMoney = null;
            // viewModel.withDrawMoney != null
            boolean viewModelWithDrawMoneyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelWithDrawMoney = viewModel.withDrawMoney;

                viewModelWithDrawMoneyJavaLangObjectNull = (viewModelWithDrawMoney) != (null);
                if (viewModelWithDrawMoneyJavaLangObjectNull) {




                    viewModelWithDrawMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityApplyDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: 0 is the root LinearLayout, 1 the CheckBox, 2 the
        // withdraw edit field, 3 the income text, 4 the remark text, 5 buttonApply, 6 the toolbar
        // include and 7 container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityApplyDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: 0 is income, 1 is check, 2 is withDrawMoney and 3 is the
        // include, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[6]
            );
        // Every view taken from a bindings slot has its tag cleared here except container, which
        // was located by id.
        this.buttonApply.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LastInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // invalidateAll leaves only bit 0x20 set. Every mask in executeBindings (0x31, 0x32, 0x34,
        // 0x30, 0x20) contains it, so the first pass binds all views and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included toolbar binding keeps its own flags and must be invalidated separately
        // before the rebind is requested.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wallet.ApplyDepositModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wallet.ApplyDepositModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31, 0x32, 0x34 and 0x30 but not in 0x20. A new model
            // therefore re-reads all three fields and rebinds every view, yet keeps the text
            // watcher already installed.
            mDirtyFlags |= 0x10L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelWithDrawMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelIncome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheck, int fieldId) {
        // Only fieldId 0 counts as a change to the whole field. Bit 0x2 matches only mask 0x32, so
        // a change to check re-reads check and updates only the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithDrawMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelWithDrawMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Sets bit 0x8, which no mask in executeBindings contains. The toolbar refreshes itself
        // through executeBindingsOn(include) at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives mid-pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIncomeGet = null;
        BindingCommand viewModelSubmitOnClickCommand = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.tellaro.smartdoor.ui.wallet.ApplyDepositModel viewModel = mViewModel;
        BindingCommand viewModelRemarkOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIncome = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelCheckGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelWithDrawMoney = null;
        java.lang.String viewModelWithDrawMoneyGet = null;

        // With a null model every local stays null or false. The pass below then drops the old
        // field registrations, passes null text to both text views, unchecks the checkbox and
        // binds null click commands.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            {
                // read viewModel.remarkOnClickCommand
                viewModelRemarkOnClickCommand = viewModel.remarkOnClickCommand;
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.income
                viewModelIncome = viewModel.income;
                // read viewModel.check
                viewModelCheck = viewModel.check;
                // read viewModel.submitOnClickCommand
                viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                // read viewModel.withDrawMoney
                viewModelWithDrawMoney = viewModel.withDrawMoney;
            }
        }

        // Mask 0x31 means income, viewModel or invalidate-all. Example: an income change alone
        // gives flags 0x1. Then 0x1 & 0x31 is nonzero, while 0x32, 0x34, 0x30 and 0x20 each give
        // 0, so only income is re-read and only mboundView3 is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {
            {
                    updateRegistration(0, viewModelIncome);


                    if (viewModelIncome != null) {
                        // read viewModel.income.get()
                        viewModelIncomeGet = viewModelIncome.get();
                    }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            {
                    updateRegistration(1, viewModelCheck);


                    if (viewModelCheck != null) {
                        // read viewModel.check.get()
                        viewModelCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheck.get());
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            {
                    updateRegistration(2, viewModelWithDrawMoney);


                    if (viewModelWithDrawMoney != null) {
                        // read viewModel.withDrawMoney.get()
                        viewModelWithDrawMoneyGet = viewModelWithDrawMoney.get();
                    }
            }
        }
        // Mask 0x30 means viewModel or invalidate-all. The click commands and the toolbar model
        // are only rebound when the model object itself changes, not when one of its fields
        // changes.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.buttonApply, viewModelSubmitOnClickCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelRemarkOnClickCommand, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelCheckGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelWithDrawMoneyGet);
        }
        // The watcher is installed only on an invalidate-all pass. The listener reads mViewModel
        // on each change, so it keeps working after a model swap.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelIncomeGet);
        }
        // Applies the included toolbar binding's pending work in the same pass, after its
        // toolbarViewModel was set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.income
        flag 1 (0x2L): viewModel.check
        flag 2 (0x4L): viewModel.withDrawMoney
        flag 3 (0x8L): include
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
