/*
 * Unwraps a BaseResponse in an RxJava map step: a SUCCESS code returns the data, and every other
 * code, token expiry included, throws an Exception carrying the response's result text.
 */
package com.dalvilia.nianyi.retrofit.func;

import static com.dalvilia.nianyi.retrofit.config.NetworkConfig.SUCCESS;
import static com.dalvilia.nianyi.retrofit.config.NetworkConfig.TOKEN_EXPIRE;

import android.content.Context;

import com.dalvilia.nianyi.retrofit.data.BaseResponse;

import io.reactivex.functions.Function;

/**
 * Function:处理Response
 */

public class ResponseFunction<T> implements Function<BaseResponse<T>, T> {
    private Context mContext;

    public ResponseFunction(Context context) {
        mContext = context;
    }

    @Override
    public T apply(BaseResponse<T> response) throws Exception {
        int state = response.getResultCode();
        //登录
        if (state == TOKEN_EXPIRE) {
            // tokenError runs first, then control falls through to the throw below, so the stream
            // still errors.
            tokenError();
        } else if (state == SUCCESS) {
            //复用：这里并非只限于返回Boolean对象，任意对象均可
            return response.getData();
        }
        //其他错误
        throw new Exception(response.getResult());
    }

    private void tokenError() {
        if (mContext == null) {
        }

    }

}
