/*
 * Declares the included toolbar binding and a MyHourseModel variable for the activity_my_hourse
 * layout. The setter is abstract, and the concrete binding stores the model and drives the views
 * from it. inflate and bind create instances with the default binding component.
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
import com.tellaro.smartdoor.ui.hourse.MyHourseModel;

/**
 * Base binding for activity_my_hourse: the included toolbar and the house list, bound to a
 * MyHourseModel.
 */
public abstract class ActivityMyHourseBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;
    @Bindable
    protected MyHourseModel mViewModel;

    protected ActivityMyHourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      LayoutToolbarBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Makes this binding the toolbar include's container, so the include's rebind requests go
        // through this binding.
        setContainedBinding(this.include);
    }

    public abstract void setViewModel(@Nullable MyHourseModel viewModel);

    @Nullable
    public MyHourseModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMyHourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root. When it is false, root only supplies
        // layout params.
        return (ActivityMyHourseBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_hourse, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyHourseBinding bind(@NonNull View view) {
        // Works only on a view inflated from activity_my_hourse, since the binding is resolved by
        // that layout id.
        return (ActivityMyHourseBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_hourse);
    }
}
