/*
 * Keeps three password inputs and a submit button in step with a ForgetPasswordViewModel and
 * copies typed text back into its fields. Setters and field callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and rereads just
 * the flagged fields. It then re-registers their observers, writes the texts and binds the toolbar
 * include. Text watchers are attached only on a full rebind (0x10), which invalidateAll starts
 * from the constructor.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.setting.forget.ForgetPasswordViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds ForgetPasswordViewModel: the three password inputs are two-way bound to oldPassword,
 * newPassword and rePassword, and the button runs submitOnClickCommand.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; slot 5 receives the inflated layout_toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six-entry array by slot, with the include's binding at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves observable slots 0 to 2, one for each password field.
        super(bindingComponent, root, 3
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The field initializers have already run by this point, so the listeners exist and
        // mDirtyFlags holds all ones. invalidateAll then replaces the flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves only 0x10. Every mask in executeBindings
                // contains it, so the first pass binds everything.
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
        // Also pending while the include still has its own unrun bindings.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is BR.viewModel; any other id returns false.
        if (3 == variableId) {
            setViewModel((ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every text mask and in 0x18, so all fields are reread and their observers
            // moved to the new model. The watchers are not reinstalled.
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
        // Slots outside 0 to 2 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        // Only fieldId 0, the whole-object notice that ObservableField.set sends, marks the field;
        // other property ids are dropped.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPasswordViewModel viewModel = mViewModel;
        ObservableField<String> viewModelOldPassword = null;
        String viewModelOldPasswordGet = null;
        ObservableField<String> viewModelNewPassword = null;
        String viewModelNewPasswordGet = null;
        ObservableField<String> viewModelRePassword = null;
        String viewModelRePasswordGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelSubmitOnClickCommand = null;

        // 0x1f is the union of all masks below; a pass with none of these bits skips every read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Worked case: typing in the first input sets oldPassword, which sets 0x1. 0x1 & 0x19
            // is nonzero while 0x1a and 0x1c miss, so only the old password is reread and
            // rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelOldPassword = viewModel.oldPassword;
                }
                // Registering the current field, or null when there is no view model, moves slot
                // 0's observer off any earlier model's field.
                updateRegistration(0, viewModelOldPassword);
                if (viewModelOldPassword != null) {
                    viewModelOldPasswordGet = viewModelOldPassword.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelNewPassword = viewModel.newPassword;
                }
                updateRegistration(1, viewModelNewPassword);
                if (viewModelNewPassword != null) {
                    viewModelNewPasswordGet = viewModelNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelRePassword = viewModel.rePassword;
                }
                updateRegistration(2, viewModelRePassword);
                if (viewModelRePassword != null) {
                    viewModelRePasswordGet = viewModelRePassword.get();
                }
            }
            // The toolbar model and submit command are plain fields, so only a new view model or a
            // full rebind reads them.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelRePasswordGet);
        }
        // The listeners read mViewModel when they fire, so watchers attached once keep working
        // after the view model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1text);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2text);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView3text);
        }
        // With no view model, both the include and the button receive null here.
        if ((dirtyFlags & 0x18L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelSubmitOnClickCommand, false);
        }
        // Runs the include's bindings after its toolbar model was set above.
        executeBindingsOn(include);
    }
    // Inverse Binding Event Handlers: copy each input's text into its field of the view model.
    private InverseBindingListener mboundView1text = new InverseBindingListener() {
        @Override
        public void onChange() {
            ForgetPasswordViewModel viewModel = mViewModel;
            // Without a view model or field, the typed text is not stored anywhere.
            if (viewModel != null && viewModel.oldPassword != null) {
                viewModel.oldPassword.set(TextViewBindingAdapter.getTextString(mboundView1));
            }
        }
    };
    private InverseBindingListener mboundView2text = new InverseBindingListener() {
        @Override
        public void onChange() {
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.newPassword != null) {
                viewModel.newPassword.set(TextViewBindingAdapter.getTextString(mboundView2));
            }
        }
    };
    private InverseBindingListener mboundView3text = new InverseBindingListener() {
        @Override
        public void onChange() {
            ForgetPasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.rePassword != null) {
                viewModel.rePassword.set(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPassword
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel.rePassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
