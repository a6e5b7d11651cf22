// Stand-in for PictureSelector 2.x (not served): the gallery is the system picker (ACTION_GET_CONTENT, or
// a chooser that also offers the camera), and the chosen uris come back as LocalMedia.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nianxing.it.com.matisse.internal.utils.PathUtils;

public final class PictureSelector {
    static Context appContext;
    /** The last request: its camera file and limit apply to what comes back. */
    static PictureSelectionModel last;
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** @param mimeType a PictureMimeType kind */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /**
     * The chosen files, from the result's clip data or data uri, or else the camera shot taken for this
     * pick; at most the request's maxSelectNum, or 1 in SINGLE mode.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
        if (uris.isEmpty() && data != null && data.getData() != null) uris.add(data.getData());
        PictureSelectionModel m = last;
        if (uris.isEmpty() && m != null && m.capturePath != null && new File(m.capturePath).length() > 0) uris.add(Uri.fromFile(new File(m.capturePath)));
        int max = m == null ? Integer.MAX_VALUE : m.mode == PictureConfig.SINGLE ? 1 : m.maxSelectNum;
        List<LocalMedia> list = new ArrayList<>();
        for (Uri u : uris) if (list.size() < max) list.add(new LocalMedia(PathUtils.getPath(appContext, u)));
        return list;
    }
}
