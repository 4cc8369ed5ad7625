/*
 * Holds direct references to every view of the activity_video_watch_detail layout: the player, the
 * date strip, the seek time bar, the toggle and direction buttons, the zoom and pan panels, and
 * the toolbar include. There is one bindable variable, a VideoWatchDetailViewModel. A subclass
 * must implement its setter and pass all views to the constructor. The static inflate and bind
 * methods route through DataBindingUtil with this layout id, and the overloads without a component
 * use the default component.
 */
package com.tellaro.smartdoor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.view.UluSeekTimeBar;
import com.tellaro.smartdoor.ui.view.VideoPlayLoadView;
import com.tellaro.smartdoor.ui.watch.detail.VideoWatchDetailViewModel;
import com.tellaro.smartdoor.utils.StorePlayDateView;
import com.ulucu.play.UluPlayerView;

/**
 * Binding base for activity_video_watch_detail: the player, its controls, the date strip, the
 * seek bar and the toolbar include, all read by the activity.
 */
public abstract class ActivityVideoWatchDetailBinding extends ViewDataBinding {
  /**
   * The six btn* fields and zoomIn and zoomOut are plain Buttons. The layout determines which
   * control each one is; this class does not.
   */
  @NonNull
  public final Button btnDown;

  @NonNull
  public final Button btnIn;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnUp;

  @NonNull
  public final Button btnZoom;

  /**
   * controlLayout, ptzLayout, surfaceLayout and zoomLayout are RelativeLayout containers. The
   * activity can show or hide a whole group of controls through them.
   */
  @NonNull
  public final RelativeLayout controlLayout;

  /**
   * This is the only contained binding here; setContainedBinding is called on it in the
   * constructor.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout playControlAll;

  @NonNull
  public final ImageView playDataRight;

  /**
   * playDate is a StorePlayDateView from the app's utils package rather than a standard widget.
   */
  @NonNull
  public final StorePlayDateView playDate;

  @NonNull
  public final LinearLayout playLayoutData;

  @NonNull
  public final Button playRealTime;

  /**
   * psbLoading is a VideoPlayLoadView, not a ProgressBar.
   */
  @NonNull
  public final VideoPlayLoadView psbLoading;

  @NonNull
  public final RelativeLayout ptzLayout;

  @NonNull
  public final Button storePlayerAll;

  @NonNull
  public final RelativeLayout surfaceLayout;

  /**
   * Despite its name, surfaceView is an UluPlayerView, not an Android SurfaceView.
   */
  @NonNull
  public final UluPlayerView surfaceView;

  /**
   * The four tbtnControl* fields are ToggleButtons, so each one keeps its own checked state
   * between clicks.
   */
  @NonNull
  public final ToggleButton tbtnControlAudio;

  @NonNull
  public final ToggleButton tbtnControlPlay;

  @NonNull
  public final ToggleButton tbtnControlRotation;

  @NonNull
  public final ToggleButton tbtnControlZoom;

  @NonNull
  public final TextView txtControlSpeed;

  @NonNull
  public final TextView txtPlayTime;

  /**
   * uluSeektime is an UluSeekTimeBar from the app's view package.
   */
  @NonNull
  public final UluSeekTimeBar uluSeektime;

  @NonNull
  public final Button zoomIn;

  @NonNull
  public final RelativeLayout zoomLayout;

  @NonNull
  public final Button zoomOut;

  /**
   * This stays null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected VideoWatchDetailViewModel mViewModel;

  /**
   * The parameters follow the field order. Many share a type (Button, RelativeLayout,
   * ToggleButton), so swapping two of them still compiles but wires the wrong view to the field.
   */
  protected ActivityVideoWatchDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnDown,
      Button btnIn,
      Button btnLeft,
      Button btnRight,
      Button btnUp,
      Button btnZoom,
      RelativeLayout controlLayout,
      LayoutToolbarBinding include,
      LinearLayout playControlAll,
      ImageView playDataRight,
      StorePlayDateView playDate,
      LinearLayout playLayoutData,
      Button playRealTime,
      VideoPlayLoadView psbLoading,
      RelativeLayout ptzLayout,
      Button storePlayerAll,
      RelativeLayout surfaceLayout,
      UluPlayerView surfaceView,
      ToggleButton tbtnControlAudio,
      ToggleButton tbtnControlPlay,
      ToggleButton tbtnControlRotation,
      ToggleButton tbtnControlZoom,
      TextView txtControlSpeed,
      TextView txtPlayTime,
      UluSeekTimeBar uluSeektime,
      Button zoomIn,
      RelativeLayout zoomLayout,
      Button zoomOut) {
    // _localFieldCount is the number of observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDown = btnDown;
    this.btnIn = btnIn;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnUp = btnUp;
    this.btnZoom = btnZoom;
    this.controlLayout = controlLayout;
    this.include = include;
    // This registers the toolbar include as a child, so its rebinds are scheduled through this
    // binding.
    setContainedBinding(this.include);
    this.playControlAll = playControlAll;
    this.playDataRight = playDataRight;
    this.playDate = playDate;
    this.playLayoutData = playLayoutData;
    this.playRealTime = playRealTime;
    this.psbLoading = psbLoading;
    this.ptzLayout = ptzLayout;
    this.storePlayerAll = storePlayerAll;
    this.surfaceLayout = surfaceLayout;
    this.surfaceView = surfaceView;
    this.tbtnControlAudio = tbtnControlAudio;
    this.tbtnControlPlay = tbtnControlPlay;
    this.tbtnControlRotation = tbtnControlRotation;
    this.tbtnControlZoom = tbtnControlZoom;
    this.txtControlSpeed = txtControlSpeed;
    this.txtPlayTime = txtPlayTime;
    this.uluSeektime = uluSeektime;
    this.zoomIn = zoomIn;
    this.zoomLayout = zoomLayout;
    this.zoomOut = zoomOut;
  }

  public abstract void setViewModel(@Nullable VideoWatchDetailViewModel viewModel);

  @Nullable
  public VideoWatchDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVideoWatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoWatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the view is added to root.
    return DataBindingUtil.<ActivityVideoWatchDetailBinding>inflate(inflater, R.layout.activity_video_watch_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoWatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoWatchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached.
    return DataBindingUtil.<ActivityVideoWatchDetailBinding>inflate(inflater, R.layout.activity_video_watch_detail, null, false, component);
  }

  public static ActivityVideoWatchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideoWatchDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must have been inflated from activity_video_watch_detail for the cast to hold.
    return (ActivityVideoWatchDetailBinding) bind(component, view, R.layout.activity_video_watch_detail);
  }
}
