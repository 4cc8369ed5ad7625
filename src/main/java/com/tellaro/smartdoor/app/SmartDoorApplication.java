package com.tellaro.smartdoor.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The app's Application: initialises the utility library that SPUtils, ToastUtils and AppUtils read
 * their context from.
 */
public class SmartDoorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
