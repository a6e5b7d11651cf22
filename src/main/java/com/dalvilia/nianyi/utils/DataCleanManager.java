/*
 * Empties the internal cache, the external cache and each non-null given path, deleting everything
 * beneath them recursively while keeping those top folders.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;

import java.io.File;
import java.util.List;

/**
 * Deletes the app's caches and the given folders.
 */
public class DataCleanManager {
    public static void cleanApplicationData(Context context, List<String> paths) {
        delete(context.getCacheDir(), false);
        delete(context.getExternalCacheDir(), false);
        if (paths != null) for (String p : paths) if (p != null) delete(new File(p), false);
    }

    private static void delete(File f, boolean self) {
        if (f == null || !f.exists()) return;
        File[] list = f.listFiles();
        if (list != null) for (File c : list) delete(c, true);
        // Children are removed before their folder, since a directory can only be deleted once it
        // is empty.
        if (self) f.delete();
    }
}
