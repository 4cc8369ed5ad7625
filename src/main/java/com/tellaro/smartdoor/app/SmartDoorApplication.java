package com.tellaro.smartdoor.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tellaro.smartdoor.BuildConfig;
import com.tellaro.smartdoor.utils.Const;
import com.tencent.bugly.Bugly;

/**
 * The app's Application: initialises the utility library that SPUtils, ToastUtils and AppUtils read
 * their context from, and Bugly (crash reports and the upgrade check of the settings page).
 */
public class SmartDoorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        Bugly.init(this, Const.BUGLY_APP_ID, BuildConfig.DEBUG);
    }
}
