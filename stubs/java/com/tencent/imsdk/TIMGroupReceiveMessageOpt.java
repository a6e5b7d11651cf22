// Stand-in for the Tencent IM SDK 3.x/4.x (not served): group message receive options.
package com.tencent.imsdk;

public enum TIMGroupReceiveMessageOpt {
    ReceiveAndNotify, NotReceive, ReceiveNotNotify
}
