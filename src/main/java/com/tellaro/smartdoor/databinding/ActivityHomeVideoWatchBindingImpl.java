/*
 * Feeds a HomeVideoWatchModel into the camera screen: its toolbar model goes to the included
 * toolbar binding, and its open-door command goes to the open-door layout. The constructor maps
 * four slots, clears the tags of the two layouts it holds, marks the root and calls invalidateAll,
 * which also invalidates the include. setViewModel sets bit 0x2, a full invalidate sets 0x4 and a
 * change reported by the include sets 0x1. executeBindings clears the bits under the lock, rewires
 * both values when 0x2 or 0x4 is set, and then runs the include's pending bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each forward to the include.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.home.fragment.watch.HomeVideoWatchModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binds a door's camera screen: the toolbar and the open-door button take values from the view
 * model; the card list is set up by the activity.
 */
public class ActivityHomeVideoWatchBindingImpl extends ActivityHomeVideoWatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 0 is the root, 1 the toolbar include, 2 the open-door button, 3 the card list.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityHomeVideoWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 1 with the include's own binding object, which the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeVideoWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: 0 is the include.
        super(bindingComponent, root, 1
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        // The open-door layout is kept in a private field because it has no id; it is only reached
        // through this slot.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough: the 0x6 mask in executeBindings covers it, so both values
                // are pushed again.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child too makes it rebind even if its own flags were already clear.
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
        // Work pending in the toolbar counts, since executeBindings finishes it through
        // executeBindingsOn.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is this binding's viewModel variable id; other ids return false.
        if (3 == variableId) {
            setViewModel((HomeVideoWatchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeVideoWatchModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so anything it observes follows this screen's
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include, the only observed field given the count of 1 in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only fieldId 0 sets the include bit; other ids return false and cause no rebind.
        if (fieldId == 0) {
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
        HomeVideoWatchModel viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelOnDoorOpenClickCommand = null;

        // 0x6 is viewModel or full rebind; for example flags of 0x1 alone give 0x1 & 0x6 = 0, so
        // both reads are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model both values stay null and are still applied below.
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onDoorOpenClickCommand
                    viewModelOnDoorOpenClickCommand = viewModel.onDoorOpenClickCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            include.setToolbarViewModel(viewModelToolbarViewModel);
            // A null model means the open-door layout is given a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnDoorOpenClickCommand, false);
        }
        // Runs on every pass, so work pending inside the toolbar, including after a 0x1 change, is
        // done here too.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
