/*
 * Draws the rolling label with the paint's fake-bold flag. Each constructor sets the flag, because
 * only one constructor runs per instance.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.util.AttributeSet;

/** The rolling price label of {@link AnimTextView} in bold ("weight"). */
public class AnimTextView_Wight extends AnimTextView {

    public AnimTextView_Wight(Context context) {
        super(context);
        getPaint().setFakeBoldText(true);
    }

    public AnimTextView_Wight(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
