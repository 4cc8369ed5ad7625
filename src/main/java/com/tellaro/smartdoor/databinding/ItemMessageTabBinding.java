/*
 * Declares the abstract binding for item_message_tab, holding one MessageViewModel. The subclass
 * implements setViewModel. The three-argument inflate, the one-argument inflate that delegates to
 * it, and bind all create the binding through DataBindingUtil with the default component.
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
import com.tellaro.smartdoor.ui.message.MessageViewModel;

/**
 * Base binding for item_message_tab, one message row, with the viewModel variable.
 */
public abstract class ItemMessageTabBinding extends ViewDataBinding {
    /**
     * Null until setViewModel stores a model; read back through getViewModel.
     */
    @Bindable
    protected MessageViewModel mViewModel;

    protected ItemMessageTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(@Nullable MessageViewModel viewModel);

    @Nullable
    public MessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout id picks the concrete binding; the cast assumes it is this type.
        return (ItemMessageTabBinding) DataBindingUtil.<ItemMessageTabBinding>inflate(inflater, R.layout.item_message_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root and false, so the row is inflated without parent layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    public static ItemMessageTabBinding bind(@NonNull View view) {
        return (ItemMessageTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_message_tab);
    }
}
