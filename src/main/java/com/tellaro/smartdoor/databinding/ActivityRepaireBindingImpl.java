/*
 * Keeps the included toolbar binding in step with the toolbarViewModel field of a
 * ManagerMentModel. setViewModel and invalidateAll only record dirty bits and request a rebind.
 * Later, executeBindings takes and clears those bits under the object lock, pushes the toolbar
 * model into the include, and then runs the include's own pending bindings. The include is also
 * invalidated, asked for pending work and given the lifecycle owner together with this binding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.wuye.ManagerMentModel;

/**
 * Binds activity_repaire: only the included toolbar, fed by the view model's toolbarViewModel.
 * Dirty bits: 0x1 a new view model, 0x2 a full rebind.
 */
public class ActivityRepaireBindingImpl extends ActivityRepaireBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are two slots: index 0 is the root LinearLayout and index 1 is the layout_toolbar
        // include placed under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding is dirty from the start; invalidateAll in the
     * constructor then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityRepaireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private ActivityRepaireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (LayoutToolbarBinding) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means a full rebind also redraws the toolbar, not only
        // this layout.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the view model, and any other id returns false. A value of another type
        // throws ClassCastException at the cast.
        if (3 == variableId) {
            setViewModel((ManagerMentModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ManagerMentModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManagerMentModel viewModel = mViewModel;
        ToolbarViewModel toolbarViewModel = null;
        // Mask 0x3 means a new view model (0x1) or a full rebind (0x2). A null view model pushes
        // null into the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                toolbarViewModel = viewModel.toolbarViewModel;
            }
            this.include.setToolbarViewModel(toolbarViewModel);
        }
        // Runs after the setter, so the include binds the new toolbar model in this same pass.
        executeBindingsOn(include);
    }
}
