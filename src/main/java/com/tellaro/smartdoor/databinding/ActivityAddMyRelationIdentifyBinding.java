/*
 * Declares the typed binding for the activity_add_my_relation_identify layout. It exposes the
 * included toolbar binding, a LinearLayout field named loginBg, and one bindable view model of
 * type AddMyRealtionFaceIdentifyModel. setViewModel is abstract, so a subclass decides how a new
 * model reaches the views. The static inflate and bind overloads end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with this layout id, use the default binding component when none is passed,
 * and cast the result.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.relation.AddMyRealtionFaceIdentifyModel;

public abstract class ActivityAddMyRelationIdentifyBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final LinearLayout loginBg;
    /**
     * getViewModel reads this field; only a subclass setter assigns it.
     */
    @Bindable
    protected AddMyRealtionFaceIdentifyModel mViewModel;

    protected ActivityAddMyRelationIdentifyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LayoutToolbarBinding include
            , LinearLayout loginBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Marks the toolbar binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.include);
        this.loginBg = loginBg;
    }

    public abstract void setViewModel(@Nullable AddMyRealtionFaceIdentifyModel viewModel);

    @Nullable
    public AddMyRealtionFaceIdentifyModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityAddMyRelationIdentifyBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityAddMyRelationIdentifyBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return (ActivityAddMyRelationIdentifyBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_my_relation_identify
                , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddMyRelationIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityAddMyRelationIdentifyBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        // There is no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (ActivityAddMyRelationIdentifyBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_my_relation_identify
                , null, false, bindingComponent);
    }

    public static ActivityAddMyRelationIdentifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    public static ActivityAddMyRelationIdentifyBinding bind(@NonNull View view
            , @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout rather than creating new views.
        return (ActivityAddMyRelationIdentifyBinding) bind(bindingComponent, view, R.layout.activity_add_my_relation_identify);
    }
}
