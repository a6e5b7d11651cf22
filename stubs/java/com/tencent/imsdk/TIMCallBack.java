// Stand-in for the Tencent IM SDK 3.x/4.x (not served): callback of an operation without a result.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
