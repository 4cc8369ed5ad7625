/*
 * Pushes a DetailViewModel's title, add time and content into three text views and passes its
 * toolbar model to the included toolbar. Field changes and setViewModel only set bits in
 * mDirtyFlags and request a rebind. executeBindings then clears the bits under the lock and
 * refreshes just the parts whose masks match. Each text goes through bindText, which both
 * re-registers the observer and sets the text.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.detail.DetailViewModel;

/**
 * Binds the message detail page: binding_1 title, binding_2 addTime, binding_3 content, and the
 * toolbar include (slot 4) to viewModel.toolbarViewModel. Flags 0x1 include, 0x2 to 0x8 title,
 * addTime and content (slots 1 to 3), 0x10 a new view model, 0x20 a full refresh.
 */
public class ActivityDetailBindingImpl extends ActivityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots; slot 4 receives the inflated layout_toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"layout_toolbar"},
                new int[]{4},
                new int[]{R.layout.layout_toolbar});
        // There are no id-only views, so every slot is either a bound view or the include.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    private long mDirtyFlags = -1L;

    public ActivityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves observable slots 0 to 3; bindText uses slots 1 to 3.
        super(bindingComponent, root, 4, (LayoutToolbarBinding) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 wipes the all-ones start value. Because 0x20 is in every mask, the
            // first pass refreshes everything.
            mDirtyFlags = 0x20L;
        }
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
        if (3 == variableId) {
            setViewModel((DetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every mask below, so a new view model rereads all fields and moves each
            // observer to the new model's fields.
            mDirtyFlags |= 0x10L;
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
        // fieldId 0 is the whole-object notice that ObservableField.set sends. A title change on
        // slot 1 therefore sets 0x2.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 4) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes made during this pass schedule another one
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailViewModel viewModel = mViewModel;
        // The toolbar model is a plain field, so only a new view model or a full refresh resends
        // it.
        if ((dirtyFlags & 0x30L) != 0) {
            this.include.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Worked case: after title.set, the flags hold 0x2. 0x2 & 0x32 is nonzero while 0x34
            // and 0x38 miss, so only the title is rebound.
            bindText(1, viewModel != null ? viewModel.title : null, this.mboundView1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            bindText(2, viewModel != null ? viewModel.addTime : null, this.mboundView2);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            bindText(3, viewModel != null ? viewModel.content : null, this.mboundView3);
        }
        // Runs the include after its toolbar model was set above.
        executeBindingsOn(include);
    }

    private void bindText(int slot, ObservableField<String> field, android.widget.TextView view) {
        // Registering a null field drops the slot's previous observer, and the view then gets null
        // text.
        updateRegistration(slot, field);
        TextViewBindingAdapter.setText(view, field != null ? field.get() : null);
    }
}
