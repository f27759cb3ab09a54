/*
 * A piecewise quadratic time curve. It rises quickly to 1, then makes two shrinking dips back
 * toward 1, and each piece starts where the one before ends.
 */
package com.naver.vibe.view;

import android.animation.TimeInterpolator;

public class GuillotineInterpolator implements TimeInterpolator {

    public static final float ROTATION_TIME = 0.46667f;
    public static final float FIRST_BOUNCE_TIME = 0.26666f;
    public static final float SECOND_BOUNCE_TIME = 0.26667f;

    @Override
    public float getInterpolation(float v) {
        if (v < ROTATION_TIME) {
            return accelerateRotation(v);
        } else if (v < 0.73333f) {
            return bounceSegment(v);
        } else {
            return settleSegment(v);
        }
    }

    private float accelerateRotation(float x) {
        // Reaches 1.0 exactly at ROTATION_TIME: 4.592 × 0.46667² ≈ 4.592 × 0.21778 ≈ 1.000.
        return 4.592f * x * x;
    }

    private float bounceSegment(float x) {
        // Equals 1 at both 0.46667 and 0.73333 and dips to about 0.956 at x = 0.6.
        return 2.5f * x * x - 3f * x + 1.85556f;
    }

    private float settleSegment(float x) {
        // Starts at about 1.002, dips to about 0.991 near x = 0.864 and ends at about 1.003 at x =
        // 1.
        return 0.625f * x * x - 1.08f * x + 1.458f;
    }

}
