/*
 * Clips the ImageView's normal drawing to a path rebuilt on every onDraw from the current size and
 * type, so the shape follows any resize. Any type other than 1 draws as a circle. Corner radii are
 * kept in pixels, converted from dp when they are set.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn as a circle (type 0, the default) or as a rounded rectangle (type 1).
 * setType(1) uses 5 dp corners; setType(1, rx, ry) gives the corner radii in dp.
 */
public class UserDefinedCircleImageView extends ImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND = 1;

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int type = TYPE_CIRCLE;
    private float radiusX;
    private float radiusY;

    public UserDefinedCircleImageView(Context context) {
        this(context, null);
    }

    public UserDefinedCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default corner radius is 5 dp, for example 15 px at density 3; setType(1) uses it.
        radiusX = radiusY = dp(5);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setType(int type, int radiusXDp, int radiusYDp) {
        this.type = type;
        radiusX = dp(radiusXDp);
        radiusY = dp(radiusYDp);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        if (type == TYPE_ROUND) {
            path.addRoundRect(rect, radiusX, radiusY, Path.Direction.CW);
        } else {
            // The circle's diameter is the shorter side, centred, so a 100 by 60 view shows a 60
            // px circle in the middle.
            path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        }
        canvas.save();
        canvas.clipPath(path);
        // Only the image is clipped; the view's background is drawn before onDraw and keeps its
        // rectangle. restore removes the clip so later drawing is not affected.
        super.onDraw(canvas);
        canvas.restore();
    }

    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
