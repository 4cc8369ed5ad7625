/*
 * Connects the video detail screen's layout to its view model: a root RelativeLayout, a bound
 * LinearLayout (mboundView1), an included toolbar and 27 views found only by id, which are handed
 * to the superclass for direct use. From the view model, only the toolbar view model, a click
 * command on mboundView1 and that view's visibility are bound. Setters and the observable callback
 * OR bits into mDirtyFlags: 0x1 for a toolbar binding change, 0x2 for a change of openDoorVisible,
 * 0x4 for a new view model and 0x8 for a full invalidation. executeBindings snapshots the bits,
 * updates only the views whose bits are set, then runs the toolbar binding.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityVideoWatchDetailBindingImpl extends ActivityVideoWatchDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty slots: 0 is the root, 1 is mboundView1, 2 is the included toolbar under slot 0,
        // and 3 to 29 are the views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.tellaro.smartdoor.R.layout.layout_toolbar});
        // These views have ids but no binding expressions; mapBindings fills their slots so the
        // superclass can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.surfaceLayout, 3);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.surfaceView, 4);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.psb_loading, 5);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.txt_play_time, 6);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.controlLayout, 7);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.tbtn_control_play, 8);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.txt_control_speed, 9);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.tbtn_control_rotation, 10);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.tbtn_control_audio, 11);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.tbtn_control_zoom, 12);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.ptzLayout, 13);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.btn_up, 14);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.btn_down, 15);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.btn_left, 16);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.btn_right, 17);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.zoomLayout, 18);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.zoomOut, 19);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.zoomIn, 20);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.btn_zoom, 21);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.btn_in, 22);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.play_layout_data, 23);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.play_control_all, 24);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.play_realTime, 25);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.play_date, 26);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.play_Data_right, 27);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.store_player_all, 28);
        sViewsWithIds.put(com.tellaro.smartdoor.R.id.ulu_seektime, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityVideoWatchDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityVideoWatchDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: slot 0 is the toolbar binding and slot 1 the openDoorVisible
        // observable. The view arguments follow the superclass's parameter order, not slot order,
        // so each cast must match the slot index given in sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.tellaro.smartdoor.databinding.LayoutToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (com.tellaro.smartdoor.utils.StorePlayDateView) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[25]
            , (com.tellaro.smartdoor.ui.view.VideoPlayLoadView) bindings[5]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.Button) bindings[28]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.ulucu.play.UluPlayerView) bindings[4]
            , (android.widget.ToggleButton) bindings[11]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.tellaro.smartdoor.ui.view.UluSeekTimeBar) bindings[29]
            , (android.widget.Button) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.Button) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass binds everything because invalidateAll sets the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks tested in executeBindings (0xe and 0xc), so a full
                // invalidation refreshes the toolbar, the click command and the visibility.
                mDirtyFlags = 0x8L;
        }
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
        // A pending pass in the toolbar binding counts as pending for the whole screen.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xc and 0xe, so a new view model rebinds the toolbar, the click
            // command and the visibility.
            mDirtyFlags |= 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.tellaro.smartdoor.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOpenDoorVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.tellaro.smartdoor.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpenDoorVisible(androidx.databinding.ObservableInt ViewModelOpenDoorVisible, int fieldId) {
        // Any change to openDoorVisible sets 0x2, which reaches only the visibility update because
        // 0x2 lies in 0xe but not in 0xc.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so changes that arrive during this
            // pass schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelOpenDoorVisible = null;
        BindingCommand viewModelOnDoorOpenClickCommand = null;
        // Defaults to 0, which is View.VISIBLE, so with no view model or no observable the bound
        // LinearLayout is shown.
        int viewModelOpenDoorVisibleGet = 0;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // Example: setViewModel leaves 0x4, and both 0x4 & 0xe and 0x4 & 0xc are nonzero, so all
        // three values are read; openDoorVisible.set leaves 0x2, so only the int is re-read.
        if ((dirtyFlags & 0xeL) != 0) {

                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onDoorOpenClickCommand
                            viewModelOnDoorOpenClickCommand = viewModel.onDoorOpenClickCommand;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                        }
                }

                // Read under the wider mask, so a value change under the same view model still
                // reaches the new int.
                if (viewModel != null) {
                    // read viewModel.openDoorVisible
                    viewModelOpenDoorVisible = viewModel.openDoorVisible;
                }
                // Listens to the current observable; a null drops the previous listener.
                updateRegistration(1, viewModelOpenDoorVisible);

                if (viewModelOpenDoorVisible != null) {
                    // read viewModel.openDoorVisible.get()
                    viewModelOpenDoorVisibleGet = viewModelOpenDoorVisible.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            include.setToolbarViewModel(viewModelToolbarViewModel);
            // Wires mboundView1's clicks to the view model's command; the command and the toolbar
            // change only on a new view model or a full invalidation.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnDoorOpenClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int is passed straight through as a View visibility constant, so the view model
            // has to store values such as View.VISIBLE or View.GONE.
            this.mboundView1.setVisibility(viewModelOpenDoorVisibleGet);
        }
        // Runs after setToolbarViewModel, so the toolbar's pass sees the new value.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
