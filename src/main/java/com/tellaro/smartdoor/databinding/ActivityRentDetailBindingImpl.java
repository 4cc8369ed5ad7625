/*
 * Binds a detail layout to a RentDetailModel and a BindingRecyclerViewAdapter. It copies the
 * model's observable fields into the text, visibility and clickability of the layout's views, and
 * wires click commands onto them. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose masks match. Bits 0 to 26 each stand for one observed field, bit 27 for the adapter,
 * bit 28 for the view model and bit 29 for a full refresh. The included toolbar binding is
 * invalidated, given the toolbar view model, and executed together with this one.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellaro.smartdoor.R;

/**
 * Holds final references to the tagged views of the layout. Every read or write of mDirtyFlags
 * happens inside synchronized(this), so setters, field callbacks and executeBindings all share one
 * lock: the binding object itself.
 */
public class ActivityRentDetailBindingImpl extends ActivityRentDetailBinding  {

    /**
     * Describes the layouts pulled in through include tags, so that mapBindings builds a child
     * binding for each include rather than tagging its views directly.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 36 is the size of the bindings array, indices 0 to 35. It is the same count that the
        // public constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // Declares that the view at index 0 includes layout_toolbar and that the include's binding
        // goes in slot 35. The private constructor casts bindings[35] to LayoutToolbarBinding, so
        // this index and layout must stay in step with that cast.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {35},
            new int[] {R.layout.layout_toolbar});
        // Null means mapBindings looks up no view by id alone, so every slot in bindings is filled
        // through a layout tag or through the include declared above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1's visibility follows authStatusVisible. It has no text or click binding of its
     * own.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * mboundView10 shares one visibility int, mobileVisible, with mboundView8, so both are shown
     * or hidden together.
     */
    @NonNull
    private final android.view.View mboundView10;
    /**
     * mboundView11 and mboundView13 both take their visibility from cardNoVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * mboundView12 shows cardNo as text.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    /**
     * mboundView14 takes its visibility from chooseHouseVisible, which it shares with
     * mboundView16, and it carries chooseBuildingOnClickCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * mboundView15 shows chooseRegionText.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    /**
     * mboundView17 carries IdentifyOnClickCommand. It takes clickability from identifyClickable
     * and visibility from isRealVisible, two separately dirtied sources.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * mboundView18 shows identifyText.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * mboundView19 is View.VISIBLE only while identifyClickable unboxes to true, and View.GONE
     * otherwise, null included.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;
    /**
     * mboundView2 shows authStatus as text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * mboundView20 follows isRealVisible together with mboundView17.
     */
    @NonNull
    private final android.view.View mboundView20;
    /**
     * mboundView21 carries faceIdentifyOnClickCommand and is clickable only while
     * faceIdentifyClickable is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * mboundView22 shows faceIdentifyText.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * mboundView23 is shown only while faceIdentifyClickable is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView23;
    /**
     * mboundView24 carries chooseUserTypeOnClickCommand, and its clickability follows
     * isUserTypeClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    /**
     * mboundView25 shows typeName.
     */
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * mboundView26 is shown only while isUserTypeClick is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView26;
    /**
     * mboundView27 carries endTimeOnClickCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    /**
     * mboundView28 shows endTime.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    /**
     * mboundView29 is shown only while isOwner is true.
     */
    @NonNull
    private final android.widget.ImageView mboundView29;
    /**
     * mboundView3 shows unAuthReason and is hidden whenever that value is null.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView30's visibility follows rentDetailVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView30;
    /**
     * mboundView32 is the RecyclerView that gets a three-column grid layout manager and the
     * model's observableList as items.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView32;
    /**
     * mboundView34 is a Button. Its text comes from btnText and its click runs
     * reUpdateOnClickCommand.
     */
    @NonNull
    private final android.widget.Button mboundView34;
    /**
     * mboundView4's visibility follows topLineVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView5 and mboundView7 both follow nameVisible.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * mboundView6 shows name.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    /**
     * mboundView8 follows mobileVisible together with mboundView10.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * mboundView9 shows mobile.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Builds the binding over an already inflated root. mapBindings walks the view tree and
     * returns a 36-slot array in which each index holds the view tagged with it, or, for slot 35,
     * the toolbar include's binding.
     */
    public ActivityRentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Does the wiring from the bindings array. Each cast must match the view type at that index,
     * or construction fails with ClassCastException.
     */
    private ActivityRentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 27 is the count of local observable ids this binding registers, 0 through 26,
        // matching the cases in onFieldChange. The toolbar binding and the views at indices 33 and
        // 31 go to the superclass.
        super(bindingComponent, root, 27
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[31]
            );
        // loginBg and title are superclass fields. Their tags are cleared here just like those of
        // the mboundView fields below.
        this.loginBg.setTag(null);
        // Each view is taken from its tag index, and its tag is then set to null, so the tag that
        // mapBindings matched on no longer stays on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.ImageView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.RelativeLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (androidx.recyclerview.widget.RecyclerView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView34 = (android.widget.Button) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so that it can later be found from the root.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with only the invalidate-all bit and
        // schedules the first pass. That pass reads every field from whatever model and adapter
        // have been set by then.
        invalidateAll();
    }

    /**
     * Forces a complete refresh of this layout and of the included toolbar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. Nothing is lost,
                // because every mask in executeBindings contains bit 29 (0x20000000), so each view
                // is written on the next pass.
                mDirtyFlags = 0x20000000L;
        }
        // The toolbar binding tracks its pending work apart from mDirtyFlags, so it has to be
        // invalidated on its own.
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports whether this binding or the toolbar still has work. For example, right after
     * construction mDirtyFlags is 0x20000000, so this returns true until the first executeBindings
     * clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, since the include keeps its own flags.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by id: 2 goes to setAdapter and 3 to setViewModel. Each uses a cast that
     * throws ClassCastException when the value has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.rent_detail.RentDetailModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and reports false, so a caller setting a
            // variable this layout lacks can tell.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter that the RecyclerView binding passes on, then marks bit 27 dirty.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 27 appears only in mask 0x38200000, so a new adapter rebinds just the
            // RecyclerView, not the text, visibility or commands of any other view.
            mDirtyFlags |= 0x8000000L;
        }
        // Notifies callbacks registered on this binding that property id 2 changed, then schedules
        // a pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets the model that feeds nearly every view in the layout.
     */
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.rent_detail.RentDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 28 is part of every view-model mask, for example 0x30000040 for authStatus.
            // Replacing the model therefore rereads every field, re-registers each observable and
            // reapplies all click commands.
            mDirtyFlags |= 0x10000000L;
        }
        // Notifies callbacks of property id 3 before scheduling the pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Hands the same owner to the included toolbar binding, so both bindings observe with one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered under a local id reports a change. localFieldId is the
     * id given to updateRegistration in executeBindings, and it picks both the cast and the
     * handler. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRentDetailVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRentDetailTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFaceIdentifyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAuthStatusVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAuthStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMobile((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelCardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMobileVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelFaceIdentifyClickable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelChooseHouseVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelIsUserTypeClick((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                // Id 15 is the included toolbar binding itself, not a field of the view model.
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 16 :
                return onChangeViewModelChooseRegionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelIsOwner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelNameVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeViewModelIdentifyClickable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeViewModelUnAuthReason((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                // Id 21 is the observableList of RentImageViewModel items that feeds the
                // RecyclerView.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.rent_detail.RentImageViewModel>) object, fieldId);
            case 22 :
                return onChangeViewModelCardNoVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 23 :
                return onChangeViewModelBottomVisibleVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 24 :
                return onChangeViewModelIsRealVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 25 :
                return onChangeViewModelTopLineVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 26 :
                return onChangeViewModelIdentifyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // No observable is registered under any id outside 0 to 26, so an unknown id causes no
        // rebind.
        return false;
    }
    /**
     * Each handler follows one pattern. On fieldId 0, the id that ObservableInt, ObservableBoolean
     * and ObservableField use when their value is set, it ORs its own bit into mDirtyFlags and
     * returns true. Any other fieldId leaves the flags alone and returns false.
     */
    private boolean onChangeViewModelRentDetailVisible(androidx.databinding.ObservableInt ViewModelRentDetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR happens under the lock, so the bit cannot be lost to executeBindings
                    // clearing mDirtyFlags at the same moment.
                    mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a pass that reads this field again.
            return true;
        }
        return false;
    }
    /**
     * For example, rentDetailTitle.set(...) lands here and sets 0x2. The next pass matches mask
     * 0x30000002 and writes the new string to title.
     */
    private boolean onChangeViewModelRentDetailTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelRentDetailTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceIdentifyText(androidx.databinding.ObservableField<java.lang.String> ViewModelFaceIdentifyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads only to the text of mboundView25 through mask 0x30000008.
     */
    private boolean onChangeViewModelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthStatusVisible(androidx.databinding.ObservableInt ViewModelAuthStatusVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example: endTime.set(...) calls here with fieldId 0 and bit 0x20 is set. The next
     * pass matches 0x30000020, rereads endTime and writes it to mboundView28.
     */
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobile(androidx.databinding.ObservableField<java.lang.String> ViewModelMobile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNo(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives two views at once, mboundView10 and mboundView8, through mask 0x30000800.
     */
    private boolean onChangeViewModelMobileVisible(androidx.databinding.ObservableInt ViewModelMobileVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 updates both the clickability of mboundView21 and the visibility of icon
     * mboundView23.
     */
    private boolean onChangeViewModelFaceIdentifyClickable(androidx.databinding.ObservableBoolean ViewModelFaceIdentifyClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseHouseVisible(androidx.databinding.ObservableInt ViewModelChooseHouseVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserTypeClick(androidx.databinding.ObservableBoolean ViewModelIsUserTypeClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 when the toolbar binding reports a change. No mask in executeBindings contains
     * 0x8000, so this bit only causes a pass, and that pass ends with executeBindingsOn(include).
     */
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChooseRegionText(androidx.databinding.ObservableField<java.lang.String> ViewModelChooseRegionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOwner(androidx.databinding.ObservableBoolean ViewModelIsOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameVisible(androidx.databinding.ObservableInt ViewModelNameVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * identifyClickable holds a Boolean object that may be null. It is later unboxed with
     * safeUnbox, so null behaves as false.
     */
    private boolean onChangeViewModelIdentifyClickable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIdentifyClickable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 drives both the text and the visibility of mboundView3 from one read.
     */
    private boolean onChangeViewModelUnAuthReason(androidx.databinding.ObservableField<java.lang.String> ViewModelUnAuthReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Together with bits 27 and 28, bit 0x200000 forms mask 0x38200000, so a change to the list
     * reruns the RecyclerView adapter call.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.rent_detail.RentImageViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNoVisible(androidx.databinding.ObservableInt ViewModelCardNoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottomVisibleVisible(androidx.databinding.ObservableInt ViewModelBottomVisibleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRealVisible(androidx.databinding.ObservableInt ViewModelIsRealVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopLineVisible(androidx.databinding.ObservableInt ViewModelTopLineVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 (0x4000000) feeds only the text of mboundView18.
     */
    private boolean onChangeViewModelIdentifyText(androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First it reads each dirty model value into locals and
     * refreshes that value's observer registration. Then it writes only the views whose masks meet
     * the snapshot, and finally it runs the toolbar binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock before reading any value. A field set during
        // this pass therefore sets a fresh bit and triggers another pass instead of being missed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The adapter and model are read once into locals, so the whole pass uses one pair even if
        // a setter runs meanwhile.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter = mAdapter;
        com.tellaro.smartdoor.ui.rent_detail.RentDetailModel ViewModel = mViewModel;
        // Locals start at null, 0 or false and keep those values when the model or one of its
        // fields is null.
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory viewModelViewHolder = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        androidx.databinding.ObservableList viewModelObservableList = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelReUpdateOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFaceIdentifyOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseBuildingOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelIdentifyOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEndTimeOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChooseUserTypeOnClickCommand = null;
        androidx.databinding.ObservableInt ViewModelRentDetailVisible = null;
        // Because View.VISIBLE is 0, a missing ObservableInt leaves its views visible, while a
        // missing boolean leaves views gone and unclickable.
        int ViewModelRentDetailVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelRentDetailTitle = null;
        java.lang.String ViewModelRentDetailTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelFaceIdentifyText = null;
        java.lang.String ViewModelFaceIdentifyTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName = null;
        java.lang.String ViewModelTypeNameGet = null;
        androidx.databinding.ObservableInt ViewModelAuthStatusVisible = null;
        int ViewModelAuthStatusVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime = null;
        java.lang.String ViewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelAuthStatus = null;
        java.lang.String ViewModelAuthStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        java.lang.String ViewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText = null;
        java.lang.String ViewModelBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMobile = null;
        java.lang.String ViewModelMobileGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCardNo = null;
        java.lang.String ViewModelCardNoGet = null;
        androidx.databinding.ObservableInt ViewModelMobileVisible = null;
        int ViewModelMobileVisibleGet = 0;
        androidx.databinding.ObservableBoolean ViewModelFaceIdentifyClickable = null;
        boolean ViewModelFaceIdentifyClickableGet = false;
        int viewModelFaceIdentifyClickableGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt ViewModelChooseHouseVisible = null;
        int ViewModelChooseHouseVisibleGet = 0;
        androidx.databinding.ObservableBoolean ViewModelIsUserTypeClick = null;
        boolean ViewModelIsUserTypeClickGet = false;
        int viewModelIsUserTypeClickGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelChooseRegionText = null;
        java.lang.String ViewModelChooseRegionTextGet = null;
        androidx.databinding.ObservableBoolean ViewModelIsOwner = null;
        boolean ViewModelIsOwnerGet = false;
        int ViewModelIsOwnerGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt ViewModelNameVisible = null;
        int ViewModelNameVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIdentifyClickable = null;
        // Holds the Boolean object itself, which may be null, before safeUnbox turns it into a
        // primitive.
        java.lang.Boolean ViewModelIdentifyClickableGet = null;
        boolean safeUnboxViewModelIdentifyClickableGet = false;
        int viewModelIdentifyClickableGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUnAuthReason = null;
        java.lang.String ViewModelUnAuthReasonGet = null;
        boolean ViewModelUnAuthReasonNull = false;
        int viewModelUnAuthReasonNullViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt ViewModelCardNoVisible = null;
        int ViewModelCardNoVisibleGet = 0;
        androidx.databinding.ObservableInt ViewModelBottomVisibleVisible = null;
        int ViewModelBottomVisibleVisibleGet = 0;
        androidx.databinding.ObservableInt ViewModelIsRealVisible = null;
        int ViewModelIsRealVisibleGet = 0;
        androidx.databinding.ObservableInt ViewModelTopLineVisible = null;
        int ViewModelTopLineVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIdentifyText = null;
        java.lang.String ViewModelIdentifyTextGet = null;

        // The mask 0x3fff7fff covers bits 0 to 29 except bit 15, the toolbar bit. When only the
        // toolbar changed, no model value is read.
        if ((dirtyFlags & 0x3fff7fffL) != 0) {


            // Each block's mask joins one field bit with bits 28 and 29. For example, 0x30000001
            // is rentDetailVisible (bit 0) plus ViewModel plus invalidate-all.
            if ((dirtyFlags & 0x30000001L) != 0) {

                    // With a null model the observable stays null, and so does the value read from
                    // it.
                    if (ViewModel != null) {
                        // read ViewModel.rentDetailVisible
                        ViewModelRentDetailVisible = ViewModel.rentDetailVisible;
                    }
                    // Listens to the current observable under local id 0 in place of whatever was
                    // held there before. With a null model this passes null, which drops the old
                    // listener, so a replaced model no longer triggers passes here.
                    updateRegistration(0, ViewModelRentDetailVisible);


                    // The value is read after registering, so a change that lands in between still
                    // sets bit 0 and schedules another pass.
                    if (ViewModelRentDetailVisible != null) {
                        // read ViewModel.rentDetailVisible.get()
                        ViewModelRentDetailVisibleGet = ViewModelRentDetailVisible.get();
                    }
            }
            // The same read-register-get steps repeat for each field, each under its own bit: 0x2
            // here for rentDetailTitle.
            if ((dirtyFlags & 0x30000002L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.rentDetailTitle
                        ViewModelRentDetailTitle = ViewModel.rentDetailTitle;
                    }
                    updateRegistration(1, ViewModelRentDetailTitle);


                    if (ViewModelRentDetailTitle != null) {
                        // read ViewModel.rentDetailTitle.get()
                        ViewModelRentDetailTitleGet = ViewModelRentDetailTitle.get();
                    }
            }
            if ((dirtyFlags & 0x30000004L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.faceIdentifyText
                        ViewModelFaceIdentifyText = ViewModel.faceIdentifyText;
                    }
                    updateRegistration(2, ViewModelFaceIdentifyText);


                    if (ViewModelFaceIdentifyText != null) {
                        // read ViewModel.faceIdentifyText.get()
                        ViewModelFaceIdentifyTextGet = ViewModelFaceIdentifyText.get();
                    }
            }
            // This block also runs on a new adapter (bit 27). itemBinding and viewHolder are plain
            // fields read only here, so replacing them on a live model takes effect only when this
            // block runs again.
            if ((dirtyFlags & 0x38200000L) != 0) {
                    if (ViewModel != null) {
                        // read ViewModel.itemBinding
                        viewModelItemBinding = ViewModel.itemBinding;
                    }
                    if (ViewModel != null) {
                        // read ViewModel.observableList
                        viewModelObservableList = ViewModel.observableList;
                    }
                    if (ViewModel != null) {
                        // read ViewModel.viewHolder
                        viewModelViewHolder = ViewModel.viewHolder;
                    }
                    // Only the list is observed. Its registration under id 21 sends item changes
                    // to onChangeViewModelObservableList.
                    updateRegistration(21, viewModelObservableList);
            }
            if ((dirtyFlags & 0x30000008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.typeName
                        ViewModelTypeName = ViewModel.typeName;
                    }
                    updateRegistration(3, ViewModelTypeName);


                    if (ViewModelTypeName != null) {
                        // read ViewModel.typeName.get()
                        ViewModelTypeNameGet = ViewModelTypeName.get();
                    }
            }
            if ((dirtyFlags & 0x30000010L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.authStatusVisible
                        ViewModelAuthStatusVisible = ViewModel.authStatusVisible;
                    }
                    updateRegistration(4, ViewModelAuthStatusVisible);


                    if (ViewModelAuthStatusVisible != null) {
                        // read ViewModel.authStatusVisible.get()
                        ViewModelAuthStatusVisibleGet = ViewModelAuthStatusVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30000020L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.endTime
                        ViewModelEndTime = ViewModel.endTime;
                    }
                    updateRegistration(5, ViewModelEndTime);


                    if (ViewModelEndTime != null) {
                        // read ViewModel.endTime.get()
                        ViewModelEndTimeGet = ViewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0x30000040L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.authStatus
                        ViewModelAuthStatus = ViewModel.authStatus;
                    }
                    updateRegistration(6, ViewModelAuthStatus);


                    if (ViewModelAuthStatus != null) {
                        // read ViewModel.authStatus.get()
                        ViewModelAuthStatusGet = ViewModelAuthStatus.get();
                    }
            }
            if ((dirtyFlags & 0x30000080L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.name
                        ViewModelName = ViewModel.name;
                    }
                    updateRegistration(7, ViewModelName);


                    if (ViewModelName != null) {
                        // read ViewModel.name.get()
                        ViewModelNameGet = ViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x30000100L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.btnText
                        ViewModelBtnText = ViewModel.btnText;
                    }
                    updateRegistration(8, ViewModelBtnText);


                    if (ViewModelBtnText != null) {
                        // read ViewModel.btnText.get()
                        ViewModelBtnTextGet = ViewModelBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x30000200L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mobile
                        ViewModelMobile = ViewModel.mobile;
                    }
                    updateRegistration(9, ViewModelMobile);


                    if (ViewModelMobile != null) {
                        // read ViewModel.mobile.get()
                        ViewModelMobileGet = ViewModelMobile.get();
                    }
            }
            if ((dirtyFlags & 0x30000400L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.cardNo
                        ViewModelCardNo = ViewModel.cardNo;
                    }
                    updateRegistration(10, ViewModelCardNo);


                    if (ViewModelCardNo != null) {
                        // read ViewModel.cardNo.get()
                        ViewModelCardNoGet = ViewModelCardNo.get();
                    }
            }
            if ((dirtyFlags & 0x30000800L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.mobileVisible
                        ViewModelMobileVisible = ViewModel.mobileVisible;
                    }
                    updateRegistration(11, ViewModelMobileVisible);


                    if (ViewModelMobileVisible != null) {
                        // read ViewModel.mobileVisible.get()
                        ViewModelMobileVisibleGet = ViewModelMobileVisible.get();
                    }
            }
            // Both the boolean and its visibility int come from one read, so clickability and the
            // icon shown for mboundView21 never disagree.
            if ((dirtyFlags & 0x30001000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.faceIdentifyClickable
                        ViewModelFaceIdentifyClickable = ViewModel.faceIdentifyClickable;
                    }
                    updateRegistration(12, ViewModelFaceIdentifyClickable);


                    if (ViewModelFaceIdentifyClickable != null) {
                        // read ViewModel.faceIdentifyClickable.get()
                        ViewModelFaceIdentifyClickableGet = ViewModelFaceIdentifyClickable.get();
                    }
                // Sets bit 37 or 36 in the local copy only. mDirtyFlags is not touched, so neither
                // bit carries into a later pass.
                if((dirtyFlags & 0x30001000L) != 0) {
                    if(ViewModelFaceIdentifyClickableGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read ViewModel.faceIdentifyClickable.get() ? View.VISIBLE : View.GONE
                    viewModelFaceIdentifyClickableGetViewVISIBLEViewGONE = ((ViewModelFaceIdentifyClickableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30002000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.chooseHouseVisible
                        ViewModelChooseHouseVisible = ViewModel.chooseHouseVisible;
                    }
                    updateRegistration(13, ViewModelChooseHouseVisible);


                    if (ViewModelChooseHouseVisible != null) {
                        // read ViewModel.chooseHouseVisible.get()
                        ViewModelChooseHouseVisibleGet = ViewModelChooseHouseVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30004000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isUserTypeClick
                        ViewModelIsUserTypeClick = ViewModel.isUserTypeClick;
                    }
                    updateRegistration(14, ViewModelIsUserTypeClick);


                    if (ViewModelIsUserTypeClick != null) {
                        // read ViewModel.isUserTypeClick.get()
                        ViewModelIsUserTypeClickGet = ViewModelIsUserTypeClick.get();
                    }
                // Sets bit 39 or 38, again only in the local copy.
                if((dirtyFlags & 0x30004000L) != 0) {
                    if(ViewModelIsUserTypeClickGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read ViewModel.isUserTypeClick.get() ? View.VISIBLE : View.GONE
                    viewModelIsUserTypeClickGetViewVISIBLEViewGONE = ((ViewModelIsUserTypeClickGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30010000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.chooseRegionText
                        ViewModelChooseRegionText = ViewModel.chooseRegionText;
                    }
                    updateRegistration(16, ViewModelChooseRegionText);


                    if (ViewModelChooseRegionText != null) {
                        // read ViewModel.chooseRegionText.get()
                        ViewModelChooseRegionTextGet = ViewModelChooseRegionText.get();
                    }
            }
            // isOwner maps true to View.VISIBLE and false, including a null observable, to
            // View.GONE for mboundView29.
            if ((dirtyFlags & 0x30020000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isOwner
                        ViewModelIsOwner = ViewModel.isOwner;
                    }
                    updateRegistration(17, ViewModelIsOwner);


                    if (ViewModelIsOwner != null) {
                        // read ViewModel.isOwner.get()
                        ViewModelIsOwnerGet = ViewModelIsOwner.get();
                    }
                // Sets bit 33 or 32 in the local copy only.
                if((dirtyFlags & 0x30020000L) != 0) {
                    if(ViewModelIsOwnerGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read ViewModel.isOwner.get() ? View.VISIBLE : View.GONE
                    ViewModelIsOwnerGetViewVISIBLEViewGONE = ((ViewModelIsOwnerGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x30040000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.nameVisible
                        ViewModelNameVisible = ViewModel.nameVisible;
                    }
                    updateRegistration(18, ViewModelNameVisible);


                    if (ViewModelNameVisible != null) {
                        // read ViewModel.nameVisible.get()
                        ViewModelNameVisibleGet = ViewModelNameVisible.get();
                    }
            }
            // identifyClickable drives two views: whether mboundView17 takes clicks and whether
            // icon mboundView19 is shown.
            if ((dirtyFlags & 0x30080000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.identifyClickable
                        ViewModelIdentifyClickable = ViewModel.identifyClickable;
                    }
                    updateRegistration(19, ViewModelIdentifyClickable);


                    if (ViewModelIdentifyClickable != null) {
                        // read ViewModel.identifyClickable.get()
                        ViewModelIdentifyClickableGet = ViewModelIdentifyClickable.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.identifyClickable.get())
                    safeUnboxViewModelIdentifyClickableGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIdentifyClickableGet);
                // safeUnbox has already turned null into false, so a null value takes the false
                // branch and the icon gets View.GONE.
                if((dirtyFlags & 0x30080000L) != 0) {
                    if(safeUnboxViewModelIdentifyClickableGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read safeUnbox(ViewModel.identifyClickable.get()) ? View.VISIBLE : View.GONE
                    viewModelIdentifyClickableGetViewVISIBLEViewGONE = ((safeUnboxViewModelIdentifyClickableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null reason hides mboundView3. Any non-null value, the empty string included,
            // makes it visible.
            if ((dirtyFlags & 0x30100000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.unAuthReason
                        ViewModelUnAuthReason = ViewModel.unAuthReason;
                    }
                    updateRegistration(20, ViewModelUnAuthReason);


                    if (ViewModelUnAuthReason != null) {
                        // read ViewModel.unAuthReason.get()
                        ViewModelUnAuthReasonGet = ViewModelUnAuthReason.get();
                    }


                    // read ViewModel.unAuthReason.get() == null
                    ViewModelUnAuthReasonNull = (ViewModelUnAuthReasonGet) == (null);
                // Sets bit 31 when the reason is null and bit 30 otherwise, in the local copy
                // only.
                if((dirtyFlags & 0x30100000L) != 0) {
                    if(ViewModelUnAuthReasonNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read ViewModel.unAuthReason.get() == null ? View.GONE : View.VISIBLE
                    viewModelUnAuthReasonNullViewGONEViewVISIBLE = ((ViewModelUnAuthReasonNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x30400000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.cardNoVisible
                        ViewModelCardNoVisible = ViewModel.cardNoVisible;
                    }
                    updateRegistration(22, ViewModelCardNoVisible);


                    if (ViewModelCardNoVisible != null) {
                        // read ViewModel.cardNoVisible.get()
                        ViewModelCardNoVisibleGet = ViewModelCardNoVisible.get();
                    }
            }
            if ((dirtyFlags & 0x30800000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.bottomVisibleVisible
                        ViewModelBottomVisibleVisible = ViewModel.bottomVisibleVisible;
                    }
                    updateRegistration(23, ViewModelBottomVisibleVisible);


                    if (ViewModelBottomVisibleVisible != null) {
                        // read ViewModel.bottomVisibleVisible.get()
                        ViewModelBottomVisibleVisibleGet = ViewModelBottomVisibleVisible.get();
                    }
            }
            if ((dirtyFlags & 0x31000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.isRealVisible
                        ViewModelIsRealVisible = ViewModel.isRealVisible;
                    }
                    updateRegistration(24, ViewModelIsRealVisible);


                    if (ViewModelIsRealVisible != null) {
                        // read ViewModel.isRealVisible.get()
                        ViewModelIsRealVisibleGet = ViewModelIsRealVisible.get();
                    }
            }
            if ((dirtyFlags & 0x32000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.topLineVisible
                        ViewModelTopLineVisible = ViewModel.topLineVisible;
                    }
                    updateRegistration(25, ViewModelTopLineVisible);


                    if (ViewModelTopLineVisible != null) {
                        // read ViewModel.topLineVisible.get()
                        ViewModelTopLineVisibleGet = ViewModelTopLineVisible.get();
                    }
            }
            if ((dirtyFlags & 0x34000000L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.identifyText
                        ViewModelIdentifyText = ViewModel.identifyText;
                    }
                    updateRegistration(26, ViewModelIdentifyText);


                    if (ViewModelIdentifyText != null) {
                        // read ViewModel.identifyText.get()
                        ViewModelIdentifyTextGet = ViewModelIdentifyText.get();
                    }
            }
        }
        // The click commands and the toolbar model are plain fields, read only when the model is
        // new or everything is invalidated. Reassigning one of them on a model that is already set
        // does not rewire the views.
        if ((dirtyFlags & 0x30000000L) != 0) {

                // With a null model every command stays null, and those nulls are passed on to the
                // views below.
                if (ViewModel != null) {
                    // read ViewModel.reUpdateOnClickCommand
                    viewModelReUpdateOnClickCommand = ViewModel.reUpdateOnClickCommand;
                    // read ViewModel.faceIdentifyOnClickCommand
                    viewModelFaceIdentifyOnClickCommand = ViewModel.faceIdentifyOnClickCommand;
                    // read ViewModel.chooseBuildingOnClickCommand
                    viewModelChooseBuildingOnClickCommand = ViewModel.chooseBuildingOnClickCommand;
                    // read ViewModel.toolbarViewModel
                    viewModelToolbarViewModel = ViewModel.toolbarViewModel;
                    // read ViewModel.IdentifyOnClickCommand
                    viewModelIdentifyOnClickCommand = ViewModel.IdentifyOnClickCommand;
                    // read ViewModel.endTimeOnClickCommand
                    viewModelEndTimeOnClickCommand = ViewModel.endTimeOnClickCommand;
                    // read ViewModel.chooseUserTypeOnClickCommand
                    viewModelChooseUserTypeOnClickCommand = ViewModel.chooseUserTypeOnClickCommand;
                }
        }
        // All writes come after all reads. Each write is guarded by the same mask as the read that
        // produced its value, so it always uses a value read in this pass.
        if ((dirtyFlags & 0x30000000L) != 0) {

            // Hands the toolbar model to the included binding before executeBindingsOn at the end
            // of this method, so the toolbar updates with it in the same pass.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Each call binds one command to one view, with false as the third argument. The six
            // targets are mboundView14, 17, 21, 24, 27 and 34.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelChooseBuildingOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelIdentifyOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView21, viewModelFaceIdentifyOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, viewModelChooseUserTypeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView27, viewModelEndTimeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView34, viewModelReUpdateOnClickCommand, false);
        }
        // loginBg is a superclass view. Its visibility comes from bottomVisibleVisible, bit 23.
        if ((dirtyFlags & 0x30800000L) != 0) {

            this.loginBg.setVisibility(ViewModelBottomVisibleVisibleGet);
        }
        // Visibility ints are applied as they are, so the model has to hold View.VISIBLE,
        // INVISIBLE or GONE values.
        if ((dirtyFlags & 0x30000010L) != 0) {

            this.mboundView1.setVisibility(ViewModelAuthStatusVisibleGet);
        }
        if ((dirtyFlags & 0x30000800L) != 0) {

            // One read of mobileVisible drives two views, so they cannot drift apart.
            this.mboundView10.setVisibility(ViewModelMobileVisibleGet);
            this.mboundView8.setVisibility(ViewModelMobileVisibleGet);
        }
        if ((dirtyFlags & 0x30400000L) != 0) {

            this.mboundView11.setVisibility(ViewModelCardNoVisibleGet);
            this.mboundView13.setVisibility(ViewModelCardNoVisibleGet);
        }
        if ((dirtyFlags & 0x30000400L) != 0) {

            // Text goes through TextViewBindingAdapter.setText, and a null value from a null model
            // or field is passed on as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ViewModelCardNoGet);
        }
        if ((dirtyFlags & 0x30002000L) != 0) {

            this.mboundView14.setVisibility(ViewModelChooseHouseVisibleGet);
            this.mboundView16.setVisibility(ViewModelChooseHouseVisibleGet);
        }
        if ((dirtyFlags & 0x30010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, ViewModelChooseRegionTextGet);
        }
        if ((dirtyFlags & 0x30080000L) != 0) {

            // Clickability is set here from identifyClickable, and visibility is set in the next
            // block from isRealVisible. The two bits update independently of each other.
            this.mboundView17.setClickable(safeUnboxViewModelIdentifyClickableGet);
            this.mboundView19.setVisibility(viewModelIdentifyClickableGetViewVISIBLEViewGONE);
        }
        // isRealVisible drives mboundView17 and its companion mboundView20 together.
        if ((dirtyFlags & 0x31000000L) != 0) {

            this.mboundView17.setVisibility(ViewModelIsRealVisibleGet);
            this.mboundView20.setVisibility(ViewModelIsRealVisibleGet);
        }
        if ((dirtyFlags & 0x34000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, ViewModelIdentifyTextGet);
        }
        if ((dirtyFlags & 0x30000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelAuthStatusGet);
        }
        if ((dirtyFlags & 0x30001000L) != 0) {

            // Example: when faceIdentifyClickable is true, mboundView21 becomes clickable and
            // mboundView23 gets View.VISIBLE. When it is false, the row cannot be clicked and the
            // icon gets View.GONE.
            this.mboundView21.setClickable(ViewModelFaceIdentifyClickableGet);
            this.mboundView23.setVisibility(viewModelFaceIdentifyClickableGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, ViewModelFaceIdentifyTextGet);
        }
        if ((dirtyFlags & 0x30004000L) != 0) {

            // Same pattern as above, for isUserTypeClick with mboundView24 and icon mboundView26.
            this.mboundView24.setClickable(ViewModelIsUserTypeClickGet);
            this.mboundView26.setVisibility(viewModelIsUserTypeClickGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, ViewModelTypeNameGet);
        }
        if ((dirtyFlags & 0x30000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, ViewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x30020000L) != 0) {

            this.mboundView29.setVisibility(ViewModelIsOwnerGetViewVISIBLEViewGONE);
        }
        // Text and visibility come from one read of unAuthReason, so the reason is hidden exactly
        // when its value is null.
        if ((dirtyFlags & 0x30100000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelUnAuthReasonGet);
            this.mboundView3.setVisibility(viewModelUnAuthReasonNullViewGONEViewVISIBLE);
        }
        // mboundView30 takes rentDetailVisible, bit 0.
        if ((dirtyFlags & 0x30000001L) != 0) {

            this.mboundView30.setVisibility(ViewModelRentDetailVisibleGet);
        }
        // Only an invalidate-all pass sets the layout manager, a grid of three spans. A new model
        // or adapter does not replace it.
        if ((dirtyFlags & 0x20000000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView32, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(3));
        }
        // Rebinds the RecyclerView whenever the list, the adapter or the model changes, passing
        // null item ids and the model's view holder factory.
        if ((dirtyFlags & 0x38200000L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView32, viewModelItemBinding, viewModelObservableList, Adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, viewModelViewHolder);
        }
        if ((dirtyFlags & 0x30000100L) != 0) {

            // mboundView34 is a Button, which extends TextView, so the same text setter applies.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, ViewModelBtnTextGet);
        }
        if ((dirtyFlags & 0x32000000L) != 0) {

            // topLineVisible affects only mboundView4.
            this.mboundView4.setVisibility(ViewModelTopLineVisibleGet);
        }
        if ((dirtyFlags & 0x30040000L) != 0) {

            // One read of nameVisible drives both mboundView5 and mboundView7.
            this.mboundView5.setVisibility(ViewModelNameVisibleGet);
            this.mboundView7.setVisibility(ViewModelNameVisibleGet);
        }
        if ((dirtyFlags & 0x30000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelNameGet);
        }
        if ((dirtyFlags & 0x30000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelMobileGet);
        }
        // title is a superclass view and shows rentDetailTitle.
        if ((dirtyFlags & 0x30000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ViewModelRentDetailTitleGet);
        }
        // Runs on every pass, including toolbar-only ones, and comes after setToolbarViewModel
        // above, so the toolbar's own bindings see its new model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rentDetailVisible
        flag 1 (0x2L): rentDetailTitle
        flag 2 (0x4L): faceIdentifyText
        flag 3 (0x8L): typeName
        flag 4 (0x10L): authStatusVisible
        flag 5 (0x20L): endTime
        flag 6 (0x40L): authStatus
        flag 7 (0x80L): name
        flag 8 (0x100L): btnText
        flag 9 (0x200L): mobile
        flag 10 (0x400L): cardNo
        flag 11 (0x800L): mobileVisible
        flag 12 (0x1000L): faceIdentifyClickable
        flag 13 (0x2000L): chooseHouseVisible
        flag 14 (0x4000L): isUserTypeClick
        flag 15 (0x8000L): include
        flag 16 (0x10000L): chooseRegionText
        flag 17 (0x20000L): isOwner
        flag 18 (0x40000L): nameVisible
        flag 19 (0x80000L): identifyClickable
        flag 20 (0x100000L): unAuthReason
        flag 21 (0x200000L): observableList
        flag 22 (0x400000L): cardNoVisible
        flag 23 (0x800000L): bottomVisibleVisible
        flag 24 (0x1000000L): isRealVisible
        flag 25 (0x2000000L): topLineVisible
        flag 26 (0x4000000L): identifyText
        flag 27 (0x8000000L): Adapter
        flag 28 (0x10000000L): ViewModel
        flag 29 (0x20000000L): invalidate all
        flag 30 (0x40000000L): unAuthReason not null
        flag 31 (0x80000000L): unAuthReason null
        flag 32 (0x100000000L): isOwner false
        flag 33 (0x200000000L): isOwner true
        flag 34 (0x400000000L): identifyClickable false
        flag 35 (0x800000000L): identifyClickable true
        flag 36 (0x1000000000L): faceIdentifyClickable false
        flag 37 (0x2000000000L): faceIdentifyClickable true
        flag 38 (0x4000000000L): isUserTypeClick false
        flag 39 (0x8000000000L): isUserTypeClick true
    flag mapping end*/
}
