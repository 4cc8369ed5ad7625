/*
 * Declares the avatar image and the included toolbar for activity_my_relation_detail, with a
 * MyRealtionDetailModel as the single bindable variable. The setter is abstract, so a concrete
 * binding applies the model. The inflate and bind overloads funnel into two calls that take an
 * explicit binding component. The overloads without a component pass DataBindingUtil's default
 * one.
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
import com.tellaro.smartdoor.ui.relation.MyRealtionDetailModel;
import com.tellaro.smartdoor.ui.view.RoundImageView;

/**
 * Binding for the activity_my_relation_detail layout: the avatar and the toolbar include.
 */
public abstract class ActivityMyRelationDetailBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView icon;
    @NonNull
    public final LayoutToolbarBinding include;
    @Bindable
    protected MyRealtionDetailModel mViewModel;

    protected ActivityMyRelationDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , RoundImageView icon
            , LayoutToolbarBinding include
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.include = include;
        // Registers this binding as the toolbar include's container, so the include's rebind
        // requests are passed up here.
        setContainedBinding(this.include);
    }

    public abstract void setViewModel(@Nullable MyRealtionDetailModel viewModel);

    @Nullable
    public MyRealtionDetailModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyRelationDetailBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRelationDetailBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The explicit type argument makes DataBindingUtil return a plain ViewDataBinding, which
        // is then cast to this layout's binding.
        return (ActivityMyRelationDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_relation_detail
                , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyRelationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRelationDetailBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        // A null root with attachToRoot false leaves the view detached, and no layout params are
        // generated from a parent.
        return (ActivityMyRelationDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_my_relation_detail
                , null, false, bindingComponent);
    }

    public static ActivityMyRelationDetailBinding bind(@NonNull View view) {
        // Delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyRelationDetailBinding bind(@NonNull View view
            , @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated activity_my_relation_detail, because the
        // binding is resolved by that layout id.
        return (ActivityMyRelationDetailBinding) bind(bindingComponent, view, R.layout.activity_my_relation_detail);
    }
}
