// Stand-in for StickyDecoration (com.gavin.com.library), written from this app's callers.
package com.gavin.com.library.listener;

import android.view.View;

/** Rows with equal non-null group names form one group; getGroupView draws its header. */
public interface PowerGroupListener {
    String getGroupName(int position);

    View getGroupView(int position);
}
