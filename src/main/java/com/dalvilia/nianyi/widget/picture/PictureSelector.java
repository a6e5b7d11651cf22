package com.dalvilia.nianyi.widget.picture;

import android.app.Activity;
import android.content.Intent;

import com.dalvilia.nianyi.widget.picture.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's picture picker entry: hands on to PictureSelector (com.luck.picture.lib) and gives its
 * results back as this package's LocalMedia.
 */
public final class PictureSelector {
    private PictureSelector() {
    }

    public static com.luck.picture.lib.PictureSelector create(Activity activity) {
        return com.luck.picture.lib.PictureSelector.create(activity);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        for (com.luck.picture.lib.entity.LocalMedia m : com.luck.picture.lib.PictureSelector.obtainMultipleResult(data)) {
            list.add(new LocalMedia(m.getPath()));
        }
        return list;
    }
}
