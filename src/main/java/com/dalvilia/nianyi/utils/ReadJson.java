/*
 * Reads a whole asset file as UTF-8 text, and returns an empty string on any failure, including a
 * missing file.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Text of a JSON file in the app's assets ("" when missing).
 */
public class ReadJson {
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            // Copies in chunks of up to 8 KB until read reports the end of the stream.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
