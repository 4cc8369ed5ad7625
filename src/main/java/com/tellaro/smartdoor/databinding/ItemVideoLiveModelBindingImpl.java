/*
 * Drives one live-video list item from a HomeVideoWatchViewModel. Three dirty bits track the
 * model's isPlaying field, replacement of the model and a full invalidate. executeBindings clears
 * them and reads the item's online flag and name plus isPlaying, then switches views between
 * visible (0) and gone (8). An online item shows the player surface and hides the offline panel,
 * and isPlaying decides whether the loading view or the play button is shown. Click commands for
 * the play button and the whole surface layout are attached whenever the model is replaced.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoLiveModelBindingImpl extends ItemVideoLiveModelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings returns just the six tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Panel shown only when the item is offline.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Shows the item's name.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemVideoLiveModelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is surfaceLayout (the root), 1 is surfaceView, 2 is psbLoading, 3 is the
        // play button image, 4 is the offline panel and 5 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoLiveModelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, isPlaying at slot 0.
        super(bindingComponent, root, 1
            , (com.tellaro.smartdoor.ui.view.VideoPlayLoadView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ulucu.play.UluPlayerView) bindings[1]
            );
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.psbLoading.setTag(null);
        this.surfaceLayout.setTag(null);
        this.surfaceView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x4, which lies inside both 0x7 and 0x6, so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included layout, so only this binding's own bits count.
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
        // Id 3 is the viewModel variable; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.tellaro.smartdoor.ui.home.fragment.watch.HomeVideoWatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellaro.smartdoor.ui.home.fragment.watch.HomeVideoWatchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the model as replaced. The item and commands are re-read only on this bit
            // or on 0x4, so a change inside the item (online or name) is not shown until
            // setViewModel is called again or everything is invalidated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPlaying((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A set() on isPlaying sets 0x1, which passes 0x7 but not 0x6, so only the play button and
     * loading visibility are refreshed.
     */
    private boolean onChangeViewModelIsPlaying(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take-and-clear under the lock, so a change made during this pass schedules its own
            // rebind.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPlaying = null;
        boolean viewModelIsPlayingGet = false;
        int offlineViewVisibility = 0;
        int playButtonVisibility = 0;
        com.tellaro.smartdoor.ui.home.fragment.watch.HomeVideoWatchViewModel viewModel = mViewModel;
        int loadingVisibility = 0;
        int surfaceViewVisibility = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPlayClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClickCommand = null;
        com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity.ListBean viewModelItem = null;
        boolean viewModelItemOnline = false;
        java.lang.String viewModelItemName = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is model replaced or full invalidate; only then are the commands and the item
            // fields read.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPlayClickCommand
                        viewModelOnPlayClickCommand = viewModel.onPlayClickCommand;
                        // read viewModel.item
                        viewModelItem = viewModel.item;
                        // read viewModel.onItemClickCommand
                        viewModelOnItemClickCommand = viewModel.onItemClickCommand;
                    }

                    // A null item leaves online false and name null, so it shows as offline with
                    // no name. Online true gives surfaceViewVisibility 0 (View.VISIBLE) and
                    // offlineViewVisibility 8 (View.GONE); false gives the reverse.
                    if (viewModelItem != null) {
                        // read viewModel.item.online
                        viewModelItemOnline = viewModelItem.isOnline();
                        // read viewModel.item.name
                        viewModelItemName = viewModelItem.getName();
                    }
                    if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModelItemOnline) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                        }
                    }

                    // read viewModel.item.online ? 0 : 8
                    surfaceViewVisibility = ((viewModelItemOnline) ? (0) : (8));
                    // read viewModel.item.online ? 8 : 0
                    offlineViewVisibility = ((viewModelItemOnline) ? (8) : (0));
            }

                // isPlaying is read on every pass that reaches here, including one caused only by
                // a model replacement, and slot 0 is re-registered so that set() on the new
                // model's field is observed.
                if (viewModel != null) {
                    // read viewModel.isPlaying
                    viewModelIsPlaying = viewModel.isPlaying;
                }
                updateRegistration(0, viewModelIsPlaying);

                // safeUnbox turns a null Boolean into false, so an unset isPlaying counts as not
                // playing: loading view gone (8) and play button visible (0).
                if (viewModelIsPlaying != null) {
                    // read viewModel.isPlaying.get()
                    viewModelIsPlayingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlaying.get());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if (viewModelIsPlayingGet) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
                // read viewModelIsPlayingGet ? 0 : 8
                loadingVisibility = ((viewModelIsPlayingGet) ? (0) : (8));
                // read viewModelIsPlayingGet ? 8 : 0
                playButtonVisibility = ((viewModelIsPlayingGet) ? (8) : (0));
        }
        // Tested with 0x7, so an isPlaying change alone is enough to reach these two views.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView3.setVisibility(playButtonVisibility);
            this.psbLoading.setVisibility(loadingVisibility);
        }
        // Everything here depends only on the model and its item, so it is skipped when only
        // isPlaying changed.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnPlayClickCommand, false);
            this.mboundView4.setVisibility(offlineViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelItemName);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.surfaceLayout, viewModelOnItemClickCommand, false);
            this.surfaceView.setVisibility(surfaceViewVisibility);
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
