// Stand-in for the JiaoZi video player fork it.com.jiaozivideoplayer (not served): cn.jzvd's standard
// player. The fork's download button has no counterpart in cn.jzvd; video_download is a detached view the
// app may hide.
package it.com.jiaozivideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class JzvdStd extends Jzvd {
    public final View video_download = new View(getContext());

    public JzvdStd(Context context) {
        super(context);
    }

    public JzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
