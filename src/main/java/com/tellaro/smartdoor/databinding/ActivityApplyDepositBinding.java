/*
 * Declares the binding for the apply-deposit layout. It exposes the apply button, a container
 * layout and the included toolbar binding, and holds the bindable viewModel, which the subclass's
 * setViewModel stores and applies. The static inflate and bind methods create an instance for that
 * layout or attach one to an existing view. When no DataBindingComponent is given, they fall back
 * to DataBindingUtil's default.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.tellaro.smartdoor.ui.wallet.ApplyDepositModel;

public abstract class ActivityApplyDepositBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button buttonApply;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final com.tellaro.smartdoor.databinding.LayoutToolbarBinding include;
    @Bindable
    protected ApplyDepositModel mViewModel;
    protected ActivityApplyDepositBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button buttonApply, LinearLayout container, com.tellaro.smartdoor.databinding.LayoutToolbarBinding include
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonApply = buttonApply;
        this.container = container;
        this.include = include;
        // Registers the toolbar binding as contained in this binding right after it is stored, so
        // the two are tied together from construction on.
        setContainedBinding(this.include);
    }
    /**
     * The subclass implements this by storing the model and scheduling a rebind; getViewModel
     * returns that stored field, which is null until a model is set.
     */
    public abstract void setViewModel(@Nullable ApplyDepositModel viewModel);
    @Nullable
    public ApplyDepositModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityApplyDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // not added to it.
        return DataBindingUtil.<ActivityApplyDepositBinding>inflate(inflater, com.tellaro.smartdoor.R.layout.activity_apply_deposit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityApplyDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityApplyDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return DataBindingUtil.<ActivityApplyDepositBinding>inflate(inflater, com.tellaro.smartdoor.R.layout.activity_apply_deposit, null, false, bindingComponent);
    }
    public static ActivityApplyDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityApplyDepositBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated from activity_apply_deposit instead of inflating a
        // new one.
        return (ActivityApplyDepositBinding)bind(bindingComponent, view, com.tellaro.smartdoor.R.layout.activity_apply_deposit);
    }
}
