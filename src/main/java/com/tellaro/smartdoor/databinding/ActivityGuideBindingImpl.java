/*
 * Wires the guide screen's clickable views to GuideViewModel commands and tracks when they need
 * rewiring. The constructor maps the ten view slots, clears their tags, marks the root and calls
 * invalidateAll, so the first executeBindings runs with the full-rebind bit. setViewModel and
 * invalidateAll only set bits in mDirtyFlags under the lock and ask for a rebind; executeBindings
 * later takes and clears those bits under the same lock and, if any is set, hands both commands to
 * ViewAdapter.onClickCommand. Because onFieldChange returns false, changes inside the view model
 * do not cause a rebind; only a new model or a full invalidate does.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.guide.GuideViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds GuideViewModel's two commands: skip on the skip text, onGuideSuccess on the start button.
 * Nothing is observed. Flags: 0x1 view model, 0x2 full rebind.
 */
public class ActivityGuideBindingImpl extends ActivityGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are the root, the skip text and the start button; the rest are found by id.
        sViewsWithIds.put(R.id.cb_test, 3);
        sViewsWithIds.put(R.id.text, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.indicator, 7);
        sViewsWithIds.put(R.id.indicator2, 8);
        sViewsWithIds.put(R.id.indicator3, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten matches the slot count: three views handled here plus the seven ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing inside the view model is watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to find these views while mapping; setRootTag then marks the root
        // so the binding can be found again from that view.
        this.btnTest.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x2 alone is enough because the 0x3 mask in
                // executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setViewModel or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id this binding uses for the viewModel variable; any other id returns false and
        // changes nothing.
        if (3 == variableId) {
            setViewModel((GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 3, the viewModel, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setViewModel racing with this run sets
            // a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuideViewModel viewModel = mViewModel;
        BindingCommand viewModelOnSkipClickCommand = null;
        BindingCommand viewModelOnGuideSuccessClickCommand = null;

        // For example, after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so both
        // commands are rewired.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both commands stay null and are still passed on, so each click
                // handler receives a null command.
                if (viewModel != null) {
                    viewModelOnSkipClickCommand = viewModel.onSkipClickCommand;
                    viewModelOnGuideSuccessClickCommand = viewModel.onGuideSuccessClickCommand;
                }
                ViewAdapter.onClickCommand(this.mboundView1, viewModelOnSkipClickCommand, false);
                ViewAdapter.onClickCommand(this.btnTest, viewModelOnGuideSuccessClickCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
