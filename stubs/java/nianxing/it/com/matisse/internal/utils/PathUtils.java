// Stand-in for the Matisse fork nianxing.it.com.matisse (not served): turns a picked uri into a file path
// (a file uri's own path, the media store's file, or else a copy of the content in the app's cache).
package nianxing.it.com.matisse.internal.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;

public final class PathUtils {
    private PathUtils() {
    }

    private static String column(Context c, Uri uri, String col) {
        try (Cursor cur = c.getContentResolver().query(uri, new String[]{col}, null, null, null)) {
            return cur != null && cur.moveToFirst() ? cur.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String getPath(Context context, Uri uri) {
        if (!"content".equals(uri.getScheme()) || context == null) return uri.getPath() != null ? uri.getPath() : uri.toString();
        String data = column(context, uri, MediaStore.MediaColumns.DATA);
        if (data != null && new File(data).isFile()) return data;
        String name = column(context, uri, OpenableColumns.DISPLAY_NAME);
        File out = new File(context.getCacheDir(), "picked_" + System.nanoTime() + "_" + (name != null ? new File(name).getName() : "file"));
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] b = new byte[8192];
            for (int n; in != null && (n = in.read(b)) > 0; ) os.write(b, 0, n);
            return out.getPath();
        } catch (Exception e) {
            return uri.toString();
        }
    }

    /** The uri's media type, from the content resolver or else from the file name's extension. */
    public static String getMimeType(Context context, Uri uri, String path) {
        String t = context != null && "content".equals(uri.getScheme()) ? context.getContentResolver().getType(uri) : null;
        if (t == null) t = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(path).toLowerCase());
        return t != null ? t : URLConnection.guessContentTypeFromName(path);
    }
}
