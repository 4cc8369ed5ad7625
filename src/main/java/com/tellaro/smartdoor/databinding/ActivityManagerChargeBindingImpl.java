/*
 * Connects a charge screen's views to a ManagerChargeModel and a pager adapter. It fills in the
 * model's total, bottom-bar visibility, checkbox and click commands, page-selection command and
 * pager items. Setters and observable-change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then refreshes only
 * the views tied to the bits that are set. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this one, so both stay in step.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityManagerChargeBindingImpl extends ActivityManagerChargeBinding {

    /**
     * Describes the single included toolbar layout: inside the root (index 0) the include is
     * stored at slot 6 of a bindings array that has 8 slots in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {6},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        // The tab layout has an id but no bound expression, so it is mapped by id to slot 7 rather
        // than through a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.tabs, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * From executeBindings, mboundView2 is the bottom bar whose visibility follows showBottom,
     * mboundView3 the checkbox with the check command, mboundView4 the total-money text and
     * mboundView5 the view that fires the charge click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated view tree and fills the 8-slot array using the slot numbers
     * from sIncludes and sViewsWithIds. The private constructor then casts each slot to its view
     * type.
     */
    public ActivityManagerChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityManagerChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: totalMoney, items, showBottom and the include,
        // matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag left on each mapped view once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Starting fully invalidated makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. Every mask in executeBindings (0x77, 0x72,
                // 0x61, 0x60, 0x64) contains it, so all reads and view updates run. Assigning
                // instead of OR-ing loses nothing, because 0x40 already covers every update.
                mDirtyFlags = 0x40L;
        }
        // The toolbar include keeps its own flags, so it is invalidated separately.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if either this binding's bits or the include's bindings are
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 2 and 3 are the ones setAdapter and setViewModel pass to notifyPropertyChanged.
            // Any other id returns false, telling the caller the variable was not taken.
            if (2 == variableId) {
                setAdapter((com.tellaro.smartdoor.ui.viewpager.adapter.ManagerChargeBindingAdapter) variable);
            }
            else if (3 == variableId) {
                setViewModel((com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setAdapter(@Nullable com.tellaro.smartdoor.ui.viewpager.adapter.ManagerChargeBindingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 is only in masks 0x77 and 0x72, so a new adapter just reapplies the pager
            // adapter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new model causes every field to be read again and
            // every view to be updated.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. An unknown slot
        // returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeViewPagerItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelShowBottom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalMoney, int fieldId) {
        // Only field id 0, a whole-value change, marks totalMoney dirty (0x1). Through mask 0x61
        // this refreshes just the total text; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeViewPagerItemViewModel> ViewModelItems, int fieldId) {
        // A change to the items list sets 0x2, which falls only in 0x77 and 0x72, so only the
        // pager adapter call is repeated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottom(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowBottom, int fieldId) {
        // For example, showBottom.set(true) sets 0x4. Of the later masks only 0x77 and 0x64
        // contain it, so the bar's visibility is the only view that changes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during the pass
        // then sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalMoney = null;
        boolean viewModelShowBottomJavaLangBooleanFalse = false;
        androidx.databinding.ObservableList<com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeViewPagerItemViewModel> viewModelItems = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomBooleanViewVISIBLEViewINVISIBLE = 0;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        // The model and adapter are read once into locals, so the whole pass works on the same
        // pair even if a setter runs meanwhile.
        com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeModel viewModel = mViewModel;
        com.tellaro.smartdoor.ui.viewpager.adapter.ManagerChargeBindingAdapter adapter = mAdapter;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Integer> viewModelOnPageSelectedCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChargeClick = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles viewModelPageTitles = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowBottom = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.lang.Boolean viewModelShowBottomJavaLangBooleanFalse1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalMoney1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckBoxClick = null;

        // 0x77 is the union of every bit that leads to a model read. A pass triggered only by the
        // include bit 0x8 skips all reads.
        if ((dirtyFlags & 0x77L) != 0) {



                // updateRegistration(1, ...) moves the list listener to whichever items list the
                // model holds now. With a null model it passes null, so no list stays observed.
                if ((dirtyFlags & 0x72L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                            // read viewModel.pageTitles
                            viewModelPageTitles = viewModel.pageTitles;
                            // read viewModel.items
                            viewModelItems = viewModel.items;
                        }
                        updateRegistration(1, viewModelItems);
                }
                // A null model or null totalMoney field leaves the text value null.
                if ((dirtyFlags & 0x61L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.totalMoney
                            viewModelTotalMoney1 = viewModel.totalMoney;
                        }
                        updateRegistration(0, viewModelTotalMoney1);


                        if (viewModelTotalMoney1 != null) {
                            // read viewModel.totalMoney.get()
                            viewModelTotalMoney = viewModelTotalMoney1.get();
                        }
                }
                // The toolbar model and the three commands are plain fields that are not observed,
                // so they are read again only on a new model or a full invalidate.
                if ((dirtyFlags & 0x60L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.chargeClick
                            viewModelChargeClick = viewModel.chargeClick;
                            // read viewModel.onCheckBoxClick
                            viewModelOnCheckBoxClick = viewModel.onCheckBoxClick;
                            // read viewModel.onPageSelectedCommand
                            viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                        }
                }
                // safeUnbox turns a null Boolean into false. A missing model or unset showBottom
                // therefore makes the bar INVISIBLE, which hides it but keeps its space.
                if ((dirtyFlags & 0x64L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.showBottom
                            viewModelShowBottom = viewModel.showBottom;
                        }
                        updateRegistration(2, viewModelShowBottom);


                        if (viewModelShowBottom != null) {
                            // read viewModel.showBottom.get()
                            viewModelShowBottomJavaLangBooleanFalse1 = viewModelShowBottom.get();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBottom.get())
                    viewModelShowBottomJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowBottomJavaLangBooleanFalse1);
                    // Records the chosen branch (0x100 for true, 0x80 for false) in the local copy
                    // only; the stored flags are untouched.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelShowBottomJavaLangBooleanFalse) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBottom.get()) ? View.VISIBLE : View.INVISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomBooleanViewVISIBLEViewINVISIBLE = ((viewModelShowBottomJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // batch finished


        if ((dirtyFlags & 0x60L) != 0) {

                // Wires the toolbar model and the commands. Only the page-selected command is
                // passed to the pager, and its other two command arguments are null.
                this.include.setToolbarViewModel(viewModelToolbarViewModel);
                me.goldze.mvvmhabit.binding.viewadapter.mswitch.ViewAdapter.onCheckedChangeCommand(this.mboundView3, viewModelOnCheckBoxClick);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelChargeClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, null,viewModelOnPageSelectedCommand,
                    null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelShowBottomBooleanViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalMoney);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // Hands the pager the item binding, items list, adapter (which may be null) and page
            // titles together, so a change to any of them reapplies all four.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, adapter, viewModelPageTitles);
        }
        // Runs the toolbar's pending bindings in the same pass, so the toolbar model set above is
        // applied now.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.totalMoney
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel.showBottom
        flag 3 (0x8L): include
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.showBottom ? View.VISIBLE : View.INVISIBLE (false)
        flag 8 (0x100L): viewModel.showBottom ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/
}
