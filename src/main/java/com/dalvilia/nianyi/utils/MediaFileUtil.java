/*
 * Maps a path's extension to a MIME type, first through the platform MimeTypeMap and then through
 * a small built-in table, and wraps the result in a MediaFileType holder.
 */
package com.dalvilia.nianyi.utils;

import android.webkit.MimeTypeMap;

import java.util.Locale;

/**
 * The media type of a file, from its extension.
 */
public class MediaFileUtil {
    public static class MediaFileType {
        private final String mimeType;

        MediaFileType(String mimeType) {
            this.mimeType = mimeType;
        }

        public String getMimeType() {
            return mimeType;
        }
    }

    public static MediaFileType getFileType(String path) {
        String ext = "";
        int dot = path == null ? -1 : path.lastIndexOf('.');
        // The extension is the text after the last dot, lower-cased; a null path or one with no
        // dot leaves it empty, which ends at the default.
        if (dot >= 0) ext = path.substring(dot + 1).toLowerCase(Locale.US);
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        if (mime == null) {
            switch (ext) {
                case "jpg": case "jpeg": mime = "image/jpeg"; break;
                case "png": mime = "image/png"; break;
                case "gif": mime = "image/gif"; break;
                case "webp": mime = "image/webp"; break;
                case "mp4": mime = "video/mp4"; break;
                case "3gp": mime = "video/3gpp"; break;
                case "mp3": mime = "audio/mpeg"; break;
                case "amr": mime = "audio/amr"; break;
                case "aac": case "m4a": mime = "audio/aac"; break;
                // Anything unknown is labelled generic binary, so the returned type is never null.
                default: mime = "application/octet-stream";
            }
        }
        return new MediaFileType(mime);
    }
}
