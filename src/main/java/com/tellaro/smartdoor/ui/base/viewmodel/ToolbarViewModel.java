/*
 * Base view model for screens with a title bar. Observable fields hold the title, the right text
 * and icon, and visibility flags, and a bound layout can read them. By default the back arrow is
 * shown and the right text and icon are hidden. The three BindingCommands send clicks to backPress
 * and to two empty hooks, which subclasses override. setFaceConfig also writes fixed thresholds
 * and one liveness action into the shared face SDK configuration.
 */
package com.tellaro.smartdoor.ui.base.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.blankj.utilcode.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    public ObservableField<String> titleText = new ObservableField<>("");
    //右直接显示文字
    public ObservableField<String> rightText = new ObservableField<>("更多");
    //右图标显示图片
    public ObservableField<String> rightIconUrl = new ObservableField<>("android.resource://"
            + AppUtils.getAppPackageName() + "/2131558583");
    //右侧文字的显示
    public ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    //左侧返回箭头图标显示
    public ObservableInt leftIconVisibleObservable = new ObservableInt(View.VISIBLE);
    //右侧文图标的显示
    public ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);

    //整个标题栏的显示
    public ObservableInt containerVisible = new ObservableInt(View.VISIBLE);

    //返回按钮事件
    public final BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        // The back arrow calls backPress, so a subclass that overrides backPress changes what back
        // does without rebinding the command.
        @Override
        public void call() {
            backPress();
        }
    });
    //右侧文字的点击事件
    public BindingCommand rightTextOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Calls the protected hook, which is empty here, so the click does nothing unless a
            // subclass overrides rightTextOnClick.
            rightTextOnClick();
        }
    });
    //右侧图标的点击事件
    public BindingCommand rightIconOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            rightIconOnClick();
        }
    });
    /**
     * Public field that points at this same instance.
     */
    public ToolbarViewModel toolbarViewModel=this;

    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    /**
     * Passes a null model, so any subclass built this way must not use the model.
     */
    public ToolbarViewModel(@NonNull Application application) {
        this(application, null);
    }

    //item的点击事件===================================================

    //右侧的文字被点击
    protected void rightTextOnClick() {

    }

    //右侧的图标被点击
    protected void rightIconOnClick() {

    }

    //标题文字的显示===================================================
    public void setTitleText(String text) {
        titleText.set(text);

    }

    //右直接显示文字===================================================
    public void setRightText(String text) {
        rightText.set(text);
    }

    //右侧文字的显示===================================================
    public void setRightTextVisible(int visible) {
        rightTextVisibleObservable.set(visible);
    }

    //右侧文图标的显示===================================================
    public void setRightIconVisible(int visible) {
        rightIconVisibleObservable.set(visible);
    }

    //右图标显示图片===================================================
    public void setRightIconUrl(String iconUrl) {
        rightIconUrl.set(iconUrl);
    }

    //返回===================================================
    protected void backPress() {
        finish();
    }

    /**
     * 设置人脸识别参数
     */
    public void setFaceConfig() {
        // Reads the current config from the SDK singleton, changes it in place, and writes it back
        // at the end. Fields not set here keep whatever values the SDK already had.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 模糊度
        config.setBlurnessValue(0.5f);
        // 光照
        config.setBrightnessValue(40f);
        // 裁剪人脸大小
        config.setCropFaceValue(800);
        // 人脸yaw，pitch，row角度
        config.setHeadPitchValue(10);
        // Roll and yaw get the same limit of 10 as pitch.
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 人脸最小尺寸
        config.setMinFaceSize(200);
        // 人脸置信度
        config.setNotFaceValue(0.6f);
        // 人脸遮挡范围
        config.setOcclusionValue(0.5f);
        // 是否进行质量检测
        config.setCheckFaceQuality(true);
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        livenessList.clear();
        // Only the mouth action is required. With setLivenessRandom(false) and a single entry, the
        // liveness sequence is always this one step.
        livenessList.add(LivenessTypeEnum.Mouth);
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(false);
        // 解码线程
        config.setFaceDecodeNumberOfThreads(2);
        // The updated object is handed back to the singleton, so every later face session uses
        // these settings.
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * 设置标题栏的显示
     *
     * @param visible View.VISIBLE 显示，View.GONE 隐藏
     */
    public void setTitleContainerVisible( int visible) {
        // Hides or shows the whole bar, independent of the per-element flags above.
        containerVisible.set(visible);
    }
}
