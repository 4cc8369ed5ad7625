/*
 * Backs a popup shown after a door opens: data-bound fields hold the texts, image and visibility
 * of its parts, and commands react to clicks. Closing and outside clicks finish the screen, the
 * second button routes the user to identity checking or signals a face check through uc, and the
 * phone command only signals the view through uc. The commands read type and
 * userPopupInfoResponseEntity at click time, so values assigned to them after construction still
 * take effect.
 */
package com.tellaro.smartdoor.ui.opensuccess;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.blankj.utilcode.util.AppUtils;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.data.DataRepository;
import com.tellaro.smartdoor.entity.response.GetUserPopupInfoResponseEntity;
import com.tellaro.smartdoor.ui.base.viewmodel.ToolbarViewModel;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckActivity;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class OpenDoorSuccessViewModel extends ToolbarViewModel<DataRepository> {

    //下面按钮文字
    public ObservableField<String> leftText = new ObservableField<>("好的");
    //弹框文字
    public ObservableField<String> midText = new ObservableField<>("开门成功");
    //上面图片的src
    public ObservableField<String> topImageSrc = new ObservableField<>("android.resource://" +
            AppUtils.getAppPackageName() + "/2131558548");
    //左边按钮的显示状态
    public ObservableInt leftButtonVisible = new ObservableInt(View.VISIBLE);
    //底部的所有view的显示状态
    public ObservableInt bottomVisible = new ObservableInt(View.VISIBLE);

    //提示文字
    public ObservableField<String> authHintText = new ObservableField<>("继续完善资料，可以提高审核速度哦");
    //左边按钮的背景id
    public ObservableInt leftBg = new ObservableInt(R.drawable.shape_blue_small);

    /**
     * The authentication hint row starts hidden, so authText shows nothing until something sets
     * this to VISIBLE.
     */
    public ObservableInt authVisible = new ObservableInt(View.GONE);

    public ObservableField<String> authText = new ObservableField<>("认证信息不完善");

    /**
     * The second button starts hidden, so onRightCommand can only be clicked once this is switched
     * to VISIBLE.
     */
    public ObservableInt rightButtonVisible = new ObservableInt(View.GONE);

    public ObservableField<String> rightText = new ObservableField<>("关闭");

    /**
     * Read by onCloseCommand: -1, 0 and 1 finish the screen, so with the default 0 a click closes
     * it, while any other value leaves it open.
     */
    public int type;

    /**
     * Source for the routing in onRightCommand; while it is null, that button does nothing and the
     * popup stays open.
     */
    public GetUserPopupInfoResponseEntity userPopupInfoResponseEntity;

    public UIChangeObservable uc = new UIChangeObservable();

    public OpenDoorSuccessViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

    }

    /**
     * Single-shot events the view observes for actions it carries out itself, such as dialing or
     * starting the face check.
     */
    public class UIChangeObservable {
        //点击按钮的时候调用
        public SingleLiveEvent<Void> phoneCaller = new SingleLiveEvent<>();
        /**
         * Raw-typed event with no payload, fired when the popup info asks for a face check.
         */
        public SingleLiveEvent face = new SingleLiveEvent();
    }

    // 点击关闭按钮的时候调用的
    public BindingCommand onCloseCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Every listed case finishes; a value outside -1, 0 and 1 falls through without any
            // action.
            switch (type) {
                case -1:
                    finish();
                    break;
                case 0:
                    finish();
                    break;
                case 1:
                    finish();
                    break;
            }
        }
    });

    //点击外部关闭弹框
    public BindingCommand outSideClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //第二个按钮的点击事件
    public BindingCommand onRightCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (userPopupInfoResponseEntity==null){
                return;
            }
            // Checks run in order and at most one fires: isIsReal wins over isIsNeedFace, which
            // wins over the authentication flag; a getIsSuthenticate value other than "1",
            // including null, opens the check screen.
            if (userPopupInfoResponseEntity.isIsReal()) {
                //是否实名
                startActivity(IdRightCheckActivity.class);
            } else if (userPopupInfoResponseEntity.isIsNeedFace()){
                uc.face.call();
            }else if (!"1".equals(userPopupInfoResponseEntity.getIsSuthenticate())){
                //是否认证
                startActivity(IdRightCheckActivity.class);
            }
            // Runs for every non-null entity, even when no branch matched, so the popup closes
            // right after the action is dispatched.
            finish();
        }
    });

    //拨打电话
    public BindingCommand phoneCall = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only raises the event; dialing happens in whatever observes uc.phoneCaller.
            uc.phoneCaller.call();
        }
    });

    public String getPhone(){
        // Village contact number, taken from the login data held by the repository.
        return model.getLoginBean().getVillageMobile();
    }
}
