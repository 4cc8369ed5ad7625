/*
 * Connects an add-visit screen's views to an AddVisitModel: model values are pushed into text,
 * enabled, checked, visibility, input-type and image properties; taps are routed to the model's
 * BindingCommand objects; and edits in four text inputs are written back into the model's name,
 * remark, phone and identity fields. All coordination runs through the 64-bit mDirtyFlags word.
 * Bits 0 to 20 each mark one observed slot, and slot 17 is the included toolbar binding. Bit
 * 0x200000 marks a new view model and bit 0x400000 marks a full invalidation. Listeners and
 * setters only set bits under the object lock and request a rebind; executeBindings later takes
 * and clears the word, re-reads the flagged fields, re-registers listeners on them and updates
 * only the views whose mask meets the snapshot.
 */
package com.tellaro.smartdoor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.myvisit.AddVisitModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The fields mViewModel, include and sex are used here but declared in ActivityAddVisitBinding,
 * which this class extends.
 */
public class ActivityAddVisitBindingImpl extends ActivityAddVisitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 30 slots, and the root layout in slot 0 includes layout_toolbar,
        // whose binding is stored in slot 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {28},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        // The view with id number_button is located by its id and stored in slot 29; the other
        // slots are filled from the tags that mapBindings finds in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.number_button, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array. Slots 15, 28 and 29
     * have no field here because they are passed to the superclass constructor instead.
     */
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.CheckBox mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView25;
    @NonNull
    private final android.widget.LinearLayout mboundView26;
    @NonNull
    private final android.widget.Button mboundView27;
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final com.tellaro.smartdoor.ui.view.LastInputEditText mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Fired by the text watcher that executeBindings installs on mboundView1 when its text
        // changes; it copies the current text into viewModel.name.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.tellaro.smartdoor.ui.myvisit.AddVisitModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name
            ObservableField<java.lang.String> viewModelName = null;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            // With no view model, or with a null name field, the typed text is dropped and the
            // model keeps its previous value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.name;

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    // set can notify this binding's slot 13 listener, which marks bit 0x2000 and
                    // causes a rebind that writes the same text back into mboundView1.
                    // TextViewBindingAdapter.setText leaves the view alone when the content is
                    // unchanged, so this echo does not move the cursor or fire the watcher again.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView25androidTextAttrChanged = new InverseBindingListener() {
        // Same two-way path as the name input, but for mboundView25 and viewModel.remark. A write
        // here comes back through slot 10 and bit 0x400.
        @Override
        public void onChange() {
            // Inverse of viewModel.remark.get()
            //         is viewModel.remark.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView25);
            // localize variables for thread safety
            // viewModel
            com.tellaro.smartdoor.ui.myvisit.AddVisitModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.remark
            ObservableField<java.lang.String> viewModelRemark = null;
            // viewModel.remark != null
            boolean viewModelRemarkJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRemark = viewModel.remark;

                viewModelRemarkJavaLangObjectNull = (viewModelRemark) != (null);
                // A null remark field silently discards the edit.
                if (viewModelRemarkJavaLangObjectNull) {




                    viewModelRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView3's text into viewModel.phone. Its echo returns through slot 6 and bit
        // 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel
            com.tellaro.smartdoor.ui.myvisit.AddVisitModel viewModel = mViewModel;
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                // Input is dropped when the phone field is null.
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView7's text into viewModel.identity. Its echo returns through slot 16 and
        // bit 0x10000.
        @Override
        public void onChange() {
            // Inverse of viewModel.identity.get()
            //         is viewModel.identity.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.tellaro.smartdoor.ui.myvisit.AddVisitModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.identity
            ObservableField<java.lang.String> viewModelIdentity = null;
            // viewModel.identity != null
            boolean viewModelIdentityJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdentity = viewModel.identity;

                viewModelIdentityJavaLangObjectNull = (viewModelIdentity) != (null);
                // Input is dropped when the identity field is null.
                if (viewModelIdentityJavaLangObjectNull) {




                    viewModelIdentity.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root once and fills an Object[30] with the views and
     * the included toolbar binding, using the layout tags and the two static tables. The private
     * constructor then unpacks that array.
     */
    public ActivityAddVisitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAddVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable slots, 0 to 20, that updateRegistration and onFieldChange
        // share. Slots 28, 29 and 15 become the superclass's include, number button and sex
        // fields.
        super(bindingComponent, root, 21
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[28]
            , (ren.qinc.numberbutton.NumberButton) bindings[29]
            , (android.widget.CheckBox) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag each view carried in the layout now that it has been resolved to
        // its slot. The same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.LinearLayout) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.Button) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.tellaro.smartdoor.ui.view.LastInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.sex.setTag(null);
        // Stores this binding on the root view so that the data binding library can find it again
        // from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 0x400000 and schedules the first pass.
        // Without this call no view would receive model values and the four text watchers would
        // never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because every update mask in executeBindings contains
                // 0x400000. For example, 0x602000 & 0x400000 is nonzero, so the name text is
                // rebound as well.
                mDirtyFlags = 0x400000L;
        }
        // The toolbar binding keeps its own flags, so it must be invalidated separately.
        include.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations made
        // before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that writers use. Any set bit, including bits for
        // slots whose views are not yet updated, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included toolbar binding also counts as pending for this binding.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setViewModel. The argument must be an
        // AddVisitModel or null, or the cast throws ClassCastException.
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.myvisit.AddVisitModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false so the caller knows the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.myvisit.AddVisitModel ViewModel) {
        // The model is stored before the bit is set, so a pass that sees bit 0x200000 always reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200000 is in every model-reading mask, so the next pass rereads each field
            // from the new model, moves all listener registrations onto its fields and rewires the
            // commands. The bit is not in the 0x400000-only mask, so the watchers are not
            // reattached, which is not needed because they read mViewModel each time they fire.
            mDirtyFlags |= 0x200000L;
        }
        // Tells observers of this binding that variable 3 has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same lifecycle owner so that its own observers follow
        // the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot n maps to bit 1 <<
        // n; for example, slot 13, the name field, maps to 0x2000. Each cast matches the type that
        // executeBindings registers in that slot. Returning true tells the library to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInformationDisplay((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelRightImageSrc((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelButtonText((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShareEditable((ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRelation((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBottomVisible((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAddress((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsStatusVisible((ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelPhoneVisible((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelRemark((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelStatus((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAdd((ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelVisitorTime((ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelOpenDoorRecodeVisible((ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelIdentity((ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                // Slot 17 holds the included toolbar binding rather than a model field.
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 18 :
                return onChangeViewModelIsCheckEditable((ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeViewModelVisitDate((ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelSex((ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot marks nothing and schedules no rebind.
        return false;
    }
    /**
     * Only the whole-object notification BR._all marks bit 0x01; a notification carrying any other
     * property id returns false and leaves the flags unchanged. Bit 0x01 drives the visibility of
     * seven views.
     */
    private boolean onChangeViewModelInformationDisplay(ObservableField<java.lang.Boolean> ViewModelInformationDisplay, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x02 drives the drawable shown in the ImageView mboundView4.
     */
    private boolean onChangeViewModelRightImageSrc(ObservableInt ViewModelRightImageSrc, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x04 drives the label of the Button mboundView27.
     */
    private boolean onChangeViewModelButtonText(ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x08 drives the enabled state of mboundView10, mboundView14 and sex.
     */
    private boolean onChangeViewModelIsShareEditable(ObservableField<java.lang.Boolean> ViewModelIsShareEditable, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x08L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the text of mboundView11.
     */
    private boolean onChangeViewModelRelation(ObservableField<java.lang.String> ViewModelRelation, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the visibility of mboundView26.
     */
    private boolean onChangeViewModelBottomVisible(ObservableInt ViewModelBottomVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the text of the phone input mboundView3.
     */
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the text of mboundView21.
     */
    private boolean onChangeViewModelAddress(ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the visibility of mboundView22.
     */
    private boolean onChangeViewModelIsStatusVisible(ObservableInt ViewModelIsStatusVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the visibility of mboundView4. That ImageView also takes its drawable from
     * bit 0x02.
     */
    private boolean onChangeViewModelPhoneVisible(ObservableInt ViewModelPhoneVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives the text of the remark input mboundView25.
     */
    private boolean onChangeViewModelRemark(ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the text of mboundView23.
     */
    private boolean onChangeViewModelStatus(ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 drives the input type of the three inputs mboundView1, mboundView3 and
     * mboundView7.
     */
    private boolean onChangeViewModelAdd(ObservableField<java.lang.Integer> ViewModelAdd, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the text of the name input mboundView1.
     */
    private boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 drives the text of mboundView20.
     */
    private boolean onChangeViewModelVisitorTime(ObservableField<java.lang.String> ViewModelVisitorTime, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 drives the visibility of mboundView24.
     */
    private boolean onChangeViewModelOpenDoorRecodeVisible(ObservableInt ViewModelOpenDoorRecodeVisible, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 drives the text of the identity input mboundView7.
     */
    private boolean onChangeViewModelIdentity(ObservableField<java.lang.String> ViewModelIdentity, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is left out of the 0x7dffff read mask and out of every view mask. A pass started
     * only by the toolbar therefore changes no local view, and only executeBindingsOn(include) at
     * the end of that pass acts on it.
     */
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 drives the enabled state of six views, including all four text inputs.
     */
    private boolean onChangeViewModelIsCheckEditable(ObservableField<java.lang.Boolean> ViewModelIsCheckEditable, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 drives the text of mboundView17.
     */
    private boolean onChangeViewModelVisitDate(ObservableField<java.lang.String> ViewModelVisitDate, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives the checked and clickable states of the two checkboxes mboundView14 and
     * sex.
     */
    private boolean onChangeViewModelSex(ObservableField<java.lang.Integer> ViewModelSex, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads each flagged model field into a local and re-registers
     * its listener; then it writes those locals into the views whose masks meet the snapshot.
     * Locals for fields that were not flagged keep their defaults, but no view block that would
     * use them runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The word is taken and cleared atomically. A change that arrives during the pass sets a
        // fresh bit and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so that the whole pass works against a single model even if
        // setViewModel runs on another thread meanwhile.
        AddVisitModel viewModel = mViewModel;
        // viewModel.isShareEditable.get()
        boolean viewModelIsShareEditableGet = false;
        // viewModel.phoneVisibleClickCommand
        BindingCommand viewModelPhoneVisibleClickCommand = null;
        // viewModel.sex.get() == 1
        boolean viewModelSexGetInt1 = false;
        // viewModel.sex.get() != 1
        boolean viewModelSexGetIntNot1 = false;
        // viewModel.visitDate.get()
        String viewModelVisitDateGet = null;
        // viewModel.sex.get() != 0
        boolean viewModelSexGetIntNot0 = false;
        // ContextCompat.getDrawable(context, viewModel.rightImageSrc.get())
        Drawable viewModelRightImageSrcDrawable = null;
        // viewModel.buttonText.get()
        String viewModelButtonTextGet = null;
        // viewModel.bottomVisible.get()
        int viewModelBottomVisibleGet = 0;
        // viewModel.phone.get()
        String viewModelPhoneGet = null;
        // viewModel.address.get()
        String viewModelAddressGet = null;
        // viewModel.isStatusVisible.get()
        int viewModelIsStatusVisibleGet = 0;
        // viewModel.sex.get() == 0
        boolean viewModelSexGetInt0 = false;
        // viewModel.phoneVisible.get()
        int viewModelPhoneVisibleGet = 0;
        // viewModel.status.get()
        String viewModelStatusGet = null;
        // viewModel.remark.get()
        String viewModelRemarkGet = null;
        // viewModel.add.get() == 1 ? 1 : 0
        int viewModelAddInputType = 0;
        // viewModel.visitTimeClick
        BindingCommand viewModelVisitTimeClick = null;
        // viewModel.toolbarViewModel
        ToolbarViewModel viewModelToolbarViewModel = null;
        // viewModel.onRelationClick
        BindingCommand viewModelOnRelationClick = null;
        // viewModel.womanChooseOnClickCommand
        BindingCommand viewModelWomanChooseOnClickCommand = null;
        // viewModel.visitDateClick
        BindingCommand viewModelVisitDateClick = null;
        // viewModel.manChooseOnClickCommand
        BindingCommand viewModelManChooseOnClickCommand = null;
        // viewModel.submitOnClickCommand
        BindingCommand viewModelSubmitOnClickCommand = null;
        // viewModel.name.get()
        String viewModelNameGet = null;
        // viewModel.visitorTime.get()
        String viewModelVisitorTimeGet = null;
        // viewModel.openDoorRecodeVisible.get()
        int viewModelOpenDoorRecodeVisibleGet = 0;
        // viewModel.identity.get()
        String viewModelIdentityGet = null;
        // viewModel.relation.get()
        String viewModelRelationGet = null;
        // viewModel.openDoorRecodeClickCommand
        BindingCommand viewModelOpenDoorRecodeClickCommand = null;
        // viewModel.isCheckEditable.get()
        boolean viewModelIsCheckEditableGet = false;
        // viewModel.informationDisplay.get() ? View.VISIBLE : View.GONE
        int viewModelInformationDisplayVisibility = 0;

        // 0x7dffff covers every bit from 0x01 to 0x400000 except the toolbar bit 0x20000.
        if ((dirtyFlags & 0x7dffffL) != 0) {

            // Each read mask is the field's own bit plus 0x200000 and 0x400000. A field is
            // therefore reread when it changed, when the model was replaced, or when everything
            // was invalidated; for example, a name change sets only 0x2000 and enters just the
            // 0x602000 block.
            if ((dirtyFlags & 0x600001L) != 0) {
                ObservableField<java.lang.Boolean> viewModelInformationDisplay = null;
                if (viewModel != null) {
                    // read viewModel.informationDisplay
                    viewModelInformationDisplay = viewModel.informationDisplay;
                }
                // Moves slot 0's listener onto the current field, or removes it when the field or
                // the model is null. This happens before the read, so a later change to that field
                // is heard.
                updateRegistration(0, viewModelInformationDisplay);
                // read viewModel.informationDisplay.get()
                boolean viewModelInformationDisplayGet = ViewDataBinding.safeUnbox(viewModelInformationDisplay != null ? viewModelInformationDisplay.get() : null);
                if ((dirtyFlags & 0x600001L) != 0) {
                    if (viewModelInformationDisplayGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // Example: true gives View.VISIBLE, while false, a null value or a null field
                // gives View.GONE through safeUnbox.
                viewModelInformationDisplayVisibility = viewModelInformationDisplayGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                ObservableInt viewModelRightImageSrc = null;
                if (viewModel != null) {
                    // read viewModel.rightImageSrc
                    viewModelRightImageSrc = viewModel.rightImageSrc;
                }
                updateRegistration(1, viewModelRightImageSrc);
                // read viewModel.rightImageSrc.get()
                int viewModelRightImageSrcGet = viewModelRightImageSrc != null ? viewModelRightImageSrc.get() : 0;
                // The integer is used as a drawable resource id resolved with the root view's
                // context, so the field must hold a drawable id that this context can load. A null
                // field yields 0.
                viewModelRightImageSrcDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelRightImageSrcGet);
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                ObservableField<java.lang.String> viewModelButtonText = null;
                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.buttonText;
                }
                updateRegistration(2, viewModelButtonText);
                // A null field leaves the label null, which setText later turns into an empty
                // label.
                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsShareEditable = null;
                if (viewModel != null) {
                    // read viewModel.isShareEditable
                    viewModelIsShareEditable = viewModel.isShareEditable;
                }
                // safeUnbox turns a null field or a null value into false, which disables the
                // three share-related views.
                updateRegistration(3, viewModelIsShareEditable);
                // read viewModel.isShareEditable.get()
                viewModelIsShareEditableGet = ViewDataBinding.safeUnbox(viewModelIsShareEditable != null ? viewModelIsShareEditable.get() : null);
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                ObservableField<java.lang.String> viewModelRelation = null;
                if (viewModel != null) {
                    // read viewModel.relation
                    viewModelRelation = viewModel.relation;
                }
                updateRegistration(4, viewModelRelation);
                if (viewModelRelation != null) {
                    // read viewModel.relation.get()
                    viewModelRelationGet = viewModelRelation.get();
                }
            }
            if ((dirtyFlags & 0x600020L) != 0) {
                ObservableInt viewModelBottomVisible = null;
                if (viewModel != null) {
                    // read viewModel.bottomVisible
                    viewModelBottomVisible = viewModel.bottomVisible;
                }
                updateRegistration(5, viewModelBottomVisible);
                // With a null field the value stays 0, which is View.VISIBLE, so mboundView26 is
                // shown.
                if (viewModelBottomVisible != null) {
                    // read viewModel.bottomVisible.get()
                    viewModelBottomVisibleGet = viewModelBottomVisible.get();
                }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                ObservableField<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(6, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x600080L) != 0) {
                ObservableField<java.lang.String> viewModelAddress = null;
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.address;
                }
                updateRegistration(7, viewModelAddress);
                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                ObservableInt viewModelIsStatusVisible = null;
                if (viewModel != null) {
                    // read viewModel.isStatusVisible
                    viewModelIsStatusVisible = viewModel.isStatusVisible;
                }
                updateRegistration(8, viewModelIsStatusVisible);
                // The raw integer is later passed to setVisibility, so the model must store one of
                // View.VISIBLE, View.INVISIBLE or View.GONE.
                if (viewModelIsStatusVisible != null) {
                    // read viewModel.isStatusVisible.get()
                    viewModelIsStatusVisibleGet = viewModelIsStatusVisible.get();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                ObservableInt viewModelPhoneVisible = null;
                if (viewModel != null) {
                    // read viewModel.phoneVisible
                    viewModelPhoneVisible = viewModel.phoneVisible;
                }
                updateRegistration(9, viewModelPhoneVisible);
                if (viewModelPhoneVisible != null) {
                    // read viewModel.phoneVisible.get()
                    viewModelPhoneVisibleGet = viewModelPhoneVisible.get();
                }
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                ObservableField<java.lang.String> viewModelRemark = null;
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.remark;
                }
                updateRegistration(10, viewModelRemark);
                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0x600800L) != 0) {
                ObservableField<java.lang.String> viewModelStatus = null;
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }
                updateRegistration(11, viewModelStatus);
                if (viewModelStatus != null) {
                    // read viewModel.status.get()
                    viewModelStatusGet = viewModelStatus.get();
                }
            }
            // Only the value 1 counts; null unboxes to 0, and any other number is treated the same
            // as 0.
            if ((dirtyFlags & 0x601000L) != 0) {
                ObservableField<java.lang.Integer> viewModelAdd = null;
                if (viewModel != null) {
                    // read viewModel.add
                    viewModelAdd = viewModel.add;
                }
                updateRegistration(12, viewModelAdd);
                // read viewModel.add.get() == 1
                boolean viewModelAddGetInt1 = ViewDataBinding.safeUnbox(viewModelAdd != null ? viewModelAdd.get() : null) == 1;
                if ((dirtyFlags & 0x601000L) != 0) {
                    if (viewModelAddGetInt1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Example: add = 1 gives input type 1, InputType.TYPE_CLASS_TEXT; add = 0, 2 or
                // null gives 0, InputType.TYPE_NULL, which stops the keyboard from editing those
                // inputs.
                viewModelAddInputType = viewModelAddGetInt1 ? 1 : 0;
            }
            // The commands and toolbarViewModel are plain fields, not observables, so they are
            // read only when the model is replaced or everything is invalidated. Assigning a new
            // command on the same model does not reach the views until one of those events
            // happens.
            if ((dirtyFlags & 0x600000L) != 0) {
                if (viewModel != null) {
                    // read viewModel commands and toolbarViewModel
                    viewModelOpenDoorRecodeClickCommand = viewModel.openDoorRecodeClickCommand;
                    viewModelPhoneVisibleClickCommand = viewModel.phoneVisibleClickCommand;
                    viewModelVisitTimeClick = viewModel.visitTimeClick;
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    viewModelOnRelationClick = viewModel.onRelationClick;
                    viewModelWomanChooseOnClickCommand = viewModel.womanChooseOnClickCommand;
                    viewModelVisitDateClick = viewModel.visitDateClick;
                    viewModelManChooseOnClickCommand = viewModel.manChooseOnClickCommand;
                    viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                ObservableField<java.lang.String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                updateRegistration(13, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x604000L) != 0) {
                ObservableField<java.lang.String> viewModelVisitorTime = null;
                if (viewModel != null) {
                    // read viewModel.visitorTime
                    viewModelVisitorTime = viewModel.visitorTime;
                }
                updateRegistration(14, viewModelVisitorTime);
                if (viewModelVisitorTime != null) {
                    // read viewModel.visitorTime.get()
                    viewModelVisitorTimeGet = viewModelVisitorTime.get();
                }
            }
            if ((dirtyFlags & 0x608000L) != 0) {
                ObservableInt viewModelOpenDoorRecodeVisible = null;
                if (viewModel != null) {
                    // read viewModel.openDoorRecodeVisible
                    viewModelOpenDoorRecodeVisible = viewModel.openDoorRecodeVisible;
                }
                updateRegistration(15, viewModelOpenDoorRecodeVisible);
                if (viewModelOpenDoorRecodeVisible != null) {
                    // read viewModel.openDoorRecodeVisible.get()
                    viewModelOpenDoorRecodeVisibleGet = viewModelOpenDoorRecodeVisible.get();
                }
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                ObservableField<java.lang.String> viewModelIdentity = null;
                if (viewModel != null) {
                    // read viewModel.identity
                    viewModelIdentity = viewModel.identity;
                }
                // Re-registering before the read keeps the identity listener attached to the field
                // that the current model holds.
                updateRegistration(16, viewModelIdentity);
                if (viewModelIdentity != null) {
                    // read viewModel.identity.get()
                    viewModelIdentityGet = viewModelIdentity.get();
                }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                ObservableField<java.lang.Boolean> viewModelIsCheckEditable = null;
                if (viewModel != null) {
                    // read viewModel.isCheckEditable
                    viewModelIsCheckEditable = viewModel.isCheckEditable;
                }
                // A null field or value unboxes to false and disables the six views tied to this
                // flag.
                updateRegistration(18, viewModelIsCheckEditable);
                // read viewModel.isCheckEditable.get()
                viewModelIsCheckEditableGet = ViewDataBinding.safeUnbox(viewModelIsCheckEditable != null ? viewModelIsCheckEditable.get() : null);
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                ObservableField<java.lang.String> viewModelVisitDate = null;
                if (viewModel != null) {
                    // read viewModel.visitDate
                    viewModelVisitDate = viewModel.visitDate;
                }
                updateRegistration(19, viewModelVisitDate);
                if (viewModelVisitDate != null) {
                    // read viewModel.visitDate.get()
                    viewModelVisitDateGet = viewModelVisitDate.get();
                }
            }
            if ((dirtyFlags & 0x700000L) != 0) {
                ObservableField<java.lang.Integer> viewModelSex = null;
                if (viewModel != null) {
                    // read viewModel.sex
                    viewModelSex = viewModel.sex;
                }
                // A null field or value unboxes to 0, so the four derived booleans then treat sex
                // as 0.
                updateRegistration(20, viewModelSex);
                // read viewModel.sex.get()
                int viewModelSexGet = ViewDataBinding.safeUnbox(viewModelSex != null ? viewModelSex.get() : null);
                viewModelSexGetIntNot0 = viewModelSexGet != 0;
                viewModelSexGetInt0 = viewModelSexGet == 0;
                viewModelSexGetInt1 = viewModelSexGet == 1;
                viewModelSexGetIntNot1 = viewModelSexGet != 1;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600000L) != 0) {
            // api target 1

            include.setToolbarViewModel(viewModelToolbarViewModel);
            // Each clickable view is wired to its command on the same pass. With a null model
            // every command is null and is passed on as null.
            ViewAdapter.onClickCommand(this.mboundView10, viewModelOnRelationClick, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelManChooseOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelVisitDateClick, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelVisitTimeClick, false);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelOpenDoorRecodeClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView27, viewModelSubmitOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelPhoneVisibleClickCommand, false);
            // The view held in the superclass field sex receives womanChooseOnClickCommand, while
            // mboundView14 receives manChooseOnClickCommand.
            ViewAdapter.onClickCommand(this.sex, viewModelWomanChooseOnClickCommand, false);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            // api target 1

            this.mboundView1.setEnabled(viewModelIsCheckEditableGet);
            // The same flag controls the four text inputs and the two rows mboundView16 and
            // mboundView18.
            this.mboundView16.setEnabled(viewModelIsCheckEditableGet);
            this.mboundView18.setEnabled(viewModelIsCheckEditableGet);
            this.mboundView25.setEnabled(viewModelIsCheckEditableGet);
            this.mboundView3.setEnabled(viewModelIsCheckEditableGet);
            this.mboundView7.setEnabled(viewModelIsCheckEditableGet);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            // api target 3

            if(getBuildSdkInt() >= 3) {
                this.mboundView1.setInputType(viewModelAddInputType);
                this.mboundView3.setInputType(viewModelAddInputType);
                this.mboundView7.setInputType(viewModelAddInputType);
            }
        }
        // Only the name input has its own text bit here; the other inputs are handled in their own
        // blocks further down.
        if ((dirtyFlags & 0x602000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // Only a full invalidation attaches the watchers, which in practice means the first pass
        // after construction. Each watcher calls its inverse listener on every text change and
        // passes null for the before, on and after callbacks.
        if ((dirtyFlags & 0x400000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView25, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView25androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        // These three views are enabled or disabled together.
        if ((dirtyFlags & 0x600008L) != 0) {
            // api target 1

            this.mboundView10.setEnabled(viewModelIsShareEditableGet);
            this.mboundView14.setEnabled(viewModelIsShareEditableGet);
            this.sex.setEnabled(viewModelIsShareEditableGet);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView11, viewModelRelationGet);
        }
        // One computed value is applied to seven views.
        if ((dirtyFlags & 0x600001L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(viewModelInformationDisplayVisibility);
            this.mboundView13.setVisibility(viewModelInformationDisplayVisibility);
            this.mboundView2.setVisibility(viewModelInformationDisplayVisibility);
            this.mboundView5.setVisibility(viewModelInformationDisplayVisibility);
            this.mboundView6.setVisibility(viewModelInformationDisplayVisibility);
            this.mboundView8.setVisibility(viewModelInformationDisplayVisibility);
            this.mboundView9.setVisibility(viewModelInformationDisplayVisibility);
        }
        // Example: sex = 1 leaves mboundView14 unchecked and clickable, and makes sex checked and
        // not clickable. sex = 0 or null does the reverse. sex = 2 leaves both unchecked and
        // clickable, so the selected option cannot be tapped again.
        if ((dirtyFlags & 0x700000L) != 0) {
            // api target 1

            CompoundButtonBindingAdapter.setChecked(this.mboundView14, viewModelSexGetInt0);
            this.mboundView14.setClickable(viewModelSexGetIntNot0);
            CompoundButtonBindingAdapter.setChecked(this.sex, viewModelSexGetInt1);
            this.sex.setClickable(viewModelSexGetIntNot1);
        }
        // A null date clears mboundView17.
        if ((dirtyFlags & 0x680000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView17, viewModelVisitDateGet);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView20, viewModelVisitorTimeGet);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView21, viewModelAddressGet);
        }
        // The model's integer is applied as it is, so it must be a View visibility constant.
        if ((dirtyFlags & 0x600100L) != 0) {
            // api target 1

            this.mboundView22.setVisibility(viewModelIsStatusVisibleGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView23, viewModelStatusGet);
        }
        // The integer is applied directly, as with the other visibility fields.
        if ((dirtyFlags & 0x608000L) != 0) {
            // api target 1

            this.mboundView24.setVisibility(viewModelOpenDoorRecodeVisibleGet);
        }
        // Pushing the remark back into mboundView25 also echoes the user's own edits; setText
        // skips the write when the content is unchanged.
        if ((dirtyFlags & 0x600400L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView25, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            // api target 1

            this.mboundView26.setVisibility(viewModelBottomVisibleGet);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView27, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
        }
        // mboundView4 receives its drawable here and its visibility in the next block; each part
        // is updated only when its own bit is set.
        if ((dirtyFlags & 0x600002L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, viewModelRightImageSrcDrawable);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelPhoneVisibleGet);
        }
        // A null identity clears mboundView7.
        if ((dirtyFlags & 0x610000L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mboundView7, viewModelIdentityGet);
        }
        // Runs the toolbar binding's pending work in this same pass, after its view model was set
        // above, so the toolbar shows the new model without waiting for another frame.
        executeBindingsOn(include);
    }
}
