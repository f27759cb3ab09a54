/*
 * An Animation that moves a view by changing its top margin step by step from its current top
 * position to a target over 200 ms. It requests a layout on every frame.
 */
package com.naver.vibe.view;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class SmoothMarginAnimation extends Animation {

    private View view;
    private int startTop;
    private int targetTop;

    public SmoothMarginAnimation(View view, int targetTop) {
        this.view = view;
        // The start value is the view's current top position, not its current margin. The two
        // match only when nothing else offsets the view within its parent.
        this.startTop = view.getTop();
        this.targetTop = targetTop;
        setDuration(200L);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // For example, startTop 100, targetTop 300 and interpolatedTime 0.25 give 100 + 200 × 0.25
        // = 150; the int cast truncates any fraction.
        int interpolatedTop = (int) (startTop + (targetTop - startTop) * interpolatedTime);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Layout params without margins leave the view in place while the animation still runs its
        // course.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = interpolatedTop;
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        // Returning true tells the animation framework that this animation changes the view's
        // bounds.
        return true;
    }
}
