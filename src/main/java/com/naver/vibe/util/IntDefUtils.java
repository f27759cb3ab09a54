/*
 * Tests whether an int equals any of the given options by linear scan; passing no options gives
 * false.
 */
package com.naver.vibe.util;

public class IntDefUtils {
    public static boolean contains(int value, int... options) {
        for (int option : options) {
            if (value == option) {
                return true;
            }
        }
        return false;
    }
}
