/*
 * Builds outgoing video messages from a local file and draws video rows as a cover with a play
 * mark. The sending constructor fills in the duration and a cover picture from the file. A tap in
 * showMessage plays the local file if it exists; otherwise it plays a copy in the app's video
 * folder named by the video's uuid and type, downloading it first when missing. save downloads to
 * that same path, so a saved video later plays without another download.
 */
package com.dalvilia.nianyi.ui.news.im.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalvilia.nianyi.ui.news.chat.ChatAdapter;
import com.dalvilia.nianyi.ui.news.videoplay.VideoPlayActivity;
import com.dalvilia.nianyi.utils.FileUtil;
import com.dalvilia.nianyi.utils.PixelUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMVideo;
import com.tencent.imsdk.TIMVideoElem;

import java.io.File;

/** A short video: its cover picture with a play mark; a tap plays it in VideoPlayActivity. */
public class VideoMessage extends Message {
    /** Kinds of the path given: a file name in the app's video folder, or a whole path. */
    public static final int TYPE_NAME = 1001, TYPE_PATH = 1002;

    public VideoMessage(TIMMessage message) {
        this.message = message;
    }

    public VideoMessage(String file, int type) {
        message = new TIMMessage();
        // TYPE_NAME resolves the name inside the app's video folder; any other type, TYPE_PATH
        // included, uses file as given.
        String path = type == TYPE_NAME ? FileUtil.getFilePath("video", file) : file;
        TIMVideoElem e = new TIMVideoElem();
        e.setVideoPath(path);
        TIMVideo video = new TIMVideo();
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            String ms = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata duration is in milliseconds and is truncated to whole seconds: 15400
            // gives 15. A missing value leaves the duration unset, and an unreadable file is
            // passed over.
            if (ms != null) video.setDuration(Long.parseLong(ms) / 1000);
        } catch (RuntimeException ignored) {
        } finally {
            // release runs whether or not reading succeeded, and a failure inside release is
            // itself ignored.
            try { r.release(); } catch (Exception ignored) { }
        }
        e.setVideo(video);
        Bitmap cover = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
        // The cover is written under the video's file name plus .png, and the snapshot path is set
        // only when a thumbnail could be made.
        if (cover != null) e.setSnapshotPath(FileUtil.createFile(cover, new File(path).getName() + ".png"));
        message.addElement(e);
    }

    @Override
    public void showMessage(ChatAdapter.ViewHolder viewHolder, final Context context) {
        clearView(viewHolder);
        // Assumes the first element is a TIMVideoElem, which holds for rows MessageFactory made
        // from Video messages.
        final TIMVideoElem e = (TIMVideoElem) message.getElement(0);
        FrameLayout f = new FrameLayout(context);
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setBackgroundColor(0xff333333);
        int w = PixelUtil.dip2px(context, 120);
        // The cover box is 120 dp wide and 4/3 as tall, i.e. 160 dp.
        f.addView(cover, new FrameLayout.LayoutParams(w, w * 4 / 3));
        if (e.getSnapshotPath() != null) Glide.with(context).load(e.getSnapshotPath()).into(cover);
        ImageView play = new ImageView(context);
        play.setImageResource(android.R.drawable.ic_media_play);
        f.addView(play, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Clears the bubble background, which clearView leaves in place, so a recycled text bubble
        // picture does not frame the video.
        getBubbleView(viewHolder).setBackground(null);
        getBubbleView(viewHolder).addView(f);
        getBubbleView(viewHolder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String local = e.getVideoPath();
                // The sender's own file is used while it still exists on this device.
                if (local != null && !local.isEmpty() && new File(local).exists()) {
                    play(context, local);
                    return;
                }
                TIMVideo video = e.getVideoInfo();
                final String p = FileUtil.getFilePath("video", video.getUuid() + "." + video.getType());
                if (new File(p).exists()) {
                    play(context, p);
                    return;
                }
                // Downloads into the folder path and starts playing only after the download
                // succeeds.
                video.getVideo(p, new TIMCallBack() {
                    @Override
                    public void onError(int code, String desc) {
                    }

                    @Override
                    public void onSuccess() {
                        play(context, p);
                    }
                });
            }
        });
        showStatus(viewHolder);
    }

    private static void play(Context context, String path) {
        context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("path", path));
    }

    @Override
    public String getSummary() {
        return "[小视频]";
    }

    @Override
    public void save() {
        TIMVideo v = ((TIMVideoElem) message.getElement(0)).getVideoInfo();
        v.getVideo(FileUtil.getFilePath("video", v.getUuid() + "." + v.getType()), ImageMessage.saved());
    }
}
