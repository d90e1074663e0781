/*
 * Drives a TextView from Android's CountDownTimer callbacks. Each tick disables the label and
 * writes the seconds left; onFinish puts back the text captured in the constructor and re-enables
 * the label.
 */
package com.example.yimi_app_android.units;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a "get code" label: while it runs the label shows the seconds left ("60s",
 * "59s", ...) and cannot be clicked; at the end it shows its original text and works again.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final TextView textView;
    private final CharSequence originalText;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        // Captured once, so the label must show its normal text at the moment the timer is
        // created.
        this.originalText = textView.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Rounded up, so the first tick of a 60000 ms countdown shows "60s".
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    /**
     * CountDownTimer.cancel does not call onFinish, so a cancelled countdown leaves the label
     * disabled, showing its last seconds.
     */
    @Override
    public void onFinish() {
        textView.setText(originalText);
        textView.setEnabled(true);
    }
}
