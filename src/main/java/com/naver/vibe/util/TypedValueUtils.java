/*
 * Converts density-independent pixels to pixels using the app's display metrics.
 */
package com.naver.vibe.util;

import android.util.TypedValue;

import com.naver.vibe.AppResources;

public class TypedValueUtils {
    public static float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppResources.getResources().getDisplayMetrics());
    }

    /**
     * Widens the int so both overloads share one conversion.
     */
    public static float dpToPx(int dp) {
        return dpToPx((float) dp);
    }
}
