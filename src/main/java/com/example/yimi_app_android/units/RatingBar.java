/*
 * Draws five stars and turns touches into a rating. onTouchEvent maps the touch x to a star index
 * and a value; onDraw paints each star grey, then clips it to its filled fraction and paints it
 * again in the filled colour. Both recompute the star size from the view's current width and
 * height, so hit testing always matches what is drawn. The rating starts at 0 and changes only
 * through touches.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars that the user taps or drags across to give a rating. With StepSize.Full (the
 * default) a touch on a star rates up to and including it; with StepSize.Half a touch on the
 * left half of a star gives half a star. Each new rating goes to the listener. While
 * setClickable(false) it ignores touches.
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_FILLED = 0xffffb400;
    private static final int COLOR_EMPTY = 0xffdddddd;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    /**
     * Space between stars: 6 dp, converted to pixels once in the constructor.
     */
    private final float gap;
    private StepSize stepSize = StepSize.Full;
    private float rating;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = 6 * getResources().getDisplayMetrics().density;
        // Clickable by default so touches are handled; after setClickable(false), onTouchEvent
        // returns false at once.
        setClickable(true);
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The preferred size is 22 dp stars plus gaps and padding, and resolveSize lets an exact
        // or tighter parent spec win. At density 2 that is 5*44 + 4*12 = 268 px wide and 44 px
        // tall, plus padding.
        int starSize = (int) (22 * density);
        setMeasuredDimension(
                resolveSize(getPaddingLeft() + getPaddingRight() + starSize * STAR_COUNT + (int) gap * (STAR_COUNT - 1), widthMeasureSpec),
                resolveSize(getPaddingTop() + getPaddingBottom() + starSize, heightMeasureSpec));
    }

    private float starSize() {
        // Each star is a square. Its side is the width per star left after padding and gaps,
        // capped by the inner height so stars never overflow vertically.
        float width = getWidth() - getPaddingLeft() - getPaddingRight() - gap * (STAR_COUNT - 1);
        return Math.min(width / STAR_COUNT, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable() || !isEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float size = starSize();
            float x = event.getX() - getPaddingLeft();
            // With size 40 and gap 10, x 60 gives index 1 and inStar 10. Half then gives 1.5,
            // because 10 is less than 20, and Full gives 2. A touch in a gap counts toward the
            // star on its left.
            int index = (int) (x / (size + gap));
            // Clamping makes touches left of the first star give 1, or 0.5 with Half, and touches
            // past the last star give 5.
            index = Math.max(0, Math.min(STAR_COUNT - 1, index));
            float inStar = x - index * (size + gap);
            float newRating = stepSize == StepSize.Half && inStar < size / 2 ? index + 0.5f : index + 1;
            // The listener hears only real changes, so dragging within one star fires once.
            if (newRating != rating) {
                rating = newRating;
                invalidate();
                if (listener != null) {
                    listener.onRatingChange(rating);
                }
            }
        } else if (action == MotionEvent.ACTION_UP) {
            // performClick on release keeps click listeners and accessibility working. Returning
            // true for every action keeps the rest of the gesture coming.
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = starSize();
        // Before layout, or when padding exceeds the view, the size is zero or negative and
        // nothing is drawn.
        if (size <= 0) {
            return;
        }
        buildStar(size);
        // Stars are centred vertically when the view is taller than one star.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + gap);
            canvas.save();
            canvas.translate(left, top);
            paint.setColor(COLOR_EMPTY);
            canvas.drawPath(star, paint);
            // The fill fraction for star i: a rating of 3.5 gives 1 for stars 0 to 2, 0.5 for star
            // 3 and 0 for star 4.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                // Clipping to the left part of the square makes a half rating show as the left
                // half of the star painted over the grey one. restore drops both the clip and the
                // translation before the next star.
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(COLOR_FILLED);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }

    /** A five-pointed star filling a size by size square. */
    private void buildStar(float size) {
        star.reset();
        float c = size / 2;
        float outer = size / 2;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten points alternate between the outer and inner radius every 36 degrees, starting
            // straight up at minus 90 degrees, which traces the star outline.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float px = c + (float) (r * Math.cos(angle));
            float py = c + (float) (r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(px, py);
            } else {
                star.lineTo(px, py);
            }
        }
        star.close();
    }

    public enum StepSize {
        Half, Full
    }

    public interface OnRatingChangeListener {
        /**
         * Receives the new rating: 1 to 5 with Full, 0.5 to 5 in halves with Half.
         */
        void onRatingChange(float ratingCount);
    }
}
