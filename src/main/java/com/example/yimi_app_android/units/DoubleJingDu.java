/*
 * Each method turns both operands into BigDecimal through their shortest decimal text, computes
 * exactly, and converts the result back to double. For example, 0.1 + 0.2 yields 0.3 instead of
 * 0.30000000000000004.
 */
package com.example.yimi_app_android.units;

import java.math.BigDecimal;

/** Exact decimal arithmetic on prices (精度): each value is taken by its decimal text. */
public class DoubleJingDu {

    public static double addDouble(double a, double b) {
        // NaN and infinite operands produce text that BigDecimal cannot parse, so every method
        // here throws NumberFormatException for them.
        return new BigDecimal(Double.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    /** A float price is taken by its own text, so 50.1f counts as 50.1. */
    public static double addDouble(float a, double b) {
        return new BigDecimal(Float.toString(a)).add(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double subDouble(double a, double b) {
        return new BigDecimal(Double.toString(a)).subtract(new BigDecimal(Double.toString(b))).doubleValue();
    }

    public static double mul(double a, double b) {
        return new BigDecimal(Double.toString(a)).multiply(new BigDecimal(Double.toString(b))).doubleValue();
    }
}
