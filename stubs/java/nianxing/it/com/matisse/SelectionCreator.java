// Stand-in for the Matisse fork nianxing.it.com.matisse (not served): the options of one pick. The grid's
// look (count badges, grid size, thumbnail scale, orientation, image engine) has no system-picker
// counterpart; the media types, limits, camera and filters are used.
package nianxing.it.com.matisse;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import nianxing.it.com.matisse.engine.ImageEngine;
import nianxing.it.com.matisse.filter.Filter;
import nianxing.it.com.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> types;
    final boolean exclusive;
    final List<Filter> filters = new ArrayList<>();
    int max = 1, maxImage = -1, maxVideo = -1;
    private boolean capture;
    private CaptureStrategy strategy;
    String capturePath;

    SelectionCreator(Matisse matisse, Set<MimeType> types, boolean exclusive) {
        this.matisse = matisse;
        this.types = types;
        this.exclusive = exclusive;
    }

    public SelectionCreator countable(boolean countable) {
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    /**
     * Any value is accepted, unlike Matisse, which throws IllegalArgumentException for a limit
     * below one.
     */
    public SelectionCreator maxSelectable(int max) {
        this.max = max;
        return this;
    }

    /**
     * Any values are accepted, unlike Matisse, which throws IllegalArgumentException when either
     * limit is below one.
     */
    public SelectionCreator maxSelectablePerMediaType(int maxImageSelectable, int maxVideoSelectable) {
        maxImage = maxImageSelectable;
        maxVideo = maxVideoSelectable;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        filters.add(filter);
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        boolean image = true, video = true;
        List<String> mimes = new ArrayList<>();
        for (MimeType t : types) {
            mimes.add(t.mime);
            image &= t.mime.startsWith("image/");
            video &= t.mime.startsWith("video/");
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType(image ? "image/*" : video ? "video/*" : "*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, mimes.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, Math.max(max, Math.max(maxImage, maxVideo)) > 1);
        Intent start = pick;
        // Capture without a strategy silently drops the camera, whereas Matisse throws a
        // RuntimeException asking for a CaptureStrategy.
        if (capture && strategy != null) {
            File dir = strategy.isPublic ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                    : matisse.activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null || !dir.isDirectory() && !dir.mkdirs()) dir = matisse.activity.getFilesDir();
            File shot = new File(dir, "JPEG_" + System.currentTimeMillis() + ".jpg");
            try {
                Uri out = FileProvider.getUriForFile(matisse.activity, strategy.authority, shot);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, out)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                start = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
                capturePath = shot.getPath();
            } catch (RuntimeException e) { // no FileProvider with that authority in the manifest: the picker alone
            }
        }
        Matisse.last = this;
        matisse.activity.startActivityForResult(start, requestCode);
    }
}
