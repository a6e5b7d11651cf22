// Stand-in for com.youth.banner 1.4 (not served): a ViewPager showing the images through the app's ImageLoader.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public ImageView createImageView(Context context) {
        ImageView v = new ImageView(context);
        v.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return v;
    }

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
