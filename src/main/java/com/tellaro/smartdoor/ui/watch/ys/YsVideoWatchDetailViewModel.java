/*
 * Sends start and stop live-stream requests for the monitor item in videoItem, which the activity
 * must assign before either call. deviceVideoStart sends the device serial and URL, stores the
 * returned liveId in videoItem, and fires startPlay. deviceVideoStop sends the device serial with
 * that stored liveId, so it relies on a start having filled it in, or on the item arriving with
 * one.
 */
package com.tellaro.smartdoor.ui.watch.ys;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.GetDeviceVideoActionRequestEntity;
import com.tellaro.smartdoor.entity.response.GetDeviceVideoActionResponseEntity;
import com.tellaro.smartdoor.entity.response.VillageMonitorFindAllResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.ApiDisposableObserver;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;

public class YsVideoWatchDetailViewModel extends ToolbarViewModel<DataRepository> {
    public VillageMonitorFindAllResponseEntity.ListBean videoItem;
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {

        /**
         * Package-private, so only classes in this package, such as the activity, can observe it;
         * it carries no value.
         */
        SingleLiveEvent startPlay = new SingleLiveEvent();
    }


    public YsVideoWatchDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 停止视频直播;
     */
    public void deviceVideoStop() {
        // Both requests are scheduled by RxUtils and pass errors through its exception
        // transformer, and the view model itself receives the disposable on subscribe.
        BaseRequest<GetDeviceVideoActionRequestEntity> need = new BaseRequest<>();
        GetDeviceVideoActionRequestEntity data = new GetDeviceVideoActionRequestEntity();
        data.setDeviceSn(videoItem.getDeviceSn());
        data.setLiveId(videoItem.getLiveId());
        need.setData(data);

        model.getDeviceVideoStop(need)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetDeviceVideoActionResponseEntity>(this, false) {
                    @Override
                    public void onResult(GetDeviceVideoActionResponseEntity data) {
                        // The stop result is only logged, and videoItem is not changed.
                        LogUtils.i("ys video release");
                    }
                });
    }

    /**
     * 开始视频预览
     */
    public void deviceVideoStart() {
        BaseRequest<GetDeviceVideoActionRequestEntity> need = new BaseRequest<>();
        GetDeviceVideoActionRequestEntity data = new GetDeviceVideoActionRequestEntity();
        data.setDeviceSn(videoItem.getDeviceSn());
        data.setUrl(videoItem.getUrl());
        need.setData(data);

        model.getDeviceVideoStart(need)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new ApiDisposableObserver<GetDeviceVideoActionResponseEntity>(this) {
                    @Override
                    public void onResult(GetDeviceVideoActionResponseEntity data) {
                        // The liveId must be stored before startPlay fires, because the activity's
                        // check reads it back from videoItem and a later stop sends it.
                        videoItem.setLiveId(data.getLiveId());
                        uc.startPlay.call();
                    }
                });
    }

}
