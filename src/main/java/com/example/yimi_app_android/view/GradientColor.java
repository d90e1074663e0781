/*
 * A text view that paints its glyphs with a diagonal linear gradient instead of a solid text
 * colour.
 */
package com.example.yimi_app_android.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字渐变颜色控件
 */
public class GradientColor extends AppCompatTextView {

    public GradientColor(Context context)
    {
        super(context);
    }

    public GradientColor(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public GradientColor(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
        // The shader is sized to the view, so it is rebuilt only when the layout bounds change;
        // unchanged relayouts keep the existing one.
        if (changed)
        {
            TextPaint textPaint = getPaint();
            // The gradient runs from the top-left corner to the bottom-right. Stops 0, 0.5 and 1
            // blend the first colour into the second over the first half and hold the second for
            // the rest, and CLAMP repeats the end colours beyond the line.
            LinearGradient linearGradient = new LinearGradient(0, 0, getWidth(), getHeight(),
                    new int[]
                    {
                    0xff74a1ff,//#74a1ff
                    0xff6479dc,//#6479dc
                    0xff6479dc,

                    },
                    new float[]
                    { 0,0.5f,1 },
                    Shader.TileMode.CLAMP);
            textPaint.setShader(linearGradient);
        }
    }
}
