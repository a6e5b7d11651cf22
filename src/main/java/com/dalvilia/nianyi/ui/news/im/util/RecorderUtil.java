/*
 * Wraps MediaRecorder for one recording at a time. startRecording opens a temp file and records,
 * and stopRecording ends it and works out whole seconds. The getters then give the file and length
 * for sending.
 */
package com.dalvilia.nianyi.ui.news.im.util;

import android.media.MediaRecorder;
import android.util.Log;

import com.dalvilia.nianyi.utils.FileUtil;

import java.io.File;

/** Records a voice message from the microphone (AAC) into a new file of the app's audio folder. */
public class RecorderUtil {
    private MediaRecorder recorder;
    private String filePath;
    private long start, interval;

    public void startRecording() {
        File f = FileUtil.getTempFile(FileUtil.FileType.AUDIO);
        if (f == null) return;
        // filePath is updated before recording starts, so it names the new file even if starting
        // fails.
        filePath = f.getPath();
        recorder = new MediaRecorder();
        try {
            // MediaRecorder requires this order: source, format, encoder, output file, prepare,
            // start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
            start = System.currentTimeMillis();
        } catch (Exception e) {
            Log.e("RecorderUtil", "cannot record", e);
            recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        if (recorder == null) {
            interval = 0;
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
        }
        recorder.release();
        recorder = null;
        // Truncated to whole seconds, so 2900 ms gives 2; a failed start reports 0 through the
        // branch above.
        interval = (System.currentTimeMillis() - start) / 1000;
    }

    /** Seconds recorded by the last start/stop. */
    public long getTimeInterval() {
        return interval;
    }

    public String getFilePath() {
        return filePath;
    }
}
