// Stand-in for com.youth.banner 1.4 (not served): a ViewPager showing the images through the app's ImageLoader.
package com.youth.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/** Styles: 0 no indicator, 1..5 dots (drawn). Indicator gravity: 5 left, 6 centre, 7 right. */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final List<Object> images = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ImageLoader imageLoader;
    private OnBannerListener bannerListener;
    private ViewPager.OnPageChangeListener pageListener;
    private int style = 1, gravity = 6, delay = 2000;
    private boolean autoPlay = true;
    private final Runnable task = new Runnable() {
        public void run() {
            int n = images.size();
            if (n > 1 && autoPlay) {
                // Wraps from the last page to the first with a smooth backward scroll; the library
                // pads its pages so it loops forward instead.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % n, true);
                postDelayed(this, delay);
            }
        }
    };

    public Banner(Context context) { this(context, null); }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageScrolled(int p, float o, int px) { if (pageListener != null) pageListener.onPageScrolled(p, o, px); }
            public void onPageSelected(int p) { invalidate(); if (pageListener != null) pageListener.onPageSelected(p); }
            public void onPageScrollStateChanged(int s) { if (pageListener != null) pageListener.onPageScrollStateChanged(s); }
        });
        setWillNotDraw(false);
    }

    public Banner setImages(List<?> list) {
        images.clear();
        if (list != null) images.addAll(list);
        return this;
    }

    public Banner setImageLoader(ImageLoader loader) { imageLoader = loader; return this; }

    public Banner setBannerStyle(int bannerStyle) { style = bannerStyle; return this; }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) { autoPlay = isAutoPlay; return this; }

    public Banner setDelayTime(int delayTime) { delay = delayTime; return this; }

    public Banner setIndicatorGravity(int type) { gravity = type; return this; }

    public Banner setOnBannerListener(OnBannerListener listener) { bannerListener = listener; return this; }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) { pageListener = listener; }

    /** Builds the pages from the current images; call after the setters. */
    public Banner start() {
        pager.setAdapter(new PagerAdapter() {
            public int getCount() { return images.size(); }

            public boolean isViewFromObject(View view, Object object) { return view == object; }

            public Object instantiateItem(ViewGroup container, final int position) {
                ImageView v = imageLoader != null ? imageLoader.createImageView(getContext()) : new ImageView(getContext());
                container.addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (imageLoader != null) imageLoader.displayImage(getContext(), images.get(position), v);
                v.setOnClickListener(new OnClickListener() {
                    public void onClick(View view) { if (bannerListener != null) bannerListener.OnBannerClick(position); }
                });
                return v;
            }

            public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
        });
        if (pageListener != null && !images.isEmpty()) pageListener.onPageSelected(0);
        startAutoPlay();
        return this;
    }

    /**
     * Autoplay here keeps running while the pager is touched; the library stops it on touch down
     * and starts it again on release.
     */
    public void startAutoPlay() {
        removeCallbacks(task);
        if (autoPlay) postDelayed(task, delay);
    }

    public void stopAutoPlay() { removeCallbacks(task); }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int n = images.size();
        if (style == 0 || n < 2) return;
        float d = getResources().getDisplayMetrics().density, r = 3 * d, step = 12 * d, total = step * (n - 1);
        float x = gravity == 5 ? 12 * d : gravity == 7 ? getWidth() - 12 * d - total : (getWidth() - total) / 2;
        float y = getHeight() - 10 * d;
        for (int i = 0; i < n; i++) {
            // Styles 2 to 5 get dots here too, while the library shows a page number for styles 2
            // and 3.
            paint.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x88FFFFFF);
            canvas.drawCircle(x + i * step, y, r, paint);
        }
    }
}
