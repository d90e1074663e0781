/*
 * Keeps a boolean state, paints it in onDraw and flips it in performClick, which View calls for
 * taps once the view is clickable. Drawing uses the view's current width and height each time, so
 * any size works; the default is 50 by 28 dp. setOncheck and performClick both invalidate, so the
 * new state is drawn on the next frame.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch: a rounded track (green when on, grey when off) with a white knob. A click
 * toggles it and tells the listener; while setClickable(false) it does not toggle. setOncheck
 * sets the state without telling the listener.
 */
public class SwitchButton extends View {

    private static final int COLOR_ON = 0xff4cd964;
    private static final int COLOR_OFF = 0xffdddddd;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A view that is not clickable does not get performClick on taps, so the switch would
        // never toggle.
        setClickable(true);
    }

    public void setOncheck(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        // The check also guards direct calls. With setClickable(false), super still notifies any
        // OnClickListener, but the state stays unchanged.
        if (isClickable()) {
            checked = !checked;
            invalidate();
            if (listener != null) {
                listener.onCheckedChanged(this, checked);
            }
        }
        // super runs the ordinary OnClickListener after the state has flipped, so a click listener
        // sees the new state.
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Half the height makes the track's ends full semicircles. It is also the knob centre's
        // distance from either end.
        float radius = h / 2;
        rect.set(0, 0, w, h);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // The knob is inset by 1/14 of the height, for example 2 px on a 28 px switch, leaving a
        // coloured rim.
        float inset = h / 14;
        // The knob jumps to the right end when on and the left end when off, with no animation
        // between.
        float knobX = checked ? w - radius : radius;
        paint.setColor(0xffffffff);
        canvas.drawCircle(knobX, radius, radius - inset, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
