/*
 * Drives the settings screen from a SettingModel. executeBindings takes the dirty bits and
 * re-registers the three observables it reads (cacheSize, appVersion and isPushSwitchBoolean) in
 * local slots 0 to 2. It then writes only the texts, switch state, click commands and toolbar
 * model whose bits are set. New values in those observables arrive through onFieldChange, while
 * toggling the switch writes back into isPushSwitchBoolean through
 * mboundView4androidCheckedAttrChanged. The toolbar include is invalidated, checked and given the
 * lifecycle owner along with this binding, and it is flushed at the end of each pass.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.setting.SettingModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds SettingModel to the settings list: one click command per row, the cache size and version
 * texts, and the push switch, whose checked state is two-way bound to isPushSwitchBoolean and
 * whose click fires onOpenRemindCheck.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 19 slots: 0 is the root, 1 to 17 are the rows and text views, and 18 is the
        // toolbar include.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {18},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final View[] rows = new View[18];
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are passed, one for each observable read in executeBindings.
        super(bindingComponent, root, 3
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing each row's tag here also covers the switch and the two text views, which are
        // fetched again below.
        for (int i = 1; i <= 17; i++) {
            this.rows[i] = (View) bindings[i];
            this.rows[i].setTag(null);
        }
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView8 = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which every mask in executeBindings includes, so
                // this one bit redraws everything.
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((SettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 alone re-reads every field from the new model but does not reinstall the
            // switch listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 map to cacheSize, appVersion and isPushSwitchBoolean, matching the
        // updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeField(0x1L, fieldId);
            case 1 :
                return onChangeField(0x2L, fieldId);
            case 2 :
                return onChangeField(0x4L, fieldId);
        }
        return false;
    }
    private boolean onChangeField(long flag, int fieldId) {
        // Only the whole-object change id 0 counts. Any other id leaves the flags unchanged and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= flag;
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
            mDirtyFlags = 0;
        }
        SettingModel viewModel = mViewModel;
        ObservableField<String> viewModelCacheSize = null;
        String viewModelCacheSizeGet = null;
        ObservableField<String> viewModelAppVersion = null;
        String viewModelAppVersionGet = null;
        ObservableBoolean viewModelIsPushSwitchBoolean = null;
        boolean viewModelIsPushSwitchBooleanGet = false;
        ToolbarViewModel viewModelToolbarViewModel = null;
        // Sized like rows, so the same index pairs a row with its command. Indexes 0, 6 and 8 are
        // never filled.
        BindingCommand[] commands = new BindingCommand[18];

        // Mask 0x1f matches any bit. Each inner test then adds its own field bit to 0x18, which
        // stands for a new model or a full rebind. For example, a change to cacheSize alone gives
        // 0x1, which passes 0x19 but not 0x1a or 0x1c, so only the cache text is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelCacheSize = viewModel.cacheSize;
                }
                // Registering null when there is no model drops the old listener, so a replaced
                // model's field no longer marks this binding.
                updateRegistration(0, viewModelCacheSize);
                if (viewModelCacheSize != null) {
                    viewModelCacheSizeGet = viewModelCacheSize.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelAppVersion = viewModel.appVersion;
                }
                updateRegistration(1, viewModelAppVersion);
                if (viewModelAppVersion != null) {
                    viewModelAppVersionGet = viewModelAppVersion.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelIsPushSwitchBoolean = viewModel.isPushSwitchBoolean;
                }
                updateRegistration(2, viewModelIsPushSwitchBoolean);
                if (viewModelIsPushSwitchBoolean != null) {
                    viewModelIsPushSwitchBooleanGet = viewModelIsPushSwitchBoolean.get();
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    commands[1] = viewModel.updateClick;
                    commands[2] = viewModel.faceLoginClick;
                    commands[3] = viewModel.doorSortClick;
                    commands[4] = viewModel.onOpenRemindCheck;
                    commands[5] = viewModel.clearClick;
                    commands[7] = viewModel.versionUpdate;
                    commands[9] = viewModel.addFeedBackClick;
                    commands[10] = viewModel.kefuPhoneClick;
                    commands[11] = viewModel.onAboutUsClickCommand;
                    commands[12] = viewModel.onUseClickCommand;
                    commands[13] = viewModel.onConcealClickCommand;
                    commands[14] = viewModel.onReverIdealClickCommand;
                    commands[15] = viewModel.onReverFaceClickCommand;
                    commands[16] = viewModel.onRemoveAccountClickCommand;
                    commands[17] = viewModel.loginoutOnClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full rebind. The listener reads mViewModel when it fires, so it
            // keeps working after the model changes.
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener) null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            // Rows 6 and 8 are the cache size and version texts, which are bound by text below
            // rather than by a click.
            for (int i = 1; i <= 17; i++) {
                if (i == 6 || i == 8) {
                    continue;
                }
                // With a null model, every command is null and each row is passed that null.
                ViewAdapter.onClickCommand(this.rows[i], commands[i], false);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCacheSizeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelAppVersionGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // setChecked changes the switch only when the value differs. The change fires the
            // inverse listener, which writes an equal value into the ObservableBoolean, and that
            // write does not notify again.
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelIsPushSwitchBooleanGet);
        }
        // Runs the include's pending toolbar bindings within this pass.
        executeBindingsOn(include);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPushSwitchBoolean.get()
            boolean callbackArg_0 = mboundView4.isChecked();
            SettingModel viewModel = mViewModel;
            // With no model or no field, the toggle only moves the switch and the model is not
            // told.
            if (viewModel != null && viewModel.isPushSwitchBoolean != null) {
                viewModel.isPushSwitchBoolean.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cacheSize
        flag 1 (0x2L): viewModel.appVersion
        flag 2 (0x4L): viewModel.isPushSwitchBoolean
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
