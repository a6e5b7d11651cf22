// Stand-in for com.youth.banner 1.4 (not served): a ViewPager showing the images through the app's ImageLoader.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> ZoomOutSlide = ZoomOutSlideTransformer.class;

    /**
     * Leaves every page untouched here, unlike the library's, whose base class resets scale,
     * rotation, translation and alpha on each call.
     */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        public void transformPage(View page, float position) {}
    }

    /** Pages shrink and fade as they slide out. */
    public static class ZoomOutSlideTransformer implements ViewPager.PageTransformer {
        public void transformPage(View page, float position) {
            if (position >= -1 && position <= 1) {
                float scale = Math.max(0.85f, 1 - Math.abs(position));
                float margin = page.getHeight() * (1 - scale) / 2;
                page.setPivotY(0.5f * page.getHeight());
                page.setTranslationX(position < 0 ? margin : -margin);
                page.setScaleX(scale);
                page.setScaleY(scale);
                page.setAlpha(0.5f + (scale - 0.85f) / 0.15f * 0.5f);
            }
        }
    }
}
