// Stand-in for StickyDecoration (com.gavin.com.library), written from this app's callers.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.PowerGroupListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Group headers for a vertical list: the first row of each group gets groupHeight of space above
 * it where the group's view is drawn; the header of the group at the top stays pinned until the
 * next group's header pushes it up.
 */
public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener listener;
    private final int groupHeight;
    private final Map<String, View> headers = new HashMap<>();

    private PowerfulStickyDecoration(PowerGroupListener listener, int groupHeight) {
        this.listener = listener;
        this.groupHeight = groupHeight;
    }

    /** Forgets the group views made so far (call when the groups change). */
    public void clearCache() {
        headers.clear();
    }

    private boolean isFirstInGroup(int position) {
        String name = listener.getGroupName(position);
        if (name == null) return false;
        return position == 0 || !name.equals(listener.getGroupName(position - 1));
    }

    /**
     * Only the row at a group's first position gets the header space, whatever the layout manager.
     * The library also handles GridLayoutManager, spacing every cell in a group's first line.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) outRect.top = groupHeight;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
        String pinned = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            String name = listener.getGroupName(position);
            if (name == null) continue;
            int top;
            if (i == 0 || pinned == null) {
                // The topmost row's group is pinned to the top, pushed up when its last row scrolls off.
                top = Math.max(parent.getPaddingTop(), child.getTop() - groupHeight);
                String next = position + 1 < parent.getAdapter().getItemCount() ? listener.getGroupName(position + 1) : null;
                if (next != null && !next.equals(name) && child.getBottom() - groupHeight < top) {
                    top = child.getBottom() - groupHeight;
                }
                pinned = name;
            } else if (isFirstInGroup(position)) {
                top = child.getTop() - groupHeight;
            } else {
                continue;
            }
            drawHeader(c, position, name, left, right, top);
        }
    }

    private void drawHeader(Canvas c, int position, String name, int left, int right, int top) {
        View header = headers.get(name);
        if (header == null) {
            header = listener.getGroupView(position);
            if (header == null) return;
            headers.put(name, header);
        }
        int width = right - left;
        if (header.getWidth() != width || header.getHeight() != groupHeight) {
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            header.layout(0, 0, width, groupHeight);
        }
        c.save();
        c.translate(left, top);
        header.draw(c);
        c.restore();
    }

    public static class Builder {
        private final PowerGroupListener listener;
        private int groupHeight;

        private Builder(PowerGroupListener listener) {
            this.listener = listener;
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            this.groupHeight = groupHeight;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(listener, groupHeight);
        }
    }
}
