/*
 * Rolls a number on a TextView from one amount to another. setText(from, to) parses both, runs a
 * 500 ms float ValueAnimator that writes each frame through the shared two-decimal format, and an
 * end listener writes the exact target. The animator field holds the current run, so each new call
 * cancels the previous run before it starts.
 */
package com.example.yimi_app_android.units;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.DecimalFormat;

/**
 * A price label that rolls its number from one amount to another. setText(from, to) shows the
 * amounts with two decimals and ends on to.
 */
public class AnimTextView extends TextView {

    /**
     * The pattern 0.00 always gives two decimals, so 3 becomes "3.00" and 0.5 becomes "0.50". The
     * decimal separator comes from the default locale's symbols.
     */
    private static final DecimalFormat FORMAT = new DecimalFormat("0.00");

    private ValueAnimator animator;

    public AnimTextView(Context context) {
        super(context);
    }

    public AnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String from, String to) {
        setText(from, Double.parseDouble(to));
    }

    public void setText(String from, double to) {
        if (animator != null) {
            // Cancelling a run that has started also calls its onAnimationEnd, so the old run
            // writes its final text before the new run begins.
            animator.cancel();
        }
        // The last amount is written from the double itself, not from the animated float.
        final String end = FORMAT.format(to);
        animator = ValueAnimator.ofFloat(Float.parseFloat(from), (float) to);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(FORMAT.format((float) animation.getAnimatedValue()));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setText(end);
            }
        });
        animator.start();
    }
}
