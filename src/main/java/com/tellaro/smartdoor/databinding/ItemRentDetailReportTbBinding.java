/*
 * Declares the abstract binding for one lease-contract tile. It keeps the bound RentImageViewModel
 * in mViewModel, which subclasses fill through setViewModel. The static inflate and bind methods
 * create the binding from item_rent_detail_report_tb or attach it to a view, both using the
 * default DataBindingComponent.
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
import com.tellaro.smartdoor.ui.rent_detail.RentImageViewModel;

/**
 * Base binding for item_rent_detail_report_tb: one tile of the lease contract grid with its delete mark, bound to a RentImageViewModel.
 */
public abstract class ItemRentDetailReportTbBinding extends ViewDataBinding {
    @Bindable
    protected RentImageViewModel mViewModel;

    protected ItemRentDetailReportTbBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores the model, sets its dirty bit and asks for a rebind; null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable RentImageViewModel viewModel);

    @Nullable
    public RentImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemRentDetailReportTbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new view is added to root; the cast holds only because this
        // layout's binding is of this type.
        return (ItemRentDetailReportTbBinding) DataBindingUtil.inflate(inflater, R.layout.item_rent_detail_report_tb, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemRentDetailReportTbBinding bind(@NonNull View view) {
        // Attaches to a view already inflated from item_rent_detail_report_tb instead of inflating
        // a new one.
        return (ItemRentDetailReportTbBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rent_detail_report_tb);
    }
}
