/*
 * Collapses and expands by animating its own layout height. toggleExpand measures the content to
 * find the target, pins the height to the current value, then steps it with a ValueAnimator. When
 * the animation ends, showState restores WRAP_CONTENT and sets visibility, so the view again
 * follows its content. Both initExpand and toggleExpand cancel a running animation first.
 */
package com.example.yimi_app_android.units;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A section that folds open and shut. initExpand sets the state at once; toggleExpand animates
 * the height to the content's height or to nothing. isExpand gives the state it is going to.
 */
public class UMEXpandLayout extends FrameLayout {

    /**
     * Starts expanded. This is the target state: toggleExpand flips it at the start, not when the
     * animation finishes.
     */
    private boolean expand = true;
    private ValueAnimator animator;

    public UMEXpandLayout(Context context) {
        super(context);
    }

    public UMEXpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initExpand(boolean expand) {
        if (animator != null) {
            // Cancelling runs the old animator's end listener, so showState runs once for the old
            // state before the new one is applied.
            animator.cancel();
        }
        this.expand = expand;
        showState();
    }

    public boolean isExpand() {
        return expand;
    }

    public void toggleExpand() {
        if (animator != null) {
            animator.cancel();
        }
        expand = !expand;
        // A gone view keeps its last height, so it is treated as 0 and grows from nothing.
        int start = getVisibility() == GONE ? 0 : getHeight();
        int end = 0;
        if (expand) {
            // Before the first layout the width is 0, so the parent's width is used to measure
            // content at the right width. If that is 0 too, the width is left unconstrained.
            int width = getWidth() > 0 ? getWidth() : ((View) getParent()).getWidth();
            int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // An UNSPECIFIED height gives the content's full natural height, for example 240 px,
            // which becomes the animation's end value.
            measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            end = getMeasuredHeight();
        }
        final ViewGroup.LayoutParams lp = getLayoutParams();
        // Pinning the height to start before making the view visible stops a one-frame jump to
        // full height.
        lp.height = start;
        setLayoutParams(lp);
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofInt(start, end);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The same LayoutParams object is reused, and setLayoutParams requests a new
                // layout on each frame.
                lp.height = (int) animation.getAnimatedValue();
                setLayoutParams(lp);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                showState();
            }
        });
        animator.start();
    }

    /** Shown at its content's height when expanded, gone when collapsed. */
    private void showState() {
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            // WRAP_CONTENT lets the section resize with its content again. lp is null while the
            // view has no layout params yet.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(lp);
        }
        setVisibility(expand ? VISIBLE : GONE);
    }
}
