/*
 * Keeps the login-failure screen's countdown text and back actions in step with a
 * LoginFailViewModel through the bits in mDirtyFlags. setViewModel, invalidateAll and
 * onFieldChange set bits and request a rebind, and executeBindings takes and clears them under the
 * lock. Slot 0 observes tiker, so a countdown change rewrites only the text. A new model or a full
 * rebind also reattaches the back command to the icon and the button.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellaro.smartdoor.ui.login.LoginFailViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds LoginFailViewModel: tiker to the countdown text, onBackClickCommand to the back icon and
 * the button. Flags: 0x1 tiker, 0x2 view model, 0x4 full rebind.
 */
public class ActivityLoginFailBindingImpl extends ActivityLoginFailBinding {

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;

    public ActivityLoginFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the root, the back icon, the text and the
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ActivityLoginFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: 0 viewModel.tiker.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x6 checks, so assignment alone forces every
                // view to refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel variable id; other ids return false and change nothing.
        if (3 == variableId) {
            setViewModel((LoginFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding that variable 3 changed, then schedules the
        // pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Marks the text dirty only for slot 0 with fieldId 0, the whole-value change an
        // ObservableField reports when set is called.
        if (localFieldId == 0 && fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginFailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTiker = null;
        java.lang.String viewModelTikerGet = null;
        BindingCommand viewModelOnBackClickCommand = null;

        // Reads both fields on every pass; a null model leaves them null, so the text is cleared.
        if (viewModel != null) {
            viewModelTiker = viewModel.tiker;
            viewModelOnBackClickCommand = viewModel.onBackClickCommand;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs even for a null tiker, which drops the observer on the previous model's field.
            updateRegistration(0, viewModelTiker);
            if (viewModelTiker != null) {
                viewModelTikerGet = viewModelTiker.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTikerGet);
        }
        // Example: a lone tiker change gives 0x1, and 0x1 & 0x6 = 0, so the click commands are
        // left as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnBackClickCommand, false);
            // The icon and the button share one command, so both trigger the same back action.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnBackClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tiker
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
