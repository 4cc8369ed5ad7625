/*
 * Gives typed access to the ID-right-check screen's views and its IdRightCheckModel, and creates
 * or attaches the binding through DataBindingUtil with the activity_id_right_check layout. The
 * inflate overloads without a component fall back to DataBindingUtil.getDefaultComponent(). The
 * overloads without a root inflate detached, with a null root and attachToRoot false. Subclasses
 * supply setViewModel, while getViewModel just returns mViewModel.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel;

/**
 * Binding for the activity_id_right_check layout: the focus holder image, the two ID card
 * pictures, the toolbar include and the background frame of the back picture.
 */
public abstract class ActivityIdRightCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView imagethe;
    @NonNull
    public final ImageView imageup;
    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final FrameLayout thebg;
    /**
     * Stays null until a model is set; getViewModel returns it unchanged, with no null check.
     */
    @Bindable
    protected IdRightCheckModel mViewModel;

    protected ActivityIdRightCheckBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , ImageView image
            , ImageView imagethe
            , ImageView imageup
            , LayoutToolbarBinding include
            , FrameLayout thebg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imagethe = imagethe;
        this.imageup = imageup;
        this.include = include;
        // Registers the toolbar include as a contained binding right after it is stored, which
        // links the include to this binding as its containing one.
        setContainedBinding(this.include);
        this.thebg = thebg;
    }

    public abstract void setViewModel(@Nullable IdRightCheckModel viewModel);

    @Nullable
    public IdRightCheckModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityIdRightCheckBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Behaves like the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdRightCheckBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result of DataBindingUtil is cast to this type, so the cast succeeds only if the
        // layout maps to a subclass of this binding.
        return (ActivityIdRightCheckBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_id_right_check
                , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIdRightCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIdRightCheckBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, with root null and attachToRoot false, so the caller must add
        // the returned root view itself.
        return (ActivityIdRightCheckBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_id_right_check
                , null, false, bindingComponent);
    }

    public static ActivityIdRightCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdRightCheckBinding bind(@NonNull View view
            , @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one;
        // bindingComponent may be null.
        return (ActivityIdRightCheckBinding) bind(bindingComponent, view, R.layout.activity_id_right_check);
    }
}
