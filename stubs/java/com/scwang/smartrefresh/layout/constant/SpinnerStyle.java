// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): 1.x names handed on to the served scwang90 2.0.5 kernel.
package com.scwang.smartrefresh.layout.constant;

/** Same order as the 2.0 SpinnerStyle.values. */
public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
