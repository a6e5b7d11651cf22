/*
 * Holds at most one MediaRecorder. startRecording first stops any current recording, then records
 * the microphone as AAC in an MPEG-4 file at a new audio temp path. stopRecording stamps the end
 * time and releases the recorder. getTimeInterval measures from the start to now while recording,
 * or to the last stop.
 */
package com.dalvilia.nianyi.utils;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone to an AAC file and reports how long the recording lasted (seconds).
 */
public class RecorderUtil {
    private MediaRecorder recorder;
    private String filePath;
    private long start, end;

    public void startRecording() {
        stopRecording();
        File f = FileUtil.getTempFile(FileUtil.FileType.AUDIO);
        filePath = f == null ? null : f.getPath();
        start = end = System.currentTimeMillis();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // A failed setup releases the recorder and leaves it null; because start equals end,
            // getTimeInterval then reports 0.
            if (recorder != null) recorder.release();
            recorder = null;
        }
    }

    public void stopRecording() {
        if (recorder == null) return;
        end = System.currentTimeMillis();
        try {
            // MediaRecorder.stop throws if no valid data was recorded, for example when stopped
            // right after start; the recorder is released either way.
            recorder.stop();
        } catch (Exception ignored) {
        }
        recorder.release();
        recorder = null;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getTimeInterval() {
        // Returns whole seconds, truncated, so a 2.9 s recording gives 2.
        return ((recorder != null ? System.currentTimeMillis() : end) - start) / 1000;
    }
}
