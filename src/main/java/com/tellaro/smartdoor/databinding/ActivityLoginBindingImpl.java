/*
 * Keeps the login screen's views and a LoginViewModel in step in both directions. Model-side
 * changes arrive through five observed slots, and onFieldChange turns slot n into dirty bit 1 <<
 * n. setViewModel and invalidateAll set higher bits, each followed by a rebind request.
 * executeBindings then takes and clears the bits and refreshes only the views whose mask matches,
 * while three InverseBindingListener objects push text and checkbox edits back into the model's
 * observables. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * along with this one.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.login.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds LoginViewModel to activity_login: phone and password two-way on the edit texts, the terms
 * checkbox two-way on isRuleAgree, the other-login row's visibility, and the click commands.
 * Flags: 0x1 userName, 0x2 password, 0x4 isRuleAgree, 0x8 isOtherLoginVisible, 0x10 include,
 * 0x20 view model, 0x40 full rebind.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 root, 1 phone, 2 password, 3 switch, 4 login, 5 checkbox, 6 and 7 the
        // terms links, 8 forget password, 9 other-login row, 10 face icon, 11 toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 is the layout that holds the include, and slot 11 receives the layout_toolbar
        // binding rather than a plain view.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {R.layout.layout_toolbar});
        // Null because no view is looked up by id alone; every bound view has a slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.userName.set(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // Reads mViewModel at the moment of the edit, so an edit made while no model or no
            // userName field is set is dropped.
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.userName != null) {
                // This set fires slot 0 and marks bit 0x1, so the next pass writes the text back.
                // TextViewBindingAdapter.setText skips text whose contents are unchanged, which
                // keeps the round trip from looping.
                viewModel.userName.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.password.set(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.password != null) {
                // Follows the same pattern for the password field, which feeds slot 1 and bit 0x2.
                viewModel.password.set(callbackArg_0);
            }
        }
    };
    private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // viewModel.isRuleAgree.set(checked)
            boolean callbackArg_0 = mboundView5.isChecked();
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.isRuleAgree != null) {
                // ObservableBoolean.set notifies only when the value differs, so writing back the
                // state it already holds marks nothing dirty.
                viewModel.isRuleAgree.set(callbackArg_0);
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots match the indices listed above, and sIncludes tells mapBindings to bind the
        // toolbar at slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed fields: 0 userName, 1 password, 2 isRuleAgree, 3 isOtherLoginVisible,
        // 4 toolbar include.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        // setTag(null) clears the marker tag on each located view; the included toolbar is not a
        // plain view here, so it is skipped.
        this.etPassword.setTag(null);
        this.faceIv.setTag(null);
        this.ivSwichPasswrod.setTag(null);
        this.loginBg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Starts the first full pass, which also attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask used in executeBindings (0x61, 0x62, 0x64, 0x68, 0x60
                // and 0x40), so a full rebind refreshes every view and attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // Resets the toolbar binding as well, so its views are rebuilt together with these.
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
        // A change pending only inside the toolbar binding also counts as pending here.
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
            // Any other id leaves this binding unchanged and returns false.
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every mask except 0x40, so a new model re-reads all fields, commands and
            // the toolbar model but does not attach the listeners again.
            mDirtyFlags |= 0x20L;
        }
        // Reports variable 3 as changed to property listeners on this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets flag 1 << n.
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
            // Reading and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableBoolean viewModelIsRuleAgree = null;
        androidx.databinding.ObservableInt viewModelIsOtherLoginVisible = null;
        java.lang.String viewModelUserNameGet = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelIsRuleAgreeGet = false;
        int viewModelIsOtherLoginVisibleGet = 0;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelPasswordShowSwitchOnClickCommand = null;
        BindingCommand viewModelLoginOnClickCommand = null;
        BindingCommand viewModelUseRuleClickCommand = null;
        BindingCommand viewModelPrivateRuleClickCommand = null;
        BindingCommand viewModelForgetOnClickCommand = null;
        BindingCommand viewModelFaceLoginClick = null;

        // Reads all model fields on each pass, whatever the bits. With a null model every local
        // stays at its default, so the text fields get null, the checkbox false and the row
        // visibility 0, which is View.VISIBLE.
        if (viewModel != null) {
            viewModelUserName = viewModel.userName;
            viewModelPassword = viewModel.password;
            viewModelIsRuleAgree = viewModel.isRuleAgree;
            viewModelIsOtherLoginVisible = viewModel.isOtherLoginVisible;
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
            viewModelPasswordShowSwitchOnClickCommand = viewModel.passwordShowSwitchOnClickCommand;
            viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
            viewModelUseRuleClickCommand = viewModel.useRuleClickCommand;
            viewModelPrivateRuleClickCommand = viewModel.privateRuleClickCommand;
            viewModelForgetOnClickCommand = viewModel.forgetOnClickCommand;
            viewModelFaceLoginClick = viewModel.faceLoginClick;
        }

        if ((dirtyFlags & 0x61L) != 0) {
            // Registration runs even for a null field, which drops the observer held on the
            // previous model's field.
            updateRegistration(0, viewModelUserName);
            if (viewModelUserName != null) {
                viewModelUserNameGet = viewModelUserName.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            updateRegistration(1, viewModelPassword);
            if (viewModelPassword != null) {
                viewModelPasswordGet = viewModelPassword.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            updateRegistration(2, viewModelIsRuleAgree);
            if (viewModelIsRuleAgree != null) {
                viewModelIsRuleAgreeGet = viewModelIsRuleAgree.get();
            }
            // CompoundButtonBindingAdapter.setChecked does nothing when the box already has this
            // state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModelIsRuleAgreeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            updateRegistration(3, viewModelIsOtherLoginVisible);
            if (viewModelIsOtherLoginVisible != null) {
                viewModelIsOtherLoginVisibleGet = viewModelIsOtherLoginVisible.get();
            }
            // Passes the int straight to setVisibility, so the model holds View constants such as
            // View.GONE.
            this.mboundView9.setVisibility(viewModelIsOtherLoginVisibleGet);
        }
        // Commands and the toolbar model are re-read only for a new view model or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            // Hands the toolbar its own model, which is null when no LoginViewModel is set; the
            // toolbar applies it in executeBindingsOn below.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.ivSwichPasswrod, viewModelPasswordShowSwitchOnClickCommand, false);
            ViewAdapter.onClickCommand(this.loginBg, viewModelLoginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelUseRuleClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelPrivateRuleClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelForgetOnClickCommand, false);
            ViewAdapter.onClickCommand(this.faceIv, viewModelFaceLoginClick, false);
        }
        // Watchers are attached once, on the full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            // Only the inverse listener is given; the plain checked-change listener is null.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView5, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
        }
        // Runs the toolbar binding's pending work after this pass, so the toolbar model set above
        // takes effect in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.isRuleAgree
        flag 3 (0x8L): viewModel.isOtherLoginVisible
        flag 4 (0x10L): include
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
