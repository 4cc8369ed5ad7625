/*
 * Keeps the set-name screen and SetNameModel in sync in both directions. executeBindings snapshots
 * and clears the dirty bits, reads name, toolbarViewModel and nextOnClickCommand, and writes only
 * the parts whose bits are set. A new value in the registered name field comes back through
 * onFieldChange, while typing in the field flows the other way through
 * etNameandroidTextAttrChanged into viewModel.name. The include is invalidated, checked and given
 * the lifecycle owner along with this binding, and it is flushed at the end of each pass.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.setname.SetNameModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SetNameModel: name two-way to the name field, nextOnClickCommand to the button, the
 * toolbar model to the include. Flags: 0x1 viewModel.name, 0x2 include, 0x4 view model, 0x8 full
 * rebind.
 */
public class ActivitySetNameBindingImpl extends ActivitySetNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 name field, 2 next button, 3 the included toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    // Copies edited text into viewModel.name.
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            SetNameModel viewModel = mViewModel;
            // With no view model or no name field, the edit is dropped. Setting the field marks
            // 0x1, and the next pass writes the same text back; TextViewBindingAdapter.setText
            // skips text equal to the current text, so this does not loop.
            if (viewModel != null && viewModel.name != null) {
                viewModel.name.set(callbackArg_0);
            }
        }
    };

    public ActivitySetNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots are reserved for the observables registered through
        // updateRegistration. Each bound view's generated tag is used only for lookup, so it is
        // cleared once the view is found.
        super(bindingComponent, root, 2
            , (EditText) bindings[1]
            , (LayoutToolbarBinding) bindings[3]
            );
        this.etName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3, the view model, is accepted. Other ids return false so the caller can tell
        // the variable is not part of this layout.
        if (3 == variableId) {
            setViewModel((SetNameModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SetNameModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 alone does not reinstall the text watcher; that happens only with the
            // full-rebind bit 0x8.
            mDirtyFlags |= 0x4L;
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
        // Only whole-object notifications dirty the binding, that is fieldId 0, which is what
        // ObservableField.set sends. A single-property id is ignored.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            // Slot 0 is viewModel.name as registered in executeBindings, so a new name value
            // redraws the field on the next pass.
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
        // Taking and clearing the bits under the lock keeps any change that lands during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SetNameModel viewModel = mViewModel;
        ObservableField<String> viewModelName = null;
        String viewModelNameGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelNextOnClickCommand = null;

        if (viewModel != null) {
            viewModelName = viewModel.name;
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
            viewModelNextOnClickCommand = viewModel.nextOnClickCommand;
        }
        // Mask 0xd means the name changed (0x1), the view model is new (0x4) or a full rebind is
        // due (0x8). Re-registering slot 0 moves the listener to the current name field; if the
        // model or the field is null, it drops the listener and the field's text becomes empty.
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, viewModelName);
            if (viewModelName != null) {
                viewModelNameGet = viewModelName.get();
            }
            TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        // The watcher is installed only on a full rebind, because the same listener object reads
        // mViewModel and so serves every view model.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etName, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etNameandroidTextAttrChanged);
        }
        // Mask 0xc means a new view model or a full rebind, and either one swaps the toolbar model
        // and the next button's click command.
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelNextOnClickCommand, false);
        }
        // Flushes the include's pending bindings now rather than on a later frame.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
