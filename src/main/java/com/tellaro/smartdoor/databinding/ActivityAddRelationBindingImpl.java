/*
 * Keeps the add-relation screen's views in step with an AddRealtionModel view model in both
 * directions. Setting the model, or a change in one of its observable fields, sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits, re-reads
 * only the fields whose bits are set and pushes their values into the views. Edits in the two text
 * inputs flow back through the inverse listeners into the model's name and phone fields. The
 * included toolbar binding is invalidated, given the lifecycle owner, checked for pending work and
 * executed along with this binding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tellaro.smartdoor.R;

public class ActivityAddRelationBindingImpl extends ActivityAddRelationBinding  {

    /**
     * Describes the one included layout: the toolbar layout sits inside the view at binding index
     * 0, and its binding is stored at index 9 of the 10-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {R.layout.layout_toolbar});
        // No id-only views are mapped, so the bindings array holds just the nine tagged views and
        // the toolbar binding.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Two-way input for viewModel.name: executeBindings writes the name into it, and
     * mboundView1androidTextAttrChanged copies edits back.
     */
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView1;
    /**
     * Two-way input for viewModel.phone, wired the same way as mboundView1 through
     * mboundView2androidTextAttrChanged.
     */
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView2;
    /**
     * Clickable row that runs viewModel.addressOnClickCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows viewModel.address.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Its visibility comes directly from viewModel.chooseAddressRightIcon.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Clickable row that runs viewModel.typeOnClickCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Shows viewModel.type.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Image loaded from idSelfUrl and selfSignature, which also runs
     * viewModel.onselfBindingCommand when clicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView1's text changes, once executeBindings has installed this listener
        // as the text watcher. It reads the current text as a String and stores it into
        // viewModel.name. It does nothing when the model or its name field is null, so text typed
        // before a model is set is not saved.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.tellaro.smartdoor.ui.relation.AddRealtionModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;

                // viewModel.name
                androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // Setting the field notifies its registered observer, which reaches
                    // onChangeViewModelName through slot 4, sets bit 0x10 and schedules a rebind
                    // that writes the same text back into mboundView1.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the name listener, but it reads mboundView2 and writes viewModel.phone; the set()
     * call comes back through slot 0 and bit 0x1.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.tellaro.smartdoor.ui.relation.AddRealtionModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityAddRelationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 10-element array: views 0–8 found by
        // their binding tags, and the toolbar binding at index 9 as described by sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddRelationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching localFieldId cases 0–7 in onFieldChange;
        // bindings[9] becomes the inherited include field.
        super(bindingComponent, root, 8
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed so that mapBindings could find the views, and each one
        // is cleared once its view is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view, so that a later lookup on the root returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x200. Every mask in executeBindings includes that bit, so the first pass reads
        // all fields and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough, because it is part of every mask
                // tested in executeBindings.
                mDirtyFlags = 0x200L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit set or the toolbar binding reports
        // pending work of its own.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id leaves the binding unchanged and returns false; a value of
        // the wrong type makes the cast throw ClassCastException.
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.relation.AddRealtionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.relation.AddRealtionModel ViewModel) {
        // Bit 0x100 marks the model as replaced. Every field mask except the toolbar's includes
        // 0x100, so the next pass re-reads each field from the new model and moves each observer
        // registration onto the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the toolbar binding use the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration, and each case
        // sets bit 1 << slot; for example, slot 2 (chooseAddressRightIcon) sets 0x4. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChooseAddressRightIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelIdSelfUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelfSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that an ObservableField reports on set(). Only that
     * change marks bit 0x1 and returns true; any other fieldId is ignored.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseAddressRightIcon(androidx.databinding.ObservableInt ViewModelChooseAddressRightIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdSelfUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdSelfUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelfSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelSelfSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in none of the masks tested by executeBindings, so marking it only schedules a
     * rebind that ends in executeBindingsOn(include).
     */
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.databinding.ObservableField<java.lang.String> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means that a change arriving during this
            // pass sets fresh bits and gets its own rebind, instead of being wiped out here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, 0 or false. With a null model or field, the views get null
        // text and null click commands, and mboundView5 gets visibility 0 (View.VISIBLE).
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableInt viewModelChooseAddressRightIcon = null;
        int viewModelChooseAddressRightIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelfSignature = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTypeOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelType = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddressOnClickCommand = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelAddressGet = null;
        java.lang.String viewModelSelfSignatureGet = null;
        java.lang.String viewModelTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdSelfUrl = null;
        java.lang.String viewModelIdSelfUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnselfBindingCommand = null;
        com.tellaro.smartdoor.ui.relation.AddRealtionModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;

        // 0x3bf is every bit except 0x40, so a toolbar-only change skips all reads from the model.
        if ((dirtyFlags & 0x3bfL) != 0) {

            // 0x301 covers phone (0x1), model replaced (0x100) and full invalidate (0x200). A
            // phone edit leaves only 0x1 set, which passes this test but fails 0x302, 0x304,
            // 0x328, 0x380, 0x300 and 0x310, so only phone is read and only mboundView2 is
            // rewritten.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Re-registering slot 0 before reading keeps the observer on the current phone
                    // field; passing null drops the old registration.
                    updateRegistration(0, viewModelPhone);

                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.address;
                    }
                    updateRegistration(1, viewModelAddress);

                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.chooseAddressRightIcon
                        viewModelChooseAddressRightIcon = viewModel.chooseAddressRightIcon;
                    }
                    updateRegistration(2, viewModelChooseAddressRightIcon);

                    if (viewModelChooseAddressRightIcon != null) {
                        // read viewModel.chooseAddressRightIcon.get()
                        viewModelChooseAddressRightIconGet = viewModelChooseAddressRightIcon.get();
                    }
            }
            // idSelfUrl (0x8) and selfSignature (0x20) share one mask because both feed the same
            // image call, so a change to either one re-reads both.
            if ((dirtyFlags & 0x328L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.idSelfUrl
                        viewModelIdSelfUrl = viewModel.idSelfUrl;
                        // read viewModel.selfSignature
                        viewModelSelfSignature = viewModel.selfSignature;
                    }
                    updateRegistration(3, viewModelIdSelfUrl);
                    updateRegistration(5, viewModelSelfSignature);

                    if (viewModelIdSelfUrl != null) {
                        // read viewModel.idSelfUrl.get()
                        viewModelIdSelfUrlGet = viewModelIdSelfUrl.get();
                    }
                    if (viewModelSelfSignature != null) {
                        // read viewModel.selfSignature.get()
                        viewModelSelfSignatureGet = viewModelSelfSignature.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.type;
                    }
                    updateRegistration(7, viewModelType);

                    if (viewModelType != null) {
                        // read viewModel.type.get()
                        viewModelTypeGet = viewModelType.get();
                    }
            }
            // The commands and the toolbar view model are plain fields with no observer, so they
            // are re-read only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeOnClickCommand
                        viewModelTypeOnClickCommand = viewModel.typeOnClickCommand;
                        // read viewModel.addressOnClickCommand
                        viewModelAddressOnClickCommand = viewModel.addressOnClickCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onselfBindingCommand
                        viewModelOnselfBindingCommand = viewModel.onselfBindingCommand;
                    }
            }
            // Mask 0x310 is name (0x10) plus the model and full-invalidate bits; an edit arriving
            // through mboundView1's listener lands here.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(4, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // Hands the toolbar view model to the included binding and attaches the three click
        // commands; a null command is passed through as it is.
        if ((dirtyFlags & 0x300L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelAddressOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelTypeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnselfBindingCommand, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // Only a pass after invalidateAll carries 0x200, so the two text watchers are installed
        // once rather than on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The ObservableInt value goes straight to setVisibility, so it has to hold a View
            // visibility constant such as View.GONE (8).
            this.mboundView5.setVisibility(viewModelChooseAddressRightIconGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTypeGet);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            // Both strings and the mipmap resource go to the image adapter together, so the image
            // is redone whenever the URL, the signature or the model changes.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView8, viewModelIdSelfUrlGet, R.mipmap.icon_tianjia_3, viewModelSelfSignatureGet);
        }
        // Runs the toolbar's pending bindings after this binding's own, so the toolbar view model
        // set above is applied in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.chooseAddressRightIcon
        flag 3 (0x8L): viewModel.idSelfUrl
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.selfSignature
        flag 6 (0x40L): include
        flag 7 (0x80L): viewModel.type
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
