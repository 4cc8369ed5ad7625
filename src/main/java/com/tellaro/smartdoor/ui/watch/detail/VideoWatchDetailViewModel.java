/*
 * Holds the state and actions for a door detail screen that can open the door it was given. A
 * caller assigns door; onStart shows the open button only when it is set. The click command and
 * direct callers both reach openDoor, which builds the request from the door and the stored login
 * id, calls the repository, and reports the outcome through the one-shot events in uc or a toast.
 */
package com.tellaro.smartdoor.ui.watch.detail;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.ObjectUtils;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.request.OpenDoorRequestEntity;
import com.tellaro.smartdoor.entity.response.GetUserDoorResponseEntity;
import com.tellaro.smartdoor.entity.response.LoginResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.utils.Const;

import java.util.HashMap;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseRequest;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

@SuppressWarnings("all")
public class VideoWatchDetailViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Each event here delivers a value to its observer once.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Starts hidden; onStart switches it to VISIBLE once door has been assigned.
     */
    public ObservableInt openDoorVisible = new ObservableInt(View.INVISIBLE);
    /**
     * Must be set before onStart for the open button to appear; the click command reads it at
     * click time.
     */
    public GetUserDoorResponseEntity door;

    public BindingCommand onDoorOpenClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // A null door makes the click do nothing instead of sending a request.
            if (ObjectUtils.isEmpty(door)) {
                return;
            }
            openDoor(door);
        }
    });

    public VideoWatchDetailViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (door == null) {
            openDoorVisible.set(View.INVISIBLE);
        } else {
            openDoorVisible.set(View.VISIBLE);
        }
    }

    public LoginResponseEntity getLoginBean() {
        return model.getLoginBean();
    }

    /**
     * 打开单元门
     */
    public void openDoor(GetUserDoorResponseEntity door) {
        if (ObjectUtils.isEmpty(door)) {
            return;
        }
        // The request carries the door's id and type, the fixed platform value "0", and the id
        // from the stored login bean.
        BaseRequest<OpenDoorRequestEntity> request = new BaseRequest<>();
        OpenDoorRequestEntity openDoorEntity = new OpenDoorRequestEntity();
        openDoorEntity.setDoorId(door.getDoorId());
        openDoorEntity.setDoorType(door.getDoorType());
        openDoorEntity.setPlatform("0");
        openDoorEntity.setId(model.getLoginBean().getId());
        request.setData(openDoorEntity);
        // The subscription is registered with the view model, and a progress dialog is shown on
        // subscribe; when Const.isProduce is set, the dialog gets a null message.
        addSubscribe(model.openDoor(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> showDialog(Const.isProduce ? null : "请稍后,正在努力开门中!"))
                .subscribe(floorInfoResponseEntity -> {
                    dismissDialog();
                    // An empty response only closes the dialog, with no sound, toast or event.
                    if (ObjectUtils.isEmpty(floorInfoResponseEntity)) {
                        return;
                    }
                    if (floorInfoResponseEntity.isOk()) {
                        String openShowCsj = floorInfoResponseEntity.getOpenShowCsj();
                        // An empty openShowCsj returns early, so no sound or toast follows even
                        // though the open succeeded.
                        if (ObjectUtils.isEmpty(openShowCsj)) {
                            return;
                        }
                        // "0" posts openDoorShow with openResult true and the open message; any
                        // other value fires checkAdShow. Either way, playSound and the success
                        // toast follow.
                        if (openShowCsj.equals("0")) {
                            callFailureDialogBack(true, floorInfoResponseEntity.getOpenMessage());
                        } else {
                            uc.checkAdShow.call();
                        }
                        uc.playSound.call();
                        ToastUtils.showLong("开门成功");
                    } else {
                        // A response that is not ok posts openDoorShow with openResult false and
                        // the response description.
                        callFailureDialogBack(false, floorInfoResponseEntity.getDesc());
                    }
                }, throwable -> {
                    // A thrown error, such as a network failure, only closes the dialog and shows
                    // a short failure toast.
                    dismissDialog();
                    ToastUtils.showShort("开门失败");
                }));
    }

    /**
     * Packs the result flag and message under the keys openResult and openMessage into a single
     * openDoorShow event.
     */
    private void callFailureDialogBack(boolean success, String desc) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("openResult", success);
        params.put("openMessage", desc);
        uc.openDoorShow.setValue(params);
    }

    public class UIChangeObservable {
        public SingleLiveEvent playSound = new SingleLiveEvent();
        public SingleLiveEvent<Void> checkAdShow = new SingleLiveEvent<>();
        public SingleLiveEvent<HashMap<String, Object>> openDoorShow = new SingleLiveEvent<>();
    }
}
