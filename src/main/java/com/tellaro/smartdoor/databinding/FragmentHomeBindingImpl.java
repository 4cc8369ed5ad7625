/*
 * Keeps the home fragment's views in step with FragmentHomeModel's observable fields, driving
 * text, visibility and click commands. Each of nine observables owns a local slot from 0 to 8 and
 * a dirty bit from 0x1 to 0x100. Setting the view model raises 0x200, and invalidateAll raises
 * 0x400. Change callbacks only set bits and let a rebind be scheduled. executeBindings later
 * snapshots the bits, rereads and re-registers just the observables whose bit, 0x200 or 0x400 is
 * set, and then applies the matching view updates. Callbacks touch mDirtyFlags only inside
 * synchronized(this), so bits raised during a pass are kept for the next one.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 15, 16 and 17 of the bindings array are filled by view id for toolbar,
        // messageUnReadNote and container. sIncludes is null because these bindings use no
        // included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.messageUnReadNote, 16);
        sViewsWithIds.put(R.id.container, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The mboundView fields hold bound views with no field in the parent class. Each number is
     * that view's slot in the bindings array; for example, mboundView10 is bindings[10].
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final Button mboundView14;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView9;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 18-slot array indexed 0 to 17. The private constructor
     * then casts each slot to its view type.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 sets the number of observable slots, matching ids 0 to 8 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (com.lake.banner.HBanner) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.tellaro.smartdoor.view.card.SpeedRecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags on the captured views are cleared once each view is held in a field.
        this.banner.setTag(null);
        this.container.setTag(null);
        this.desc.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.qrCode.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on root so that DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Raising 0x400 makes the first pass read every observable and set every view, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR. 0x400 alone already matches every block mask,
                // which is 0x600 plus one bit, so any earlier bits add nothing.
                mDirtyFlags = 0x400L;
        }
        // Only schedules executeBindings; it does not run the bindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This returns true right after construction because 0x400 is still set. It turns false
        // once executeBindings has cleared the flags and no callback has fired since.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. For any other id nothing is stored, and false tells the
        // caller the value was not applied.
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.home.fragment.FragmentHomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.home.fragment.FragmentHomeModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells this binding's own property listeners that variable 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each cast
        // relies on a slot always holding the same observable type, for example slot 0 being an
        // ObservableInt.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrCode2PhoneChangeTvVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMessageNoticeVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelQrCodeEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelQrCodeEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelOpenDoorType((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelReloginVisible((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Slots outside 0 to 8 return false and leave mDirtyFlags untouched.
        return false;
    }
    /**
     * fieldId 0 reports a new value for the whole observable; any other property id is ignored.
     * Bit 0x1 later selects only the 0x601 blocks, so only mboundView11's visibility is
     * recomputed.
     */
    private boolean onChangeViewModelQrCode2PhoneChangeTvVisible(androidx.databinding.ObservableInt ViewModelQrCode2PhoneChangeTvVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the 0x602 blocks, so only mboundView2's visibility is reread and applied.
     */
    private boolean onChangeViewModelMessageNoticeVisible(androidx.databinding.ObservableInt ViewModelMessageNoticeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the 0x604 blocks, which set the visibility of banner, container and desc
     * together.
     */
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only mboundView9's text.
     */
    private boolean onChangeViewModelQrCodeEmptyText(androidx.databinding.ObservableField<java.lang.String> ViewModelQrCodeEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 recomputes the visibility of mboundView10, mboundView9 and qrCode in one pass.
     */
    private boolean onChangeViewModelQrCodeEmpty(androidx.databinding.ObservableBoolean ViewModelQrCodeEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 updates only desc's text. Its visibility and click command are not read again.
     */
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes the visibility of mboundView7 and recyclerView.
     */
    private boolean onChangeViewModelOpenDoorType(androidx.databinding.ObservableInt ViewModelOpenDoorType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes only tvTitle's text.
     */
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 refreshes only mboundView13's visibility.
     */
    private boolean onChangeViewModelReloginVisible(androidx.databinding.ObservableField<java.lang.Integer> ViewModelReloginVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step. A callback that fires while views are
        // being set adds fresh bits to mDirtyFlags and gets another pass, instead of being wiped
        // by a clear at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false and keep those values when viewModel is null. Since
        // View.VISIBLE is 0, visibilities taken straight from a missing model show their views.
        androidx.databinding.ObservableInt viewModelQrCode2PhoneChangeTvVisible = null;
        androidx.databinding.ObservableInt viewModelMessageNoticeVisible = null;
        com.tellaro.smartdoor.ui.home.fragment.FragmentHomeModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnReRegisterClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRightIconOnClick = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCode = null;
        java.lang.Integer viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelQrCodeEmptyText = null;
        java.lang.String viewModelQrCodeEmptyTextGet = null;
        int viewModelMessageNoticeVisibleInt = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDesClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        java.lang.String viewModelDescGet = null;
        int viewModelCodeInt = 0;
        boolean viewModelCodeInt200Ft = false;
        int viewModelCodeInt200View8View0 = 0;
        int viewModelCodeInt200View8View0View0View8 = 0;
        androidx.databinding.ObservableBoolean viewModelQrCodeEmpty = null;
        boolean viewModelQrCodeEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        int viewModelOpenDoorTypeInt1ViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnChangeClickCommand = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelReloginVisible = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangePhoneCodeOpenClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshQrCodeClickCommand = null;
        int viewModelQrCodeEmptyViewVISIBLEViewINVISIBLE1 = 0;
        int viewModelQrCodeEmptyViewVISIBLEViewINVISIBLE2 = 0;
        int viewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt viewModelOpenDoorType = null;
        int viewModelOpenDoorTypeInt1 = 0;
        boolean openDoorTypeIs1 = false;
        boolean openDoorTypeNot1 = false;
        int viewModelQrCodeEmptyViewVISIBLEIntViewGONEViewVISIBLE2 = 0;
        int viewModelQrCode2PhoneChangeTvVisibleInt = 0;
        java.lang.Integer viewModelReloginVisibleGet = null;
        int viewModelReloginVisibleInt = 0;

        // 0x7ff covers bits 0x1 through 0x400, so any pending change enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each block's mask is its own bit plus 0x200 and 0x400. For example, 0x601 runs on a
            // qrCode2PhoneChangeTvVisible change, on a new view model or on a full invalidate.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCode2PhoneChangeTvVisible
                        viewModelQrCode2PhoneChangeTvVisible = viewModel.qrCode2PhoneChangeTvVisible;
                    }
                    // Registering on every pass moves slot 0's listener from an old model's
                    // observable to the current one. Passing null, when there is no model, removes
                    // it.
                    updateRegistration(0, viewModelQrCode2PhoneChangeTvVisible);


                    if (viewModelQrCode2PhoneChangeTvVisible != null) {
                        // read viewModel.qrCode2PhoneChangeTvVisible.get()
                        viewModelQrCode2PhoneChangeTvVisibleInt = viewModelQrCode2PhoneChangeTvVisible.get();
                    }
            }
            // The click commands are plain fields with no observable slot. They are reread only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onReRegisterClickCommand
                        viewModelOnReRegisterClickCommand = viewModel.onReRegisterClickCommand;
                        // read viewModel.onChangeClickCommand
                        viewModelOnChangeClickCommand = viewModel.onChangeClickCommand;
                        // read viewModel.rightIconOnClick
                        viewModelRightIconOnClick = viewModel.rightIconOnClick;
                        // read viewModel.onDesClickCommand
                        viewModelOnDesClickCommand = viewModel.onDesClickCommand;
                        // read viewModel.changePhoneCodeOpenClickCommand
                        viewModelChangePhoneCodeOpenClickCommand = viewModel.changePhoneCodeOpenClickCommand;
                        // read viewModel.onRefreshQrCodeClickCommand
                        viewModelOnRefreshQrCodeClickCommand = viewModel.onRefreshQrCodeClickCommand;
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageNoticeVisible
                        viewModelMessageNoticeVisible = viewModel.messageNoticeVisible;
                    }
                    updateRegistration(1, viewModelMessageNoticeVisible);


                    if (viewModelMessageNoticeVisible != null) {
                        // read viewModel.messageNoticeVisible.get()
                        viewModelMessageNoticeVisibleInt = viewModelMessageNoticeVisible.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    // When a new model brings a different code observable, slot 2 stops listening
                    // to the old one.
                    updateRegistration(2, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }

                // --> a missing code unboxes to 0
                viewModelCodeInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeGet);


                // Worked values: code 200 gives false, so banner and container get VISIBLE and
                // desc gets GONE. Code 404, or a null code that safeUnbox turns into 0, gives
                // true, which hides banner and container and shows desc.
                viewModelCodeInt200Ft = ((viewModelCodeInt) != (200));

                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelCodeInt200Ft) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                    }
                }

                viewModelCodeInt200View8View0 = (viewModelCodeInt200Ft) ? (View.GONE) : (View.VISIBLE);
                viewModelCodeInt200View8View0View0View8 = (viewModelCodeInt200Ft) ? (View.VISIBLE) : (View.GONE);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeEmptyText
                        viewModelQrCodeEmptyText = viewModel.qrCodeEmptyText;
                    }
                    updateRegistration(3, viewModelQrCodeEmptyText);


                    if (viewModelQrCodeEmptyText != null) {
                        // read viewModel.qrCodeEmptyText.get()
                        viewModelQrCodeEmptyTextGet = viewModelQrCodeEmptyText.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.qrCodeEmpty
                        viewModelQrCodeEmpty = viewModel.qrCodeEmpty;
                    }
                    updateRegistration(4, viewModelQrCodeEmpty);


                    // If the observable itself is null, the value stays false and the QR code
                    // views take their non-empty layout.
                    if (viewModelQrCodeEmpty != null) {
                        // read viewModel.qrCodeEmpty.get()
                        viewModelQrCodeEmptyGet = viewModelQrCodeEmpty.get();
                    }

                    if((dirtyFlags & 0x610L) != 0) {
                        if(viewModelQrCodeEmptyGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                        }
                    }

                // When qrCodeEmpty is true, mboundView9 is VISIBLE, qrCode is INVISIBLE and
                // mboundView10 is GONE. When it is false, mboundView9 is INVISIBLE and qrCode and
                // mboundView10 are VISIBLE. INVISIBLE keeps the hidden view's space in the layout;
                // GONE does not.
                viewModelQrCodeEmptyViewVISIBLEViewINVISIBLE1 = (viewModelQrCodeEmptyGet) ? (View.VISIBLE) : (View.INVISIBLE);
                viewModelQrCodeEmptyViewVISIBLEViewINVISIBLE2 = (viewModelQrCodeEmptyGet) ? (View.INVISIBLE) : (View.VISIBLE);
                viewModelQrCodeEmptyViewVISIBLEIntViewGONEViewVISIBLE2 = (viewModelQrCodeEmptyGet) ? (View.GONE) : (View.VISIBLE);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.desc;
                    }
                    updateRegistration(5, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.openDoorType
                        viewModelOpenDoorType = viewModel.openDoorType;
                    }
                    updateRegistration(6, viewModelOpenDoorType);


                    // A null observable leaves the type at 0, which counts as not 1.
                    if (viewModelOpenDoorType != null) {
                        // read viewModel.openDoorType.get()
                        viewModelOpenDoorTypeInt1 = viewModelOpenDoorType.get();
                    }

                // --> openDoorType == 1
                openDoorTypeIs1 = (((viewModelOpenDoorTypeInt1) == (1))) ? true : false;
                // --> openDoorType != 1
                openDoorTypeNot1 = (((viewModelOpenDoorTypeInt1) != (1))) ? true : false;

                if((dirtyFlags & 0x640L) != 0) {
                    if(openDoorTypeNot1) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x640L) != 0) {
                    if(openDoorTypeIs1) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // openDoorType 1 gives mboundView7 GONE and recyclerView VISIBLE. Any other value,
                // including 0 from a null observable, shows mboundView7 and sets recyclerView
                // INVISIBLE, so it keeps its space.
                viewModelOpenDoorTypeInt1ViewVISIBLEViewGONE = (openDoorTypeNot1) ? (View.VISIBLE) : (View.GONE);
                viewVISIBLEViewINVISIBLE = (openDoorTypeIs1) ? (View.VISIBLE) : (View.INVISIBLE);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    updateRegistration(7, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reloginVisible
                        viewModelReloginVisible = viewModel.reloginVisible;
                    }
                    updateRegistration(8, viewModelReloginVisible);


                    // A null observable and a null value both end as 0 through safeUnbox. That is
                    // View.VISIBLE, so mboundView13 shows by default.
                    if (viewModelReloginVisible != null) {
                        // read viewModel.reloginVisible.get()
                        viewModelReloginVisibleGet = viewModelReloginVisible.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.reloginVisible.get())
                    viewModelReloginVisibleInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReloginVisibleGet);
            }
        }
        // The apply phase uses the same masks as the read phase, so a view is touched only when
        // the values it depends on were computed in this pass.
        if ((dirtyFlags & 0x604L) != 0) {

            this.banner.setVisibility(viewModelCodeInt200View8View0);
            this.container.setVisibility(viewModelCodeInt200View8View0);
            // desc always takes the opposite visibility to banner and container, chosen by the
            // same code test.
            this.desc.setVisibility(viewModelCodeInt200View8View0View0View8);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // desc's text sits under its own 0x620 mask, so a change to code alters its visibility
            // without resetting its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, viewModelDescGet);
        }
        // The six commands are rebound under 0x600, the same condition under which they were read.
        // When there is no model, each view receives null.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.desc, viewModelOnDesClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivRightIcon, viewModelRightIconOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnRefreshQrCodeClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelChangePhoneCodeOpenClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelOnReRegisterClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvTitle, viewModelOnChangeClickCommand, false);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.mboundView10.setVisibility(viewModelQrCodeEmptyViewVISIBLEIntViewGONEViewVISIBLE2);
            this.mboundView9.setVisibility(viewModelQrCodeEmptyViewVISIBLEViewINVISIBLE1);
            this.qrCode.setVisibility(viewModelQrCodeEmptyViewVISIBLEViewINVISIBLE2);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The model's integer is applied as given, so it must hold one of View's visibility
            // constants.
            this.mboundView11.setVisibility(viewModelQrCode2PhoneChangeTvVisibleInt);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.mboundView13.setVisibility(viewModelReloginVisibleInt);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // Like mboundView11, mboundView2 takes the model's integer directly, and it defaults
            // to 0, VISIBLE, when the model or observable is missing.
            this.mboundView2.setVisibility(viewModelMessageNoticeVisibleInt);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.mboundView7.setVisibility(viewModelOpenDoorTypeInt1ViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // A null qrCodeEmptyText, or a null observable, passes null text to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelQrCodeEmptyTextGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // tvTitle's text updates only on 0x680, while its click command is rebound only under
            // 0x600.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleTextGet);
        }
    }
}
