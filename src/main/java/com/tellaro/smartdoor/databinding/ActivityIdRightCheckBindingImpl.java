/*
 * Binds a form layout to an IdRightCheckModel. Twenty-three observable fields of the model drive
 * the views: texts, hints, three images, the input type of four edit texts and the visibility of
 * several sections. The four edit texts also write their text back into the model. Each observable
 * reports a change through onFieldChange, which ORs one bit into mDirtyFlags; setViewModel and
 * invalidateAll set their own bits. executeBindings then takes and clears those flags under the
 * lock and refreshes only the views whose masks intersect them. The included toolbar binding is
 * invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the 28 view slots found by mapBindings, four inverse listeners and the dirty flags.
 * Setters and change handlers only mark bits and request a rebind; every view write happens in
 * executeBindings.
 */
public class ActivityIdRightCheckBindingImpl extends ActivityIdRightCheckBinding  {

    /**
     * Tells mapBindings that the root view at slot 0 includes layout_toolbar, and that the
     * toolbar's binding object goes into slot 25 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of by binding tag: R.id.image is stored in slot 26 and
     * R.id.thebg in slot 27. Both slots are then passed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the total slot count. It must equal the count given to mapBindings in the public
        // constructor, because the private constructor reads slots 0 through 27 from that array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {25},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.image, 26);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.thebg, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown while self.get() is false or null and hidden while it is true, the same as mboundView2
     * and mboundView16.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Its visibility is the raw int from registerUseFrontHintVisible, with no mapping.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Its visibility is the raw int from registerUseBackHintVisible, with no mapping.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Its text is idTheTextHint.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Runs chageHouseOnClickCommand when clicked. It is visible only when changeType is 1, self is
     * false and forignerChangeVisible is true.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Visible only while self.get() is true, the inverse of mboundView1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Shows idSelfUrl with selfSignature and runs onselfBindingCommand when clicked.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Visible only when self is false and changeType equals 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Two-way bound to viewModel.name through setText and mboundView20androidTextAttrChanged.
     */
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView20;
    /**
     * Two-way bound to viewModel.idCard.
     */
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView21;
    /**
     * Its text is noticeText.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Its visibility is the raw int from bottomSubmitButtonVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Its text is buttonText, and it runs submitOnClickCommand when clicked.
     */
    @NonNull
    private final android.widget.Button mboundView24;
    /**
     * Visible only when changeType is 1, the same as mboundView9.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Runs changeForignerOnClickCommand when clicked; its visibility follows
     * forignerChangeVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only when changeType is not 1, the same as mboundView8.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Two-way bound to viewModel.otherTypeName.
     */
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView6;
    /**
     * Two-way bound to viewModel.otherTypeIdCard; its hint comes from otherTypeIdHint.
     */
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView7;
    /**
     * Its text is otherTitle; it is shown only when changeType is not 1.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shown together with mboundView3, only when changeType equals 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView20androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to mboundView20. It copies the
        // edited text into viewModel.name.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView20);
            // localize variables for thread safety
            // viewModel
            com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel viewModel = mViewModel;
            // viewModel.name
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            // When there is no view model, or the model's name field is null, the typed text stays
            // only in the view and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // ObservableField.set notifies with field id 0, so onChangeViewModelName marks
                    // bit 0x200000. The next pass then calls setText with the same string. The
                    // library's setText leaves the view alone when the text is unchanged, so the
                    // edit does not loop back.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back pattern for mboundView21 into viewModel.idCard. Its set() reaches
     * onChangeViewModelIdCard and marks bit 0x80000.
     */
    private androidx.databinding.InverseBindingListener mboundView21androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idCard
            //         is viewModel.idCard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel.idCard != null
            boolean viewModelIdCardJavaLangObjectNull = false;
            // viewModel.idCard
            androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel viewModel = mViewModel;



            // mViewModel was read once into a local, so the null test and the set use the same
            // instance even if setViewModel replaces it meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdCard = viewModel.idCard;

                viewModelIdCardJavaLangObjectNull = (viewModelIdCard) != (null);
                if (viewModelIdCardJavaLangObjectNull) {




                    // Storing the text makes mboundView21 rebind with the same value, and the
                    // equality check inside setText leaves the cursor where it is.
                    viewModelIdCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for mboundView6 into viewModel.otherTypeName, which in turn marks bit 0x100.
     */
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherTypeName
            //         is viewModel.otherTypeName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.otherTypeName
            androidx.databinding.ObservableField<java.lang.String> viewModelOtherTypeName = null;
            // viewModel.otherTypeName != null
            boolean viewModelOtherTypeNameJavaLangObjectNull = false;
            // viewModel
            com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel viewModel = mViewModel;



            // A missing view model drops the edit silently; no exception reaches the text watcher.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtherTypeName = viewModel.otherTypeName;

                viewModelOtherTypeNameJavaLangObjectNull = (viewModelOtherTypeName) != (null);
                if (viewModelOtherTypeNameJavaLangObjectNull) {




                    viewModelOtherTypeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Write-back for mboundView7 into viewModel.otherTypeIdCard, which marks bit 0x4. The hint of
     * that view is bound separately.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.otherTypeIdCard
            //         is viewModel.otherTypeIdCard.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.otherTypeIdCard != null
            boolean viewModelOtherTypeIdCardJavaLangObjectNull = false;
            // viewModel.otherTypeIdCard
            androidx.databinding.ObservableField<java.lang.String> viewModelOtherTypeIdCard = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtherTypeIdCard = viewModel.otherTypeIdCard;

                viewModelOtherTypeIdCardJavaLangObjectNull = (viewModelOtherTypeIdCard) != (null);
                if (viewModelOtherTypeIdCardJavaLangObjectNull) {




                    // Only the text is written back; the hint of mboundView7 stays under the
                    // control of otherTypeIdHint.
                    viewModelOtherTypeIdCard.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // one bit per observed field and per conditional branch; all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflation entry point. mapBindings walks root and fills a 28-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityIdRightCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityIdRightCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 is the number of local observable ids this class uses, 0 through 22, which matches
        // the cases in onFieldChange. Slots 26, 12, 10, 25 and 27 become superclass fields; slot
        // 25 is the included toolbar binding.
        super(bindingComponent, root, 23
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[25]
            , (android.widget.FrameLayout) bindings[27]
            );
        // mapBindings found these views through their binding tags. Each tag is set back to null
        // once the view has its slot.
        this.imagethe.setTag(null);
        this.imageup.setTag(null);
        // Slot 0 is the root LinearLayout. It gets no bound attribute in executeBindings, only its
        // tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links root to this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the all-ones field initializer with bit 0x1000000 only and schedules the first
        // pass. That bit is part of every field mask and is the only trigger for attaching the
        // text watchers.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of the toolbar binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment instead of an OR drops any pending field bits. Nothing is
                // lost, because each field section in executeBindings also runs on 0x1000000.
                mDirtyFlags = 0x1000000L;
        }
        // The included binding keeps its own flags, so it must be invalidated on its own to
        // refresh as well.
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while any local bit is set, or while the toolbar binding has work of
     * its own. It therefore stays true after a toolbar-only change until the next pass.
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
     * Only variable id 3 is recognized; it is cast and routed to setViewModel. Any other id
     * returns false and changes nothing. A value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x800000. Every field mask contains that bit, so the
     * next pass re-reads each field of the new model and moves every registration to it.
     */
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        // Notifies observers of this binding that variable 3 changed, then requests the rebind
        // that applies it.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar binding as well, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable notifies. localFieldId is the id given to
     * updateRegistration in executeBindings, and each case sends it to the handler for the
     * matching dirty bit. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegisterUseFrontHintVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOtherTypeIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIdFrontUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelInputMethod((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelNoticeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIdTheTextHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSelfSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelOtherTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelChangeType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                // Id 10 is the included toolbar binding. Its bit 0x400 is the only field bit left
                // out of the main mask in executeBindings.
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 11 :
                return onChangeViewModelOtherTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIdBackUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelRegisterUseBackHintVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelFrontSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelBottomSubmitButtonVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelSelf((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeViewModelOtherTypeIdHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelIdSelfUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelIdCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelForignerChangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 21 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelBackSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 22 report no change, so no rebind follows.
        return false;
    }
    /**
     * Only a whole-object notification (field id 0, which ObservableInt.set sends) marks bit 0x1;
     * a notification for any other property id returns false. Every handler below repeats this
     * pattern, with bit n for local id n, e.g. id 22 gives 0x400000.
     */
    private boolean onChangeViewModelRegisterUseFrontHintVisible(androidx.databinding.ObservableInt ViewModelRegisterUseFrontHintVisible, int fieldId) {
        if (fieldId == 0) {
            // This lock pairs with the one in executeBindings. A bit set while a pass is running
            // survives into the next pass and is not cleared by the current one.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the mask 0x1800002, which controls the button label.
     */
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherTypeIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherTypeIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdFrontUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdFrontUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputMethod(androidx.databinding.ObservableInt ViewModelInputMethod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeText(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdTheTextHint(androidx.databinding.ObservableField<java.lang.String> ViewModelIdTheTextHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelfSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelSelfSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeType(androidx.databinding.ObservableField<java.lang.Integer> ViewModelChangeType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A toolbar change sets 0x400. executeBindings then skips every field section and only runs
     * executeBindingsOn(include).
     */
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdBackUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdBackUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRegisterUseBackHintVisible(androidx.databinding.ObservableInt ViewModelRegisterUseBackHintVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrontSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelFrontSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomSubmitButtonVisible(androidx.databinding.ObservableInt ViewModelBottomSubmitButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 for self appears in three masks beyond the main one: 0x1810000 for views that
     * depend on self alone, 0x1810200 for self combined with changeType, and 0x1910200, which also
     * includes forignerChangeVisible.
     */
    private boolean onChangeViewModelSelf(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOtherTypeIdHint(androidx.databinding.ObservableField<java.lang.String> ViewModelOtherTypeIdHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdSelfUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdSelfUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdCard(androidx.databinding.ObservableField<java.lang.String> ViewModelIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 is part of 0x1900000 for mboundView4 and of 0x1910200 for mboundView15, so a
     * change refreshes both views.
     */
    private boolean onChangeViewModelForignerChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelForignerChangeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 shares the mask 0x1c01000 with idBackUrl's 0x1000, so a new back signature
     * reloads the back image just as a new URL does.
     */
    private boolean onChangeViewModelBackSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelBackSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each observable whose own bit, the view-model bit or the invalidate bit is set, then
     * writes the views. The local flag copy also gains branch bits above 0x1000000 that record the
     * outcome of the changeType, self and forignerChangeVisible tests, and later steps test some
     * of those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one critical section. Bits set after this point start a
        // fresh pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once, so the whole pass works on one model even if setViewModel runs
        // concurrently.
        com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel viewModel = mViewModel;
        // Defaults used when the model or a field is null: 0 for ints, null for strings and
        // commands, false for booleans.
        int viewModelRegisterUseFrontHintVisibleGet = 0;
        java.lang.String viewModelButtonTextGet = null;
        java.lang.String viewModelOtherTypeIdCardGet = null;
        java.lang.String viewModelIdFrontUrlGet = null;
        java.lang.String viewModelFrontSignatureGet = null;
        int viewModelInputMethodGet = 0;
        java.lang.String viewModelNoticeTextGet = null;
        java.lang.String viewModelIdTheTextHintGet = null;
        java.lang.String viewModelSelfSignatureGet = null;
        java.lang.String viewModelIdSelfUrlGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnIdFrontBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnselfBindingCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeForignerOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChageHouseOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnIdBackBindingCommand = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel includeToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;
        java.lang.String viewModelOtherTypeNameGet = null;
        int viewModelChangeTypeGet = 0;
        boolean viewModelChangeTypeIsOne = false;
        int viewModelChangeTypeGetViewVISIBLEViewGONE = 0;
        int viewModelChangeTypeGetViewGONEViewVISIBLE = 0;
        java.lang.String viewModelOtherTitleGet = null;
        java.lang.String viewModelIdBackUrlGet = null;
        java.lang.String viewModelBackSignatureGet = null;
        int viewModelRegisterUseBackHintVisibleGet = 0;
        int viewModelBottomSubmitButtonVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelf = null;
        java.lang.Boolean viewModelSelfGet = null;
        boolean viewModelSelfUnboxed = false;
        int viewModelSelfViewVISIBLEViewGONE = 0;
        int viewModelSelfViewGONEViewVISIBLE = 0;
        java.lang.String viewModelOtherTypeIdHintGet = null;
        java.lang.String viewModelIdCardGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelForignerChangeVisible = null;
        java.lang.Boolean viewModelForignerChangeVisibleGet = null;
        int viewModelForignerChangeVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNameGet = null;

        // 0x1fffbff covers bits 0 to 24 except 0x400, so a change to the toolbar alone skips every
        // field read.
        if ((dirtyFlags & 0x1fffbffL) != 0) {



            // Each field section tests its own bit plus 0x1000000 and 0x800000. For example,
            // 0x1800001 refreshes on a registerUseFrontHintVisible change, on a new view model, or
            // on invalidateAll.
            if ((dirtyFlags & 0x1800001L) != 0) {
                    androidx.databinding.ObservableInt viewModelRegisterUseFrontHintVisible = null;

                    if (viewModel != null) {
                        // read viewModel.registerUseFrontHintVisible
                        viewModelRegisterUseFrontHintVisible = viewModel.registerUseFrontHintVisible;
                    }
                    // Subscribes local id 0 to the current observable. With a new model the
                    // listener moves to the new instance; with null it is removed, so
                    // onFieldChange only hears from the model now bound.
                    updateRegistration(0, viewModelRegisterUseFrontHintVisible);


                    // A null observable leaves the default 0, which goes straight to
                    // setVisibility; 0 is View.VISIBLE, so the hint is shown.
                    if (viewModelRegisterUseFrontHintVisible != null) {
                        // read viewModel.registerUseFrontHintVisible.get()
                        viewModelRegisterUseFrontHintVisibleGet = viewModelRegisterUseFrontHintVisible.get();
                    }
            }
            if ((dirtyFlags & 0x1800002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOtherTypeIdCard = null;

                    if (viewModel != null) {
                        // read viewModel.otherTypeIdCard
                        viewModelOtherTypeIdCard = viewModel.otherTypeIdCard;
                    }
                    updateRegistration(2, viewModelOtherTypeIdCard);


                    if (viewModelOtherTypeIdCard != null) {
                        // read viewModel.otherTypeIdCard.get()
                        viewModelOtherTypeIdCardGet = viewModelOtherTypeIdCard.get();
                    }
            }
            // The front URL and front signature share the mask 0x1804008 (0x8 | 0x4000) because
            // both feed the same setImageUri call on imageup.
            if ((dirtyFlags & 0x1804008L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelIdFrontUrl = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelFrontSignature = null;

                    if (viewModel != null) {
                        // read viewModel.idFrontUrl
                        viewModelIdFrontUrl = viewModel.idFrontUrl;
                        // read viewModel.frontSignature
                        viewModelFrontSignature = viewModel.frontSignature;
                    }
                    updateRegistration(3, viewModelIdFrontUrl);
                    // The frontSignature observable uses local id 14, though its section is tied
                    // to id 3; bit 0x4000 is included in this mask for that reason.
                    updateRegistration(14, viewModelFrontSignature);


                    if (viewModelIdFrontUrl != null) {
                        // read viewModel.idFrontUrl.get()
                        viewModelIdFrontUrlGet = viewModelIdFrontUrl.get();
                    }
                    if (viewModelFrontSignature != null) {
                        // read viewModel.frontSignature.get()
                        viewModelFrontSignatureGet = viewModelFrontSignature.get();
                    }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {
                    androidx.databinding.ObservableInt viewModelInputMethod = null;

                    if (viewModel != null) {
                        // read viewModel.inputMethod
                        viewModelInputMethod = viewModel.inputMethod;
                    }
                    updateRegistration(4, viewModelInputMethod);


                    if (viewModelInputMethod != null) {
                        // read viewModel.inputMethod.get()
                        viewModelInputMethodGet = viewModelInputMethod.get();
                    }
            }
            if ((dirtyFlags & 0x1800020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNoticeText = null;

                    if (viewModel != null) {
                        // read viewModel.noticeText
                        viewModelNoticeText = viewModel.noticeText;
                    }
                    updateRegistration(5, viewModelNoticeText);


                    if (viewModelNoticeText != null) {
                        // read viewModel.noticeText.get()
                        viewModelNoticeTextGet = viewModelNoticeText.get();
                    }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelIdTheTextHint = null;

                    if (viewModel != null) {
                        // read viewModel.idTheTextHint
                        viewModelIdTheTextHint = viewModel.idTheTextHint;
                    }
                    updateRegistration(6, viewModelIdTheTextHint);


                    if (viewModelIdTheTextHint != null) {
                        // read viewModel.idTheTextHint.get()
                        viewModelIdTheTextHintGet = viewModelIdTheTextHint.get();
                    }
            }
            // The self signature and self URL (0x80 | 0x40000) together drive the image of
            // mboundView18.
            if ((dirtyFlags & 0x1840080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelSelfSignature = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelIdSelfUrl = null;

                    if (viewModel != null) {
                        // read viewModel.selfSignature
                        viewModelSelfSignature = viewModel.selfSignature;
                        // read viewModel.idSelfUrl
                        viewModelIdSelfUrl = viewModel.idSelfUrl;
                    }
                    updateRegistration(7, viewModelSelfSignature);
                    updateRegistration(18, viewModelIdSelfUrl);


                    if (viewModelSelfSignature != null) {
                        // read viewModel.selfSignature.get()
                        viewModelSelfSignatureGet = viewModelSelfSignature.get();
                    }
                    if (viewModelIdSelfUrl != null) {
                        // read viewModel.idSelfUrl.get()
                        viewModelIdSelfUrlGet = viewModelIdSelfUrl.get();
                    }
            }
            // The commands and toolbarViewModel are plain fields, not observables. They are read
            // only for a new model or on invalidateAll, and nothing is registered for them, so
            // replacing one inside the same model is not picked up.
            if ((dirtyFlags & 0x1800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onIdFrontBindingCommand
                        viewModelOnIdFrontBindingCommand = viewModel.onIdFrontBindingCommand;
                        // read viewModel.onselfBindingCommand
                        viewModelOnselfBindingCommand = viewModel.onselfBindingCommand;
                        // read viewModel.changeForignerOnClickCommand
                        viewModelChangeForignerOnClickCommand = viewModel.changeForignerOnClickCommand;
                        // read viewModel.chageHouseOnClickCommand
                        viewModelChageHouseOnClickCommand = viewModel.chageHouseOnClickCommand;
                        // read viewModel.onIdBackBindingCommand
                        viewModelOnIdBackBindingCommand = viewModel.onIdBackBindingCommand;
                        // read viewModel.toolbarViewModel
                        includeToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.submitOnClickCommand
                        viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                    }
            }
            // otherTypeName feeds only the text of mboundView6.
            if ((dirtyFlags & 0x1800100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOtherTypeName = null;

                    if (viewModel != null) {
                        // read viewModel.otherTypeName
                        viewModelOtherTypeName = viewModel.otherTypeName;
                    }
                    updateRegistration(8, viewModelOtherTypeName);


                    if (viewModelOtherTypeName != null) {
                        // read viewModel.otherTypeName.get()
                        viewModelOtherTypeNameGet = viewModelOtherTypeName.get();
                    }
            }
            // changeType is read whenever changeType, self or forignerChangeVisible changes,
            // because mboundView15 and mboundView19 combine it with those fields.
            if ((dirtyFlags & 0x1910200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Integer> viewModelChangeType = null;
                    java.lang.Integer viewModelChangeTypeBoxed = null;

                    if (viewModel != null) {
                        // read viewModel.changeType
                        viewModelChangeType = viewModel.changeType;
                    }
                    updateRegistration(9, viewModelChangeType);


                    if (viewModelChangeType != null) {
                        // read viewModel.changeType.get()
                        viewModelChangeTypeBoxed = viewModelChangeType.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing changeType counts as not
                    // equal to 1.
                    viewModelChangeTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeTypeBoxed);


                    // read viewModel.changeType.get() == 1
                    viewModelChangeTypeIsOne = (viewModelChangeTypeGet) == (1);
                // These four branch bits only record the outcome of changeType == 1; none of them
                // is tested again in this method.
                if ((dirtyFlags & 0x1800200L) != 0) {
                    if(viewModelChangeTypeIsOne) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                // 0x100000000000 marks changeType == 1. It triggers the deferred read of self
                // further down, which the test changeType == 1 && !self needs.
                if ((dirtyFlags & 0x1910200L) != 0) {
                    if(viewModelChangeTypeIsOne) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // Example: changeType 1 makes mboundView3 and mboundView9 VISIBLE and mboundView5
                // and mboundView8 GONE; any other value, null included, swaps them.
                if ((dirtyFlags & 0x1800200L) != 0) {

                    // read viewModel.changeType.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelChangeTypeGetViewVISIBLEViewGONE = ((viewModelChangeTypeIsOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.changeType.get() == 1 ? View.GONE : View.VISIBLE
                    viewModelChangeTypeGetViewGONEViewVISIBLE = ((viewModelChangeTypeIsOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // otherTitle supplies the text of mboundView8.
            if ((dirtyFlags & 0x1800800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOtherTitle = null;

                    if (viewModel != null) {
                        // read viewModel.otherTitle
                        viewModelOtherTitle = viewModel.otherTitle;
                    }
                    updateRegistration(11, viewModelOtherTitle);


                    if (viewModelOtherTitle != null) {
                        // read viewModel.otherTitle.get()
                        viewModelOtherTitleGet = viewModelOtherTitle.get();
                    }
            }
            // idBackUrl and backSignature (0x1000 | 0x400000) share one mask because both feed the
            // imagethe image.
            if ((dirtyFlags & 0x1c01000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelIdBackUrl = null;
                    androidx.databinding.ObservableField<java.lang.String> viewModelBackSignature = null;

                    if (viewModel != null) {
                        // read viewModel.idBackUrl
                        viewModelIdBackUrl = viewModel.idBackUrl;
                        // read viewModel.backSignature
                        viewModelBackSignature = viewModel.backSignature;
                    }
                    updateRegistration(12, viewModelIdBackUrl);
                    updateRegistration(22, viewModelBackSignature);


                    if (viewModelIdBackUrl != null) {
                        // read viewModel.idBackUrl.get()
                        viewModelIdBackUrlGet = viewModelIdBackUrl.get();
                    }
                    if (viewModelBackSignature != null) {
                        // read viewModel.backSignature.get()
                        viewModelBackSignatureGet = viewModelBackSignature.get();
                    }
            }
            // The raw int is later passed unchecked to setVisibility on mboundView13.
            if ((dirtyFlags & 0x1802000L) != 0) {
                    androidx.databinding.ObservableInt viewModelRegisterUseBackHintVisible = null;

                    if (viewModel != null) {
                        // read viewModel.registerUseBackHintVisible
                        viewModelRegisterUseBackHintVisible = viewModel.registerUseBackHintVisible;
                    }
                    updateRegistration(13, viewModelRegisterUseBackHintVisible);


                    if (viewModelRegisterUseBackHintVisible != null) {
                        // read viewModel.registerUseBackHintVisible.get()
                        viewModelRegisterUseBackHintVisibleGet = viewModelRegisterUseBackHintVisible.get();
                    }
            }
            // The raw int is later passed unchecked to setVisibility on mboundView23.
            if ((dirtyFlags & 0x1808000L) != 0) {
                    androidx.databinding.ObservableInt viewModelBottomSubmitButtonVisible = null;

                    if (viewModel != null) {
                        // read viewModel.bottomSubmitButtonVisible
                        viewModelBottomSubmitButtonVisible = viewModel.bottomSubmitButtonVisible;
                    }
                    updateRegistration(15, viewModelBottomSubmitButtonVisible);


                    if (viewModelBottomSubmitButtonVisible != null) {
                        // read viewModel.bottomSubmitButtonVisible.get()
                        viewModelBottomSubmitButtonVisibleGet = viewModelBottomSubmitButtonVisible.get();
                    }
            }
            // self is read when self, changeType, the model or invalidateAll is dirty. A change to
            // forignerChangeVisible alone skips this section and relies on the deferred read below
            // when that read is needed.
            if ((dirtyFlags & 0x1810200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.self
                        viewModelSelf = viewModel.self;
                    }
                    updateRegistration(16, viewModelSelf);


                    if (viewModelSelf != null) {
                        // read viewModel.self.get()
                        viewModelSelfGet = viewModelSelf.get();
                    }


                    // read safeUnbox(viewModel.self.get())
                    viewModelSelfUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelfGet);
                // 0x8000000 marks self as false and later enables the changeType != 1 test;
                // 0x10000000 marks self as true.
                if ((dirtyFlags & 0x1810200L) != 0) {
                    if(viewModelSelfUnboxed) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1810000L) != 0) {
                    if(viewModelSelfUnboxed) {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                // self true shows mboundView17 and hides mboundView1, mboundView2 and
                // mboundView16. A false or null self does the opposite.
                if ((dirtyFlags & 0x1810000L) != 0) {

                    // read viewModel.self.get() ? View.VISIBLE : View.GONE
                    viewModelSelfViewVISIBLEViewGONE = ((viewModelSelfUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.self.get() ? View.GONE : View.VISIBLE
                    viewModelSelfViewGONEViewVISIBLE = ((viewModelSelfUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // otherTypeIdHint becomes the hint of mboundView7.
            if ((dirtyFlags & 0x1820000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelOtherTypeIdHint = null;

                    if (viewModel != null) {
                        // read viewModel.otherTypeIdHint
                        viewModelOtherTypeIdHint = viewModel.otherTypeIdHint;
                    }
                    updateRegistration(17, viewModelOtherTypeIdHint);


                    if (viewModelOtherTypeIdHint != null) {
                        // read viewModel.otherTypeIdHint.get()
                        viewModelOtherTypeIdHintGet = viewModelOtherTypeIdHint.get();
                    }
            }
            // idCard feeds the text of mboundView21.
            if ((dirtyFlags & 0x1880000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelIdCard = null;

                    if (viewModel != null) {
                        // read viewModel.idCard
                        viewModelIdCard = viewModel.idCard;
                    }
                    updateRegistration(19, viewModelIdCard);


                    if (viewModelIdCard != null) {
                        // read viewModel.idCard.get()
                        viewModelIdCardGet = viewModelIdCard.get();
                    }
            }
            // forignerChangeVisible drives mboundView4 directly; a null or false value hides it.
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.forignerChangeVisible
                        viewModelForignerChangeVisible = viewModel.forignerChangeVisible;
                    }
                    updateRegistration(20, viewModelForignerChangeVisible);


                    if (viewModelForignerChangeVisible != null) {
                        // read viewModel.forignerChangeVisible.get()
                        viewModelForignerChangeVisibleGet = viewModelForignerChangeVisible.get();
                    }


                    // read safeUnbox(viewModel.forignerChangeVisible.get())
                    boolean viewModelForignerChangeVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelForignerChangeVisibleGet);
                // These two branch bits only record the outcome; neither is tested again in this
                // method.
                if ((dirtyFlags & 0x1900000L) != 0) {
                    if(viewModelForignerChangeVisibleBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read viewModel.forignerChangeVisible.get() ? View.VISIBLE : View.GONE
                    viewModelForignerChangeVisibleViewVISIBLEViewGONE = ((viewModelForignerChangeVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // name feeds the text of mboundView20.
            if ((dirtyFlags & 0x1a00000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(21, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // viewModel.changeType.get() == 1 && !viewModel.self.get()
        boolean viewModelChangeTypeIsOneAndNotSelf = false;
        // Deferred half of changeType == 1 && !self: self is read here only when changeType is 1.
        // Example: only forignerChangeVisible changed, so the self section above was skipped. With
        // changeType 1, this block reads self, registers it and sets the result to !self.
        if ((dirtyFlags & 0x100000000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.self
                    viewModelSelf = viewModel.self;
                }
                // Registering the same observable under id 16 again keeps the existing
                // subscription.
                updateRegistration(16, viewModelSelf);


                if (viewModelSelf != null) {
                    // read viewModel.self.get()
                    viewModelSelfGet = viewModelSelf.get();
                }
                // A null self unboxes to false, so the conjunction holds for a missing self.
                viewModelSelfUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelfGet);
            if ((dirtyFlags & 0x1810200L) != 0) {
                if(viewModelSelfUnboxed) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {
                if(viewModelSelfUnboxed) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x20000000000L;
                }
            }
                viewModelChangeTypeIsOneAndNotSelf = !viewModelSelfUnboxed;
        }
        // When changeType is not 1, the conjunction becomes false without looking at self. When
        // none of its inputs is dirty it also stays false, but no view that uses it is written in
        // that case.
        if ((dirtyFlags & 0x1910200L) != 0) {
                if (!viewModelChangeTypeIsOne) {
                    viewModelChangeTypeIsOneAndNotSelf = false;
                }
            // 0x100000000 records that the conjunction holds and enables the forignerChangeVisible
            // read below; 0x80000000 records that it is false.
            if ((dirtyFlags & 0x1910200L) != 0) {
                if(viewModelChangeTypeIsOneAndNotSelf) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        else {
                viewModelChangeTypeIsOneAndNotSelf = false;
        }
        // viewModel.self.get() || viewModel.changeType.get() != 1
        boolean viewModelSelfOrChangeTypeNotOne = false;
        // The other half of self || changeType != 1, reached only when self was false (bit
        // 0x8000000). changeTypeGet is valid here, because 0x8000000 is only set after the
        // changeType section has run.
        if ((dirtyFlags & 0x8000000L) != 0) {

                // read viewModel.changeType.get() != 1
                viewModelSelfOrChangeTypeNotOne = (viewModelChangeTypeGet) != (1);
        }
        // forignerChangeVisible matters for mboundView15 only while the conjunction holds. It is
        // read and registered again here, which gives the same value as the earlier read when both
        // run.
        if ((dirtyFlags & 0x100000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.forignerChangeVisible
                    viewModelForignerChangeVisible = viewModel.forignerChangeVisible;
                }
                updateRegistration(20, viewModelForignerChangeVisible);


                if (viewModelForignerChangeVisible != null) {
                    // read viewModel.forignerChangeVisible.get()
                    viewModelForignerChangeVisibleGet = viewModelForignerChangeVisible.get();
                }
        }
        int viewModelSelfOrChangeTypeNotOneViewGONEViewVISIBLE = 0;
        // A true self makes the or true at once. Example: self false and changeType 1 give false,
        // so mboundView19 is VISIBLE; self true or changeType 2 give GONE.
        if ((dirtyFlags & 0x1810200L) != 0) {
                if (viewModelSelfUnboxed) {
                    viewModelSelfOrChangeTypeNotOne = true;
                }
            if ((dirtyFlags & 0x1810200L) != 0) {
                if(viewModelSelfOrChangeTypeNotOne) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
                viewModelSelfOrChangeTypeNotOneViewGONEViewVISIBLE = ((viewModelSelfOrChangeTypeNotOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        int viewModelChageHouseViewVISIBLEViewGONE = 0;
        // mboundView15 is visible only if changeType is 1, self is false and forignerChangeVisible
        // is true. Example: changeType 1 and self false with a null forignerChangeVisible unbox to
        // false and give GONE.
        if ((dirtyFlags & 0x1910200L) != 0) {

                // read viewModel.changeType.get() == 1 && !viewModel.self.get() ? viewModel.forignerChangeVisible.get() : false
                boolean viewModelChageHouseVisible = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelChangeTypeIsOneAndNotSelf ? androidx.databinding.ViewDataBinding.safeUnbox(viewModelForignerChangeVisibleGet) : false));
            if ((dirtyFlags & 0x1910200L) != 0) {
                if(viewModelChageHouseVisible) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
                viewModelChageHouseViewVISIBLEViewGONE = ((viewModelChageHouseVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1c01000L) != 0) {

                    // imagethe shows idBackUrl, with icon_sheying as the placeholder resource and
                    // backSignature as the last argument to the library's image adapter.
                    me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imagethe, viewModelIdBackUrlGet, com.tellaro.smartdoor.R.mipmap.icon_sheying, viewModelBackSignatureGet);
        }
        // Click commands and the toolbar model are rebound only for a new model or on
        // invalidateAll, the same condition under which they were read.
        if ((dirtyFlags & 0x1800000L) != 0) {

                    // The false argument is passed the same way for all six click bindings.
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imagethe, viewModelOnIdBackBindingCommand, false);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.imageup, viewModelOnIdFrontBindingCommand, false);
                    // Gives the model's toolbarViewModel to the included binding, which applies it
                    // during its own pass.
                    this.include.setToolbarViewModel(includeToolbarViewModel);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelChageHouseOnClickCommand, false);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelOnselfBindingCommand, false);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, viewModelSubmitOnClickCommand, false);
                    me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelChangeForignerOnClickCommand, false);
        }
        // imageup shows idFrontUrl with the same placeholder as imagethe, and frontSignature as
        // the last argument.
        if ((dirtyFlags & 0x1804008L) != 0) {

                    me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageup, viewModelIdFrontUrlGet, com.tellaro.smartdoor.R.mipmap.icon_sheying, viewModelFrontSignatureGet);
        }
        // The four section views that depend on self alone, updated only when self, the model or
        // invalidateAll is dirty.
        if ((dirtyFlags & 0x1810000L) != 0) {

                    this.mboundView1.setVisibility(viewModelSelfViewGONEViewVISIBLE);
                    this.mboundView16.setVisibility(viewModelSelfViewGONEViewVISIBLE);
                    this.mboundView17.setVisibility(viewModelSelfViewVISIBLEViewGONE);
                    this.mboundView2.setVisibility(viewModelSelfViewGONEViewVISIBLE);
        }
        // Writes the front hint's raw visibility int.
        if ((dirtyFlags & 0x1800001L) != 0) {

                    this.mboundView11.setVisibility(viewModelRegisterUseFrontHintVisibleGet);
        }
        // Writes the back hint's raw visibility int.
        if ((dirtyFlags & 0x1802000L) != 0) {

                    this.mboundView13.setVisibility(viewModelRegisterUseBackHintVisibleGet);
        }
        // A null idTheTextHint goes to setText as null.
        if ((dirtyFlags & 0x1800040L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelIdTheTextHintGet);
        }
        // The visibility of mboundView15 updates whenever any of its three inputs, the model or
        // invalidateAll is dirty.
        if ((dirtyFlags & 0x1910200L) != 0) {

                    this.mboundView15.setVisibility(viewModelChageHouseViewVISIBLEViewGONE);
        }
        // mboundView18 uses icon_tianjia_3 as its placeholder, unlike the two ID images.
        if ((dirtyFlags & 0x1840080L) != 0) {

                    me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView18, viewModelIdSelfUrlGet, com.tellaro.smartdoor.R.mipmap.icon_tianjia_3, viewModelSelfSignatureGet);
        }
        // mboundView19 is updated only when self or changeType is dirty, not when only
        // forignerChangeVisible is.
        if ((dirtyFlags & 0x1810200L) != 0) {

                    this.mboundView19.setVisibility(viewModelSelfOrChangeTypeNotOneViewGONEViewVISIBLE);
        }
        // One inputMethod value sets the input type of all four edit texts.
        if ((dirtyFlags & 0x1800010L) != 0) {
                    // Input types are applied only when the build SDK is at least 3.
                    if(getBuildSdkInt() >= 3) {

                        this.mboundView20.setInputType(viewModelInputMethodGet);
                        this.mboundView21.setInputType(viewModelInputMethodGet);
                        this.mboundView6.setInputType(viewModelInputMethodGet);
                        this.mboundView7.setInputType(viewModelInputMethodGet);
                    }
        }
        // Sets the text of mboundView20 from name; an equal text leaves the view untouched.
        if ((dirtyFlags & 0x1a00000L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelNameGet);
        }
        // Text watchers are attached only on invalidateAll (bit 0x1000000), not when the model
        // changes. The listeners read mViewModel at each edit, so they follow a replaced model
        // without being reattached.
        if ((dirtyFlags & 0x1000000L) != 0) {

                    // Only the after-change hook carries a listener; the three null callbacks
                    // leave those stages unused.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView20, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView20androidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView21, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // Sets the text of mboundView21 from idCard.
        if ((dirtyFlags & 0x1880000L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelIdCardGet);
        }
        // Sets noticeText on mboundView22.
        if ((dirtyFlags & 0x1800020L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelNoticeTextGet);
        }
        // bottomSubmitButtonVisible controls the container mboundView23, not the button itself.
        if ((dirtyFlags & 0x1808000L) != 0) {

                    this.mboundView23.setVisibility(viewModelBottomSubmitButtonVisibleGet);
        }
        // Sets the label of mboundView24 from buttonText.
        if ((dirtyFlags & 0x1800002L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelButtonTextGet);
        }
        // Applies the changeType pairs worked out earlier: mboundView3 and mboundView9 take one
        // value, mboundView5 and mboundView8 the other.
        if ((dirtyFlags & 0x1800200L) != 0) {

                    this.mboundView3.setVisibility(viewModelChangeTypeGetViewVISIBLEViewGONE);
                    this.mboundView5.setVisibility(viewModelChangeTypeGetViewGONEViewVISIBLE);
                    this.mboundView8.setVisibility(viewModelChangeTypeGetViewGONEViewVISIBLE);
                    this.mboundView9.setVisibility(viewModelChangeTypeGetViewVISIBLEViewGONE);
        }
        // mboundView4 follows forignerChangeVisible alone.
        if ((dirtyFlags & 0x1900000L) != 0) {

                    this.mboundView4.setVisibility(viewModelForignerChangeVisibleViewVISIBLEViewGONE);
        }
        // Sets the text of mboundView6 from otherTypeName.
        if ((dirtyFlags & 0x1800100L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOtherTypeNameGet);
        }
        // The hint and the text of mboundView7 come from separate fields and masks, so either can
        // change without touching the other.
        if ((dirtyFlags & 0x1820000L) != 0) {

                    this.mboundView7.setHint(viewModelOtherTypeIdHintGet);
        }
        // Sets the text of mboundView7 from otherTypeIdCard.
        if ((dirtyFlags & 0x1800004L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelOtherTypeIdCardGet);
        }
        // Sets the text of mboundView8 from otherTitle.
        if ((dirtyFlags & 0x1800800L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelOtherTitleGet);
        }
        // Runs the included toolbar binding's pending work at the end of every pass. This is how a
        // toolbar-only change (bit 0x400) gets applied.
        executeBindingsOn(include);
    }

}
