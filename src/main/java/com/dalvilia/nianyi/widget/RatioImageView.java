/*
 * Forces a square view by measuring normally and then setting the height to the measured width,
 * with the picture centre-cropped to fill that square.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A cropped image as high as it is wide.
 */
public class RatioImageView extends ImageView {
    public RatioImageView(Context context) {
        this(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height follows the width alone and the parent's height spec is ignored, so a
        // 300px-wide view is 300px tall.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
