/*
 * Declares the typed binding for the message detail screen, holding the included toolbar binding
 * and the DetailViewModel. The static helpers inflate or bind activity_detail with the default
 * DataBindingComponent and cast the result to this type. The subclass supplies setViewModel and
 * the rebinding.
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
import com.tellaro.smartdoor.ui.detail.DetailViewModel;

/**
 * Base binding for activity_detail: the toolbar include and the DetailViewModel variable.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
    @NonNull
    public final LayoutToolbarBinding include;

    @Bindable
    protected DetailViewModel mViewModel;

    protected ActivityDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    LayoutToolbarBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Registers the include as contained in this binding, so it is handled as part of it.
        setContainedBinding(this.include);
    }

    public abstract void setViewModel(@Nullable DetailViewModel viewModel);

    @Nullable
    public DetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast relies on the mapper returning a binding of this type for
        // R.layout.activity_detail.
        return (ActivityDetailBinding) DataBindingUtil.<ActivityDetailBinding>inflate(inflater, R.layout.activity_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return inflate(inflater, null, false);
    }

    public static ActivityDetailBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_detail for the cast to hold.
        return (ActivityDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_detail);
    }
}
