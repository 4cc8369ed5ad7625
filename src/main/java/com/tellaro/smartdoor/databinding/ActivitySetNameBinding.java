/*
 * Exposes the name EditText and the toolbar include for activity_set_name, and leaves the view
 * model setter to the generated subclass. The constructor registers the include as a contained
 * binding, so a rebind that the include requests is run through this binding. inflate and bind
 * resolve the concrete class through DataBindingUtil with the default component.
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
import com.tellaro.smartdoor.ui.setname.SetNameModel;

/**
 * Base binding for activity_set_name: the included toolbar, the name field and the next button,
 * bound to a SetNameModel.
 */
public abstract class ActivitySetNameBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final LayoutToolbarBinding include;
    @Bindable
    protected SetNameModel mViewModel;

    protected ActivitySetNameBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                     android.widget.EditText etName, LayoutToolbarBinding include) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.include = include;
        setContainedBinding(this.include);
    }

    public abstract void setViewModel(@Nullable SetNameModel viewModel);

    /**
     * Null until setViewModel is first called.
     */
    @Nullable
    public SetNameModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySetNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds because DataBindingUtil builds the binding class tied to
        // R.layout.activity_set_name.
        return (ActivitySetNameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_name, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetNameBinding bind(@NonNull View view) {
        return (ActivitySetNameBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_set_name);
    }
}
