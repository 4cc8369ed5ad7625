/*
 * Declares the typed binding for the public repair photo tile. inflate and bind resolve
 * item_manager_public_report_tb through DataBindingUtil with the default component and cast the
 * result to this type. The concrete subclass supplies setViewModel and binds imageUrl and
 * itemClick from the view model.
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
import com.tellaro.smartdoor.ui.wuye.repair.publicm.ManageMentPublicRepaireViewModel;

/**
 * Base binding for item_manager_public_report_tb: one tile of the public repair photo grid, bound to a ManageMentPublicRepaireViewModel.
 */
public abstract class ItemManagerPublicReportTbBinding extends ViewDataBinding {
    /**
     * The subclass's setViewModel assigns this before it requests a rebind, and each binding pass
     * reads it. A null value clears the image URL and the click.
     */
    @Bindable
    protected ManageMentPublicRepaireViewModel mViewModel;

    protected ItemManagerPublicReportTbBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ManageMentPublicRepaireViewModel viewModel);

    @Nullable
    public ManageMentPublicRepaireViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemManagerPublicReportTbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemManagerPublicReportTbBinding) DataBindingUtil.inflate(inflater, R.layout.item_manager_public_report_tb, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerPublicReportTbBinding bind(@NonNull View view) {
        // The view must have been inflated from item_manager_public_report_tb for the binding
        // built to match it.
        return (ItemManagerPublicReportTbBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_manager_public_report_tb);
    }
}
