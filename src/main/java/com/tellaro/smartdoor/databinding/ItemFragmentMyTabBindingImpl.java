/*
 * Keeps a menu row's icon, name and click target in step with a FragmentMyTabViewModel. Two
 * ObservableFields, text and imgUrl, are watched under local ids 0 and 1, and their changes set
 * bits 0x1 and 0x2 through onFieldChange. setViewModel sets 0x4 and invalidateAll sets 0x8.
 * executeBindings takes and clears the bits under lock, then re-reads and re-applies only the
 * parts whose masks match.
 */
package com.tellaro.smartdoor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.home.fragment.FragmentMyTabViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one menu row: the row click, the icon (imgUrl) and the name (text). Dirty bits: 0x1 text,
 * 0x2 imgUrl, 0x4 a new view model, 0x8 a full rebind.
 */
public class ItemFragmentMyTabBindingImpl extends ItemFragmentMyTabBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    private long mDirtyFlags = -1L;

    public ItemFragmentMyTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: 0 the row, 1 the icon, 2 the name; this order fixes the array
        // indexes the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemFragmentMyTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is text and local id 1 is imgUrl.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, since bit 0x8 alone already runs every block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (3 == variableId) {
            setViewModel((FragmentMyTabViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FragmentMyTabViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-value change counts (field id 0, which an ObservableField's set sends).
        // Returning false tells the base class no rebind is needed.
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared before binding, so a field change during this pass sets a new
            // bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        FragmentMyTabViewModel viewModel = mViewModel;
        String text = null;
        String imgUrl = null;
        BindingCommand itemClick = null;

        // 0xd is 0x1 | 0x4 | 0x8. For example, a text change (0x1) re-reads text and resets the
        // name but leaves the icon (0xe) and click (0xc) blocks alone.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> field = viewModel != null ? viewModel.text : null;
            updateRegistration(0, field);
            if (field != null) {
                text = field.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Registering on the current model's imgUrl moves the listener off an earlier model.
            // With no view model the listener is dropped and imgUrl stays null.
            ObservableField<String> field = viewModel != null ? viewModel.imgUrl : null;
            updateRegistration(1, field);
            if (field != null) {
                imgUrl = field.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                itemClick = viewModel.itemClick;
            }
            // itemClick has no listener, so it is set again only for a new view model or a full
            // rebind; false is the throttle flag.
            ViewAdapter.onClickCommand(this.mboundView0, itemClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, text);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null imgUrl still reaches the image adapter, together with the icon_default_no_pic
            // resource.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, imgUrl, R.mipmap.icon_default_no_pic, null);
        }
    }
}
