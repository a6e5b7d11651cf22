/*
 * Logs each request's URL, query parameters and headers as one LogUtil.i message, then forwards
 * the request unchanged.
 */
package com.dalvilia.nianyi.retrofit.interceptor;

import android.text.TextUtils;

import com.dalvilia.nianyi.utils.LogUtil;

import java.io.IOException;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Function:请求日志打印拦截器
 */

public class LogInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        String params = httpUrl.url().toString() + "\n";
        Set<String> strings = httpUrl.queryParameterNames();
        for (String keys : strings) {
            String value = httpUrl.queryParameter(keys);
            params = params + "[" + keys + ":" + value + "]，";

        }
        if (!TextUtils.isEmpty(params)) {
            // Drops the last character, which is the trailing full-width comma after the last
            // parameter, or the URL's own newline when there are none, then adds a newline back;
            // for ?a=1 the line reads [a:1].
            params = params.substring(0, params.length() - 1) + "\n";
        }
        for (int i = 0; i < request.headers().size(); i++) {
            params += "[" + request.headers().name(i) + ":" + request.headers().value(i) + "],";
        }
        if (!TextUtils.isEmpty(params)) {
            // Same trim for the trailing comma after the last header.
            params = params.substring(0, params.length() - 1) + "\n";
        }
        LogUtil.i(params);
        return chain.proceed(request);
    }

}
