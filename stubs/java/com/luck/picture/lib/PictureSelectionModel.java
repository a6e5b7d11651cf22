// Stand-in for PictureSelector 2.x (not served): the options of one pick. Only the media kind, the count
// limit, the selection mode and the camera (with its file suffix and folder) have a system-picker
// counterpart; the grid's look, preview, crop and compression options are accepted and not used.
package com.luck.picture.lib;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import java.io.File;

public final class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    int maxSelectNum = 9, mode = PictureConfig.MULTIPLE;
    private boolean camera;
    private String suffix = ".jpg", cameraPath = "";
    String capturePath;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    /**
     * Only decides, together with the selection mode, whether the system picker allows several
     * items. It sets no upper limit there, while the library's own grid stops the user at this
     * count.
     */
    public PictureSelectionModel maxSelectNum(int max) {
        maxSelectNum = max;
        return this;
    }

    public PictureSelectionModel minSelectNum(int min) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE */
    public PictureSelectionModel selectionMode(int mode) {
        this.mode = mode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    /** Offers the camera beside the gallery. */
    public PictureSelectionModel isCamera(boolean enable) {
        camera = enable;
        return this;
    }

    /** The camera file's suffix, e.g. ".png". */
    public PictureSelectionModel imageFormat(String suffix) {
        this.suffix = suffix;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    /** A folder for camera files, under the app's own Pictures folder here. */
    public PictureSelectionModel setOutputCameraPath(String path) {
        cameraPath = path;
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean enable) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    /**
     * Ignored here, while the library leaves videos longer than this out of its grid.
     */
    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    /**
     * Ignored here, while the library leaves videos shorter than this out of its grid.
     */
    public PictureSelectionModel videoMinSecond(int seconds) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean enable) {
        return this;
    }

    /**
     * Opens the system content picker, or a chooser that adds the camera, instead of the library's
     * own gallery screen, so the grid, preview, crop and compression options never take effect.
     */
    public void forResult(int requestCode) {
        boolean video = mimeType == PictureMimeType.VIDEO;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(mimeType == PictureMimeType.IMAGE ? "image/*" : video ? "video/*" : mimeType == PictureMimeType.AUDIO ? "audio/*" : "*/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mode != PictureConfig.SINGLE && maxSelectNum > 1);
        if (mimeType == PictureMimeType.ALL) pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        Intent start = pick;
        capturePath = null;
        if (camera && mimeType != PictureMimeType.AUDIO) {
            File dir = selector.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            dir = new File(dir != null ? dir : selector.activity.getFilesDir(), cameraPath);
            dir.mkdirs();
            File shot = new File(dir, (video ? "VID_" : "IMG_") + System.currentTimeMillis() + (video ? ".mp4" : suffix));
            try {
                Uri out = FileProvider.getUriForFile(selector.activity, selector.activity.getPackageName() + ".provider", shot);
                Intent cam = new Intent(video ? MediaStore.ACTION_VIDEO_CAPTURE : MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, out)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                start = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{cam});
                capturePath = shot.getPath();
            } catch (RuntimeException e) { // no FileProvider "<package>.provider" in the manifest: the picker alone
            }
        }
        PictureSelector.last = this;
        selector.activity.startActivityForResult(start, requestCode);
    }
}
