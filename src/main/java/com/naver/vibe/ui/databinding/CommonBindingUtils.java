/*
 * ANDs any number of flags for binding expressions, but calling it with no arguments yields false.
 */
package com.naver.vibe.ui.databinding;

public class CommonBindingUtils {

    public static boolean isTrue(boolean... booleans) {
        if (booleans.length == 0) {
            return false;
        }

        for (boolean b : booleans) {
            if (!b) {
                return false;
            }
        }
        return true;
    }
}
