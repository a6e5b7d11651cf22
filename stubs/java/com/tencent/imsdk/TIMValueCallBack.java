// Stand-in for the Tencent IM SDK 3.x/4.x (not served): callback of an operation with a result.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
