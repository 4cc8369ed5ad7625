/*
 * Declares the typed binding for the family-member row layout. It exposes the row's SwitchButton
 * as a public field and keeps a nullable MyRelationListViewModel set through an abstract setter.
 * Static factories inflate or wrap item_my_realation_list_tab with the default binding component.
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

import com.kyleduo.switchbutton.SwitchButton;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.relation.MyRelationListViewModel;

/**
 * Base binding for item_my_realation_list_tab: one family member row with its reminder switch,
 * bound to a MyRelationListViewModel.
 */
public abstract class ItemMyRealationListTabBinding extends ViewDataBinding {
    /**
     * Exposed so callers can read or change the switch directly; it is handed in by the subclass
     * constructor.
     */
    @NonNull
    public final SwitchButton sbUseDelay;
    @Bindable
    protected MyRelationListViewModel mViewModel;

    /**
     * The subclass passes the switch it found in the layout so this base class can publish it.
     */
    protected ItemMyRealationListTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                            SwitchButton sbUseDelay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sbUseDelay = sbUseDelay;
    }

    public abstract void setViewModel(@Nullable MyRelationListViewModel viewModel);

    @Nullable
    public MyRelationListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMyRealationListTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because this layout resource is mapped to this binding type; root
        // supplies layout params and receives the view only when attachToRoot is true.
        return (ItemMyRealationListTabBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_realation_list_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyRealationListTabBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_my_realation_list_tab.
        return (ItemMyRealationListTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_my_realation_list_tab);
    }
}
