// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), written from this app's callers.
package com.chad.library.adapter.base.module;

/** Marker: an adapter implementing it gets a BaseLoadMoreModule (getLoadMoreModule()). */
public interface LoadMoreModule {
}
