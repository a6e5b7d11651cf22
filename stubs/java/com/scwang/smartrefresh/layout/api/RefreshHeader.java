// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): 1.x names handed on to the served scwang90 2.0.5 kernel.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
