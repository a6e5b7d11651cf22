/*
 * Shared network settings: connect, read and write timeouts, the response codes that
 * ResponseFunction compares against, and the string keys such as resultCode, token, data and
 * result.
 */
package com.dalvilia.nianyi.retrofit.config;

/**
 * Function:网络请求配置
 */
public class NetworkConfig {
    public static final int MAX_CONNECT_TIME = 16;

    public static final int MAX_READ_TIME = 16;

    public static final int MAX_WRITE_TIME = 30;

    /**
     * 60*60*24 = 86400, which is one day when read as seconds.
     */
    public static final int CACHE_TIME = 60 * 60 * 24;

    //成功
    public static final int SUCCESS = 1100;

    public static final int USER_EMPTY = 4002;

    //登录失效
    public static final int TOKEN_EXPIRE = 202;

    public static final String STATUS = "resultCode";

    public static final String CLIENT = "client";
    public static final String VERSION = "version";
    public static final String MAC = "mac";
    public static final String TOCKEN = "token";
    public static final String IP = "ip";
    public static final String DATAS = "data";
    public static final String MSG = "result";
}
