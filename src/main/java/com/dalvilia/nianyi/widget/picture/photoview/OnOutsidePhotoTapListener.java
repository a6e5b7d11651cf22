package com.dalvilia.nianyi.widget.picture.photoview;

import android.widget.ImageView;

/**
 * Hears a tap beside the picture.
 */
public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
