/*
 * Keeps one shared MediaPlayer, so at most one voice plays at a time; each play call replaces the
 * previous player.
 */
package com.dalvilia.nianyi.ui.news.im.util;

import android.media.MediaPlayer;
import android.util.Log;

/** Plays one voice message at a time. */
public class MediaUtil {
    private static final MediaUtil instance = new MediaUtil();
    private MediaPlayer player;

    public static MediaUtil getInstance() {
        return instance;
    }

    /** Stops what is playing and plays the file at path. */
    public void play(String path) {
        stop();
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            Log.e("MediaUtil", "cannot play " + path, e);
            // A file that cannot be prepared or started leaves no player behind.
            stop();
        }
    }

    public void stop() {
        if (player == null) return;
        try {
            // stop can throw if the player never started; release still runs afterward.
            player.stop();
        } catch (IllegalStateException ignored) {
        }
        player.release();
        player = null;
    }
}
