/*
 * Binds one demo list row to a NetWorkItemViewModel: click and long-click commands on the root
 * layout, an image set from a drawable and from the entity's image address, and a title text.
 * Setting the view model, or a change in its observed entity field, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings reads the entity, then adds a branch bit of its own to choose
 * the title: the bare name, or the position followed by the name when the entity id is -1. The
 * view model's position is read only in that second case.
 */
package com.tellaro.smartdoor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellaro.smartdoor.entity.DemoEntity;
import com.tellaro.smartdoor.ui.network.NetWorkItemViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemNetworkBindingImpl extends ItemNetworkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 = entity field changed, 2 = view model set, 4 = full invalidation; 8 and 16 are
     * added only inside executeBindings to pick the title branch.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ItemNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are captured: the root layout, the image, and the title text that the base
        // class exposes as tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for the entity field; bindings[2] goes to the base class as
        // tvTitle.
        super(bindingComponent, root, 1, (TextView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in masks 7 and 6, so a full pass rebinds commands, images and title.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled, as the view model; any other id returns false.
        if (3 == variableId) {
            this.setViewModel((NetWorkItemViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable NetWorkItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 also lies in masks 7 and 6; property id 3 is notified before the rebind
            // request.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelEntity((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelEntity(ObservableField<DemoEntity.ItemsEntity> ViewModelEntity, int fieldId) {
        // Only field id 0 marks bit 1; that bit lies in mask 7 but not mask 6, so an entity change
        // refreshes the image address and title but not the commands or drawable.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NetWorkItemViewModel viewModel = this.mViewModel;
        int ViewModelEntityGetId = 0;
        boolean viewModelEntityGetIdEquals = false;
        String viewModelEntityGetName = null;
        String viewModelGetPositionName = null;
        DemoEntity.ItemsEntity viewModelEntityGet = null;
        BindingCommand viewModelItemLongClick = null;
        String viewModelEntityGetImg = null;
        BindingCommand viewModelItemClick = null;
        Drawable viewModelDrawableImg = null;
        if ((dirtyFlags & 7L) != 0L) {
            // Commands and the drawable depend only on the view model, so they are read for bits 2
            // and 4 alone.
            if ((dirtyFlags & 6L) != 0L && viewModel != null) {
                viewModelItemLongClick = viewModel.itemLongClick;
                viewModelItemClick = viewModel.itemClick;
                viewModelDrawableImg = viewModel.drawableImg;
            }

            ObservableField viewModelEntity = null;
            if (viewModel != null) {
                viewModelEntity = viewModel.entity;
            }

            // Slot 0 is re-pointed at the current entity field on each pass so its changes come
            // back through onFieldChange.
            this.updateRegistration(0, viewModelEntity);
            if (viewModelEntity != null) {
                viewModelEntityGet = (DemoEntity.ItemsEntity) viewModelEntity.get();
            }

            if (viewModelEntityGet != null) {
                viewModelEntityGetImg = viewModelEntityGet.getImg();
                ViewModelEntityGetId = viewModelEntityGet.getId();
            }

            // The id defaults to 0 when there is no entity, so a missing entity takes the
            // bare-name branch.
            viewModelEntityGetIdEquals = ViewModelEntityGetId == -1;
            // Adds bit 16 for the id -1 branch or bit 8 otherwise; masks 24 and 16 below test
            // these.
            if ((dirtyFlags & 7L) != 0L) {
                if (viewModelEntityGetIdEquals) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        }

        int viewModelGetPosition = 0;
        // Mask 24 covers both branches, so the name is read whichever title is built.
        if ((dirtyFlags & 24L) != 0L && viewModelEntityGet != null) {
            viewModelEntityGetName = viewModelEntityGet.getName();
        }

        if ((dirtyFlags & 16L) != 0L) {
            viewModelGetPosition = 0;
            if (viewModel != null) {
                viewModelGetPosition = viewModel.getPosition();
            }

            // String concatenation with the int first: position 2 and name "Home" give "2Home".
            viewModelGetPositionName = viewModelGetPosition + viewModelEntityGetName;
        }

        String title = null;
        if ((dirtyFlags & 7L) != 0L) {
            // With id -1 the title is the position-prefixed name, otherwise the bare name; with no
            // entity it is null.
            title = viewModelEntityGetIdEquals ? viewModelGetPositionName : viewModelEntityGetName;
        }

        if ((dirtyFlags & 6L) != 0L) {
            ViewAdapter.onLongClickCommand(this.mboundView0, viewModelItemLongClick);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
            // The drawable is applied first; on a pass that matches both masks, the image-address
            // call below runs after it on the same ImageView.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelDrawableImg);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Runs for any of the three base bits, so an entity change updates the image address
            // and the title together.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, viewModelEntityGetImg, 0, (String) null);
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }

    }
}
