/*
 * Custom view that draws the index letters in equal-height cells and turns touches into letter
 * callbacks. onTouchEvent maps the finger's y to a cell, stores it in chosen and calls the
 * listener only when the cell changes; onDraw then highlights that cell. Lifting or cancelling
 * clears the highlight with no callback. The listener must be set before the first touch.
 */
package com.example.yimi_app_android.nationalsearch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical bar of the letters A to Z and "#". Touching or dragging over it reports the letter
 * under the finger each time that letter changes.
 */
public class DLSideBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index of the letter under the finger, or -1 while the bar is not touched.
     */
    private int chosen = -1;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public DLSideBar(Context context) {
        super(context);
    }

    public DLSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DLSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Without an exact width the bar is 24dp wide.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24dp in pixels: at density 3 this is 72.
        int width = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal share of the height: a 540px bar gives 20px per cell for 27
        // letters.
        float cell = getHeight() / (float) LETTERS.length;
        // Text is 70% of the smaller of cell height and width, so letters fit both ways.
        paint.setTextSize(Math.min(cell * 0.7f, getWidth() * 0.7f));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#3F7CF6") : Color.GRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
        } else {
            // Scales y to a cell: y = 100 on a 540px bar gives 100 / 540 * 27 = 5, the letter F. y
            // past the bottom gives 27 or more, and y more than a cell above the top gives a
            // negative index; the next check ignores both.
            int index = (int) (event.getY() / getHeight() * LETTERS.length);
            // Further moves within one cell are not reported again.
            if (index != chosen && index >= 0 && index < LETTERS.length) {
                chosen = index;
                onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
            }
        }
        invalidate();
        // Returning true claims the whole gesture, so move and up events keep arriving.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
