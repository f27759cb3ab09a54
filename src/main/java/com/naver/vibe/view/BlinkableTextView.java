/*
 * Makes the text blink by animating its textColor back and forth between two colours without end.
 * setBlinkableAnimator must run first; until then start, stop and isRunning do nothing or report
 * false. Detaching the view cancels a running blink.
 */
package com.naver.vibe.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BlinkableTextView extends AppCompatTextView {

    private ValueAnimator animator;

    public BlinkableTextView(Context context) {
        this(context, null);
    }

    public BlinkableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlinkableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * True once setBlinkableAnimator has been called at least once.
     */
    public boolean isReadyAnimator() {
        return animator != null;
    }

    public boolean isRunning() {
        return animator != null ? animator.isRunning() : false;
    }

    public void start() {
        if (animator != null) {
            animator.start();
        }
    }

    public void stop() {
        if (animator != null && animator.isRunning()) {
            // cancel leaves the text at whatever colour it had reached, somewhere between the two
            // colours.
            animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public void setBlinkableAnimator(int primaryColor, int secondaryColor) {
        // ofArgb blends the colours channel by channel. Each pass lasts 500 ms, and REVERSE with
        // INFINITE runs primary to secondary to primary and so on until cancel.
        animator = ObjectAnimator.ofArgb(this, "textColor", primaryColor, secondaryColor);
        animator.setDuration(500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
    }
}
