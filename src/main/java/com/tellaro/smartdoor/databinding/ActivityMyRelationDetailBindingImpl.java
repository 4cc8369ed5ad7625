/*
 * Binds the relation-detail screen's views to a MyRealtionDetailModel and to an included toolbar
 * binding. Each ObservableField the screen reads has its own bit in mDirtyFlags, and bit 0x100
 * covers a view-model swap and bit 0x200 a full invalidation. The field listeners, setViewModel
 * and invalidateAll only set bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock, re-reads only the matching fields and pushes their values into the views.
 * Edits to the phone TextView flow back into viewModel.phone through an inverse listener.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.relation.MyRealtionDetailModel;
import com.tellaro.smartdoor.ui.view.RoundImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

public class ActivityMyRelationDetailBindingImpl extends ActivityMyRelationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 13 binding slots, and the root (slot 0) holds one include of
        // layout_toolbar, whose binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {12},
            new int[] {R.layout.layout_toolbar});
        // Null because no extra views are looked up by id; every view used here arrives through
        // the bound slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Clicks on this row go to the view model's helpOnClickCommand.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * This view and mboundView9 both show viewModel.info.
     */
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    /**
     * Two-way: its text is both set from and written back to viewModel.phone.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Its visibility follows loginBean.rent, and its clicks go to uploadSuccessOnClickCommand.
     */
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    /**
     * Clicks on this row go to infoOnClickCommand.
     */
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user changes mboundView3's text, and copies the new text into
        // viewModel.phone. If the view model or its phone field is null, the edit is dropped and
        // no exception is raised.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel
            MyRealtionDetailModel viewModel = mViewModel;

            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the write.
            viewModelPhoneJavaLangObjectNull = (viewModel) != (null);
            if (viewModelPhoneJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    viewModelPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityMyRelationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots from the inflated tree, which the private
        // constructor then reads by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyRelationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed slots, local ids 0 to 7 in onFieldChange. Slot 1 is the
        // avatar RoundImageView and slot 12 the toolbar binding.
        super(bindingComponent, root, 8
            , (RoundImageView) bindings[1]
            , (LayoutToolbarBinding) bindings[12]
            );
        // Each view's tag is cleared after it is captured, so the tags used for mapping do not
        // remain on the views.
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first bind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed in, because 0x200 lies inside every mask
                // in executeBindings and so already forces all of them.
                mDirtyFlags = 0x200L;
        }
        // The toolbar binding holds its own dirty state, so it has to be invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts here or in the included toolbar; either one makes the result
            // true.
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
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((MyRealtionDetailModel) variable);
        }
        else {
            // Other ids return false, which tells the caller this binding does not accept that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyRealtionDetailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 sits in every 0x3xx mask, so a new view model makes every field be re-read and
            // re-registered.
            mDirtyFlags |= 0x100L;
        }
        // Notifies listeners of this binding that variable id 3 has changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding shares the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 phone, 1 address, 2 signature,
        // 3 include, 4 imageUrl, 5 rentStatus, 6 info, 7 type. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSignature((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeInclude((LayoutToolbarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelRentStatus((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelInfo((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelType((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports on set(), marks the
        // field dirty. Any other property id returns false and is ignored. Every onChange handler
        // below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(ObservableField<String> ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSignature(ObservableField<String> ViewModelSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is not part of 0x3f7 or of any later mask, so a toolbar change alone
                    // re-reads nothing from the view model; the toolbar's own views are bound
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRentStatus(ObservableField<String> ViewModelRentStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(ObservableField<String> ViewModelInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(ObservableField<String> ViewModelType, int fieldId) {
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
        // The flags are copied and reset atomically. A field that changes while this pass runs
        // sets a fresh bit and gets another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelLoginBeanRent = null;
        String viewModelLoginBeanName = null;
        BindingCommand viewModelInfoOnClickCommand = null;
        BindingCommand viewModelHelpOnClickCommand = null;
        String viewModelSignatureGet = null;
        ObservableField<String> viewModelSignature = null;
        boolean viewModelLoginBeanRentUnboxed = false;
        String viewModelPhoneGet = null;
        ObservableField<String> viewModelPhone = null;
        int viewModelLoginBeanRentViewVISIBLEViewGONE = 0;
        MyRealtionDetailModel viewModel = mViewModel;
        BindingCommand viewModelAvarClickCommand = null;
        String viewModelInfoGet = null;
        ObservableField<String> viewModelInfo = null;
        LoginResponseEntity viewModelLoginBean = null;
        String viewModelImageUrlGet = null;
        ObservableField<String> viewModelImageUrl = null;
        String viewModelTypeGet = null;
        ObservableField<String> viewModelType = null;
        BindingCommand viewModelUploadSuccessOnClickCommand = null;
        String viewModelAddressGet = null;
        ObservableField<String> viewModelAddress = null;
        String viewModelRentStatusGet = null;
        ObservableField<String> viewModelRentStatus = null;
        ToolbarViewModel viewModelToolbarViewModel = null;


        // 0x3f7 is every field bit plus 0x100 and 0x200, leaving out the include bit 0x8. If only
        // that bit is set, all reads are skipped.
        if ((dirtyFlags & 0x3f7L) != 0) {
            // The commands, loginBean and toolbarViewModel are plain fields rather than
            // observables, so they are only re-read when the whole view model changes or
            // everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginBean
                        viewModelLoginBean = viewModel.loginBean;
                        // read viewModel.infoOnClickCommand
                        viewModelInfoOnClickCommand = viewModel.infoOnClickCommand;
                        // read viewModel.helpOnClickCommand
                        viewModelHelpOnClickCommand = viewModel.helpOnClickCommand;
                        // read viewModel.avarClickCommand
                        viewModelAvarClickCommand = viewModel.avarClickCommand;
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.uploadSuccessOnClickCommand
                        viewModelUploadSuccessOnClickCommand = viewModel.uploadSuccessOnClickCommand;
                    }


                    if (viewModelLoginBean != null) {
                        // read viewModel.loginBean.name
                        viewModelLoginBeanName = viewModelLoginBean.getName();
                        // read viewModel.loginBean.rent
                        viewModelLoginBeanRent = viewModelLoginBean.getRent();
                    }


                // read viewModel.loginBean.rent, null counts as false
                viewModelLoginBeanRentUnboxed = ViewDataBinding.safeUnbox(viewModelLoginBeanRent);
                if((dirtyFlags & 0x300L) != 0) {
                    if(viewModelLoginBeanRentUnboxed) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.loginBean.rent ? View.VISIBLE : View.GONE
                viewModelLoginBeanRentViewVISIBLEViewGONE = ((viewModelLoginBeanRentUnboxed) ? (View.VISIBLE) : (View.GONE));
            }
            // Each field block tests its own bit together with 0x300. For example,
            // phone.set("123") sets 0x1, so only this block and the phone setText run, while
            // address, type and the other fields are left alone.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Moves the slot-0 listener onto the current phone field. If the view model is
                    // null, null is passed and the listener is dropped.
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
            // 0x314 joins the signature (0x4) and imageUrl (0x10) bits, because the avatar call
            // takes both values. A change to either one re-reads both.
            if ((dirtyFlags & 0x314L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signature
                        viewModelSignature = viewModel.signature;
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(2, viewModelSignature);
                    updateRegistration(4, viewModelImageUrl);


                    if (viewModelSignature != null) {
                        // read viewModel.signature.get()
                        viewModelSignatureGet = viewModelSignature.get();
                    }
                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rentStatus
                        viewModelRentStatus = viewModel.rentStatus;
                    }
                    updateRegistration(5, viewModelRentStatus);


                    if (viewModelRentStatus != null) {
                        // read viewModel.rentStatus.get()
                        viewModelRentStatusGet = viewModelRentStatus.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.info;
                    }
                    updateRegistration(6, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoGet = viewModelInfo.get();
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
        }
        if ((dirtyFlags & 0x314L) != 0) {

            // Loads imageUrl into the avatar, passing a mipmap resource and the signature value as
            // the other arguments.
            ViewAdapter.setImageUri(this.icon, viewModelImageUrlGet, R.mipmap.icon_touxiang1, viewModelSignatureGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // Every click command is bound with false as the third argument. These bindings only
            // run on a view-model change or a full invalidation.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.icon, viewModelAvarClickCommand, false);
            // The toolbar view model is set before executeBindingsOn(include) at the end, so the
            // toolbar binds it in this same pass.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelHelpOnClickCommand, false);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLoginBeanName);
            this.mboundView6.setVisibility(viewModelLoginBeanRentViewVISIBLEViewGONE);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelUploadSuccessOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelInfoOnClickCommand, false);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // The same info value goes to two views.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelInfoGet);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The text watcher is attached only on a full invalidation. The listener object is a
            // fixed field, so there is no need to attach it again on each phone change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelTypeGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelRentStatusGet);
        }
        // Runs the toolbar's pending bindings after this layout's own bindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.signature
        flag 3 (0x8L): include
        flag 4 (0x10L): viewModel.imageUrl
        flag 5 (0x20L): viewModel.rentStatus
        flag 6 (0x40L): viewModel.info
        flag 7 (0x80L): viewModel.type
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): viewModel.loginBean.rent ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.loginBean.rent ? View.VISIBLE : View.GONE
    flag mapping end*/
}
