// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): 1.x names handed on to the served scwang90 2.0.5 kernel.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

/** The 2.0 classics footer under its 1.x name (its static REFRESH_FOOTER_* texts are inherited). */
public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {
    public ClassicsFooter(Context context) { super(context); }
    public ClassicsFooter(Context context, AttributeSet attrs) { super(context, attrs); }
}
