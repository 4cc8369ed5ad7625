/*
 * Binds an activity layout holding a toolbar include, an image view and a button to an
 * AddMyRealtionFaceIdentifyModel. Setting the view model, or a change in one of its observable
 * string fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, reads only the view-model values the set bits call for, and pushes them onto
 * the views. The toolbar binding is a child binding: invalidation, pending-binding checks, the
 * lifecycle owner and binding runs are all passed on to it. Every read or write of mDirtyFlags
 * happens inside synchronized(this).
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellaro.smartdoor.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityAddMyRelationIdentifyBindingImpl extends ActivityAddMyRelationIdentifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots: 0 to 2 are the root, the image view and the button, 3 is the toolbar
        // include, and 4 is loginBg.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The toolbar layout sits inside the view at slot 0, and its binding is stored at slot 3
        // of the bindings array.
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // loginBg is found by its id and stored at slot 4, which the constructor hands to the
        // superclass.
        sViewsWithIds.put(R.id.loginBg, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    public ActivityAddMyRelationIdentifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a five-element array using
        // sIncludes and sViewsWithIds; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddMyRelationIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable fields, matching onFieldChange ids 0 to 3:
        // idSelfUrl, selfSignature, btnText and the include.
        super(bindingComponent, root, 4
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the 0x20 bit so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x20. That bit
                // is in every mask that executeBindings tests (0x37, 0x33, 0x34 and 0x30), so all
                // views are refreshed.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty bits, so it must be invalidated on its own.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar include also counts, even when this binding has no bits
        // set.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 returns false, so the caller knows the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 3 is the id of the viewModel variable
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.relation.AddMyRealtionFaceIdentifyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.relation.AddMyRealtionFaceIdentifyModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model itself. It is in every branch mask, so replacing the model
            // re-reads all values and re-registers the three observable fields.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of the bindable viewModel property, id 3, that it changed.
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
        // localFieldId is the slot given to updateRegistration in executeBindings. Each handler
        // sets the matching dirty bit, and a true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdSelfUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSelfSignature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdSelfUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelIdSelfUrl, int fieldId) {
        // Only field id 0, a change to the whole observable, marks idSelfUrl dirty (0x1); any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelfSignature(androidx.databinding.ObservableField<java.lang.String> ViewModelSelfSignature, int fieldId) {
        // Same rule as above, for selfSignature with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnText, int fieldId) {
        // Same rule, for btnText with bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Bit 0x8 is set for the include, but no branch mask in executeBindings tests it; the
        // include rebinds itself through executeBindingsOn.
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
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdSelfUrlGet = null;
        java.lang.String viewModelSelfSignatureGet = null;
        com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.tellaro.smartdoor.ui.relation.AddMyRealtionFaceIdentifyModel viewModel = mViewModel;
        java.lang.String viewModelBtnTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdSelfUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSelfSignature = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnselfBindingCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtnText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSubmitOnClickCommand = null;

        // 0x37 covers bits 0, 1, 2, 4 and 5, the union of every group that needs values read from
        // the view model.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x33 covers idSelfUrl, selfSignature, the view model and invalidate-all. A change to
            // selfSignature alone (0x2) still re-reads both strings, because setImageUri takes
            // them together.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.idSelfUrl
                        viewModelIdSelfUrl = viewModel.idSelfUrl;
                        // read viewModel.selfSignature
                        viewModelSelfSignature = viewModel.selfSignature;
                    }
                    // Moves the listener in slots 0 and 1 to the current observables; a null view
                    // model leaves them null.
                    updateRegistration(0, viewModelIdSelfUrl);
                    updateRegistration(1, viewModelSelfSignature);


                    if (viewModelIdSelfUrl != null) {
                        // read viewModel.idSelfUrl.get()
                        viewModelIdSelfUrlGet = viewModelIdSelfUrl.get();
                    }
                    if (viewModelSelfSignature != null) {
                        // read viewModel.selfSignature.get()
                        viewModelSelfSignatureGet = viewModelSelfSignature.get();
                    }
            }
            // 0x34 covers btnText, the view model and invalidate-all.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.btnText
                        viewModelBtnText = viewModel.btnText;
                    }
                    updateRegistration(2, viewModelBtnText);


                    if (viewModelBtnText != null) {
                        // read viewModel.btnText.get()
                        viewModelBtnTextGet = viewModelBtnText.get();
                    }
            }
            // These three are plain fields with no observable wrapper, so they are re-read only
            // when the view model is replaced (0x10) or all is invalidated (0x20).
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.toolbarViewModel
                        viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        // read viewModel.onselfBindingCommand
                        viewModelOnselfBindingCommand = viewModel.onselfBindingCommand;
                        // read viewModel.submitOnClickCommand
                        viewModelSubmitOnClickCommand = viewModel.submitOnClickCommand;
                    }
            }
        }
        // With a null view model, null is passed for the toolbar model and for both click
        // commands.
        if ((dirtyFlags & 0x30L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnselfBindingCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelSubmitOnClickCommand, false);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Loads idSelfUrl into the image view, passing the icon_tianjia_3 mipmap resource and
            // the selfSignature string along with it.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelIdSelfUrlGet, R.mipmap.icon_tianjia_3, viewModelSelfSignatureGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelBtnTextGet);
        }
        // Runs the include's own pending bindings, including the toolbar model set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.idSelfUrl
        flag 1 (0x2L): viewModel.selfSignature
        flag 2 (0x4L): viewModel.btnText
        flag 3 (0x8L): include
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
