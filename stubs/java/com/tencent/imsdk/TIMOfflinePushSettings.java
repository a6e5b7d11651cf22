// Stand-in for the Tencent IM SDK 3.x/4.x (not served): the login user's offline push settings (saved by TIMManager.setOfflinePushSettings).
package com.tencent.imsdk;

import android.net.Uri;

public class TIMOfflinePushSettings {
    private boolean enabled = true;
    private Uri c2cSound, groupSound;

    TIMOfflinePushSettings copy() {
        TIMOfflinePushSettings s = new TIMOfflinePushSettings();
        s.enabled = enabled;
        s.c2cSound = c2cSound;
        s.groupSound = groupSound;
        return s;
    }

    public boolean isEnabled() { return enabled; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setC2cMsgRemindSound(Uri sound) { c2cSound = sound; }

    public Uri getC2cMsgRemindSound() { return c2cSound; }

    public void setGroupMsgRemindSound(Uri sound) { groupSound = sound; }

    public Uri getGroupMsgRemindSound() { return groupSound; }
}
