package com.dalvilia.nianyi.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.dalvilia.nianyi.MyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Files of the app: temp files for the camera, paths behind content uris, image compression for uploads,
 * and file sizes.
 */
public class FileUtil {
    public static final String TYPE_FILE = "file";

    public enum FileType { IMG, AUDIO, VIDEO, FILE }

    private static File dir(String name) {
        Context c = MyApplication.getInstance();
        File base = c.getExternalFilesDir(null);
        File d = new File(base != null ? base : c.getFilesDir(), name);
        d.mkdirs();
        return d;
    }

    /** A new empty file for the camera or a recorder to write into. */
    public static File getTempFile(FileType type) {
        String ext = type == FileType.IMG ? ".jpg" : type == FileType.AUDIO ? ".mp3" : type == FileType.VIDEO ? ".mp4" : "";
        File f = new File(dir(type.name().toLowerCase(Locale.US)), "tmp_" + System.currentTimeMillis() + ext);
        try {
            f.createNewFile();
            return f;
        } catch (Exception e) {
            return null;
        }
    }

    /** Where a downloaded file of the given kind and name is kept. */
    public static String getFilePath(String type, String name) {
        return new File(dir(type), name).getPath();
    }

    /** The local file path behind a file or content uri (a content stream is copied to the cache). */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) return null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) return uri.getPath();
        try (Cursor c = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                String p = c.getString(0);
                if (p != null && new File(p).exists()) return p;
            }
        } catch (Exception ignored) {
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            String name = uri.getLastPathSegment();
            File f = new File(dir("copy"), System.currentTimeMillis() + "_" + (name == null ? "file" : name.replace('/', '_')));
            try (OutputStream out = new FileOutputStream(f)) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            }
            return f.getPath();
        } catch (Exception e) {
            return uri.getPath();
        }
    }

    /** Saves a bitmap as PNG in the app's picture folder and gives its path. */
    public static String createFile(Bitmap bitmap, String name) {
        File f = new File(dir("img"), name);
        try (OutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return f.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Images scaled down to at most 1280 px on the long side and saved as JPEG (quality 80) for upload;
     * paths that are not decodable images (videos, missing files) are passed on unchanged.
     */
    public static List<String> compressImage(Context context, List<String> paths) {
        List<String> out = new ArrayList<>();
        if (paths == null) return out;
        for (String p : paths) {
            out.add(compress(p));
        }
        return out;
    }

    private static String compress(String path) {
        if (path == null || path.toLowerCase(Locale.US).endsWith(".gif")) return path;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        if (o.outWidth <= 0 || o.outHeight <= 0) return path;
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / sample > 1280) sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        Bitmap bm = BitmapFactory.decodeFile(path, o);
        if (bm == null) return path;
        File f = new File(dir("compress"), "c_" + System.nanoTime() + ".jpg");
        try (OutputStream os = new FileOutputStream(f)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 80, os);
            return f.getPath();
        } catch (Exception e) {
            return path;
        }
    }

    /** Size in bytes of a file, or of all files under a folder. */
    public static long getFileSizes(File f) {
        if (f == null || !f.exists()) return 0;
        if (f.isFile()) return f.length();
        long s = 0;
        File[] list = f.listFiles();
        if (list != null) for (File c : list) s += getFileSizes(c);
        return s;
    }

    /** Bytes as megabytes with two decimals and an "M" suffix, e.g. "3.25M". */
    public static String FormentFileToMSize(long size) {
        return String.format(Locale.US, "%.2fM", size / 1048576.0);
    }
}
