/*
 * Declares the typed binding for the add-relation screen. It holds the included toolbar binding
 * and the AddRealtionModel variable. Its static inflate and bind overloads obtain the concrete
 * binding from DataBindingUtil and cast it to this type. setViewModel, and with it the rebinding,
 * is supplied by the subclass.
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
import com.tellaro.smartdoor.ui.relation.AddRealtionModel;

/**
 * Binding for the activity_add_relation layout: the toolbar include and an AddRealtionModel.
 */
public abstract class ActivityAddRelationBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @Bindable
    protected AddRealtionModel mViewModel;

    /**
     * _localFieldCount tells the base binding how many observable slots the subclass will
     * register.
     */
    protected ActivityAddRelationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LayoutToolbarBinding include
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the include to this binding as its container, so it is handled as part of this
        // binding.
        setContainedBinding(this.include);
    }

    public abstract void setViewModel(@Nullable AddRealtionModel viewModel);

    @Nullable
    public AddRealtionModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddRelationBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. Overloads without a root inflate with a null
        // parent and attachToRoot false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddRelationBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the mapper returning a binding of this type for
        // R.layout.activity_add_relation.
        return (ActivityAddRelationBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_relation
                , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddRelationBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAddRelationBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_relation
                , null, false, bindingComponent);
    }

    public static ActivityAddRelationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddRelationBinding bind(@NonNull View view
            , @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_add_relation for the cast to hold.
        return (ActivityAddRelationBinding) bind(bindingComponent, view, R.layout.activity_add_relation);
    }
}
