/*
 * Keeps the five views of a toolbar layout in step with a ToolbarViewModel by tracking pending
 * changes as bits in mDirtyFlags. Replacing the view model, a change to one of its seven
 * observables, or invalidateAll each records a bit and asks for a rebind. executeBindings then
 * takes and clears the mask under the object lock, re-reads only the observables whose bits are
 * set, re-registers listeners on them, and writes the new values into the views. The click
 * commands are plain fields, so they refresh only when the whole view model is replaced or
 * everything is invalidated.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Each recorded bit maps to one source value, and each view write is guarded by the mask of the
 * bits it depends on, so a pass touches only what changed.
 */
public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings fills the array only from the layout's own tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 views indexed by binding tag number, and the private
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can listen to, matching local field
        // ids 0 to 6 in onFieldChange. Index 0 of the array is the toolbar root itself.
        super(bindingComponent, root, 7
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The tags served only to locate the views during mapping. setRootTag then marks the root
        // as belonging to this binding.
        this.ivBack.setTag(null);
        this.ivRightIcon.setTag(null);
        this.toolbar.setTag(null);
        this.tvRightText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This runs last so that the first executeBindings pass writes every view, whether or not
        // a view model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is assigned rather than ORed because flag 0x100 is part of every mask
            // tested in executeBindings, so this one bit already forces every read and every view
            // write.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any change has been recorded but not yet consumed by
            // executeBindings, which resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is known here. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 1 is the id of the toolbarViewModel variable
        if (1 == variableId) {
            setToolbarViewModel((com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel ToolbarViewModel) {
        // Sets flag 0x80, which every mask in executeBindings includes. Swapping the view model
        // therefore re-reads all observables and moves the listeners over to the new ones.
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration for that
        // observable. The method returns true only when a dirty bit was set; an unknown index
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarViewModelRightIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeToolbarViewModelRightIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onChangeToolbarViewModelRightTextVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeToolbarViewModelLeftIconVisibleObservable((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeToolbarViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeToolbarViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onChangeToolbarViewModelContainerVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change notice that ObservableField and ObservableInt send on
     * set. Any other fieldId is ignored and returns false. This change sets bit 0x1, which leads
     * to the icon image being reloaded.
     */
    private boolean onChangeToolbarViewModelRightIconUrl(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as above with bit 0x2, which drives the visibility of ivRightIcon.
     */
    private boolean onChangeToolbarViewModelRightIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 0x4, which drives the visibility of tvRightText.
     */
    private boolean onChangeToolbarViewModelRightTextVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelRightTextVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 0x8, which drives the visibility of ivBack.
     */
    private boolean onChangeToolbarViewModelLeftIconVisibleObservable(androidx.databinding.ObservableInt ToolbarViewModelLeftIconVisibleObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 0x10, which drives the text of tvTitle.
     */
    private boolean onChangeToolbarViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 0x20, which drives the text of tvRightText.
     */
    private boolean onChangeToolbarViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ToolbarViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern with bit 0x40, which drives the visibility of the whole toolbar.
     */
    private boolean onChangeToolbarViewModelContainerVisible(androidx.databinding.ObservableInt ToolbarViewModelContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed inside the lock. A change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or an observable is null: text becomes
        // null and visibility becomes 0, which is View.VISIBLE.
        java.lang.String javaLangStringToolbarViewModelRightIconUrlGet = null;
        int toolbarViewModelRightIconVisibleObservableGet = 0;
        int toolbarViewModelRightTextVisibleObservableGet = 0;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel toolbarViewModel = mToolbarViewModel;
        int toolbarViewModelLeftIconVisibleObservableGet = 0;
        java.lang.String toolbarViewModelTitleTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightTextOnClick = null;
        java.lang.String toolbarViewModelRightTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelBackOnClick = null;
        int toolbarViewModelContainerVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightIconUrl = null;
        androidx.databinding.ObservableInt toolbarViewModelRightIconVisibleObservable = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelTitleText = null;
        androidx.databinding.ObservableField<java.lang.String> toolbarViewModelRightText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolbarViewModelRightIconOnClick = null;
        androidx.databinding.ObservableInt toolbarViewModelContainerVisible = null;
        androidx.databinding.ObservableInt toolbarViewModelLeftIconVisibleObservable = null;
        androidx.databinding.ObservableInt toolbarViewModelRightTextVisibleObservable = null;


        // 0x1ff covers all nine flags, so this outer check skips every read only when the mask is
        // empty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Worked example: rightIconUrl.set(...) leaves dirtyFlags at 0x1. 0x1 & 0x181 is
            // nonzero, so the url is re-read, while 0x1 & 0x182 is 0, so the icon visibility is
            // left alone.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconUrl
                        toolbarViewModelRightIconUrl = toolbarViewModel.rightIconUrl;
                    }
                    // This is called even when the observable is null. Whatever was registered
                    // under local id 0 is replaced, so a swapped-out view model no longer triggers
                    // updates.
                    updateRegistration(0, toolbarViewModelRightIconUrl);
                    if (toolbarViewModelRightIconUrl != null) {
                        javaLangStringToolbarViewModelRightIconUrlGet = (java.lang.String) toolbarViewModelRightIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightIconVisibleObservable
                        toolbarViewModelRightIconVisibleObservable = toolbarViewModel.rightIconVisibleObservable;
                    }
                    updateRegistration(1, toolbarViewModelRightIconVisibleObservable);
                    if (toolbarViewModelRightIconVisibleObservable != null) {
                        toolbarViewModelRightIconVisibleObservableGet = toolbarViewModelRightIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextVisibleObservable
                        toolbarViewModelRightTextVisibleObservable = toolbarViewModel.rightTextVisibleObservable;
                    }
                    updateRegistration(2, toolbarViewModelRightTextVisibleObservable);
                    if (toolbarViewModelRightTextVisibleObservable != null) {
                        toolbarViewModelRightTextVisibleObservableGet = toolbarViewModelRightTextVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.leftIconVisibleObservable
                        toolbarViewModelLeftIconVisibleObservable = toolbarViewModel.leftIconVisibleObservable;
                    }
                    updateRegistration(3, toolbarViewModelLeftIconVisibleObservable);
                    if (toolbarViewModelLeftIconVisibleObservable != null) {
                        toolbarViewModelLeftIconVisibleObservableGet = toolbarViewModelLeftIconVisibleObservable.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.titleText
                        toolbarViewModelTitleText = toolbarViewModel.titleText;
                    }
                    updateRegistration(4, toolbarViewModelTitleText);
                    if (toolbarViewModelTitleText != null) {
                        toolbarViewModelTitleTextGet = (java.lang.String) toolbarViewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightText
                        toolbarViewModelRightText = toolbarViewModel.rightText;
                    }
                    updateRegistration(5, toolbarViewModelRightText);
                    if (toolbarViewModelRightText != null) {
                        toolbarViewModelRightTextGet = (java.lang.String) toolbarViewModelRightText.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.containerVisible
                        toolbarViewModelContainerVisible = toolbarViewModel.containerVisible;
                    }
                    updateRegistration(6, toolbarViewModelContainerVisible);
                    if (toolbarViewModelContainerVisible != null) {
                        toolbarViewModelContainerVisibleGet = toolbarViewModelContainerVisible.get();
                    }
            }
            // 0x180 contains only the view-model and invalidate-all bits. The three commands are
            // not observable, so nothing else can refresh them.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.rightTextOnClick
                        toolbarViewModelRightTextOnClick = toolbarViewModel.rightTextOnClick;
                        // read toolbarViewModel.backOnClick
                        toolbarViewModelBackOnClick = toolbarViewModel.backOnClick;
                        // read toolbarViewModel.rightIconOnClick
                        toolbarViewModelRightIconOnClick = toolbarViewModel.rightIconOnClick;
                    }
            }
        }
        // Each view write below uses the same mask as the read that fills its local, so a view is
        // written only with a value read in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            // The observable's int goes straight to setVisibility, so it must hold one of the View
            // visibility constants.
            this.ivBack.setVisibility(toolbarViewModelLeftIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // All three click commands share one mask and are rebound together, each possibly to
            // null when the view model is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, toolbarViewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, toolbarViewModelRightIconOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRightText, toolbarViewModelRightTextOnClick, false);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // ivRightIcon gets its visibility and its image from separate bits, so changing one
            // does not reload the other.
            this.ivRightIcon.setVisibility(toolbarViewModelRightIconVisibleObservableGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivRightIcon, javaLangStringToolbarViewModelRightIconUrlGet, 0, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // toolbar is the root view, so this value shows or hides the whole layout.
            this.toolbar.setVisibility(toolbarViewModelContainerVisibleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The text and the visibility of tvRightText are also guarded separately, by bits 0x20
            // and 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightText, toolbarViewModelRightTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.tvRightText.setVisibility(toolbarViewModelRightTextVisibleObservableGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolbarViewModelTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.rightIconUrl
        flag 1 (0x2L): toolbarViewModel.rightIconVisibleObservable
        flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
        flag 3 (0x8L): toolbarViewModel.leftIconVisibleObservable
        flag 4 (0x10L): toolbarViewModel.titleText
        flag 5 (0x20L): toolbarViewModel.rightText
        flag 6 (0x40L): toolbarViewModel.containerVisible
        flag 7 (0x80L): toolbarViewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
