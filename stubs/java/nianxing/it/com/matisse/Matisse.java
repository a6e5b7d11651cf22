// Stand-in for the Matisse fork nianxing.it.com.matisse (not served): instead of its own gallery grid the
// pick runs through the system picker (ACTION_GET_CONTENT, plus the camera when capture is on), and the
// results are read back from the returned intent.
package nianxing.it.com.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import nianxing.it.com.matisse.filter.Filter;
import nianxing.it.com.matisse.internal.entity.Item;
import nianxing.it.com.matisse.internal.utils.PathUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** Extras under which a result may also carry its uris or paths directly (Matisse's own result keys). */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection", EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";
    static Context appContext;
    /** The last request: its limits and filters apply to what comes back. */
    static SelectionCreator last;
    final Activity activity;

    private Matisse(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    /** The picked uris: the result's clip data or data uri, or else the camera shot taken for this pick. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = data == null ? null : data.<Uri>getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (uris != null) return uris;
        uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) for (int i = 0; i < clip.getItemCount(); i++) if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
        if (uris.isEmpty() && data != null && data.getData() != null) uris.add(data.getData());
        String shot = last == null ? null : last.capturePath;
        if (uris.isEmpty() && shot != null && new File(shot).length() > 0) uris.add(Uri.fromFile(new File(shot)));
        return uris;
    }

    /**
     * The picked files' paths, in picking order, keeping only the items the request's filters accept, at most
     * its limits (in all, or per images and videos) and, for a media-type-exclusive pick, only items of the
     * first item's kind.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = data == null ? null : data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
        if (paths != null) return paths;
        paths = new ArrayList<>();
        SelectionCreator s = last;
        int images = 0, videos = 0;
        Boolean firstIsVideo = null;
        for (Uri uri : obtainResult(data)) {
            String path = PathUtils.getPath(appContext, uri);
            Item item = new Item(uri, path, PathUtils.getMimeType(appContext, uri, path), new File(path).length());
            if (s != null) {
                boolean refused = false;
                for (Filter f : s.filters) refused |= f.filter(appContext, item) != null;
                if (refused || s.exclusive && firstIsVideo != null && firstIsVideo != item.isVideo()) continue;
                if (s.maxImage >= 0 ? item.isVideo() ? videos >= s.maxVideo : images >= s.maxImage : images + videos >= s.max) continue;
            }
            if (firstIsVideo == null) firstIsVideo = item.isVideo();
            if (item.isVideo()) videos++;
            else images++;
            paths.add(path);
        }
        return paths;
    }
}
