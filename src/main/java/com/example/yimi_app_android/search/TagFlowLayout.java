/*
 * Rebuilds its children from a TagAdapter: setAdapter registers a change listener on the adapter
 * and builds the tags at once, and every notifyDataChanged removes all children and asks the
 * adapter for fresh views. Each tag's tap and long-press listeners carry the index it was built at
 * and forward it to the listeners set here, which may be set before or after the tags are built.
 */
package com.example.yimi_app_android.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout whose children are the tags of a TagAdapter. A tap on a tag or a long press on it
 * reports the tag's position.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter tagAdapter;
    private OnTagClickListener onTagClickListener;
    private OnLongClickListener onLongClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An adapter reports to one layout only: setting it on another layout replaces this listener.
     */
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        tagAdapter.setOnDataChangedListener(new TagAdapter.OnDataChangedListener() {
            @Override
            public void onChanged() {
                addTags();
            }
        });
        addTags();
    }

    @SuppressWarnings("unchecked")
    private void addTags() {
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            // A final copy of i, since the listeners run later and need the index this tag was
            // built at.
            final int position = i;
            View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            tag.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onLongClickListener != null) {
                        onLongClickListener.onLongClick(v, position);
                    }
                    // True consumes the long press even with no listener, so the tap listener does
                    // not also run.
                    return true;
                }
            });
            addView(tag);
        }
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public interface OnTagClickListener {
        void onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnLongClickListener {
        void onLongClick(View view, int position);
    }
}
