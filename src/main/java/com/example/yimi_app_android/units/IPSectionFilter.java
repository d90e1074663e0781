/*
 * Clamps a number typed into an EditText. setRegion stores the bounds, and setTextWatcher attaches
 * a watcher whose afterTextChanged parses the whole text and rewrites it when it is out of range.
 * Both calls are needed; until setRegion runs, the bounds stay at 0 and Double.MAX_VALUE.
 */
package com.example.yimi_app_android.units;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A number field kept within a range: after setRegion(max, min) and setTextWatcher(), a typed
 * amount above max is replaced by max, and one below min by min when it is negative or a further
 * digit would take it above max.
 */
public class IPSectionFilter extends EditText {

    private double max = Double.MAX_VALUE;
    private double min = 0;

    public IPSectionFilter(Context context) {
        super(context);
    }

    public IPSectionFilter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The bounds are ints, so the text written back is always a whole number.
     */
    public void setRegion(int max, int min) {
        this.max = max;
        this.min = min;
    }

    public void setTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                double value;
                try {
                    value = Double.parseDouble(s.toString().trim());
                } catch (NumberFormatException e) {
                    // Empty or not a number yet: nothing to keep in range.
                    return;
                }
                if (value > max) {
                    // s.replace calls afterTextChanged again with the new text; when min is at
                    // most max, that text is in range, so the second pass changes nothing.
                    s.replace(0, s.length(), String.valueOf((int) max));
                } else if (value < min && (value < 0 || value * 10 > max)) {
                    s.replace(0, s.length(), String.valueOf((int) min));
                }
            }
        });
    }
}
