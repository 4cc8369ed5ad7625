/*
 * Gives typed access to the views of the activity_registe layout: buttons, text entries of the
 * custom LastInputEditText type, choice text views, divider views, a rule row and a nested toolbar
 * binding. It also keeps two bindable variables, a RegisteViewModel and a
 * BindingRecyclerViewAdapter. The static inflate and bind overloads create the binding for that
 * layout or attach it to an existing view, using DataBindingUtil's default component when none is
 * given. Both variables are set through abstract setters that a concrete subclass implements.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.registe.RegisteViewModel;
import com.tellaro.smartdoor.ui.view.LastInputEditText;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ActivityRegisteBinding extends ViewDataBinding {
  @NonNull
  public final Button btCheckCode;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final LastInputEditText etCheckCode;

  @NonNull
  public final TextView etChooseRegion;

  @NonNull
  public final TextView etChooseUserType;

  @NonNull
  public final LastInputEditText etConfirmPassword;

  @NonNull
  public final LastInputEditText etName;

  @NonNull
  public final LastInputEditText etPassword;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view, and is tied to this
   * binding by setContainedBinding in the constructor.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final LastInputEditText phone;

  @NonNull
  public final TextView ttItemTv;

  @Bindable
  protected RegisteViewModel mViewModel;

  /**
   * Held as the raw BindingRecyclerViewAdapter type, so no item type is checked at compile time.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The view arguments arrive already extracted from the inflated hierarchy. _localFieldCount sets
   * how many observable fields can be watched.
   */
  protected ActivityRegisteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btCheckCode, Button btSubmit, LastInputEditText etCheckCode,
      TextView etChooseRegion, TextView etChooseUserType, LastInputEditText etConfirmPassword,
      LastInputEditText etName, LastInputEditText etPassword, LayoutToolbarBinding include,
      View line1, View line2, View line3, LinearLayout llRule, LastInputEditText phone,
      TextView ttItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCheckCode = btCheckCode;
    this.btSubmit = btSubmit;
    this.etCheckCode = etCheckCode;
    this.etChooseRegion = etChooseRegion;
    this.etChooseUserType = etChooseUserType;
    this.etConfirmPassword = etConfirmPassword;
    this.etName = etName;
    this.etPassword = etPassword;
    this.include = include;
    // Registers the included binding as a child, so rebind requests from the toolbar binding are
    // routed through this one. It must follow the assignment above because it reads this.include.
    setContainedBinding(this.include);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llRule = llRule;
    this.phone = phone;
    this.ttItemTv = ttItemTv;
  }

  public abstract void setViewModel(@Nullable RegisteViewModel viewModel);

  @Nullable
  public RegisteViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left abstract like setViewModel. getAdapter returns whatever mAdapter holds, null until
   * something assigns it.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_registe and casts the result. The cast holds because this layout maps to
    // this binding type.
    return (ActivityRegisteBinding)DataBindingUtil.inflate(inflater, R.layout.activity_registe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation with no parent and no attachment, for callers that add the root view
    // themselves.
    return (ActivityRegisteBinding)DataBindingUtil.inflate(inflater, R.layout.activity_registe, null, false, component);
  }

  public static ActivityRegisteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view already inflated from activity_registe instead of inflating a new one.
    return (ActivityRegisteBinding)bind(component, view, R.layout.activity_registe);
  }
}
