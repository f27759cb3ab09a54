/*
 * Tests whether any bit of the mask is set in action; for example, action 6 with mask 2 gives 2,
 * so the result is true.
 */
package com.naver.vibe.util;

public class BitUtils {
    public static boolean isBitSet(long action, int actionMask) {
        return (action & actionMask) != 0;
    }
}
