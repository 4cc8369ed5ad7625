/*
 * Declares the binding for the complaint layout. It exposes the image RecyclerView, the included
 * toolbar binding, the remark input and two text views. It holds two bindable values, a
 * ComplainModel and a BindingRecyclerViewAdapter, which the subclass fills through the abstract
 * setters. The static inflate and bind methods create or attach an instance for activity_complain,
 * using DataBindingUtil's default component when none is passed.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tellaro.smartdoor.ui.view.LastInputEditText;
import com.tellaro.smartdoor.ui.wuye.complain.ComplainModel;

public abstract class ActivityComplainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RecyclerView imageContainer;
    @NonNull
    public final com.tellaro.smartdoor.databinding.LayoutToolbarBinding include;
    @NonNull
    public final LastInputEditText remark;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text2;
    @Bindable
    protected ComplainModel mViewModel;
    /**
     * The adapter is a bindable variable separate from the model, so the screen can supply the
     * RecyclerView adapter on its own.
     */
    @Bindable
    protected me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter mAdapter;
    protected ActivityComplainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RecyclerView imageContainer, com.tellaro.smartdoor.databinding.LayoutToolbarBinding include, LastInputEditText remark,
        TextView text, TextView text2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.include = include;
        // Registers the toolbar binding as contained in this one as soon as it is stored, before
        // the remaining views are assigned.
        setContainedBinding(this.include);
        this.remark = remark;
        this.text = text;
        this.text2 = text2;
    }
    /**
     * The subclass stores the model and applies it; getViewModel returns the stored field, which
     * starts null.
     */
    public abstract void setViewModel(@Nullable ComplainModel viewModel);
    @Nullable
    public ComplainModel getViewModel() {
        return mViewModel;
    }
    /**
     * getAdapter returns the stored field, which stays null until an adapter is set.
     */
    public abstract void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter adapter);
    @Nullable
    public me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // not added to it.
        return DataBindingUtil.<ActivityComplainBinding>inflate(inflater, com.tellaro.smartdoor.R.layout.activity_complain, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return DataBindingUtil.<ActivityComplainBinding>inflate(inflater, com.tellaro.smartdoor.R.layout.activity_complain, null, false, bindingComponent);
    }
    public static ActivityComplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityComplainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated from activity_complain instead of inflating a new
        // one.
        return (ActivityComplainBinding)bind(bindingComponent, view, com.tellaro.smartdoor.R.layout.activity_complain);
    }
}
