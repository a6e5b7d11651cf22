/*
 * Rewrites each request's query string before sending. A parameter whose value StrUtils reports as
 * empty is removed, except photos, which is kept with its empty value; non-empty parameters are
 * kept. The rebuilt URL goes into a copy of the request, and that copy proceeds down the chain.
 */
package com.dalvilia.nianyi.retrofit.interceptor;

import com.dalvilia.nianyi.utils.StrUtils;

import java.io.IOException;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Function:请求空参数处理
 */

public class EmptyInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        HttpUrl oldHttpUrl = oldRequest.url();
        HttpUrl.Builder builder = oldHttpUrl.newBuilder();
        Set<String> strings = oldHttpUrl.queryParameterNames();
        for (String keys : strings) {
            String oldKey = oldHttpUrl.queryParameter(keys);
            // setQueryParameter replaces all values of a name with the single first value, so
            // ?a=1&a=2&b=&photos= goes out with a=1 and photos= and no b.
            if (StrUtils.isEmpty(oldKey)) {
                switch (keys) {
                    case "photos":  //照片为空必须传
                        builder.setQueryParameter(keys, oldKey);
                        break;
                    default:        //直接删除
                        builder.removeAllQueryParameters(keys);
                        break;
                }
            } else {
                //非空做正常处理
                builder.setQueryParameter(keys, oldKey);
            }
        }
        HttpUrl newHttpUrl = builder.build();
        Request.Builder requestBuilder = oldRequest.newBuilder();
        requestBuilder.url(newHttpUrl);
        //创建新的request
        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }
}
