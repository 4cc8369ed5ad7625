/*
 * Keeps a camera row in step with its VideoWatchViewModel through three dirty bits: 0x1 when
 * isPlaying changes, 0x2 when a model is set, 0x4 for a full rebind. Each bit is set under the
 * lock and followed by a rebind request. executeBindings clears the bits, works out the row's
 * visibilities from the camera's online state and isPlaying, and applies them. The play button and
 * loading view refresh on any bit, while the name, offline overlay and click commands refresh only
 * for a new model or a full rebind.
 */
package com.tellaro.smartdoor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.watch.VideoWatchViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Camera row: the name, an offline overlay when the camera is offline, and the play button and
 * loading view that swap on isPlaying. A tap on the video area opens the full-screen camera.
 */
public class ItemVideoWatchModelBindingImpl extends ItemVideoWatchModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // 0 root, 1 video area, 2 loading, 3 play image, 4 offline overlay, 5 name; 6 and 7 are
        // the two players, found by id only.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 6);
        sViewsWithIds.put(R.id.ijk_video_view, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemVideoWatchModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills eight slots, using sViewsWithIds to place the two
        // players.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVideoWatchModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot (0), for viewModel.isPlaying.
        super(bindingComponent, root, 1
            , (com.tellaro.smartdoor.view.ijk.VideoPlayerFrame) bindings[7]
            , (com.tellaro.smartdoor.ui.view.VideoPlayLoadView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ulucu.play.UluPlayerView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.psbLoading.setTag(null);
        this.rlVideoViewLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind, which applies default values until a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls in both masks in executeBindings (0x7 and 0x6), so every view
                // refreshes.
                mDirtyFlags = 0x4L;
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
        // 3 is the viewModel variable id; other ids return false, and a value of another type
        // fails the cast.
        if (3 == variableId) {
            setViewModel((VideoWatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoWatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new model re-registers isPlaying and refreshes every
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is isPlaying; the unchecked cast relies on that slot only ever holding
                // that field.
                return onChangeViewModelIsPlaying((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(ObservableField<Boolean> ViewModelIsPlaying, int fieldId) {
        // Field id 0 is the whole-value change that set raises; 0x1 falls only in mask 0x7, so
        // only the play button and loading view refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock lets a change that arrives mid-pass set fresh bits
        // and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoWatchViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsPlaying = null;
        boolean viewModelIsPlayingGet = false;
        BindingCommand viewModelOnPlayClickCommand = null;
        BindingCommand viewModelOnItemClickCommand = null;
        VillageMonitorFindAllResponseEntity.ListBean viewModelItem = null;
        boolean viewModelItemOnline = false;
        String viewModelItemName = null;
        // In these three values, 0 is View.VISIBLE and 8 is View.GONE.
        int offlineViewVisibility = 0;
        int playButtonVisibility = 0;
        int loadingVisibility = 0;

        // Any bit recomputes all values from a fresh read of the model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onPlayClickCommand
                    viewModelOnPlayClickCommand = viewModel.onPlayClickCommand;
                    // read viewModel.onItemClickCommand
                    viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                    // read viewModel.item
                    viewModelItem = viewModel.item;
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.isPlaying;
                }
                // Re-points slot 0 at this model's isPlaying; null stops listening.
                updateRegistration(0, viewModelIsPlaying);

                // With no model or no item, online stays false and the name null, so the row shows
                // the offline overlay and an empty name.
                if (viewModelItem != null) {
                    // read viewModel.item.online
                    viewModelItemOnline = viewModelItem.isOnline();
                    // read viewModel.item.name
                    viewModelItemName = viewModelItem.getName();
                }
                if (viewModelIsPlaying != null) {
                    // read viewModel.isPlaying.get()
                    viewModelIsPlayingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying.get());
                }
                // An offline camera shows the overlay and no play button.
                offlineViewVisibility = ((viewModelItemOnline) ? (8) : (0));
                // Online and playing gives the button GONE and loading VISIBLE; online and idle
                // gives the button VISIBLE and loading GONE; offline always hides the button,
                // while loading follows isPlaying alone.
                playButtonVisibility = ((viewModelItemOnline && !viewModelIsPlayingGet) ? (0) : (8));
                loadingVisibility = ((viewModelIsPlayingGet) ? (0) : (8));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applied on every bit, since both views depend on isPlaying.
            this.mboundView3.setVisibility(playButtonVisibility);
            this.psbLoading.setVisibility(loadingVisibility);
        }
        // 0x6: only a new model or a full rebind; an isPlaying change (0x1) skips these views
        // because none of them reads it.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnPlayClickCommand, false);
            // A tap on the video area runs onItemClickCommand, and the play image runs
            // onPlayClickCommand.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlVideoViewLayout, viewModelOnItemClickCommand, false);
            this.mboundView4.setVisibility(offlineViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isPlaying
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
