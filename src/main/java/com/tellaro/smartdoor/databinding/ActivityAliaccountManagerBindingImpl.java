/*
 * Binds an AliAccountManagerModel to an account screen. The model's aliAccount text flows both
 * ways with the etMoney field, its toolbarViewModel goes to the included toolbar binding, and its
 * submitOnClickCommand is attached to the button. setViewModel, invalidateAll and the
 * observable-field callbacks each set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose bits are set. Text typed into
 * etMoney travels back into aliAccount through etMoneyandroidTextAttrChanged.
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

public class ActivityAliaccountManagerBindingImpl extends ActivityAliaccountManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has four slots, and the layout at index 0 includes layout_toolbar,
        // whose binding lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // Every view used here is reached through a binding tag or the include, so no view needs
        // to be looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etMoneyandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etMoney's current text into viewModel.aliAccount. When the model or its
        // aliAccount field is null, the text is dropped and nothing in the model changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.aliAccount.get()
            //               is viewModel.aliAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // viewModel
            com.tellaro.smartdoor.ui.wallet.AliAccountManagerModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.aliAccount != null
            boolean viewModelAliAccountJavaLangObjectNull = false;
            // viewModel.aliAccount
            androidx.databinding.ObservableField<java.lang.String> viewModelAliAccount = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAliAccount = viewModel.aliAccount;

                viewModelAliAccountJavaLangObjectNull = (viewModelAliAccount) != (null);
                if (viewModelAliAccountJavaLangObjectNull) {
                    viewModelAliAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAliaccountManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills four slots: 0 is the root LinearLayout, 1 is
        // etMoney, 2 is the submit Button and 3 is the toolbar include binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAliaccountManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is viewModel.aliAccount and id 1 is the
        // include, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (LastInputEditText) bindings[1]
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[3]
            );
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value of mDirtyFlags with 0x8. Every mask
        // tested in executeBindings (0xd, 0x8, 0xc) contains 0x8, so the first pass binds all
        // views and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included toolbar binding keeps its own flags, so it must be invalidated separately.
        // requestRebind then schedules executeBindings.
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

    /**
     * Only variable id 3 is accepted, and it is routed to setViewModel; a value of another type
     * under that id fails the cast with a ClassCastException. Any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wallet.AliAccountManagerModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wallet.AliAccountManagerModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside masks 0xd and 0xc but not 0x8. A new model therefore
            // re-registers aliAccount, rewrites etMoney, and rebinds the toolbar and click
            // command, but keeps the text watcher already installed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding observes the same lifecycle owner as this
        // binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the local field id given to updateRegistration: 0 for aliAccount, 1 for the
     * include. Any other id is reported as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAliAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAliAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAliAccount, int fieldId) {
        // Only fieldId 0 counts as a change to the whole field; it marks bit 0x1, and any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, yet no mask tested in executeBindings contains 0x2. The toolbar's own views
     * are refreshed through executeBindingsOn(include) at the end of each pass.
     */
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
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits and is applied by a later pass, so it is not wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAliAccountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAliAccount = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.tellaro.smartdoor.ui.wallet.AliAccountManagerModel viewModel = mViewModel;
        BindingCommand viewModelSubmitOnClickCommand = null;
        boolean viewModelJavaLangObjectNull = false;

        // With a null model all three locals stay null. The pass below then unregisters the old
        // aliAccount, passes null text to etMoney, and binds a null toolbar model and a null click
        // command.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            {
                // read viewModel.aliAccount
                viewModelAliAccount = viewModel.aliAccount;
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                // read viewModel.submitOnClickCommand
                viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
            }
        }

        // Mask 0xd means aliAccount (0x1), viewModel (0x4) or invalidate-all (0x8). Example: a
        // model-side text change leaves flags at 0x1, and 0x1 & 0xd = 0x1, so only this block and
        // setText run. updateRegistration moves the id-0 observer onto the current aliAccount
        // field.
        if ((dirtyFlags & 0xdL) != 0) {
            {
                    updateRegistration(0, viewModelAliAccount);


                    if (viewModelAliAccount != null) {
                        // read viewModel.aliAccount.get()
                        viewModelAliAccountGet = viewModelAliAccount.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelAliAccountGet);
        }
        // The watcher is installed only when 0x8 is set, that is, on the first pass and after each
        // invalidateAll. The listener reads mViewModel on every change, so a model swap needs no
        // new watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
        }
        // Mask 0xc means viewModel (0x4) or invalidate-all (0x8). A change to aliAccount alone
        // gives 0x1 & 0xc = 0, so the toolbar and click command are left as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelSubmitOnClickCommand, false);
        }
        // Runs the included toolbar binding's pending work in the same pass, after its
        // toolbarViewModel has been set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aliAccount
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
