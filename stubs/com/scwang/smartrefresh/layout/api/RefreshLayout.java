// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written from this app's callers.
package com.scwang.smartrefresh.layout.api;

/** The 1.x name of the refresh layout the listeners are given; the 2.x kernel's API. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
