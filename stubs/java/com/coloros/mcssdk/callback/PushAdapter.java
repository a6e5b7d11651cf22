// Stand-in for the OPPO push SDK (com.coloros.mcssdk, not served): no push service here; a PushCallback that ignores everything.
package com.coloros.mcssdk.callback;

public class PushAdapter implements PushCallback {
    @Override public void onRegister(int code, String registerId) {}
}
