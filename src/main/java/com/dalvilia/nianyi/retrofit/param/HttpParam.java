/*
 * Holds the string keys used as request parameter names: the data key, paging fields, and content,
 * title, type and photos fields.
 */
package com.dalvilia.nianyi.retrofit.param;

public class HttpParam {

    /** 请求参数 **/
    public static final String data = "data";
    public static final String pageSize = "pageSize";
    public static final String startPage = "startPage";

    public static final String content = "content";
    public static final String title = "title";
    public static final String type = "type";
    public static final String photos = "photos";

}
