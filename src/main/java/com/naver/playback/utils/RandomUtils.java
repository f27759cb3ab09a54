/*
 * Draws 64-bit values of either sign from one Random that all callers share.
 */
package com.naver.playback.utils;

import java.util.Random;

public class RandomUtils {
    private static final Random RANDOM = new Random();

    public static long nextLong() {
        return RANDOM.nextLong();
    }
}
