// Plain stand-in for the push SDK (cn.jpush.android): the receiver an app extends to hear about push
// messages. No push service sends any, so received broadcasts are ignored.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
