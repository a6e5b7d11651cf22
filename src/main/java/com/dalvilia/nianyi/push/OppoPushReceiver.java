/*
 * Subclasses the ColorOS push service and overrides its command, app and SPT-data message
 * callbacks. Each override delegates to the base implementation.
 */
package com.dalvilia.nianyi.push;

import android.content.Context;

import com.coloros.mcssdk.PushService;
import com.coloros.mcssdk.mode.AppMessage;
import com.coloros.mcssdk.mode.CommandMessage;
import com.coloros.mcssdk.mode.SptDataMessage;

public class OppoPushReceiver extends PushService {
    @Override
    public void processMessage(Context context, CommandMessage commandMessage) {
        super.processMessage(context, commandMessage);

    }

    @Override
    public void processMessage(Context context, AppMessage appMessage) {
        super.processMessage(context, appMessage);
        appMessage.getContent();
    }

    @Override
    public void processMessage(Context context, SptDataMessage sptDataMessage) {
        // Unlike the other two callbacks, this one hands the base the application context rather
        // than the context it was given.
        super.processMessage(context.getApplicationContext(), sptDataMessage);

        sptDataMessage.getContent();
    }
}
