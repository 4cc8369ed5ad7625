/*
 * Binds the registration screen's views to a RegisteViewModel and a RecyclerView adapter, and
 * keeps one bit per data source in mDirtyFlags. Setters and observable callbacks only set bits and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * view-model fields the bits name, and writes the values into the views. Text fields and the
 * checkbox are two-way: the InverseBindingListener fields copy user edits back into the matching
 * observable fields. The included toolbar binding is kept in step, because invalidation, lifecycle
 * owner, pending checks and execution are all passed on to it.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills the ActivityRegisteBinding base fields, such as btCheckCode, etName, phone and include,
 * from a 22-slot array built from the inflated view tree. It then drives them from the adapter and
 * viewModel variables.
 */
public class ActivityRegisteBindingImpl extends ActivityRegisteBinding  {

    /**
     * Describes the single included layout: the root view (slot 0) contains a layout_toolbar
     * include, and its binding object lands in slot 17 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by their id rather than by a binding tag, placed in slots 18 to 21. They are
     * handed to the base class and never updated by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 is the total slot count: slots 0 to 16 hold tagged views, 17 holds the toolbar
        // binding and 18 to 21 hold the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {17},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.line1, 18);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.line3, 19);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.tt_item_tv, 20);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.ll_rule, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container at slot 11 whose visibility follows viewModel.showTenant.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    /**
     * List at slot 12. It gets a three-column grid layout manager once, on full invalidation, and
     * an adapter built from viewModel.observableList, itemBinding, viewHolder and the adapter
     * variable.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView12;
    /**
     * Checkbox at slot 14, two-way bound to viewModel.isRuleAgree through
     * mboundView14androidCheckedAttrChanged.
     */
    @NonNull
    private final android.widget.CheckBox mboundView14;
    /**
     * Text at slot 15. A click on it runs viewModel.useRuleClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Text at slot 16. A click on it runs viewModel.privateRuleClickCommand.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * View at slot 6. Its visibility follows viewModel.showPasswordVisible, together with
     * etPassword.
     */
    @NonNull
    private final android.view.View mboundView6;

    /**
     * mapBindings walks the view tree under root and uses sIncludes and sViewsWithIds to fill an
     * array of 22 slots. The private constructor then casts each slot to its view type, so a slot
     * index and the cast applied to it must describe the same view, or the cast fails.
     */
    public ActivityRegisteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityRegisteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable slots given to the base class. It matches the
        // localFieldId cases 0 to 14 in onFieldChange and the updateRegistration indices used in
        // executeBindings. The arguments follow the base constructor's parameter order, which is
        // why the slot numbers are not in sequence.
        super(bindingComponent, root, 15
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[13]
            , (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[7]
            , (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[4]
            , (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[5]
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[1]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags no
        // longer carry binding markers once the views are held in fields.
        this.btCheckCode.setTag(null);
        this.btSubmit.setTag(null);
        this.etCheckCode.setTag(null);
        this.etChooseRegion.setTag(null);
        this.etChooseUserType.setTag(null);
        this.etConfirmPassword.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.line2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.phone.setTag(null);
        // Stores this binding on the root view's tag, so the binding can be looked up from the
        // root view later.
        setRootTag(root);
        // Schedules the first full bind. Until this call mDirtyFlags holds its all-ones start
        // value; invalidateAll replaces that with the single flag 17.
        invalidateAll();
    }

    /**
     * Assigns only flag 17 (0x20000) instead of OR-ing in every bit. Every read mask includes
     * 0x30000, so flag 17 alone makes every view-model block run. Flag 17 is also the only bit
     * that installs the text watchers, the checkbox listener and the grid layout manager. Example:
     * 0x20000 & 0x30001 is non-zero, so btSubmit's text is reread. The toolbar binding is
     * invalidated here too, so both refresh on the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the toolbar binding reports
     * its own. The lock covers only the read of mDirtyFlags; the include check runs outside it.
     */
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

    /**
     * Variable id 2 is the adapter and 3 is the view model. Any other id returns false, which
     * tells the caller the value was not taken. A value of the wrong type fails with
     * ClassCastException at the cast, before any flag is set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.registe.RegisteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and sets flag 15 (0x8000). Only the list block reacts to that bit,
     * because its mask 0x39000 covers flags 12, 15, 16 and 17. notifyPropertyChanged(2) tells
     * observers of this binding that the adapter variable changed, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets flag 16 (0x10000), which every view-model mask includes. The next pass therefore
     * rereads every field and moves each listener slot from the old view model's observables to
     * the new one's. Passing null yields null text, visibility 0, an unchecked box and null click
     * commands.
     */
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.registe.RegisteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included toolbar binding, so both bindings observe under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered with updateRegistration reports a change. localFieldId
     * is the index given at registration, for example 3 for phoneCodeText. Each helper sets its
     * own flag bit and returns true so the base class schedules a rebind. Ids outside 0 to 14
     * return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVilledgeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowPasswordVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelShowTenant((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowRePasswordVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelIsRuleAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 12 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.registe.RegisteImageViewModel>) object, fieldId);
            case 13 :
                return onChangeViewModelCheckCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelPasswordConfirm((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set and its peers report. Any
     * other property id returns false, so no bit is set and no rebind is requested. Every helper
     * below follows this pattern with its own bit; here flag 0 (0x1) leads to btSubmit's text
     * being reread.
     */
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) makes the next pass reread viewModel.phone and reset the phone field's text.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) leads to etChooseRegion being set from villedgeName.
     */
    private boolean onChangeViewModelVilledgeName(androidx.databinding.ObservableField<java.lang.String> ViewModelVilledgeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) leads to the btCheckCode label being set from phoneCodeText.
     */
    private boolean onChangeViewModelPhoneCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) reruns the visibility update for etPassword and the slot 6 view.
     */
    private boolean onChangeViewModelShowPasswordVisible(androidx.databinding.ObservableInt ViewModelShowPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) reruns the visibility update for the slot 11 container.
     */
    private boolean onChangeViewModelShowTenant(androidx.databinding.ObservableInt ViewModelShowTenant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserTypeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelUserTypeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 (0x100) reruns the visibility update for etConfirmPassword and line2.
     */
    private boolean onChangeViewModelShowRePasswordVisible(androidx.databinding.ObservableInt ViewModelShowRePasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 (0x200) leads to the checkbox at slot 14 being set from isRuleAgree.
     */
    private boolean onChangeViewModelIsRuleAgree(androidx.databinding.ObservableBoolean ViewModelIsRuleAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 (0x1000) is inside mask 0x39000, so a list change reruns the whole adapter block,
     * not only a text update.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.registe.RegisteImageViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 13 (0x2000) leads to etCheckCode being set from checkCode; its mask is 0x32000.
     */
    private boolean onChangeViewModelCheckCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 14 (0x4000) leads to etConfirmPassword being set from passwordConfirm; its mask is
     * 0x34000.
     */
    private boolean onChangeViewModelPasswordConfirm(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. A change that arrives while the views are
     * being written therefore sets fresh bits and causes another pass instead of being lost. All
     * reads go into locals first; the writes below use the same masks. Example: after setViewModel
     * the flags are 0x10000. 0x10000 & 0x30001 is non-zero, so btSubmit's text is reread and
     * written. 0x10000 & 0x20000 is zero, so the watchers are not attached again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null: null text, visibility 0 and false for the checkbox.
        java.lang.String viewModelButtonTextGet = null;
        int viewModelShowRePasswordVisibleInt = 0;
        boolean viewModelIsRuleAgreeGet = false;
        java.lang.String viewModelPasswordGet = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableBoolean viewModelIsRuleAgree = null;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCodeText = null;
        java.lang.String viewModelVilledgeNameGet = null;
        java.lang.String viewModelCheckCodeGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        int viewModelShowPasswordVisibleInt = 0;
        java.lang.String viewModelNameGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory viewModelViewHolder = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVilledgeName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;
        // The variables are read once into locals, so every read in this pass uses the same view
        // model and adapter even if a setter runs meanwhile.
        com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;
        int viewModelShowTenantInt = 0;
        java.lang.String viewModelPhoneCodeTextGet = null;
        androidx.databinding.ObservableInt viewModelShowTenant = null;
        java.lang.String viewModelUserTypeStrGet = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        androidx.databinding.ObservableInt viewModelShowPasswordVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseRegionOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivateRuleClickCommand = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUseRuleClickCommand = null;
        androidx.databinding.ObservableInt viewModelShowRePasswordVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhoneCodeOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseUserTypeOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPasswordConfirmGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserTypeStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRegisterOnClickCommand = null;

        // 0x3f7ff covers flags 0 to 10 and 12 to 17 but not flag 11. When none of those bits is
        // set, no view-model field is read at all.
        if ((dirtyFlags & 0x3f7ffL) != 0) {


            // Each field block's mask is its own flag OR 0x30000. The block runs when that field
            // changed, when a new view model was set (flag 16) or on full invalidation (flag 17).
            if ((dirtyFlags & 0x30001L) != 0) {
                    // read viewModel.buttonText
                    viewModelButtonText = null;
                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.buttonText;
                }
                // Points listener slot 0 at the current buttonText object, or drops the slot when
                // it is null. Later set() calls on this object then arrive in onFieldChange case
                // 0, and the old view model's field stops triggering rebinds.
                updateRegistration(0, viewModelButtonText);


                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                    // read viewModel.phone
                    viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(1, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                    // read viewModel.villedgeName
                    viewModelVilledgeName = null;
                if (viewModel != null) {
                    // read viewModel.villedgeName
                    viewModelVilledgeName = viewModel.villedgeName;
                }
                updateRegistration(2, viewModelVilledgeName);


                if (viewModelVilledgeName != null) {
                    // read viewModel.villedgeName.get()
                    viewModelVilledgeNameGet = viewModelVilledgeName.get();
                }
            }

            // The commands and the toolbar view model have no listener slot. They are reread only
            // on flag 16 or 17, so replacing one inside the same view model is not seen until
            // setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x30000L) != 0) {

                    // read viewModel.useRuleClickCommand
                    viewModelUseRuleClickCommand = null;
                    // read viewModel.privateRuleClickCommand
                    viewModelPrivateRuleClickCommand = null;
                    // read viewModel.phoneCodeOnClickCommand
                    viewModelPhoneCodeOnClickCommand = null;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = null;
                    // read viewModel.chooseUserTypeOnClickCommand
                    viewModelChooseUserTypeOnClickCommand = null;
                    // read viewModel.registerOnClickCommand
                    viewModelRegisterOnClickCommand = null;
                    // read viewModel.chooseRegionOnClickCommand
                    viewModelChooseRegionOnClickCommand = null;

                if (viewModel != null) {
                    // read viewModel.useRuleClickCommand
                    viewModelUseRuleClickCommand = viewModel.useRuleClickCommand;
                    // read viewModel.privateRuleClickCommand
                    viewModelPrivateRuleClickCommand = viewModel.privateRuleClickCommand;
                    // read viewModel.phoneCodeOnClickCommand
                    viewModelPhoneCodeOnClickCommand = viewModel.phoneCodeOnClickCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.chooseUserTypeOnClickCommand
                    viewModelChooseUserTypeOnClickCommand = viewModel.chooseUserTypeOnClickCommand;
                    // read viewModel.registerOnClickCommand
                    viewModelRegisterOnClickCommand = viewModel.registerOnClickCommand;
                    // read viewModel.chooseRegionOnClickCommand
                    viewModelChooseRegionOnClickCommand = viewModel.chooseRegionOnClickCommand;
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                    // read viewModel.phoneCodeText
                    viewModelPhoneCodeText = null;
                if (viewModel != null) {
                    // read viewModel.phoneCodeText
                    viewModelPhoneCodeText = viewModel.phoneCodeText;
                }
                updateRegistration(3, viewModelPhoneCodeText);


                if (viewModelPhoneCodeText != null) {
                    // read viewModel.phoneCodeText.get()
                    viewModelPhoneCodeTextGet = viewModelPhoneCodeText.get();
                }
            }
            // Reset to 0 before reading. A missing view model or field therefore leaves visibility
            // at 0, which is View.VISIBLE, and etPassword stays shown.
            if ((dirtyFlags & 0x30010L) != 0) {
                    // read viewModel.showPasswordVisible
                    viewModelShowPasswordVisible = null;
                    // read viewModel.showPasswordVisible.get()
                    viewModelShowPasswordVisibleInt = 0;
                if (viewModel != null) {
                    // read viewModel.showPasswordVisible
                    viewModelShowPasswordVisible = viewModel.showPasswordVisible;
                }
                updateRegistration(4, viewModelShowPasswordVisible);


                if (viewModelShowPasswordVisible != null) {
                    // read viewModel.showPasswordVisible.get()
                    viewModelShowPasswordVisibleInt = viewModelShowPasswordVisible.get();
                }
            }
        // The list, item binding and view holder are read together because setAdapter takes all
        // three at once. Only the list gets a listener slot (12); item binding and view holder are
        // plain fields.
        if ((dirtyFlags & 0x39000L) != 0) {


                // read viewModel.observableList
                viewModelObservableList = null;
                // read viewModel.itemBinding
                viewModelItemBinding = null;
                // read viewModel.viewHolder
                viewModelViewHolder = null;

            if (viewModel != null) {
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.viewHolder
                viewModelViewHolder = viewModel.viewHolder;
            }
            updateRegistration(12, viewModelObservableList);
        }
            // As with showPasswordVisible, a missing field yields 0, so the slot 11 container
            // stays visible.
            if ((dirtyFlags & 0x30020L) != 0) {
                    // read viewModel.showTenant
                    viewModelShowTenant = null;
                    // read viewModel.showTenant.get()
                    viewModelShowTenantInt = 0;
                if (viewModel != null) {
                    // read viewModel.showTenant
                    viewModelShowTenant = viewModel.showTenant;
                }
                updateRegistration(5, viewModelShowTenant);


                if (viewModelShowTenant != null) {
                    // read viewModel.showTenant.get()
                    viewModelShowTenantInt = viewModelShowTenant.get();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                    // read viewModel.name
                    viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(6, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                    // read viewModel.userTypeStr
                    viewModelUserTypeStr = null;
                if (viewModel != null) {
                    // read viewModel.userTypeStr
                    viewModelUserTypeStr = viewModel.userTypeStr;
                }
                updateRegistration(7, viewModelUserTypeStr);


                if (viewModelUserTypeStr != null) {
                    // read viewModel.userTypeStr.get()
                    viewModelUserTypeStrGet = viewModelUserTypeStr.get();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                    // read viewModel.showRePasswordVisible
                    viewModelShowRePasswordVisible = null;
                    // read viewModel.showRePasswordVisible.get()
                    viewModelShowRePasswordVisibleInt = 0;
                if (viewModel != null) {
                    // read viewModel.showRePasswordVisible
                    viewModelShowRePasswordVisible = viewModel.showRePasswordVisible;
                }
                updateRegistration(8, viewModelShowRePasswordVisible);


                if (viewModelShowRePasswordVisible != null) {
                    // read viewModel.showRePasswordVisible.get()
                    viewModelShowRePasswordVisibleInt = viewModelShowRePasswordVisible.get();
                }
            }
            // A missing view model or field leaves the value false, so the checkbox is unchecked.
            if ((dirtyFlags & 0x30200L) != 0) {
                    // read viewModel.isRuleAgree
                    viewModelIsRuleAgree = null;
                    // read viewModel.isRuleAgree.get()
                    viewModelIsRuleAgreeGet = false;
                if (viewModel != null) {
                    // read viewModel.isRuleAgree
                    viewModelIsRuleAgree = viewModel.isRuleAgree;
                }
                updateRegistration(9, viewModelIsRuleAgree);


                if (viewModelIsRuleAgree != null) {
                    // read viewModel.isRuleAgree.get()
                    viewModelIsRuleAgreeGet = viewModelIsRuleAgree.get();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                    // read viewModel.password
                    viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(10, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                    // read viewModel.checkCode
                    viewModelCheckCode = null;
                if (viewModel != null) {
                    // read viewModel.checkCode
                    viewModelCheckCode = viewModel.checkCode;
                }
                updateRegistration(13, viewModelCheckCode);


                if (viewModelCheckCode != null) {
                    // read viewModel.checkCode.get()
                    viewModelCheckCodeGet = viewModelCheckCode.get();
                }
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                    // read viewModel.passwordConfirm
                    viewModelPasswordConfirm = null;
                if (viewModel != null) {
                    // read viewModel.passwordConfirm
                    viewModelPasswordConfirm = viewModel.passwordConfirm;
                }
                updateRegistration(14, viewModelPasswordConfirm);


                if (viewModelPasswordConfirm != null) {
                    // read viewModel.passwordConfirm.get()
                    viewModelPasswordConfirmGet = viewModelPasswordConfirm.get();
                }
            }
        }
        // phoneCodeText becomes btCheckCode's label. TextViewBindingAdapter.setText leaves the
        // view alone when the new text equals the current one. That keeps the watcher from pushing
        // the same value back into the field in a loop.
        if ((dirtyFlags & 0x30008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCheckCode, viewModelPhoneCodeTextGet);
        }
        // Runs only with flag 17, that is after invalidateAll, so watchers and listeners are
        // attached per full invalidation, not on every change. Each watcher's only callback is its
        // inverse listener, which copies the edited text into the view model.
        if ((dirtyFlags & 0x20000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCheckCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCheckCodetext2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckCodetext2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmPasswordtext2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNametext2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordtext2);
            // The list lays out its items three per row.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView12, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
            // Check changes on the slot 14 box call mboundView14androidCheckedAttrChanged, which
            // writes isRuleAgree.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView14, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView14androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phonetext2);
        }
        // The click commands and the toolbar view model are rebound together. With no view model,
        // each view gets null.
        if ((dirtyFlags & 0x30000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCheckCode, viewModelPhoneCodeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btSubmit, viewModelRegisterOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etChooseRegion, viewModelChooseRegionOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etChooseUserType, viewModelChooseUserTypeOnClickCommand, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelUseRuleClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelPrivateRuleClickCommand, false);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btSubmit, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckCode, viewModelCheckCodeGet);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChooseRegion, viewModelVilledgeNameGet);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChooseUserType, viewModelUserTypeStrGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmPassword, viewModelPasswordConfirmGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // The int goes straight to setVisibility, so showRePasswordVisible is expected to hold
            // View.VISIBLE, INVISIBLE or GONE. The confirm field and line2 always share the same
            // value.
            this.etConfirmPassword.setVisibility(viewModelShowRePasswordVisibleInt);
            this.line2.setVisibility(viewModelShowRePasswordVisibleInt);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            // etPassword and the slot 6 view share one visibility value taken from
            // showPasswordVisible.
            this.etPassword.setVisibility(viewModelShowPasswordVisibleInt);
            this.mboundView6.setVisibility(viewModelShowPasswordVisibleInt);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            this.mboundView11.setVisibility(viewModelShowTenantInt);
        }
        // Rebinds the list whenever the list object, the adapter variable or the view model
        // changes. Item ids are passed as null.
        if ((dirtyFlags & 0x39000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView12, viewModelItemBinding, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, viewModelViewHolder);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            // Sets the checkbox from isRuleAgree. If the state changes, the checked listener
            // fires, and isRuleAgree.set then finds the value equal and raises no further change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, viewModelIsRuleAgreeGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelPhoneGet);
        }
        // Runs the toolbar binding's own pending work after this binding's writes, so it sees the
        // toolbar view model set above on the same pass.
        executeBindingsOn(include);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btCheckCodetext2 = new androidx.databinding.InverseBindingListener() {
        // Fires after btCheckCode's text changes. It reads the text as a String and writes it into
        // viewModel.phoneCodeText, dropping the edit when the view model or that field is null.
        // The set() reaches onFieldChange case 3, which sets flag 0x8. The next pass calls setText
        // with equal text, so the view is not touched.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCodeText.get()
            //         is viewModel.phoneCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btCheckCode);
            // viewModel.phoneCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCodeText = null;
            // viewModel.phoneCodeText != null
            boolean viewModelPhoneCodeTextJavaLangObjectNull = false;
            // viewModel
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;



            // One boolean serves both null checks: first the view model, then its phoneCodeText
            // field.
            viewModelPhoneCodeTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneCodeTextJavaLangObjectNull) {


                viewModelPhoneCodeText = viewModel.phoneCodeText;

                viewModelPhoneCodeTextJavaLangObjectNull = (viewModelPhoneCodeText) != (null);
                if (viewModelPhoneCodeTextJavaLangObjectNull) {




                    viewModelPhoneCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etCheckCodetext2 = new androidx.databinding.InverseBindingListener() {
        // Copies etCheckCode's text into viewModel.checkCode. That reaches onFieldChange case 13
        // and flag 0x2000; a null view model or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.checkCode.get()
            //         is viewModel.checkCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckCode);
            // viewModel.checkCode != null
            boolean viewModelCheckCodeJavaLangObjectNull = false;
            // viewModel.checkCode
            androidx.databinding.ObservableField<java.lang.String> viewModelCheckCode = null;
            // viewModel
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;



            viewModelCheckCodeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelCheckCodeJavaLangObjectNull) {


                viewModelCheckCode = viewModel.checkCode;

                viewModelCheckCodeJavaLangObjectNull = (viewModelCheckCode) != (null);
                if (viewModelCheckCodeJavaLangObjectNull) {




                    viewModelCheckCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etConfirmPasswordtext2 = new androidx.databinding.InverseBindingListener() {
        // Copies etConfirmPassword's text into viewModel.passwordConfirm, which reaches case 14
        // and flag 0x4000. Nothing is written when the view model or field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordConfirm.get()
            //         is viewModel.passwordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmPassword);
            // viewModel.passwordConfirm != null
            boolean viewModelPasswordConfirmJavaLangObjectNull = false;
            // viewModel.passwordConfirm
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordConfirm = null;
            // viewModel
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;



            viewModelPasswordConfirmJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordConfirmJavaLangObjectNull) {


                viewModelPasswordConfirm = viewModel.passwordConfirm;

                viewModelPasswordConfirmJavaLangObjectNull = (viewModelPasswordConfirm) != (null);
                if (viewModelPasswordConfirmJavaLangObjectNull) {




                    viewModelPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etNametext2 = new androidx.databinding.InverseBindingListener() {
        // Copies etName's text into viewModel.name, which reaches case 6 and flag 0x40. A null
        // view model or field leaves the edit only in the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelNameJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNameJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPasswordtext2 = new androidx.databinding.InverseBindingListener() {
        // Copies etPassword's text into viewModel.password, which reaches case 10 and flag 0x400.
        // Nothing is written when the view model or field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;



            viewModelPasswordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPasswordJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView14androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the checkbox state into viewModel.isRuleAgree. ObservableBoolean.set notifies
        // only when the value differs, so a state that already matches causes no rebind. A real
        // change reaches case 9 and flag 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.isRuleAgree.get()
            //         is viewModel.isRuleAgree.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView14.isChecked();
            // viewModel.isRuleAgree != null
            boolean viewModelIsRuleAgreeJavaLangObjectNull = false;
            // viewModel
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;
            // viewModel.isRuleAgree
            androidx.databinding.ObservableBoolean viewModelIsRuleAgree = null;



            viewModelIsRuleAgreeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelIsRuleAgreeJavaLangObjectNull) {


                viewModelIsRuleAgree = viewModel.isRuleAgree;

                viewModelIsRuleAgreeJavaLangObjectNull = (viewModelIsRuleAgree) != (null);
                if (viewModelIsRuleAgreeJavaLangObjectNull) {




                    viewModelIsRuleAgree.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener phonetext2 = new androidx.databinding.InverseBindingListener() {
        // Copies the phone field's text into viewModel.phone, which reaches onFieldChange case 1
        // and flag 0x2. A null view model or field drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel
            com.tellaro.smartdoor.ui.registe.RegisteViewModel viewModel = mViewModel;



            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.villedgeName
        flag 3 (0x8L): viewModel.phoneCodeText
        flag 4 (0x10L): viewModel.showPasswordVisible
        flag 5 (0x20L): viewModel.showTenant
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel.userTypeStr
        flag 8 (0x100L): viewModel.showRePasswordVisible
        flag 9 (0x200L): viewModel.isRuleAgree
        flag 10 (0x400L): viewModel.password
        flag 11 (0x800L): include
        flag 12 (0x1000L): viewModel.observableList
        flag 13 (0x2000L): viewModel.checkCode
        flag 14 (0x4000L): viewModel.passwordConfirm
        flag 15 (0x8000L): adapter
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): null
    flag mapping end*/
}
