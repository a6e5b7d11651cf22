package com.dalvilia.nianyi.utils;

import java.io.File;

/**
 * Size of a file or folder in a chosen unit.
 */
public class FileSizeUtil {
    /** sizeType 1 bytes, 2 KB, 3 MB, 4 GB. */
    public static double getFileOrFilesSize(String path, int sizeType) {
        double s = FileUtil.getFileSizes(new File(path));
        for (int i = 1; i < sizeType && i < 4; i++) s /= 1024;
        return Math.round(s * 100) / 100.0;
    }
}
