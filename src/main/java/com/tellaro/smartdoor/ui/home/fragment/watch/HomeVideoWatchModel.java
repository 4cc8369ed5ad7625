/*
 * Backs the door-camera screen by sending three requests through DataRepository: load the door's
 * cameras, open the door, and start one camera's video. Results reach the activity only through
 * the single-shot events in uc, and the activity decides what to show. An open success either goes
 * straight to the result screen or first goes through the ad flow; either way it then plays a
 * sound and shows a toast. itemBinding and the viewHolder factory describe a data-bound list of
 * HomeVideoWatchViewModel cards, an empty card or a video card.
 */
package com.tellaro.smartdoor.ui.home.fragment.watch;

import android.app.Application;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellaro.smartdoor.BR;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.adapter.DoorVideoCardAdapter;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.GetDeviceVideoActionRequestEntity;
import com.tellaro.smartdoor.entity.request.OpenDoorRequestEntity;
import com.tellaro.smartdoor.entity.request.VillageMonitorDoorFindAllRequestEntity;
import com.tellaro.smartdoor.entity.response.GetDeviceVideoActionResponseEntity;
import com.tellaro.smartdoor.entity.response.GetUserDoorResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.viewholder.VideoWatchHolder;
import com.tellaro.smartdoor.utils.Const;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeVideoWatchModel extends ToolbarViewModel<DataRepository> {
    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    public int playingIndex = -1;//当前播放消息index
    /**
     * Items whose type is "empty" get the empty layout; any other type gets the live video layout.
     * Both bind the item to the viewModel variable.
     */
    public ItemBinding<HomeVideoWatchViewModel> itemBinding = ItemBinding.of((itemBinding, position, item) -> {
        if ("empty".equals(item.getItemType())) {
            itemBinding.set(BR.viewModel, R.layout.item_empty_layout);
        } else {
            itemBinding.set(BR.viewModel, R.layout.item_video_live_model);
        }
    });

    public HomeVideoWatchModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * The request combines the door's id and type with the logged-in user's id.
     */
    public void villageMonitorDoorFindAll(GetUserDoorResponseEntity item) {
        BaseRequest<VillageMonitorDoorFindAllRequestEntity> request = new BaseRequest<>();
        VillageMonitorDoorFindAllRequestEntity entity = new VillageMonitorDoorFindAllRequestEntity();
        entity.setDoorId(item.getDoorId());
        // Converting through BigDecimal and toPlainString gives plain decimal text without
        // exponent notation, e.g. a value of 1E+1 is sent as "10".
        entity.setDoorType(new BigDecimal(item.getDoorType()).toPlainString());
        entity.setUserId(model.getLoginBean().getUserId());
        request.setData(entity);

        // doOnSubscribe(this) hands the subscription to this view model, which acts as the
        // Disposable consumer.
        model.villageMonitorDoorFindAll(request).compose(RxUtils.schedulersTransformer()) //请求在新的线程中执行
                .compose(RxUtils.exceptionTransformer()) // 异常处理
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<List<VillageMonitorFindAllResponseEntity.ListBean>>(this) {

                    @Override
                    public void onResult(List<VillageMonitorFindAllResponseEntity.ListBean> typeEntities) {
                        // A null or empty camera list fires no event, so the activity keeps
                        // whatever cards it already shows, or none on the first load.
                        if (ObjectUtils.isEmpty(typeEntities)) return;
                        if (ObjectUtils.isEmpty(typeEntities)) {
                            HomeVideoWatchViewModel homeVideo = new HomeVideoWatchViewModel(HomeVideoWatchModel.this);
                            homeVideo.multiItemType("empty");
                        } else {
                            uc.showVideoData.setValue(typeEntities);
                        }
                    }
                });

    }

    /**
     * Bound to the open button; it only signals the activity, which must obtain permissions before
     * calling openDoor.
     */
    public BindingCommand onDoorOpenClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.openClick.call();
        }
    });

    public void openDoor(GetUserDoorResponseEntity item) {
        // A missing door sends no request and produces no event.
        if (ObjectUtils.isEmpty(item)) return;
        BaseRequest<OpenDoorRequestEntity> request = new BaseRequest<>();
        OpenDoorRequestEntity entity = new OpenDoorRequestEntity();
        entity.setDoorId(item.getDoorId());
        entity.setDoorType(item.getDoorType());
        entity.setPlatform("0");
        entity.setId(model.getLoginBean().getId());
        request.setData(entity);

        // Unlike the other two requests there is no exceptionTransformer here, so errors reach the
        // error consumer as raised; only a ResponseThrowable produces a toast with its message.
        Disposable disposable = model.openDoor(request).compose(RxUtils.schedulersTransformer()) //请求在新的线程中执行
                .doOnSubscribe(o -> {
                    // In a production build the loading dialog is shown with null text.
                    String showText = ((Const.isProduce) ? null : "请稍后,正在努力开门中!");
                    showDialog(showText);
                })
                .subscribe(o -> {
                    dismissDialog();
                    if (ObjectUtils.isEmpty(o)) return;
                    if (o.isOk()) {
                        String openShowCsj = o.getOpenShowCsj();
                        // An empty openShowCsj returns early, so a successful open then gets no
                        // result screen, ad, sound or toast.
                        if (ObjectUtils.isEmpty(openShowCsj)) return;
                        // A value of "0" reports success straight to the result screen; any other
                        // value starts the ad flow, and the activity opens the result screen once
                        // the ad fails.
                        if (openShowCsj.equals("0")) {
                            callFailureDialogBack(true, o.getOpenMessage());
                        } else {
                            uc.checkAdShow.call();
                        }
                        // The sound and the success toast follow both branches above.
                        uc.playSound.call();
                        ToastUtils.showLong("开门成功");
                    } else {
                        // A refused open reports the server's desc text as the message.
                        callFailureDialogBack(false, o.getDesc());
                    }
                }, throwable -> {
                    dismissDialog();
                    // The error path puts only openResult, so the activity reads a null
                    // openMessage.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("openResult", false);
                    uc.openDoorShow.setValue(map);
                    if (throwable instanceof ResponseThrowable) {
                        me.goldze.mvvmhabit.utils.ToastUtils.showShort(((ResponseThrowable) throwable).message);
                    }
                });
        // The subscription is added through addSubscribe, so it is tracked with this view model's
        // other subscriptions.
        addSubscribe(disposable);

    }

    /**
     * Builds the two-key map that the activity's openDoorShow observer unpacks into the result
     * screen's bundle.
     */
    private void callFailureDialogBack(boolean openResult, String openMessage) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("openResult", openResult);
        map.put("openMessage", openMessage);
        uc.openDoorShow.setValue(map);
    }

    private static final int START = 0;
    private static final int PAUSE = 1;
    private static final int STOP = 3;

    /**
     * Each SingleLiveEvent delivers a value once to its observer. Only showVideoData and
     * openDoorShow carry data: the camera list, and a map with openResult and, sometimes,
     * openMessage.
     */
    public class UIChangeObservable {
        public SingleLiveEvent openClick = new SingleLiveEvent();
        public SingleLiveEvent<List<VillageMonitorFindAllResponseEntity.ListBean>> showVideoData = new SingleLiveEvent<>();
        public SingleLiveEvent playSound = new SingleLiveEvent();
        public SingleLiveEvent<Void> checkAdShow = new SingleLiveEvent<>();
        public SingleLiveEvent<HashMap<String, Object>> openDoorShow = new SingleLiveEvent<>();
    }

    public BindingRecyclerViewAdapter.ViewHolderFactory viewHolder = new BindingRecyclerViewAdapter.ViewHolderFactory() {
        @Override
        public VideoWatchHolder createViewHolder(ViewDataBinding binding) {
            VideoWatchHolder holder = new VideoWatchHolder(binding.getRoot());
            // At creation the holder is not yet bound, so these logged positions are
            // RecyclerView's NO_POSITION value, -1.
            LogUtils.i("adapter postion:" + holder.getAdapterPosition());
            LogUtils.i("layout position:" + holder.getLayoutPosition());
            LogUtils.i("position:" + holder.getPosition());
            RelativeLayout rootLayout = (RelativeLayout) holder.itemView.findViewById(R.id.surfaceLayout);
            // The video area is sized to 60% of the screen width by 240dp tall, e.g. 648px wide on
            // a 1080px screen. The new params replace any rules or margins set in the layout, and
            // surfaceLayout must be a RelativeLayout for the cast.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (ScreenUtils.getScreenWidth() * 0.6), SizeUtils.dp2px(240));
            rootLayout.setLayoutParams(params);
            return holder;
        }
    };

    /**
     * The request carries the camera's serial number and URL.
     */
    public void deviceVideoStart(VillageMonitorFindAllResponseEntity.ListBean item, DoorVideoCardAdapter.ViewHolder viewHolder) {
        BaseRequest<GetDeviceVideoActionRequestEntity> request = new BaseRequest<>();
        GetDeviceVideoActionRequestEntity entity = new GetDeviceVideoActionRequestEntity();
        entity.setDeviceSn(item.getDeviceSn());
        entity.setUrl(item.getUrl());
        request.setData(entity);
        model.getDeviceVideoStart(request).compose(RxUtils.schedulersTransformer()) //请求在新的线程中执行
                .compose(RxUtils.exceptionTransformer()) // 异常处理
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetDeviceVideoActionResponseEntity>(this, false) {

                    @Override
                    public void onResult(GetDeviceVideoActionResponseEntity responseEntity) {
                        // The live id is stored on the list entry itself, so the adapter sees it
                        // on the same object passed in the message.
                        item.setLiveId(responseEntity.getLiveId());
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("item", item);
                        params.put("view", viewHolder.ijkVideoView);
                        // The item and the card's player view go to the adapter through a static
                        // call under the keys "item" and "view".
                        DoorVideoCardAdapter.sendCheckUrlValidMessage(params);
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
