/*
 * Declares the typed binding for the activity_add_hourse layout. It exposes the region and
 * user-type text views and the included toolbar binding as public fields, plus two bindable
 * variables: a view model and a RecyclerView adapter. The setters are abstract and are implemented
 * by ActivityAddHourseBindingImpl, which schedules a rebind when a value changes. Every static
 * inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with this
 * layout id and casts the result, using the default binding component when none is given.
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
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.hourse.AddHourseModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityAddHourseBinding extends ViewDataBinding {
    @NonNull
    public final TextView etChooseRegion;
    @NonNull
    public final TextView etChooseUserType;
    @NonNull
    public final LayoutToolbarBinding include;
    /**
     * getAdapter reads this field; only the subclass setter assigns it, together with its dirty
     * flag.
     */
    @Bindable
    protected BindingRecyclerViewAdapter mAdapter;
    @Bindable
    protected AddHourseModel mViewModel;

    protected ActivityAddHourseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , TextView etChooseRegion
            , TextView etChooseUserType
            , LayoutToolbarBinding include
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etChooseRegion = etChooseRegion;
        this.etChooseUserType = etChooseUserType;
        this.include = include;
        // Registers the toolbar binding as contained by this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.include);
    }

    public abstract void setViewModel(@Nullable AddHourseModel viewModel);

    @Nullable
    public AddHourseModel getViewModel() {
        return mViewModel;
    }

    public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

    @Nullable
    public BindingRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static ActivityAddHourseBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityAddHourseBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return (ActivityAddHourseBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_hourse
                , root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddHourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ActivityAddHourseBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the root view.
        return (ActivityAddHourseBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_hourse
                , null, false, bindingComponent);
    }

    public static ActivityAddHourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @SuppressWarnings("unchecked")
    public static ActivityAddHourseBinding bind(@NonNull View view
            , @Nullable DataBindingComponent bindingComponent) {
        // Binds a view already inflated from this layout instead of creating new views.
        return (ActivityAddHourseBinding) bind(bindingComponent, view, R.layout.activity_add_hourse);
    }
}
