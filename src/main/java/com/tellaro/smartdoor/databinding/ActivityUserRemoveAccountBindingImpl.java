/*
 * Connects the account removal screen to its view model. The toolbar include gets the view model's
 * toolbarViewModel, and the button gets onRemoveClickCommand as its click handler. The constructor
 * maps the inflated tree into a three-slot array, keeps the root and the button, and calls
 * invalidateAll so that the first executeBindings pushes every value. Dirty bits in mDirtyFlags
 * record what changed. setViewModel adds one bit and schedules a rebind, and executeBindings takes
 * and clears the bits under the lock before it reads the view model.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.deleteUser.UserRemoveAccountViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds UserRemoveAccountViewModel: the toolbar and the confirm button (onRemoveClickCommand).
 * Nothing is observed, so only setViewModel or invalidateAll cause a rebind.
 */
public class ActivityUserRemoveAccountBindingImpl extends ActivityUserRemoveAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 the button and 2 the layout_toolbar
        // include, which sits inside the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        // No view is looked up by id, so only the tagged root, the button and the include are
        // reachable.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;

    public ActivityUserRemoveAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 3 must match the size given to sIncludes, or mapBindings cannot place the
        // include at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUserRemoveAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag is cleared once the view is captured, so it is not mapped again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here makes the first frame bind even when no view model has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than OR-ed, because 0x2 alone already makes the 0x3 mask
                // in executeBindings true.
                mDirtyFlags = 0x2L;
        }
        // The toolbar include is invalidated too, so it rebinds with the parent.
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
        // Variable id 3 is the viewModel variable; any other id returns false, telling the caller
        // this layout has no such variable.
        if (3 == variableId) {
            setViewModel((UserRemoveAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserRemoveAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Using OR keeps a pending full-rebind bit that is set but not yet executed.
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setViewModel during this pass sets fresh bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        UserRemoveAccountViewModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelOnRemoveClickCommand = null;

        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // targets rebind. A null view model passes null to both, which clears the toolbar model
        // and the click command.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
                viewModelOnRemoveClickCommand = viewModel.onRemoveClickCommand;
            }
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnRemoveClickCommand, false);
        }
        // The include's own pending bindings run in the same pass, after its toolbar model is set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
