/*
 * Runs one capture and then finishes: onCreate either goes straight to video or shows a
 * photo/video chooser, capture launches the device camera app, and onActivityResult turns what
 * comes back into file paths for the caller. The capturing flag survives recreation so a restored
 * instance waits for the pending camera result instead of starting a second capture. Cancel,
 * failure or a missing camera app ends without setResult, so the caller gets RESULT_CANCELED.
 */
package com.dalvilia.nianyi.ui.news.recordervideo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;

import com.dalvilia.nianyi.utils.FileUtil;

/**
 * Takes a photo or records a short video with the device's camera app ("type_all" offers both, "type_video" only
 * video). Returns "imagePath", or "videoUrl" with its cover "videoImgPath" and "videoType" ("1" upright, "0" wide).
 */
public class RecorderVideosActivity extends Activity {
    /**
     * Each constant is both the request code passed to startActivityForResult and the selector of
     * the camera intent action.
     */
    private static final int PHOTO = 1, VIDEO = 2;
    private boolean capturing;
    private AlertDialog chooser;

    public static void startActivityForResult(Activity activity, String type, int requestCode) {
        activity.startActivityForResult(new Intent(activity, RecorderVideosActivity.class).putExtra("type", type), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The assignment restores capturing; when it is true the camera app was already launched
        // before recreation, so nothing is relaunched and its result still arrives in
        // onActivityResult.
        if (savedInstanceState != null && (capturing = savedInstanceState.getBoolean("capturing"))) return;
        // Chooser item 0 maps to PHOTO and item 1 to VIDEO; cancelling the dialog finishes the
        // activity.
        if ("type_video".equals(getIntent().getStringExtra("type"))) capture(VIDEO);
        else chooser = new AlertDialog.Builder(this).setItems(new String[]{"拍照", "录像"}, (d, i) -> capture(i == 0 ? PHOTO : VIDEO))
                .setOnCancelListener(d -> finish()).show();
    }

    private void capture(int what) {
        Intent intent = new Intent(what == PHOTO ? MediaStore.ACTION_IMAGE_CAPTURE : MediaStore.ACTION_VIDEO_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            finish();
            return;
        }
        capturing = true;
        startActivityForResult(intent, what);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("capturing", capturing);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the chooser so its window is not left attached to an activity that is gone.
        if (chooser != null) chooser.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // capture sets no output location, so a photo comes back as a Bitmap in the "data" extra;
        // both lookups give null on cancel or when no intent came back.
        Object photo = resultCode == RESULT_OK && data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        String video = resultCode == RESULT_OK && data != null && requestCode == VIDEO ? FileUtil.getFilePath(this, data.getData()) : null;
        if (requestCode == PHOTO && photo instanceof Bitmap) {
            setResult(RESULT_OK, new Intent().putExtra("imagePath", FileUtil.createFile((Bitmap) photo, "photo_" + System.currentTimeMillis() + ".png")));
        } else if (video != null) {
            Bitmap cover = ThumbnailUtils.createVideoThumbnail(video, MediaStore.Images.Thumbnails.MINI_KIND);
            setResult(RESULT_OK, new Intent().putExtra("videoUrl", video).putExtra("videoType", upright(video) ? "1" : "0")
                    .putExtra("videoImgPath", cover == null ? "" : FileUtil.createFile(cover, "cover_" + System.currentTimeMillis() + ".png")));
        }
        finish();
    }

    /**
     * A video counts as upright when its shown height is at least its width: rotation 90 or 270
     * swaps the stored sides, so 1920x1080 with rotation 90 is upright and 1920x1080 unrotated is
     * not. Square videos count as upright, as does any video whose size cannot be read or parsed.
     */
    private static boolean upright(String path) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            int w = Integer.parseInt(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            int h = Integer.parseInt(r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            String rot = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            return ("90".equals(rot) || "270".equals(rot)) ? w >= h : h >= w;
        } catch (RuntimeException e) {
            return true;
        } finally {
            try { r.release(); } catch (Exception ignored) { }
        }
    }
}
