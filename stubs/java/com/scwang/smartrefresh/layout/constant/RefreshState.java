// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): 1.x names handed on to the served scwang90 2.0.5 kernel.
package com.scwang.smartrefresh.layout.constant;

/** Same names as the 2.0 RefreshState; mapped by name. */
public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, PullDownCanceled, PullUpCanceled, ReleaseToRefresh, ReleaseToLoad,
    ReleaseToTwoLevel, TwoLevelReleased, RefreshReleased, LoadReleased, Refreshing, Loading, TwoLevel,
    RefreshFinish, LoadFinish, TwoLevelFinish
}
