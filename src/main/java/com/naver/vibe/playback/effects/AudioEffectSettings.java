/*
 * Preset ID constants and ten-value EQ band tables. PresetParamsFactory switches on these IDs and
 * applies the matching table to a SolAudioEffectParams.
 */
package com.naver.vibe.playback.effects;

import com.naver.audio.eq.SolAudioEffectParams;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class AudioEffectSettings {
    /**
     * This marker annotation has source retention and no members. It lists no allowed values, so
     * it enforces nothing on the int it marks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Preset {
    }

    /**
     * OFF is -1 and the other presets run from 1 to 10, with no preset 0. These values are the
     * ones PresetParamsFactory's switch matches.
     */
    public static final int OFF = -1;
    public static final int AUTO = 1;
    public static final int USER = 2;
    public static final int BEAT = 3;
    public static final int CLEAR = 4;
    public static final int INSTRUMENT = 5;
    public static final int NIGHT = 6;
    public static final int COMFORT = 7;
    public static final int VOCAL = 8;
    public static final int CONCERT = 9;
    public static final int NOISY = 10;

    /**
     * Every band table holds ten values. The arrays are mutable, so editing an entry changes every
     * later preset that uses that table.
     */
    final static float[] flatBands = {
            0, 0, 0, 0, 0, 0, 0, 0, 0, 0
    };
    final static float[] bassBoostBands = {
            4, -0.2f, -2.2f, -3.8f, -4, -1.8f, -1, -1, 0.2f, 2.6f
    };
    final static float[] brightBands = {
            0.6f, -0.4f, -2.2f, -4, -2.4f, 1.8f, 3.6f, 4, 3.6f, 2.6f
    };
    final static float[] midBoostBands = {
            -3.2f, -1.8f, 0.8f, 3, 4, 3, 1, -1.4f, -3.4f, -4
    };
    final static float[] presenceBands = {
            -4, 3.8f, 4, 3.6f, 3, 1.6f, -1.6f, -3, -3, -1.6f
    };
    final static float[] vocalBands = {
            -4, 1.6f, 3.6f, 3.6f, 3, 4, 1.8f, -1.8f, -2.2f, -0.6f
    };
    final static float[] airBands = {
            1.4f, -4, -3.4f, 3.8f, 4, 2.8f, 0, -1.6f, 0.2f, -0.8f
    };
    final static float[] lowCutBands = {
            -2.4f, -2, -1.4f, -1, -0.6f, 0, 0, 0, 0, 0
    };

    public static class Utils {
        /**
         * Passes the array reference straight to the params without building a new array.
         */
        static void applyEqBands(float[] bands, SolAudioEffectParams params) {
            params.setEqBands(bands);
        }
    }
}
