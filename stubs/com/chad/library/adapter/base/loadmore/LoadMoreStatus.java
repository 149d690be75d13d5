// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library), written from this app's callers.
package com.chad.library.adapter.base.loadmore;

public enum LoadMoreStatus { Complete, Loading, Fail, End }
