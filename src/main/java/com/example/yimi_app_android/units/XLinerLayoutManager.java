/*
 * Wraps LinearLayoutManager's child layout in a catch for IndexOutOfBoundsException, so a layout
 * pass that fails that way is logged and dropped instead of being thrown out of RecyclerView.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager that survives the "Inconsistency detected" IndexOutOfBoundsException
 * RecyclerView throws when the adapter's list changes before a layout pass: that layout is
 * skipped instead of crashing, and the next notify lays the list out again.
 */
public class XLinerLayoutManager extends LinearLayoutManager {

    public XLinerLayoutManager(Context context) {
        super(context);
    }

    public XLinerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e("XLinerLayoutManager", "layout skipped", e);
        }
    }
}
