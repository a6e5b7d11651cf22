/*
 * Adds nothing to RoundImageView beyond passing the context and attributes to its constructors.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image with rounded corners.
 */
public class ImageViewRound extends RoundImageView {
    public ImageViewRound(Context context) {
        super(context);
    }

    public ImageViewRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
