/*
 * Draws a rounded track, then the filled part clipped to its own rounded shape, then stripes over
 * it inside the same clip. The clip and stripe paths are reused fields, reset at each draw.
 */
package com.example.yimi_app_android.stripeprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar, 0 to 100, whose filled part is drawn with diagonal stripes.
 */
public class StripeProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint stripePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path clip = new Path();
    private final Path stripes = new Path();
    private int progress;

    public StripeProgressBar(Context context) {
        this(context, null);
    }

    public StripeProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E8EEFD"));
        fillPaint.setColor(Color.parseColor("#3F7CF6"));
        stripePaint.setColor(Color.parseColor("#6A9BFA"));
    }

    /**
     * The percentage to show, redrawn at once.
     */
    public void setProgress(int progress) {
        // Stored as given; 100 fills the whole width.
        this.progress = progress;
        invalidate();
    }

    /**
     * Without an exact height the bar is 8dp high.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float height = getHeight();
        // Half the height makes the ends fully round.
        float radius = height / 2;
        rect.set(0, 0, getWidth(), height);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Fill width is the progress share of the width: 40 on a 300px bar gives 120.
        rect.right = getWidth() * progress / 100f;
        clip.reset();
        clip.addRoundRect(rect, radius, radius, Path.Direction.CW);
        canvas.save();
        // save() comes before the clip so that restore() removes it afterwards.
        canvas.clipPath(clip);
        canvas.drawRect(rect, fillPaint);
        stripes.reset();
        // Each stripe is a band one height wide slanted at 45 degrees, repeated every two heights;
        // starting at -height lets the first band cover the left corner. Bands are built up to the
        // fill's right end and the clip trims what lies beyond.
        for (float x = -height; x < rect.right; x += height * 2) {
            stripes.moveTo(x, height);
            stripes.lineTo(x + height, 0);
            stripes.lineTo(x + height * 2, 0);
            stripes.lineTo(x + height, height);
            stripes.close();
        }
        canvas.drawPath(stripes, stripePaint);
        canvas.restore();
    }
}
