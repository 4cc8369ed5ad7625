/*
 * Keeps the complaint screen's views in step with a ComplainModel and writes the user's edits back
 * into it. Setters and observable callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes the bits under the object's lock and rereads only the fields whose
 * bits are set. It then re-registers their observers, pushes the values into the views and runs
 * the toolbar include's bindings. Text watchers and the grid layout manager are installed only on
 * a full rebind, which the constructor starts.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.view.LastInputEditText;
import com.tellaro.smartdoor.ui.wuye.complain.ComplainModel;
import com.tellaro.smartdoor.ui.wuye.complain.ComplainViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the complaint form: the person (complainPeo) and content (complainContent) edits both
 * ways, the type row (complainType, typeOnClickCommand), the photo grid and the submit button.
 * Slots: 0 root, 1 person edit, 2 type row, 3 remark, 4 imageContainer, 5 submit, 6 toolbar
 * include, 7 text, 8 text2. Dirty bits: 0x1 complainPeo, 0x2 complainType, 0x4 complainContent,
 * 0x8 observableList, 0x10 adapter, 0x20 view model, 0x40 full rebind.
 */
public class ActivityComplainBindingImpl extends ActivityComplainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine view slots in all; slot 6 under the root (slot 0) is filled by inflating
        // layout_toolbar as an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {R.layout.layout_toolbar});
        // Views with ids but no binding expressions still get slots (7 and 8), so the superclass
        // fields can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 7);
        sViewsWithIds.put(R.id.text2, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LastInputEditText mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView5;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Reverse direction for the person edit: each text change is copied into complainPeo. Nothing
     * is stored while no view model or field is present.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ComplainModel viewModel = mViewModel;
            if (viewModel != null && viewModel.complainPeo != null) {
                viewModel.complainPeo.set(TextViewBindingAdapter.getTextString(mboundView1));
            }
        }
    };
    /**
     * Same path for the remark edit: its text goes into complainContent.
     */
    private InverseBindingListener remarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ComplainModel viewModel = mViewModel;
            if (viewModel != null && viewModel.complainContent != null) {
                viewModel.complainContent.set(TextViewBindingAdapter.getTextString(remark));
            }
        }
    };

    public ActivityComplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-entry array indexed by slot,
        // inflating the include on the way.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityComplainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, one each for the three text fields and the image
        // list.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[4]
            , (LayoutToolbarBinding) bindings[6]
            , (LastInputEditText) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LastInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.remark.setTag(null);
        this.imageContainer.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x40 appears in every mask in executeBindings, so it
            // alone forces every step.
            mDirtyFlags = 0x40L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding still has dirty bits, or else if the include has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 2 and 3 are BR.adapter and BR.viewModel. Any other id returns false, so the caller knows
        // the variable was not taken.
        if (2 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
            return true;
        } else if (3 == variableId) {
            setViewModel((ComplainModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // 0x10 is only in the 0x78 mask, so a new adapter reruns just the image-grid adapter
            // binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ComplainModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x20 is in every mask except the full-rebind-only one. So every field is read again
            // from the new model and its observer moved there, while the watchers stay as they
            // are.
            mDirtyFlags |= 0x20L;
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
        // Only whole-object changes count: fieldId 0 (BR._all, which ObservableField.set sends) on
        // slots 0 to 3. Anything else is ignored.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Slot n maps to bit 1<<n. For example, a change to the content field in slot 2 sets
            // 0x4, which the 0x64 masks below pick up.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComplainModel viewModel = mViewModel;
        BindingRecyclerViewAdapter adapter = mAdapter;
        String complainPeo = null;
        String complainType = null;
        String complainContent = null;
        ObservableList<ComplainViewModel> observableList = null;
        ItemBinding<ComplainViewModel> itemBinding = null;
        BindingRecyclerViewAdapter.ViewHolderFactory viewHolder = null;
        BindingCommand typeOnClickCommand = null;
        BindingCommand submitOnClickCommand = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = null;

        // Registering slot 0 with the current field, or with null when there is no view model,
        // moves the observer off any field of an older model.
        if ((dirtyFlags & 0x61L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.complainPeo : null;
            updateRegistration(0, field);
            if (field != null) {
                complainPeo = field.get();
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.complainType : null;
            updateRegistration(1, field);
            if (field != null) {
                complainType = field.get();
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.complainContent : null;
            updateRegistration(2, field);
            if (field != null) {
                complainContent = field.get();
            }
        }
        // The list, item binding and view holder factory are read together because the adapter
        // binding below needs all three.
        if ((dirtyFlags & 0x78L) != 0) {
            if (viewModel != null) {
                observableList = viewModel.observableList;
                itemBinding = viewModel.itemBinding;
                viewHolder = viewModel.viewHolder;
            }
            updateRegistration(3, observableList);
        }
        // Commands and the toolbar model are plain fields, not observables, so they are refreshed
        // only for a new view model or a full rebind.
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                typeOnClickCommand = viewModel.typeOnClickCommand;
                submitOnClickCommand = viewModel.submitOnClickCommand;
                toolbarViewModel = viewModel.toolbarViewModel;
            }
            this.include.setToolbarViewModel(toolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView2, typeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, submitOnClickCommand, false);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, complainPeo);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, complainType);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.remark, complainContent);
        }
        // Watchers and the 4-column grid layout manager are set once per full rebind. The
        // listeners read mViewModel when they fire, so a later view model needs no new watcher.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.remark, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, remarkandroidTextAttrChanged);
            BindingRecyclerViewAdapters.setLayoutManager(this.imageContainer, LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // The ItemIds argument is null, so no stable item ids are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.imageContainer, itemBinding, observableList, adapter, (BindingRecyclerViewAdapter.ItemIds) null, viewHolder);
        }
        // The include's pending bindings run after its toolbar model was set above, so it shows
        // the new model in this same pass.
        executeBindingsOn(include);
    }
}
