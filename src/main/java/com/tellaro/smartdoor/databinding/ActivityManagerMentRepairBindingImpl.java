/*
 * Connects a repair-management layout to a ManagerMentRepairModel. Observable fields of the model
 * report changes through onFieldChange, which sets one bit per field in mDirtyFlags, while
 * setViewModel and invalidateAll set wider bits. executeBindings takes and clears those bits,
 * re-reads only the fields whose masks match, and re-registers listeners on them. It then writes
 * titles, status text, visibilities, switch state and click commands into the views and the
 * included toolbar binding. The toolbar binding shares this binding's lifecycle owner,
 * invalidation and pending-work check, and its own bindings run at the end of each pass.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityManagerMentRepairBindingImpl extends ActivityManagerMentRepairBinding {

    /**
     * Describes the included toolbar: twelve binding slots in all, with the root view at slot 0
     * holding layout_toolbar at slot 11, which the constructor casts to LayoutToolbarBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings collects views only through their binding tags and the included layout,
     * not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {11},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    /**
     * Views held by binding slot number; slot 5 is the switch kept by the base class as
     * sbUseDelay, and slot 11 is the toolbar binding.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks root and fills a twelve-entry array of views and the included binding,
     * which the private constructor then unpacks.
     */
    public ActivityManagerMentRepairBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityManagerMentRepairBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots, matching cases 0 to 6 in onFieldChange; slot
        // 11 becomes include and slot 5 becomes the sbUseDelay switch.
        super(bindingComponent, root, 7
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[11]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker tag that mapBindings matched on; the same is done for each
        // mapped view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.sbUseDelay.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x100 is part of every mask in executeBindings, so this
                // bit alone forces all branches.
                mDirtyFlags = 0x100L;
        }
        // Propagates to the toolbar binding so it also redoes everything on the next pass.
        include.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work also counts, because this binding runs it through
        // executeBindingsOn.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 3, the same id setViewModel notifies with, is accepted; any other id returns
        // false to show the variable was not applied.
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairModel ViewModel) {
        // Bit 0x80 is in every view-model mask, so replacing the model re-reads all of its fields
        // and commands, and updateRegistration moves the listeners from the old observables to the
        // new ones during that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding's bindable property 3 that the model changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same owner, so any lifecycle-aware values it binds follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; for example,
        // updateRegistration(4, status) routes status changes to case 4, and case 5 is the toolbar
        // binding. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsRenzheng((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelMidInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondTitle, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the
        // field dirty; any other id is ignored and returns false. The handlers below follow the
        // same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRenzheng(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRenzheng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Bit 0x20 is not in the 0x1df mask in executeBindings, so a toolbar change alone skips
        // all view-model work here and is handled only by executeBindingsOn(include).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMidInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelMidInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock: a change reported while the pass runs sets fresh bits
        // and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSecondTitleGet = null;
        java.lang.String viewModelFirstTitleGet = null;
        boolean viewModelIsCheckGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRenzheng = null;
        int viewModelIsRenzhengViewGONEViewVISIBLE = 0;
        // Null until setViewModel is called; with a null model, every field read below stays null
        // or false.
        com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnFaceLoginCheck = null;
        java.lang.String viewModelMidInfoGet = null;
        boolean viewModelIsRenzhengGet = false;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheck = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPublicOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMidInfo = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelfOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondTitle = null;
        int viewModelIsRenzhengViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStatusGet = null;

        // 0x1df is the union of all field bits, the view-model bit 0x80 and the full-rebind bit
        // 0x100, leaving out only the toolbar bit 0x20.
        if ((dirtyFlags & 0x1dfL) != 0) {


            // Mask 0x181 is full rebind 0x100 plus view model 0x80 plus secondTitle 0x1; the same
            // pattern with 0x2, 0x4, 0x8, 0x10 and 0x40 selects the other fields below.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondTitle
                        viewModelSecondTitle = viewModel.secondTitle;
                    }
                    // Registers slot 0 on the current field in place of any earlier one, so later
                    // set calls reach onChangeViewModelSecondTitle; with a null field, only the
                    // old listener is removed.
                    updateRegistration(0, viewModelSecondTitle);


                    if (viewModelSecondTitle != null) {
                        // read viewModel.secondTitle.get()
                        viewModelSecondTitleGet = viewModelSecondTitle.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstTitle
                        viewModelFirstTitle = viewModel.firstTitle;
                    }
                    updateRegistration(1, viewModelFirstTitle);


                    if (viewModelFirstTitle != null) {
                        // read viewModel.firstTitle.get()
                        viewModelFirstTitleGet = viewModelFirstTitle.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCheck
                        viewModelIsCheck = viewModel.isCheck;
                    }
                    updateRegistration(2, viewModelIsCheck);


                    if (viewModelIsCheck != null) {
                        // read viewModel.isCheck.get()
                        viewModelIsCheckGet = ViewDataBinding.safeUnbox(viewModelIsCheck.get());
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isRenzheng
                        viewModelIsRenzheng = viewModel.isRenzheng;
                    }
                    updateRegistration(3, viewModelIsRenzheng);


                    if (viewModelIsRenzheng != null) {
                        // read viewModel.isRenzheng.get()
                        viewModelIsRenzhengGet = ViewDataBinding.safeUnbox(viewModelIsRenzheng.get());
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsRenzhengGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }


                // Worked case: when isRenzheng is true, this line gives GONE and the next gives
                // VISIBLE, so the three images hide while the status text and switch show; when it
                // is false, or the model is null, the result is reversed.
                viewModelIsRenzhengViewGONEViewVISIBLE = ((viewModelIsRenzhengGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                viewModelIsRenzhengViewGONEViewVISIBLEViewVISIBLEViewGONE = ((viewModelIsRenzhengGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(4, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            // Commands and the toolbar model are plain fields with no registration, so they are
            // re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFaceLoginCheck
                        viewModelOnFaceLoginCheck = viewModel.onFaceLoginCheck;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.publicOnClickCommand
                        viewModelPublicOnClickCommand = viewModel.publicOnClickCommand;
                        // read viewModel.selfOnClickCommand
                        viewModelSelfOnClickCommand = viewModel.selfOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.midInfo
                        viewModelMidInfo = viewModel.midInfo;
                    }
                    updateRegistration(6, viewModelMidInfo);


                    if (viewModelMidInfo != null) {
                        // read viewModel.midInfo.get()
                        viewModelMidInfoGet = viewModelMidInfo.get();
                    }
            }
        }
        // Click commands go to the LinearLayouts at slots 1 and 7, and the checked-change command
        // goes to the sbUseDelay switch.
        if ((dirtyFlags & 0x180L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelPublicOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelSelfOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.sbUseDelay, viewModelOnFaceLoginCheck);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Status text goes to slot 10, whose visibility the next block sets from isRenzheng.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView10.setVisibility(viewModelIsRenzhengViewGONEViewVISIBLEViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelIsRenzhengViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewModelIsRenzhengViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelIsRenzhengViewGONEViewVISIBLE);
            this.sbUseDelay.setVisibility(viewModelIsRenzhengViewGONEViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelFirstTitleGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelMidInfoGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelSecondTitleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // setChecked skips the call when the switch already holds that value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbUseDelay, viewModelIsCheckGet);
        }
        // Runs the toolbar's own pending bindings after its view model was set above, so the
        // toolbar reflects the new model in the same pass.
        executeBindingsOn(include);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x100
     * before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondTitle
        flag 1 (0x2L): viewModel.firstTitle
        flag 2 (0x4L): viewModel.isCheck
        flag 3 (0x8L): viewModel.isRenzheng
        flag 4 (0x10L): viewModel.status
        flag 5 (0x20L): include
        flag 6 (0x40L): viewModel.midInfo
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): full rebind
        flags 9-12 (0x200L-0x1000L): visibility branches of viewModel.isRenzheng
    flag mapping end*/
}
