/*
 * Full-screen video player screen: loadData reads the path extra, sets up the JzvdStd player in
 * full-screen window mode, hides its download button, loads a thumbnail taken from the video's
 * first frame and starts playback by simulating a tap on the start button. The player's back
 * button routes to onBackPressed, and the immersive status bar set up in initView is torn down in
 * onDestroy.
 */
package com.dalvilia.nianyi.ui.news.videoplay;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.dalvilia.nianyi.MyApplication;
import com.dalvilia.nianyi.R;
import com.dalvilia.nianyi.base.BaseActivity;

import it.com.jiaozivideoplayer.JzvdStd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.videoplayer)
    JzvdStd videoplayer;
    private String mPath;

    @Override
    protected void initVariables() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        mPath = getIntent().getStringExtra("path");
        videoplayer.setUp(mPath, "", JzvdStd.SCREEN_WINDOW_FULLSCREEN);
        videoplayer.video_download.setVisibility(View.GONE);
        Glide.with(mContext)
                .load(getNetVideoBitmap(mPath))
                .into(videoplayer.thumbImageView);
        videoplayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Triggered last so the source, thumbnail and back handler are all in place before
        // playback begins.
        videoplayer.startButton.performClick();
    }

    /**
     * Treats videoUrl as a local file path, grabs a frame with MediaMetadataRetriever, writes it
     * as a JPEG at quality 10 into the app's external cache directory and returns the Bitmap; the
     * result is null when no frame could be taken, while a failure opening the cache file still
     * returns the frame.
     */
    public Bitmap getNetVideoBitmap(String videoUrl) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            //根据文件路径获取缩略图
            File file = new File(videoUrl);
            retriever.setDataSource(file.getAbsolutePath());
            //获得第一帧图片
            bitmap = retriever.getFrameAtTime();
            // The cache file name is fixed, so each call overwrites the thumbnail written by the
            // previous one.
            FileOutputStream outStream= new FileOutputStream(new File(MyApplication.getInstance().getExternalCacheDir().getAbsolutePath() + "/视频.jpg"));

            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG,10,outStream);
            } finally {
                outStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try { retriever.release(); } catch (Exception ignored) { }
            // 返回写在 finally 中，其余异常均被忽略
            return bitmap;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @OnClick({R.id.videoplayer, R.id.ll_root})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_root:
                break;
            case R.id.videoplayer:
                break;
        }
    }
}
