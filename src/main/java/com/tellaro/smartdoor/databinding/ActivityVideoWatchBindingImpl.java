/*
 * Connects the video list screen's layout to its view model: a root LinearLayout holding a
 * RecyclerView and an included toolbar. Setters and observable callbacks only OR bits into
 * mDirtyFlags and request a rebind, and executeBindings later snapshots those bits and pushes
 * view-model values into the views. Bit 0x1 marks a toolbar binding change, 0x2 a change in the
 * view model's observable list, 0x8 a new view model and 0x10 a full invalidation. The included
 * toolbar binding is invalidated, checked and executed alongside this one, after it has received
 * the toolbar view model.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ActivityVideoWatchBindingImpl extends ActivityVideoWatchBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three view slots: 0 is the root, 1 the RecyclerView and 2 the included toolbar layout,
        // which hangs off slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoWatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityVideoWatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the table of observed local fields: slot 0 is the toolbar binding and slot 1
        // the view model's observable list, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.recyclerview.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass binds everything, including the RecyclerView setup that
        // only bit 0x10 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 on its own drives every branch of
                // executeBindings, because each mask tested there (0x1a, 0x18, 0x10) contains it.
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
        // A pending pass in the toolbar binding also counts, so a caller waiting for bindings to
        // settle covers the whole screen.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 goes to setAdapter and id 3 to setViewModel; any other id returns false to
        // tell the caller this layout has no such variable.
        if (2 == variableId) {
            setAdapter((com.tellaro.smartdoor.ui.watch.MyVideoWatchViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.watch.VideoWatchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tellaro.smartdoor.ui.watch.MyVideoWatchViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.watch.VideoWatchModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the adapter pieces and the toolbar view model,
            // but not the layout manager setup, which is gated on 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        // Id 3 is the same id that setVariable maps to the view model, so property observers of
        // this binding hear about the swap.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes lifecycle-aware data under the same owner as
        // this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.watch.VideoWatchViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.watch.VideoWatchViewModel> ViewModelObservableList, int fieldId) {
        // Any change to the observed list arrives with fieldId 0 and sets bit 0x2, which rebinds
        // the RecyclerView adapter but leaves the toolbar alone.
        if (fieldId == 0) {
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
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.watch.MyVideoWatchViewAdapter Adapter = null;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.watch.VideoWatchViewModel> viewModelObservableList = null;
        com.tellaro.smartdoor.ui.watch.VideoWatchModel viewModel = mViewModel;
        ItemBinding<com.tellaro.smartdoor.ui.watch.VideoWatchViewModel> viewModelItemBinding = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory viewModelAdapterViewHolderFactory = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // Example: after only a list change dirtyFlags is 0x2; 0x2 & 0x1a is nonzero, so the
        // adapter pieces are re-read, while 0x2 & 0x18 is zero, so the toolbar view model is not
        // touched.
        if ((dirtyFlags & 0x1aL) != 0) {

                // With no view model every value stays null, and the adapter below is set up with
                // nulls.
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.adapter
                    Adapter = viewModel.adapter;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.viewHolder
                    viewModelAdapterViewHolderFactory = viewModel.viewHolder;
                }
                // Moves the list listener to the current list; a null list drops the previous
                // listener, so a replaced list no longer triggers rebinds.
                updateRegistration(1, viewModelObservableList);

                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Only a full invalidation, such as the one the constructor starts, sets the layout
        // manager and line manager; later view model swaps keep them.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerview, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.recyclerview, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal(8));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerview, viewModelItemBinding, viewModelObservableList, Adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, viewModelAdapterViewHolderFactory);
        }
        // Runs after setToolbarViewModel, so the toolbar's own pass sees the new value.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
