package com.dalvilia.nianyi.utils;

import com.google.gson.Gson;

/**
 * Objects to and from JSON text with Gson.
 */
public class JSONUtil {
    private static final Gson GSON = new Gson();

    public static String toJSON(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
