package com.dalvilia.nianyi.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slides panels in from and out to the bottom.
 */
public class ViewAnimationUtil {
    private static final ViewAnimationUtil INSTANCE = new ViewAnimationUtil();

    public static ViewAnimationUtil with() {
        return INSTANCE;
    }

    /** Hides the view by sliding it down out of sight. */
    public void moveToViewBottom(View v, long duration) {
        if (v.getVisibility() != View.VISIBLE) return;
        v.setVisibility(View.GONE);
        v.startAnimation(anim(0, 1, duration));
    }

    /** Shows the view by sliding it up from the bottom. */
    public void bottomMoveToViewLocation(View v, long duration) {
        if (v.getVisibility() == View.VISIBLE) return;
        v.setVisibility(View.VISIBLE);
        v.startAnimation(anim(1, 0, duration));
    }

    private static Animation anim(float from, float to, long duration) {
        TranslateAnimation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
        a.setDuration(duration);
        return a;
    }
}
