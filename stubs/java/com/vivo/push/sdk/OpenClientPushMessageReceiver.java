// Stand-in for the vivo push SDK (not served): no push service here; the receiver the app extends; no
// push service sends it anything, so onReceive ignores what it gets.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.vivo.push.model.UPSNotificationMessage;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    @Override public void onReceive(Context context, Intent intent) {}

    public abstract void onNotificationMessageClicked(Context context, UPSNotificationMessage msg);
    public abstract void onReceiveRegId(Context context, String regId);
}
