/*
 * Static getters and setters over one private SharedPreferences file, looked up through the
 * application instance on each call, so values persist across screens and launches.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalvilia.nianyi.MyApplication;

/**
 * The app's key-value store (SharedPreferences "nianyi").
 */
public class CacheUtils {
    private static SharedPreferences sp() {
        return MyApplication.getInstance().getSharedPreferences("nianyi", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply() writes to disk in the background but updates the in-memory values at once, so a
        // read straight after sees the new value.
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
