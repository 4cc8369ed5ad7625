/*
 * Declares the views and the view model slot that bindings of the activity_ys_video_watch_detail
 * layout share, plus static factories that either inflate that layout or attach to an already
 * inflated root. Subclasses supply setViewModel and the binding logic; this class only stores the
 * views their constructors hand in. The inflate and bind overloads without a component delegate to
 * the overloads that take one, passing DataBindingUtil's default component.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;
import com.tellaro.smartdoor.ui.watch.ys.YsVideoWatchDetailViewModel;
import com.tellaro.smartdoor.view.ijk.VideoPlayerFrame;

public abstract class ActivityYsVideoWatchDetailBinding extends ViewDataBinding {

    @NonNull
    public final LayoutToolbarBinding include;
    @NonNull
    public final VideoPlayLoadView loading;
    @NonNull
    public final RelativeLayout surfaceLayout;
    @NonNull
    public final VideoPlayerFrame videoView;
    /**
     * getViewModel returns whatever the subclass's setViewModel last stored here.
     */
    @Bindable
    protected YsVideoWatchDetailViewModel mViewModel;

    protected ActivityYsVideoWatchDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LayoutToolbarBinding include, VideoPlayLoadView loading, RelativeLayout surfaceLayout
        , VideoPlayerFrame videoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.include);
        this.loading = loading;
        this.surfaceLayout = surfaceLayout;
        this.videoView = videoView;
    }

    public abstract void setViewModel(@Nullable YsVideoWatchDetailViewModel ViewModel);
    @Nullable
    public com.tellaro.smartdoor.ui.watch.ys.YsVideoWatchDetailViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityYsVideoWatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYsVideoWatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // The cast holds because DataBindingUtil returns the binding made for this layout; when
        // attachToRoot is true, the inflated views are added to root.
        return ((ActivityYsVideoWatchDetailBinding) androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tellaro.smartdoor.R.layout.activity_ys_video_watch_detail, root, attachToRoot, component)
        );
    }

    @NonNull
    public static ActivityYsVideoWatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYsVideoWatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and no attaching, so the caller places the returned root view
        // itself.
        return ((ActivityYsVideoWatchDetailBinding) androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.tellaro.smartdoor.R.layout.activity_ys_video_watch_detail, null, false, component)
        );
    }

    public static ActivityYsVideoWatchDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYsVideoWatchDetailBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Binds an already inflated view tree of this layout instead of inflating a new one.
        return ((ActivityYsVideoWatchDetailBinding)bind(component, view, com.tellaro.smartdoor.R.layout.activity_ys_video_watch_detail));
    }
}
