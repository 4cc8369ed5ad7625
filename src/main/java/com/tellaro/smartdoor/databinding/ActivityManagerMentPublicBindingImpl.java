/*
 * Connects a view model's login details, editable content field, observable item list and submit
 * command to a root linear layout holding three text views, an edit text, a recycler view and a
 * button, plus an included toolbar binding. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * rereads only the view-model values whose bits are set, pushes them into the views, and then runs
 * the toolbar binding. Typing in the edit text flows back through an inverse listener into the
 * view model's content field.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.wuye.repair.publicm.ManageMentPublicRepaireViewModel;
import com.tellaro.smartdoor.ui.wuye.repair.publicm.ManagerMentPublicRepairModel;

public class ActivityManagerMentPublicBindingImpl extends ActivityManagerMentPublicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has nine slots, one for each view the constructor reads; the toolbar layout is
        // included under the root at slot 0, and its binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {7},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The flowly view has no expressions but still gets slot 8, which the constructor hands to
        // the superclass as the TagFlowLayout.
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.flowly, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView4;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityManagerMentPublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a nine-element array whose indices match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityManagerMentPublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // This runs before any variable is set, so the first pass writes every view and installs
        // the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the 0x20 bit. Each mask in executeBindings contains
                // 0x20, so this single bit reruns every block, including the watcher and
                // layout-manager setup.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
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
        // A rebind is still pending while the included toolbar has work, even when this binding's
        // own flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wuye.repair.publicm.ManagerMentPublicRepairModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x3c, so a new adapter reruns just the recycler adapter
            // setup.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.repair.publicm.ManagerMentPublicRepairModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x3c, 0x32 and 0x30. Every view-model read is redone, but the
            // 0x20-only setup block is not.
            mDirtyFlags |= 0x10L;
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
        // Slot 0 is the toolbar registered through setContainedBinding, slot 1 is the content
        // field, and slot 2 is the list. Slots 1 and 2 are assigned by updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<ManageMentPublicRepaireViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        // fieldId 0 is the data-binding id for all properties. Any other notification from the
        // toolbar is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<ManageMentPublicRepaireViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoginBeanMobile = null;
        com.tellaro.smartdoor.entity.response.LoginResponseEntity viewModelLoginBean = null;
        java.lang.String viewModelLoginBeanName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelLoginBeanHouseName = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ManageMentPublicRepaireViewModel> viewModelItemBinding = null;
        java.lang.String viewModelContentGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        androidx.databinding.ObservableList<ManageMentPublicRepaireViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory viewModelViewHolder = null;
        com.tellaro.smartdoor.ui.wuye.repair.publicm.ManagerMentPublicRepairModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;

        // Mask 0x3c is 0x20, 0x10, 0x8 and 0x4. For example, a list change sets 0x4 and 0x4 & 0x3c
        // = 0x4, so only the item binding, list and view holder are reread.
        if ((dirtyFlags & 0x3cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                    // read viewModel.viewHolder
                    viewModelViewHolder = viewModel.viewHolder;
                }
                // This moves the list listener onto the current list. With a null view model it
                // passes null, which drops the listener on the old list.
                updateRegistration(2, viewModelObservableList);
        }
        // Mask 0x32 covers a new view model, invalidateAll, or a content change (0x2) flagged by
        // onChangeViewModelContent.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.content;
                }
                updateRegistration(1, viewModelContent);


                // If the view model or its content field is null, the text stays null and the edit
                // text is set from null.
                if (viewModelContent != null) {
                    // read viewModel.content.get()
                    viewModelContentGet = viewModelContent.get();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginBean
                    viewModelLoginBean = viewModel.loginBean;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.submitOnClickCommand
                    viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                }


                // Name, mobile and house name come from one login object, so a null object leaves
                // all three texts null.
                if (viewModelLoginBean != null) {
                    // read viewModel.loginBean.name
                    viewModelLoginBeanName = viewModelLoginBean.getName();
                    // read viewModel.loginBean.mobile
                    viewModelLoginBeanMobile = viewModelLoginBean.getMobile();
                    // read viewModel.loginBean.houseName
                    viewModelLoginBeanHouseName = viewModelLoginBean.getHouseName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

                this.include.setToolbarViewModel(viewModelToolbarViewModel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLoginBeanName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLoginBeanMobile);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLoginBeanHouseName);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSubmitOnClickCommand, false);
        }
        // Only invalidateAll sets 0x20, so the watcher, the four-column grid and the horizontal
        // divider are applied once rather than on every change.
        if ((dirtyFlags & 0x20L) != 0) {

                // The inverse listener is passed in the after-change slot, so each edit reaches
                // mboundView4androidTextAttrChanged.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(4));
                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView5, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelContentGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // The 0x8 adapter bit is in this mask, so a new adapter and a new list are both handed
            // to the recycler view in the same call.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, viewModelViewHolder);
        }
        // The toolbar binding is executed after this binding's own views are updated.
        executeBindingsOn(include);
    }
    /**
     * Reads the edit text's current string and writes it into the view model's content field,
     * skipping the write when either is null.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            ManagerMentPublicRepairModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;
                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    // This set notifies the content observer, which sets bit 0x2 and schedules a
                    // pass that writes the text back through the 0x32 block.
                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
