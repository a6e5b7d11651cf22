// Stand-in for the Tencent IM SDK 3.x/4.x (not served): message states.
package com.tencent.imsdk;

public enum TIMMessageStatus {
    Sending, SendSucc, SendFail, HasDeleted, LocalImported, HasRevoked
}
