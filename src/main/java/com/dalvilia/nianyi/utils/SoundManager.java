/*
 * Plays a notification sound and a vibration, each gated by a flag read through CacheUtils.
 * getInstance lazily builds one shared instance whose constructor runs init, getting the vibrator
 * and a one-stream SoundPool preloaded with the message sound. playSound reloads that sound and
 * plays it when the load completes, and close releases the pool. Loudness for the sound, and
 * whether to vibrate at all, both come from the music stream's volume.
 */
package com.dalvilia.nianyi.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;

import com.dalvilia.nianyi.R;

import java.util.HashMap;

public class SoundManager {
    /**
     * Created by the first getInstance call; the context passed to later calls is ignored.
     */
    private static SoundManager instance = null;

    //消息提示音
    public static final int NEW_MESSAGE = 1;

    private Context context = null;
    private Vibrator vibrator = null;

    public SoundManager(Context context) {
        this.context = context;
        init();
    }

    public static SoundManager getInstance(Context context) {
        if (instance == null) {
            instance = new SoundManager(context);
        }

        return instance;
    }

    public void init() {
        onInitVibrator();
        onInitSoundPool();
    }

    //初始化振动器
    private void onInitVibrator() {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

    }


    //声音池
    private SoundPool soundPool;

    //sounds表用以存放所有的音效ID
    private HashMap<Integer, Integer> soundMap;

    //初始化声音池
    private void onInitSoundPool() {
        // At most one stream plays at a time.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        soundMap = new HashMap<Integer, Integer>();
        soundMap.put(NEW_MESSAGE, soundPool.load(context, R.raw.music, 1));
    }


    //音量
    private float volume;


    //播放提示音
    public void playSound() {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float currentSound = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxSound = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Ratio of current to maximum music volume, e.g. 6 of 15 gives 0.4; kept in a field so the
        // load callback reads it when it fires.
        volume = currentSound / maxSound;
        boolean playMusic = CacheUtils.getBoolean("open_voice", false);
        if (playMusic) {
            if (soundPool != null && soundMap != null) {
                // put returns the id it replaces, so id is the sample from the previous load
                // (first the one from init), while the new id is stored for the next call. After
                // close the map is null and no sound plays.
                final int id = soundMap.put(NEW_MESSAGE, soundPool.load(context, R.raw.music, 1));
                // Replaces any earlier listener; playback starts only once this load finishes.
                soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {

                    @Override
                    public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                        int streamID = soundPool.play(id, volume, volume, 1, 0, 1.0f);
                        soundPool.setVolume(streamID, volume, volume);
                    }
                });
            }
        }
        boolean playVibrator = CacheUtils.getBoolean("open_vibrate", false);
        if (playVibrator) {
            onPlayVibrator();
        }
    }

    //振动--发通知时设备震动
    public void onPlayVibrator(){
        //振动提醒
        long[] pattern = {100, 900};
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        float currentSound = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxSound = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        volume = currentSound / maxSound;
        // The pattern waits 100 ms then vibrates 900 ms, and repeat index -1 plays it once.
        // Nothing vibrates when music volume is zero.
        if (vibrator != null && volume > 0) {
            vibrator.vibrate(pattern, -1);
        }
    }


    //关闭所有声音提示
    public void close() {
        onUnInitSoundPool();
        onCloseVibrator();
    }

    //释放声音池
    private void onUnInitSoundPool() {
        if (soundPool != null) {
            soundPool.release();
        }
        soundPool = null;
        soundMap = null;
    }

    //关闭振动
    private void onCloseVibrator() {
        vibrator.cancel();
    }

}
