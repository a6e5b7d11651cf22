/*
 * Spins the image one full turn every 6 s, without end, while playing. The animator is made on the
 * first playMusic and reused afterwards. stopMusic pauses it, so it keeps its angle, and the next
 * play resumes from that angle.
 */
package com.dalvilia.nianyi.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

/**
 * The music disc: turns while music plays (playMusic) and stops where it is (stopMusic).
 */
public class MusicButton extends ImageView {
    /**
     * Null until the first playMusic.
     */
    private ObjectAnimator anim;

    public MusicButton(Context context) {
        this(context, null);
    }

    public MusicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void playMusic() {
        if (anim == null) {
            anim = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
            anim.setDuration(6000);
            anim.setInterpolator(new LinearInterpolator());
            anim.setRepeatCount(ValueAnimator.INFINITE);
        }
        // A paused animator resumes from its angle; one never started, or cancelled on detach,
        // starts again from 0.
        if (anim.isPaused()) anim.resume();
        else if (!anim.isRunning()) anim.start();
    }

    public void stopMusic() {
        // Pausing rather than ending keeps the disc at its current angle.
        if (anim != null && anim.isRunning()) anim.pause();
    }

    public boolean isPlaying() {
        // isRunning stays true while paused, so the pause check is what makes a stopped disc
        // report false.
        return anim != null && anim.isRunning() && !anim.isPaused();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach keeps the endless animation from running with no window.
        if (anim != null) anim.cancel();
    }
}
