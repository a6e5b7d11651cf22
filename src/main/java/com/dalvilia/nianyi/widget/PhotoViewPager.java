/*
 * Only passes both constructors through to MutipleTouchViewPager and adds no behaviour of its own.
 */
package com.dalvilia.nianyi.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager of the big-picture screen.
 */
public class PhotoViewPager extends MutipleTouchViewPager {
    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
