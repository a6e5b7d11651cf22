// Stand-in for com.androidkun:XTabLayout (not served): the design-library TabLayout plus setxTabDisplayNum.
package com.androidkun.xtablayout;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/** XTabLayout.Tab, XTabLayout.OnTabSelectedListener and MODE_* are the inherited TabLayout ones. */
public class XTabLayout extends TabLayout {
    private int displayNum;

    public XTabLayout(Context context) { super(context); }

    public XTabLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /** Each tab gets at least 1/num of the width, so num tabs fill the strip and more scroll. */
    public void setxTabDisplayNum(int num) { displayNum = num; requestLayout(); }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (displayNum > 0 && w > 0 && getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup strip = (ViewGroup) getChildAt(0);
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tab = strip.getChildAt(i);
                tab.setMinimumWidth(w / displayNum);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
