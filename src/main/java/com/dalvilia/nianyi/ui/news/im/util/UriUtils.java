package com.dalvilia.nianyi.ui.news.im.util;

import android.content.Context;
import android.net.Uri;

import com.dalvilia.nianyi.utils.FileUtil;

/** The local file path behind a picked uri (file or content). */
public class UriUtils {

    private UriUtils() {
    }

    public static String getPath(Context context, Uri uri) {
        return FileUtil.getFilePath(context, uri);
    }
}
