/*
 * Declares the single bindable AddHouseImageModel variable and resolves this layout's concrete
 * binding via DataBindingUtil with the default component.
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
import com.tellaro.smartdoor.ui.hourse.AddHouseImageModel;

/**
 * Base binding for item_add_house_public_report_tb: one tile of the lease photo grid, bound to a AddHouseImageModel.
 */
public abstract class ItemAddHousePublicReportTbBinding extends ViewDataBinding {
    @Bindable
    protected AddHouseImageModel mViewModel;

    /**
     * No view fields are passed, only the observed field count.
     */
    protected ItemAddHousePublicReportTbBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable AddHouseImageModel viewModel);

    /**
     * Returns null until setViewModel stores a model.
     */
    @Nullable
    public AddHouseImageModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemAddHousePublicReportTbBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; otherwise it is only inflated.
        return (ItemAddHousePublicReportTbBinding) DataBindingUtil.inflate(inflater, R.layout.item_add_house_public_report_tb, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAddHousePublicReportTbBinding bind(@NonNull View view) {
        // The view must have been inflated from item_add_house_public_report_tb for the cast to
        // hold.
        return (ItemAddHousePublicReportTbBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_add_house_public_report_tb);
    }
}
