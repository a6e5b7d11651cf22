/*
 * Adds a 30 dp image centred over the anchor's top edge. The image drifts up by half this layout's
 * height plus its own size, sideways by a random amount, and fades out over 2 s. It is removed
 * when the animation ends, so repeated calls do not pile up views.
 */
package com.dalvilia.nianyi.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Offerings that float up from a view and fade out: addFloatHeart(anchor, picture).
 */
public class FloatHeartView extends RelativeLayout {
    public FloatHeartView(Context context) {
        super(context);
    }

    public FloatHeartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addFloatHeart(View anchor, int res) {
        final ImageView iv = new ImageView(getContext());
        iv.setImageResource(res);
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        int[] a = new int[2], me = new int[2];
        anchor.getLocationInWindow(a);
        getLocationInWindow(me);
        LayoutParams lp = new LayoutParams(size, size);
        // Both positions are in window coordinates, so their difference places the image in this
        // layout's own space, centred on the anchor.
        lp.leftMargin = a[0] - me[0] + (anchor.getWidth() - size) / 2;
        lp.topMargin = a[1] - me[1];
        addView(iv, lp);
        // The sideways drift lies between -size and +size, e.g. within ±60 px when size is 60.
        float dx = (float) (Math.random() - 0.5) * size * 2;
        iv.animate().translationY(-getHeight() / 2f - size).translationX(dx).alpha(0f).setDuration(2000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removing the view on end keeps finished images from building up.
                        removeView(iv);
                    }
                }).start();
    }
}
