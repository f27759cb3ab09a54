/*
 * Bit-mask tests where a flag matches only if all its bits are set, so a checkFlag of 0 always
 * matches.
 */
package com.naver.playback.utils;

public class FlagUtils {

    public static boolean hasNotFlag(int inputFlag, int checkFlag) {
        return !hasFlag(inputFlag, checkFlag);
    }

    public static boolean hasFlag(int inputFlag, int checkFlag) {
        return (inputFlag & checkFlag) == checkFlag;
    }

}
