/*
 * A TextView subclass with no added behaviour; its two constructors cover creation in code and
 * inflation from XML.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A plain text label (used for the order number). */
public class CustomText extends TextView {

    public CustomText(Context context) {
        super(context);
    }

    public CustomText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
