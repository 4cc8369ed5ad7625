/*
 * Keeps the open-door-success screen's views in step with an OpenDoorSuccessViewModel. It reads
 * eleven observable fields and four click commands from the view model and writes them into text,
 * visibility, background, image and click handlers. Setting the view model, invalidateAll and each
 * observable change reported with field id 0 all work the same way: they OR a bit into mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings then takes and clears those bits and
 * refreshes only the views whose masks they hit. Bits 11 (view model) and 12 (full invalidate) sit
 * in every mask, so either one refreshes everything. Registrations use local ids 0 to 10, which
 * must match both the onFieldChange switch and the flag bits.
 */
package com.tellaro.smartdoor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.tellaro.smartdoor.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityOpenDoorSuccessBindingImpl extends ActivityOpenDoorSuccessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the container view is looked up by id. mapBindings places it at slot 9 of the
        // bindings array, and the constructor passes it to the base class as container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;

    public ActivityOpenDoorSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root for 10 views (slots 0 to 9) and hands the filled array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOpenDoorSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable fields this binding may register, one for each local id 0
        // to 10 used by updateRegistration and onFieldChange. Slot 1 is the image view passed on
        // as open.
        super(bindingComponent, root, 11
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag each bound view carried so that mapBindings could find it.
        // setRootTag below then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.open.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields. It also replaces the all-ones start value of mDirtyFlags with bit 12
        // alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 12 is set, yet every block in executeBindings tests a mask that
                // includes 0x1000, so one pass refreshes each view.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.opensuccess.OpenDoorSuccessViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.opensuccess.OpenDoorSuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is part of every mask in executeBindings. A new or null view model
            // therefore rebinds all views and redoes all eleven registrations.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners on this binding that variable 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n marks
        // bit n. For example, a change to midText arrives as id 10 and sets 0x400.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTopImageSrc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLeftBg((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAuthHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelRightButtonVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelAuthText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAuthVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelLeftButtonVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelMidText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown local id marks nothing and returns false, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelBottomVisible(androidx.databinding.ObservableInt ViewModelBottomVisible, int fieldId) {
        // Only fieldId 0 sets the bit. Any other id returns false, and the view stays as it is
        // until another change or a rebind. Each onChange method below keeps the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopImageSrc(androidx.databinding.ObservableField<java.lang.String> ViewModelTopImageSrc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftBg(androidx.databinding.ObservableInt ViewModelLeftBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthHintText(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightButtonVisible(androidx.databinding.ObservableInt ViewModelRightButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthText(androidx.databinding.ObservableField<java.lang.String> ViewModelAuthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthVisible(androidx.databinding.ObservableInt ViewModelAuthVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftButtonVisible(androidx.databinding.ObservableInt ViewModelLeftButtonVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMidText(androidx.databinding.ObservableField<java.lang.String> ViewModelMidText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change that arrives while
            // this pass runs sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or one of its fields is null. Int values
        // default to 0, which setVisibility takes as View.VISIBLE; strings and commands default to
        // null.
        int viewModelBottomVisibleGet = 0;
        java.lang.String viewModelRightTextGet = null;
        java.lang.String viewModelTopImageSrcGet = null;
        Drawable viewModelLeftBgDrawable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLeftText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthHintText = null;
        int viewModelRightButtonVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelMidText = null;
        java.lang.String viewModelLeftTextGet = null;
        int viewModelLeftBgGet = 0;
        BindingCommand viewModelOnCloseCommand = null;
        int viewModelAuthVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightText = null;
        int viewModelLeftButtonVisibleGet = 0;
        java.lang.String viewModelMidTextGet = null;
        BindingCommand viewModelPhoneCall = null;
        com.tellaro.smartdoor.ui.opensuccess.OpenDoorSuccessViewModel viewModel = mViewModel;
        java.lang.String viewModelAuthHintTextGet = null;
        androidx.databinding.ObservableInt viewModelRightButtonVisible = null;
        androidx.databinding.ObservableInt viewModelAuthVisible = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTopImageSrc = null;
        BindingCommand viewModelOnRightCommand = null;
        androidx.databinding.ObservableInt viewModelLeftButtonVisible = null;
        androidx.databinding.ObservableInt viewModelBottomVisible = null;
        BindingCommand viewModelOutSideClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAuthText = null;
        androidx.databinding.ObservableInt viewModelLeftBg = null;
        java.lang.String viewModelAuthTextGet = null;

        // 0x1fff covers bits 0 to 12, so all reading from the view model is skipped when no bit is
        // set.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0 (bottomVisible) plus bits 11 and 12. This block runs when
            // bottomVisible itself changes or when everything is being refreshed, and each block
            // below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.bottomVisible
                            viewModelBottomVisible = viewModel.bottomVisible;
                        }
                        // Called even with a null observable, so that a registration held from an
                        // earlier view model is swapped for the current field or removed.
                        updateRegistration(0, viewModelBottomVisible);


                        if (viewModelBottomVisible != null) {
                            // read viewModel.bottomVisible.get()
                            viewModelBottomVisibleGet = viewModelBottomVisible.get();
                        }
            }
            if ((dirtyFlags & 0x1802L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightText
                            viewModelRightText = viewModel.rightText;
                        }
                        updateRegistration(1, viewModelRightText);


                        if (viewModelRightText != null) {
                            // read viewModel.rightText.get()
                            viewModelRightTextGet = viewModelRightText.get();
                        }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.topImageSrc
                            viewModelTopImageSrc = viewModel.topImageSrc;
                        }
                        updateRegistration(2, viewModelTopImageSrc);


                        if (viewModelTopImageSrc != null) {
                            // read viewModel.topImageSrc.get()
                            viewModelTopImageSrcGet
                                = viewModelTopImageSrc.get();
                        }
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftBg
                            viewModelLeftBg = viewModel.leftBg;
                        }
                        updateRegistration(3, viewModelLeftBg);


                        if (viewModelLeftBg != null) {
                            // read viewModel.leftBg.get()
                            viewModelLeftBgGet = viewModelLeftBg.get();
                        }
                // read ContextCompat.getDrawable(getRoot().getContext(), viewModel.leftBg.get())
                viewModelLeftBgDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelLeftBgGet);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftText
                            viewModelLeftText = viewModel.leftText;
                        }
                        updateRegistration(4, viewModelLeftText);


                        if (viewModelLeftText != null) {
                            // read viewModel.leftText.get()
                            viewModelLeftTextGet = viewModelLeftText.get();
                        }
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.authHintText
                            viewModelAuthHintText = viewModel.authHintText;
                        }
                        updateRegistration(5, viewModelAuthHintText);


                        if (viewModelAuthHintText != null) {
                            // read viewModel.authHintText.get()
                            viewModelAuthHintTextGet = viewModelAuthHintText.get();
                        }
            }
            // The four commands are plain fields with no registration. They are read only when the
            // whole view model is set or invalidated, so reassigning one on the view model later
            // is not seen until then.
            if ((dirtyFlags & 0x1800L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.phoneCall
                            viewModelPhoneCall = viewModel.phoneCall;
                            // read viewModel.onCloseCommand
                            viewModelOnCloseCommand = viewModel.onCloseCommand;
                            // read viewModel.onRightCommand
                            viewModelOnRightCommand = viewModel.onRightCommand;
                            // read viewModel.outSideClickCommand
                            viewModelOutSideClickCommand = viewModel.outSideClickCommand;
                        }
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.rightButtonVisible
                            viewModelRightButtonVisible = viewModel.rightButtonVisible;
                        }
                        updateRegistration(6, viewModelRightButtonVisible);


                        if (viewModelRightButtonVisible != null) {
                            // read viewModel.rightButtonVisible.get()
                            viewModelRightButtonVisibleGet = viewModelRightButtonVisible.get();
                        }
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.authText
                            viewModelAuthText = viewModel.authText;
                        }
                        updateRegistration(7, viewModelAuthText);


                        if (viewModelAuthText != null) {
                            // read viewModel.authText.get()
                            viewModelAuthTextGet = viewModelAuthText.get();
                        }
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.authVisible
                            viewModelAuthVisible = viewModel.authVisible;
                        }
                        updateRegistration(8, viewModelAuthVisible);


                        if (viewModelAuthVisible != null) {
                            // read viewModel.authVisible.get()
                            viewModelAuthVisibleGet = viewModelAuthVisible.get();
                        }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.leftButtonVisible
                            viewModelLeftButtonVisible = viewModel.leftButtonVisible;
                        }
                        updateRegistration(9, viewModelLeftButtonVisible);


                        if (viewModelLeftButtonVisible != null) {
                            // read viewModel.leftButtonVisible.get()
                            viewModelLeftButtonVisibleGet = viewModelLeftButtonVisible.get();
                        }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.midText
                            viewModelMidText = viewModel.midText;
                        }
                        updateRegistration(10, viewModelMidText);


                        if (viewModelMidText != null) {
                            // read viewModel.midText.get()
                            viewModelMidTextGet = viewModelMidText.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // The root layout, the TextView in slot 6 and the two buttons in slots 7 and 8 each
            // get one command. Each command is null when the view model is null.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOutSideClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelPhoneCall, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelOnCloseCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelOnRightCommand, false);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Each view update below tests the same mask as the read block that produced its
            // value, so a value is written only in a pass that also computed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMidTextGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The layout in slot 3 shows or hides as a whole from authVisible, taking everything
            // inside it along.
            this.mboundView3.setVisibility(viewModelAuthVisibleGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAuthTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAuthHintTextGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // mboundView5 takes its text from authHintText and its visibility from bottomVisible
            // under separate bits, so either can change alone.
            this.mboundView5.setVisibility(viewModelBottomVisibleGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The button in slot 7 gets its background, text, visibility and close command from
            // four sources: bits 3, 4 and 9, plus bit 11 for the command.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, viewModelLeftBgDrawable);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLeftTextGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView7.setVisibility(viewModelLeftButtonVisibleGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelRightTextGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            this.mboundView8.setVisibility(viewModelRightButtonVisibleGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // open is the image view from slot 1, and its image is set from the topImageSrc
            // string.
            ImageViewBindingAdapter.setImageUri(this.open, viewModelTopImageSrcGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bottomVisible
        flag 1 (0x2L): viewModel.rightText
        flag 2 (0x4L): viewModel.topImageSrc
        flag 3 (0x8L): viewModel.leftBg
        flag 4 (0x10L): viewModel.leftText
        flag 5 (0x20L): viewModel.authHintText
        flag 6 (0x40L): viewModel.rightButtonVisible
        flag 7 (0x80L): viewModel.authText
        flag 8 (0x100L): viewModel.authVisible
        flag 9 (0x200L): viewModel.leftButtonVisible
        flag 10 (0x400L): viewModel.midText
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
