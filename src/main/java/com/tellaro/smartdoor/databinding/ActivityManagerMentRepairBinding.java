/*
 * Abstract binding for the activity_manager_ment_repair layout. It holds the included toolbar
 * binding, a switch button and a bindable view-model field, and offers static inflate and bind
 * factories. Each factory resolves to that layout, using the default binding component when none
 * is passed, and a subclass supplies setViewModel.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairModel;

public abstract class ActivityManagerMentRepairBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton sbUseDelay;
    @Bindable
    protected ManagerMentRepairModel mViewModel;

    protected ActivityManagerMentRepairBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include
        , com.kyleduo.switchbutton.SwitchButton sbUseDelay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registering the toolbar as a contained binding lets this binding forward its rebinding
        // and change callbacks to it.
        setContainedBinding(this.include);
        this.sbUseDelay = sbUseDelay;
    }
    public abstract void setViewModel(@Nullable ManagerMentRepairModel ViewModel);
    @Nullable
    public ManagerMentRepairModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityManagerMentRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityManagerMentRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityManagerMentRepairBinding>inflate(inflater, R.layout.activity_manager_ment_repair, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityManagerMentRepairBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityManagerMentRepairBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and without attaching, so the caller must add the
        // root view itself.
        return DataBindingUtil.<ActivityManagerMentRepairBinding>inflate(inflater, R.layout.activity_manager_ment_repair, null, false, bindingComponent);
    }
    public static ActivityManagerMentRepairBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityManagerMentRepairBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from activity_manager_ment_repair.
        return (ActivityManagerMentRepairBinding)bind(bindingComponent, view, R.layout.activity_manager_ment_repair);
    }
}
