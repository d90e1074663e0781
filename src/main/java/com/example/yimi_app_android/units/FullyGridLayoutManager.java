/*
 * Subclasses GridLayoutManager only to refuse vertical scrolling. Both constructors pass the span
 * count and the other options straight through.
 */
package com.example.yimi_app_android.units;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that lays out all its items at full height inside a scrolling parent: it does not
 * scroll vertically itself, so a wrap_content RecyclerView grows to hold every row and the
 * parent does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // With false, RecyclerView ignores vertical drags and flings; horizontal scrolling keeps
        // the inherited behaviour.
        return false;
    }
}
