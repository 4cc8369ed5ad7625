package com.tellaro.smartdoor.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

//自定義 JPushMessageReceiver 繼承 JPushMessageReceiver
public class JpushReceiver extends JPushMessageReceiver {
}
