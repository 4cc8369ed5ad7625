/*
 * Binds a MyRelationListViewModel to a list row made of an image, three text views, two
 * containers, a text view inside one of them and a SwitchButton. Every change is recorded as a bit
 * in mDirtyFlags: setViewModel, invalidateAll and the observable callbacks set bits and request a
 * rebind. executeBindings then takes and clears those bits under a lock, reads only the parts of
 * the view model the bits cover, and pushes them into the views. The observables isRemindBoolean,
 * endTimeVisble and endTime are registered as local fields 0, 1 and 2, so their changes arrive
 * through onFieldChange. The switch binds both ways: its listener writes the checked state back
 * into isRemindBoolean.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMyRealationListTabBindingImpl extends ItemMyRealationListTabBinding  {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no extra id table when it
     * collects the nine bound views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each view is taken from the bindings array by index. Index 6 has no field here because it is
     * the SwitchButton passed to the superclass as sbUseDelay.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tellaro.smartdoor.ui.view.RoundImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Writes the switch state back to viewModel.isRemindBoolean
    private InverseBindingListener sbUseDelayandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the switch's checked state changes. The value is stored only when both the
        // view model and its isRemindBoolean are non-null; otherwise the change is dropped and the
        // model keeps its old value.
        @Override
        public void onChange() {
            boolean sbUseDelayChecked = ((com.kyleduo.switchbutton.SwitchButton) sbUseDelay).isChecked();
            // viewModel
            com.tellaro.smartdoor.ui.relation.MyRelationListViewModel viewModel = mViewModel;
            // viewModel.isRemindBoolean
            androidx.databinding.ObservableBoolean viewModelIsRemindBoolean = null;
            // viewModel.isRemindBoolean != null
            boolean viewModelIsRemindBooleanJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsRemindBoolean = viewModel.isRemindBoolean;

                viewModelIsRemindBooleanJavaLangObjectNull = (viewModelIsRemindBoolean) != (null);
                if (viewModelIsRemindBooleanJavaLangObjectNull) {




                    // Setting the observable notifies this binding as local field 0, which marks
                    // bit 0x1. The rebind then calls CompoundButtonBindingAdapter.setChecked with
                    // the same value, and that adapter leaves the switch alone when it already
                    // matches, so the update does not loop.
                    viewModelIsRemindBoolean.set(((boolean) (sbUseDelayChecked)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a nine-slot array, one slot for each bound view
     * index from 0 to 8. The private constructor below then takes the views from that array.
     */
    public ItemMyRealationListTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyRealationListTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots (isRemindBoolean, endTimeVisble, endTime) that
        // updateRegistration uses as ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the view was located by, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tellaro.smartdoor.ui.view.RoundImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sbUseDelay.setTag(null);
        // Stores this binding on the root view so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x10. That bit is what makes the
        // first pass attach the switch listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone still passes every mask test in
                // executeBindings, because 0x18, 0x19, 0x1a, 0x1c and 0x1f all include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a change has been recorded that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel variable id, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false, and nothing is stored.
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.relation.MyRelationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.relation.MyRelationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of all four masks (0x18, 0x19, 0x1a, 0x1c). The next pass therefore
            // re-registers the three observables against the new model and rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        // Reports the viewModel property, id 3, as changed to listeners on this binding.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result is what asks the
        // base class to rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRemindBoolean((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEndTimeVisble((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRemindBoolean(androidx.databinding.ObservableBoolean ViewModelIsRemindBoolean, int fieldId) {
        // fieldId 0 is the whole-value change that set() reports. Bit 0x1 limits the next pass to
        // the switch's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeVisble(androidx.databinding.ObservableField<java.lang.Integer> ViewModelEndTimeVisble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 limits the next pass to the visibility of mboundView4.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 limits the next pass to the text of mboundView4.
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
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetMyUserResponseEntityIsAuthenticateStr = null;
        com.tellaro.smartdoor.entity.response.GetMyUserResponseEntity viewModelGetMyUserResponseEntity = null;
        com.tellaro.smartdoor.ui.relation.MyRelationListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        java.lang.String viewModelEndTimeGet = null;
        boolean viewModelGetMyUserResponseEntityIsAuthenticatePass = false;
        BindingCommand viewModelOnEndTimeClickCommand = null;
        java.lang.String viewModelGetMyUserResponseEntityTypeStr = null;
        java.lang.String viewModelGetMyUserResponseEntityName = null;
        int viewModelGetMyUserResponseEntityIsAuthenticatePassViewVISIBLEViewGONE = 0;
        int viewModelGetMyUserResponseEntityIsAuthenticatePassViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelEndTimeVisble = null;
        int viewModelEndTimeVisbleGet = 0;
        boolean viewModelIsRemindBooleanGet = false;
        java.lang.String viewModelGetMyUserResponseEntityHeadImage = null;
        androidx.databinding.ObservableBoolean viewModelIsRemindBoolean = null;
        BindingCommand viewModelOnOpenRemindCheck = null;
        BindingCommand viewModelOnTopClickCommand = null;

        // 0x1f covers the five input bits. The higher bits in the flag mapping are set only on the
        // local copy further down.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The commands and the user entity are read only when viewModel changed or everything
            // was invalidated. If the model or the entity is null, the texts and image bind null
            // and authenticatePass stays false. When true, mboundView5 becomes VISIBLE and
            // mboundView7 GONE; when false, the reverse. Exactly one of the two containers shows.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        viewModelOnOpenRemindCheck = viewModel.onOpenRemindCheck;
                        viewModelOnEndTimeClickCommand = viewModel.onEndTimeClickCommand;
                        viewModelOnTopClickCommand = viewModel.onTopClickCommand;
                        viewModelGetMyUserResponseEntity = viewModel.getMyUserResponseEntity;
                    }


                    if (viewModelGetMyUserResponseEntity != null) {
                        // read viewModel.getMyUserResponseEntity.headImage
                        viewModelGetMyUserResponseEntityHeadImage = viewModelGetMyUserResponseEntity.getHeadImage();
                        // read viewModel.getMyUserResponseEntity.name
                        viewModelGetMyUserResponseEntityName = viewModelGetMyUserResponseEntity.getName();
                        // read viewModel.getMyUserResponseEntity.isAuthenticateStr
                        viewModelGetMyUserResponseEntityIsAuthenticateStr = viewModelGetMyUserResponseEntity.getIsAuthenticateStr();
                        // read viewModel.getMyUserResponseEntity.typeStr
                        viewModelGetMyUserResponseEntityTypeStr = viewModelGetMyUserResponseEntity.getTypeStr();
                        // read viewModel.getMyUserResponseEntity.authenticatePass
                        viewModelGetMyUserResponseEntityIsAuthenticatePass = viewModelGetMyUserResponseEntity.isAuthenticatePass();
                    }
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelGetMyUserResponseEntityIsAuthenticatePass) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.getMyUserResponseEntity.isAuthenticatePass() ? View.VISIBLE : View.GONE
                    viewModelGetMyUserResponseEntityIsAuthenticatePassViewVISIBLEViewGONE = ((viewModelGetMyUserResponseEntityIsAuthenticatePass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getMyUserResponseEntity.isAuthenticatePass() ? View.GONE : View.VISIBLE
                    viewModelGetMyUserResponseEntityIsAuthenticatePassViewGONEViewVISIBLE = ((viewModelGetMyUserResponseEntityIsAuthenticatePass) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x19L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isRemindBoolean
                            viewModelIsRemindBoolean = viewModel.isRemindBoolean;
                        }
                        // Stops listening to whatever observable was in slot 0 and starts
                        // listening to the new one, or to none when it is null.
                        updateRegistration(0, viewModelIsRemindBoolean);


                        if (viewModelIsRemindBoolean != null) {
                            // read viewModel.isRemindBoolean.get()
                            viewModelIsRemindBooleanGet = viewModelIsRemindBoolean.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.endTimeVisble
                            viewModelEndTimeVisble = viewModel.endTimeVisble;
                        }
                        updateRegistration(1, viewModelEndTimeVisble);


                        // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so an
                        // unset endTimeVisble leaves mboundView4 shown.
                        if (viewModelEndTimeVisble != null) {
                            // read viewModel.endTimeVisble.get()
                            viewModelEndTimeVisbleGet = ViewDataBinding.safeUnbox(viewModelEndTimeVisble.get());
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.endTime
                            viewModelEndTime = viewModel.endTime;
                        }
                        updateRegistration(2, viewModelEndTime);


                        // With no endTime observable or no value, the text is set to null.
                        if (viewModelEndTime != null) {
                            // read viewModel.endTime.get()
                            viewModelEndTimeGet = viewModelEndTime.get();
                        }
            }
        }
        // Whole-model bindings: click commands on the row root, on mboundView4 and on the switch,
        // the head image URL with a mipmap resource, the name, type and authentication texts, and
        // the two container visibilities.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnTopClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelGetMyUserResponseEntityHeadImage, R.mipmap.icon_touxiang, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetMyUserResponseEntityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetMyUserResponseEntityTypeStr);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnEndTimeClickCommand, false);
            this.mboundView5.setVisibility(viewModelGetMyUserResponseEntityIsAuthenticatePassViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelGetMyUserResponseEntityIsAuthenticatePassViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelGetMyUserResponseEntityIsAuthenticateStr);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.sbUseDelay, viewModelOnOpenRemindCheck, false);
        }
        // mboundView4 takes its text from bit 0x4 and its visibility from bit 0x2, so each can
        // update without the other.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setVisibility(viewModelEndTimeVisbleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sbUseDelay, viewModelIsRemindBooleanGet);
        }
        // The inverse listener is attached only on a 0x10 pass, not on every model change. It
        // reads mViewModel each time it fires, so it always follows the current model.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sbUseDelay, (android.widget.CompoundButton.OnCheckedChangeListener)null, sbUseDelayandroidCheckedAttrChanged);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x10. The mapping
     * below gives the meaning of each bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRemindBoolean
        flag 1 (0x2L): viewModel.endTimeVisble
        flag 2 (0x4L): viewModel.endTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): !viewModel.getMyUserResponseEntity.authenticatePass()
        flag 6 (0x40L): viewModel.getMyUserResponseEntity.authenticatePass()
        flag 7 (0x80L): !viewModel.getMyUserResponseEntity.authenticatePass()
        flag 8 (0x100L): viewModel.getMyUserResponseEntity.authenticatePass()
    flag mapping end*/
}
