// Stand-in for the OPPO push SDK (com.coloros.mcssdk, not served): no push service here; registration answers.
package com.coloros.mcssdk.callback;

public interface PushCallback {
    void onRegister(int code, String registerId);
}
