/*
 * Forwards every request to the next interceptor exactly as received and returns the chain's
 * response untouched.
 */
package com.dalvilia.nianyi.retrofit.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Function:加密拦截
 *
 */

public class EncryptInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();

        return chain.proceed(oldRequest);
    }
}
