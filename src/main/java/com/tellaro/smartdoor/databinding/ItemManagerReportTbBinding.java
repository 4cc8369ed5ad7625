/*
 * Declares the abstract binding for the item_manager_report_tb layout, which holds one
 * ManageMentSelfRepaireReportViewModel in mViewModel. Callers get an instance from inflate or
 * bind, which both go through DataBindingUtil with the default component. They then hand it a view
 * model through setViewModel, which the concrete subclass implements.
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
import com.tellaro.smartdoor.ui.wuye.repair.self.ManageMentSelfRepaireReportViewModel;

/**
 * Base binding for item_manager_report_tb: one tile of the home repair photo grid, bound to a ManageMentSelfRepaireReportViewModel.
 */
public abstract class ItemManagerReportTbBinding extends ViewDataBinding {
    /**
     * Stays null until setViewModel runs; getViewModel returns it as is.
     */
    @Bindable
    protected ManageMentSelfRepaireReportViewModel mViewModel;

    protected ItemManagerReportTbBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ManageMentSelfRepaireReportViewModel viewModel);

    @Nullable
    public ManageMentSelfRepaireReportViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemManagerReportTbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id selects which binding class DataBindingUtil creates; the cast assumes it
        // is this type.
        return (ItemManagerReportTbBinding) DataBindingUtil.inflate(inflater, R.layout.item_manager_report_tb, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemManagerReportTbBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_manager_report_tb, matched by the layout id
        // passed here.
        return (ItemManagerReportTbBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_manager_report_tb);
    }
}
