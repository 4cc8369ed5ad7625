/*
 * Binds a view model and a recycler adapter to a scroll view holding a clickable header with a
 * round image, three text lines, an image button and a list. Four observable fields of the view
 * model (an icon string, a house name, a login response and a list) each own a listener slot and a
 * dirty bit. Further bits track the adapter, the view model and a full invalidation. Setters and
 * change callbacks only raise bits under a lock on this object; executeBindings takes the mask
 * and, through bit masks, rereads and reapplies just the views that depend on what changed.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;

public class FragmentMyBindingImpl extends FragmentMyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The background view at index 8 is found by resource id and receives no bound value.
        sViewsWithIds.put(R.id.bg, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.tellaro.smartdoor.ui.view.RoundImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageButton mboundView6;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine array slots: the scroll view root and seven bound views at 0 to 7 by tag, plus the
        // background view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 icon string, 1 house name, 2 login response, 3 list, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tellaro.smartdoor.ui.view.RoundImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Starts from invalidate-all so the first pass sets every view, including the list's
        // layout setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone triggers a full pass, because every mask tested in executeBindings
                // contains it: 0x60, 0x78, 0x65, 0x64, 0x62, 0x40 and 0x7f.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value before the constructor's
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 3 are the adapter and view model; unknown ids return false without effect.
        if (2 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.home.fragment.FragmentMyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 appears only in masks 0x78 and 0x7f, so a new adapter re-runs just the
            // list's setAdapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.home.fragment.FragmentMyModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the layout setup 0x40, so a new view model
            // refreshes clicks, image, texts and list but not the layout manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit: slot 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconSign((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHouseName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginResponseEntity((androidx.databinding.ObservableField<com.tellaro.smartdoor.entity.response.LoginResponseEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconSign(androidx.databinding.ObservableField<java.lang.String> ViewModelIconSign, int fieldId) {
        // Only BR._all notifications mark a field dirty and request a rebind; other field ids
        // return false, and the three handlers below follow the same rule.
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHouseName(androidx.databinding.ObservableField<java.lang.String> ViewModelHouseName, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginResponseEntity(androidx.databinding.ObservableField<com.tellaro.smartdoor.entity.response.LoginResponseEntity> ViewModelLoginResponseEntity, int fieldId) {
        // A new login response reaches both the image block (mask 0x65) and the name and type
        // texts (mask 0x64).
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == com.tellaro.smartdoor.BR._all) {
            synchronized(this) {
                    // A list change reaches only the 0x78 block, re-running setAdapter with the
                    // current item binding and list.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the mask in one locked step leaves bits set during this pass for
            // the next one.
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter = mAdapter;
        com.tellaro.smartdoor.ui.home.fragment.FragmentMyModel viewModel = mViewModel;
        java.lang.String viewModelLoginResponseEntityGetHeadImage = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel> viewModelItemBindingViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSettingClick = null;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel> viewModelObservableList = null;
        java.lang.String viewModelIconSignGet = null;
        java.lang.String viewModelLoginResponseEntityGetName = null;
        java.lang.String viewModelHouseNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIconSign = null;
        com.tellaro.smartdoor.entity.response.LoginResponseEntity viewModelLoginResponseEntityGet = null;
        java.lang.String viewModelLoginResponseEntityGetTypeStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPersonClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHouseName = null;
        androidx.databinding.ObservableField<com.tellaro.smartdoor.entity.response.LoginResponseEntity> viewModelLoginResponseEntity = null;

        // 0x7f covers all seven bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Click commands are reread only when the view model itself is new or everything
                // is invalidated.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.settingClick
                            viewModelSettingClick = viewModel.settingClick;
                            // read viewModel.personClick
                            viewModelPersonClick = viewModel.personClick;
                        }
                }
                if ((dirtyFlags & 0x78L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBindingViewModel = viewModel.itemBinding;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        // Registers slot 3 on the current list; a null list clears the earlier
                        // listener, so a replaced view model's list stops driving rebinds.
                        updateRegistration(3, viewModelObservableList);
                }
                if ((dirtyFlags & 0x65L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.iconSign
                            viewModelIconSign = viewModel.iconSign;
                            // read viewModel.loginResponseEntity
                            viewModelLoginResponseEntity = viewModel.loginResponseEntity;
                        }
                        // Both fields are registered together because the image depends on both; a
                        // null field clears that slot's listener.
                        updateRegistration(0, viewModelIconSign);
                        updateRegistration(2, viewModelLoginResponseEntity);


                        if (viewModelIconSign != null) {
                            // read viewModel.iconSign.get()
                            viewModelIconSignGet = viewModelIconSign.get();
                        }
                        if (viewModelLoginResponseEntity != null) {
                            // read viewModel.loginResponseEntity.get()
                            viewModelLoginResponseEntityGet = viewModelLoginResponseEntity.get();
                        }


                        // Example: an icon-only change gives flags 0x1; 0x1 & 0x65 is nonzero, so
                        // both fields are reread, but 0x1 & 0x64 is 0, so name and type are
                        // neither read nor set.
                        if ((dirtyFlags & 0x64L) != 0) {

                                if (viewModelLoginResponseEntityGet != null) {
                                    // read viewModel.loginResponseEntity.get().getName()
                                    viewModelLoginResponseEntityGetName = viewModelLoginResponseEntityGet.getName();
                                    // read viewModel.loginResponseEntity.get().getTypeStr()
                                    viewModelLoginResponseEntityGetTypeStr = viewModelLoginResponseEntityGet.getTypeStr();
                                }
                        }

                        // The head image is read outside the 0x64 check because the image block
                        // needs it whenever the icon or the login response changes.
                        if (viewModelLoginResponseEntityGet != null) {
                            // read viewModel.loginResponseEntity.get().getHeadImage()
                            viewModelLoginResponseEntityGetHeadImage = viewModelLoginResponseEntityGet.getHeadImage();
                        }
                }
                // House name has its own bit and block, so a house-name change skips the image and
                // the other texts.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.houseName
                            viewModelHouseName = viewModel.houseName;
                        }
                        updateRegistration(1, viewModelHouseName);


                        if (viewModelHouseName != null) {
                            // read viewModel.houseName.get()
                            viewModelHouseNameGet = viewModelHouseName.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // The header layout runs the person command and the image button the setting command;
            // both are null when no view model is set.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelPersonClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelSettingClick, false);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The image gets the head image string, a mipmap resource and the icon string; a null
            // login response or null field yields null for the matching argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelLoginResponseEntityGetHeadImage, R.mipmap.icon_touxiang1, viewModelIconSignGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With no login response, both texts are set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLoginResponseEntityGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelLoginResponseEntityGetTypeStr);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // A null house name field or value gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHouseNameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Layout manager and divider are set only on full invalidation, not on data changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView7, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView7, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.horizontal());
        }
        if ((dirtyFlags & 0x78L) != 0) {

            // The list gets the view model's item binding and list plus the current adapter, with
            // item ids and view holder factory passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, viewModelItemBindingViewModel, viewModelObservableList, adapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconSign
        flag 1 (0x2L): viewModel.houseName
        flag 2 (0x4L): viewModel.loginResponseEntity
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
