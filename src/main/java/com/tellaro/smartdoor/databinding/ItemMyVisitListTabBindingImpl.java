/*
 * Binds a MyVisitListViewModel to a row of four text views under a LinearLayout. No observables
 * are registered, and onFieldChange always returns false. The row therefore rebinds only when
 * setViewModel or invalidateAll sets a dirty bit. executeBindings then reads the name, mobile and
 * identity string from listBean, plus the itemClick command, and pushes them into the views.
 * Changes inside listBean after binding show only after the view model is set again or everything
 * is invalidated.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemMyVisitListTabBindingImpl extends ItemMyVisitListTabBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMyVisitListTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMyVisitListTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one mask, 0x3, is tested later, so this bit or the viewModel bit 0x1
                // triggers a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the viewModel id, the same one passed to notifyPropertyChanged. Other ids return
        // false.
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.myvisit.MyVisitListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.myvisit.MyVisitListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change arriving during the pass keeps its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelListBeanName = null;
        BindingCommand viewModelItemClick = null;
        com.tellaro.smartdoor.entity.response.VisitorListPageResponseEntity.ListBean viewModelListBean = null;
        java.lang.String viewModelListBeanMobile = null;
        com.tellaro.smartdoor.ui.myvisit.MyVisitListViewModel viewModel = mViewModel;
        java.lang.String viewModelListBeanIdentityStr = null;

        // With a null viewModel, itemClick and all three texts bind null. With a null listBean,
        // only the texts do.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemClick
                    viewModelItemClick = viewModel.itemClick;
                    // read viewModel.listBean
                    viewModelListBean = viewModel.listBean;
                }


                if (viewModelListBean != null) {
                    // read viewModel.listBean.name
                    viewModelListBeanName = viewModelListBean.getName();
                    // read viewModel.listBean.identityStr
                    viewModelListBeanIdentityStr = viewModelListBean.getIdentityStr();
                    // read viewModel.listBean.mobile
                    viewModelListBeanMobile = viewModelListBean.getMobile();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelListBeanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelListBeanMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelListBeanIdentityStr);
            // The fourth text view is the row's click target for itemClick.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelItemClick, false);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
