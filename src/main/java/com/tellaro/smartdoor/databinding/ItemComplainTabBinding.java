/*
 * Declares the typed entry points for the complaint photo tile layout. inflate and bind both go
 * through DataBindingUtil with the default component and the item_complain_tab layout id, and cast
 * the result to this type. The concrete subclass supplies setViewModel and the binding logic.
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
import com.tellaro.smartdoor.ui.wuye.complain.ComplainViewModel;

/**
 * Base binding for item_complain_tab: one tile of the complaint photo grid, bound to a ComplainViewModel.
 */
public abstract class ItemComplainTabBinding extends ViewDataBinding {
    /**
     * The subclass's setViewModel writes this before it requests a rebind. getViewModel and each
     * binding pass read it.
     */
    @Bindable
    protected ComplainViewModel mViewModel;

    protected ItemComplainTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ComplainViewModel viewModel);

    @Nullable
    public ComplainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemComplainTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemComplainTabBinding) DataBindingUtil.inflate(inflater, R.layout.item_complain_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemComplainTabBinding bind(@NonNull View view) {
        // The view must have been inflated from item_complain_tab, since the layout id passed here
        // selects which binding is built for it.
        return (ItemComplainTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_complain_tab);
    }
}
