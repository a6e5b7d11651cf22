// Stand-in for the JiaoZi video player fork it.com.jiaozivideoplayer (not served): hands on to the served
// cn.jzvd 6.4.1 player with its standard controls (JzvdStd); the statics (releaseAllVideos...) are cn.jzvd's.
package it.com.jiaozivideoplayer;

import android.content.Context;
import android.util.AttributeSet;

public class Jzvd extends cn.jzvd.JzvdStd {
    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
