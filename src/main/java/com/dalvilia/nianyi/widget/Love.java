/*
 * Drops a red heart glyph at the given screen point, with its top-left corner there. The heart
 * rises 300 px, grows to 1.5 times its size and fades over 1.5 s. It is then removed from the
 * layout.
 */
package com.dalvilia.nianyi.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A red heart that rises from a point on the screen and fades: startAnim(x, y) in screen pixels.
 */
public class Love extends RelativeLayout {
    public Love(Context context) {
        super(context);
    }

    public Love(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAnim(int x, int y) {
        final TextView heart = new TextView(getContext());
        heart.setText("❤");
        heart.setTextColor(Color.RED);
        heart.setTextSize(28);
        int[] me = new int[2];
        // The point is in screen pixels, so this layout's screen position is subtracted to get
        // margins in its own space.
        getLocationOnScreen(me);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = x - me[0];
        lp.topMargin = y - me[1];
        addView(heart, lp);
        heart.animate().translationY(-300).scaleX(1.5f).scaleY(1.5f).alpha(0f).setDuration(1500)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Removing the heart when it ends keeps views from piling up on repeated
                        // taps.
                        removeView(heart);
                    }
                }).start();
    }
}
