/*
 * Inserts a new PNG entry into the shared external images collection, writes the bitmap into it at
 * quality 100, and shows a toast with the result.
 */
package com.dalvilia.nianyi.utils;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.hjq.toast.ToastUtils;

import java.io.OutputStream;

/**
 * Saves a bitmap into the device gallery (MediaStore) as a PNG.
 */
public class ImageDoloadUtils {
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) return false;
        ContentValues v = new ContentValues();
        // The millisecond timestamp keeps the display names of separate saves apart.
        v.put(MediaStore.Images.Media.DISPLAY_NAME, "nianyi_" + System.currentTimeMillis() + ".png");
        v.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            ToastUtils.show("已保存到相册");
            return true;
        } catch (Exception e) {
            ToastUtils.show("保存失败");
            return false;
        }
    }
}
