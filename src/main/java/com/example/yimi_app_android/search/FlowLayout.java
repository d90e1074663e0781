/*
 * Custom ViewGroup that wraps its children into lines. onMeasure sums child widths with margins
 * into lines and, when limited, stops at the child that would open a third line, recording that
 * index in shownCount and setting overFlow. onLayout places the children again by the same wrap
 * rule and gives everything from shownCount on a zero-size frame, so measure must run before
 * layout. Children must carry MarginLayoutParams, which the generate methods supply.
 */
package com.example.yimi_app_android.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, starting a new line when the next child does not fit.
 * While limited it shows at most LIMIT_LINES lines; the children past them are left out, and
 * isOverFlow() then tells that some were.
 */
public class FlowLayout extends ViewGroup {

    private static final int LIMIT_LINES = 2;

    private boolean limit = true;
    private boolean overFlow;
    /**
     * Number of children measured into the shown lines; the rest get no room.
     */
    private int shownCount;

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes effect at the next layout pass.
     */
    public void setLimit(boolean limit) {
        this.limit = limit;
    }

    public boolean isLimit() {
        return limit;
    }

    /**
     * True when the last layout pass left children out because of the line limit.
     */
    public boolean isOverFlow() {
        return overFlow;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width bound every child fits on the first line, so nothing wraps or overflows.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int width = 0, height = 0, lineWidth = 0, lineHeight = 0, lines = 1;
        overFlow = false;
        // Starts as all children, so shownCount stays whole when no break happens.
        shownCount = getChildCount();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Used space is passed as 0, so each child is measured as if it had the whole width
            // and height to itself.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A new line starts only when the current line already holds something, so a child
            // wider than the line still gets a line of its own. With maxLineWidth 300, children of
            // 120, 120 and 120 give lines of 240 and 120.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                // On the second line when limited, the child that would open a third is index i,
                // so children 0 to i-1 stay shown and all later ones are cut.
                if (limit && lines == LIMIT_LINES) {
                    overFlow = true;
                    shownCount = i;
                    break;
                }
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
                lines++;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line is never closed inside the loop, so it is added here together with the
        // padding.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // An exact spec wins; otherwise the content size is used, even above an AT_MOST bound.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the view's own width, since l and r are in the parent's coordinates.
        int maxRight = r - l - getPaddingRight();
        int left = getPaddingLeft(), top = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children past the cut get an empty frame at the origin, so they take no room and are
            // not seen.
            if (i >= shownCount) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // Same wrap rule as onMeasure, so lines break at the same children that were measured.
            if (left > getPaddingLeft() && left + childWidth > maxRight) {
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            child.layout(left + lp.leftMargin, top + lp.topMargin,
                    left + lp.leftMargin + child.getMeasuredWidth(), top + lp.topMargin + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
