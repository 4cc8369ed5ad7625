/*
 * Binds one visit-record list row to a MyVisitRecodeViewModel: a click command on the row, a
 * background drawable, five texts and the colour of the status text. Setting the view model, or a
 * change in its observed rightInfoTextColor or item field, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose inputs are marked dirty. Observers on the two fields are re-registered on each
 * pass that touches them, so they follow the current view model's field objects.
 */
package com.tellaro.smartdoor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tellaro.smartdoor.entity.response.VisitorLogPageResponseEntity;
import com.tellaro.smartdoor.ui.myvisit.MyVisitRecodeViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemMyVisitTabBindingImpl extends ItemMyVisitTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending work: 1 = rightInfoTextColor changed, 2 = item changed, 4 = view model
     * replaced, 8 = full invalidation. It starts as all ones, so a bind is pending from
     * construction, and the constructor's invalidateAll then narrows it to 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public ItemMyVisitTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the seven bound views of the row layout into an array by binding
        // index, and the private constructor casts them into the fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMyVisitTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches: slot 0 for the text colour
        // and slot 1 for the item field.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag((Object) null);
        // Associates root with this binding so it can be looked up from the view later.
        this.setRootTag(root);
        // Schedules the first full pass; without it the views keep their layout defaults until
        // something else requests a rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the flags with bit 8, which every mask in executeBindings
            // includes, so the next pass refreshes every view.
            this.mDirtyFlags = 8L;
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
        // Only id 3 is handled, as the view model; any other id returns false so the caller knows
        // the variable is not part of this layout, and a non-view-model object under id 3 fails
        // the cast.
        if (3 == variableId) {
            this.setViewModel((MyVisitRecodeViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable MyVisitRecodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 lies in masks 13, 14 and 12, so a new view model recomputes the colour, the
            // item views and the click command; property id 3 is notified before the rebind
            // request.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by the slot number given to updateRegistration: 0 is the text
        // colour, 1 is the item; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRightInfoTextColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelItem((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelRightInfoTextColor(ObservableInt ViewModelRightInfoTextColor, int fieldId) {
        // Only field id 0, the whole-value notification, marks bit 1; returning true tells the
        // base class to schedule a rebind, false leaves the views unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelItem(ObservableField<VisitorLogPageResponseEntity.ListBean> ViewModelItem, int fieldId) {
        // Same rule as the colour handler, but it marks bit 2 so only the item-derived views
        // refresh.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MyVisitRecodeViewModel viewModel = this.mViewModel;
        String itemGetQrStr = null;
        BindingCommand viewModelItemClick = null;
        String itemGetNameAndVisistNum = null;
        int viewModelRightInfoTextColorGet = 0;
        Drawable itemOpenBgGetContext = null;
        String itemGetAddress = null;
        String itemGetVisitorDate = null;
        String itemGetStatusStr = null;
        // Mask 15 is any pending bit. Example: an item change alone gives flags 2; 2 & 14 is
        // nonzero so texts and background refresh, while 2 & 13 and 2 & 12 are zero so the colour
        // and click command stay as they are.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                ObservableInt viewModelRightInfoTextColor = null;
                if (viewModel != null) {
                    viewModelRightInfoTextColor = viewModel.rightInfoTextColor;
                }

                // Re-points slot 0 at the current view model's colour field so later changes to it
                // come back through onFieldChange; with no view model the colour stays 0.
                this.updateRegistration(0, viewModelRightInfoTextColor);
                if (viewModelRightInfoTextColor != null) {
                    viewModelRightInfoTextColorGet = viewModelRightInfoTextColor.get();
                }
            }

            if ((dirtyFlags & 14L) != 0L) {
                ObservableField viewModelItem = null;
                if (viewModel != null) {
                    viewModelItem = viewModel.item;
                }

                // Slot 1 tracks the item field the same way; a null item leaves every text null
                // and the background resource id at 0.
                this.updateRegistration(1, viewModelItem);
                VisitorLogPageResponseEntity.ListBean item = null;
                if (viewModelItem != null) {
                    item = (VisitorLogPageResponseEntity.ListBean) viewModelItem.get();
                }

                int itemOpenBg = 0;
                if (item != null) {
                    itemGetQrStr = item.getQrStr();
                    itemGetNameAndVisistNum = item.getNameAndVisistNum();
                    itemOpenBg = item.getOpenBg();
                    itemGetVisitorDate = item.getVisitorDate();
                    itemGetAddress = item.getAddress();
                    itemGetStatusStr = item.getStatusStr();
                }

                // A resource id of 0 means no background and yields null; any other value is
                // loaded as a drawable through the root view's context.
                itemOpenBgGetContext = itemOpenBg != 0 ? ContextCompat.getDrawable(this.getRoot().getContext(), itemOpenBg) : null;
            }

            // The click command depends only on the view model itself, so it is read for bits 4
            // and 8 alone.
            if ((dirtyFlags & 12L) != 0L && viewModel != null) {
                viewModelItemClick = viewModel.itemClick;
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }

        if ((dirtyFlags & 14L) != 0L) {
            // Background and all five texts are set together, so a null item clears them instead
            // of keeping the previous row's values.
            ViewBindingAdapter.setBackground(this.mboundView1, itemOpenBgGetContext);
            TextViewBindingAdapter.setText(this.mboundView2, itemGetQrStr);
            TextViewBindingAdapter.setText(this.mboundView3, itemGetNameAndVisistNum);
            TextViewBindingAdapter.setText(this.mboundView4, itemGetAddress);
            TextViewBindingAdapter.setText(this.mboundView5, itemGetVisitorDate);
            TextViewBindingAdapter.setText(this.mboundView6, itemGetStatusStr);
        }

        if ((dirtyFlags & 13L) != 0L) {
            // With no view model this colour is 0, which as an ARGB colour int is fully
            // transparent.
            this.mboundView6.setTextColor(viewModelRightInfoTextColorGet);
        }

    }
}
