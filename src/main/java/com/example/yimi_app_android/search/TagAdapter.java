/*
 * Holds the item list a TagFlowLayout builds its tags from; the layout registers itself through
 * setOnDataChangedListener when given the adapter, and notifyDataChanged calls back into it to
 * rebuild.
 */
package com.example.yimi_app_android.search;

import android.view.View;

import java.util.List;

/**
 * Supplies the tag views of a TagFlowLayout, one per item of its list.
 */
public abstract class TagAdapter<T> {

    private List<T> data;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    /**
     * Replaces the items; call notifyDataChanged() to show them.
     */
    public void setData(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        // A null list counts as empty, so the layout builds no tags and never calls getItem.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Has the layout build its tags again from the current items.
     */
    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    void setOnDataChangedListener(OnDataChangedListener onDataChangedListener) {
        this.onDataChangedListener = onDataChangedListener;
    }

    /**
     * Called once per item on each rebuild, and the view is added to parent, so it must be a fresh
     * view with no parent.
     */
    public abstract View getView(FlowLayout parent, int position, T t);

    interface OnDataChangedListener {
        void onChanged();
    }
}
