package com.dalvilia.nianyi.retrofit.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Function:下载服务
 */

public interface DownloadService {
    /**
     * @param url The full URL to download
     */
    @Streaming
    @GET
    Call<ResponseBody> downloadWithDynamicUrl(@Url String url);
}
