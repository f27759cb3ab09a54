/*
 * Looks up equalizer preset numbers. It can list them in display order, map a number to its UI
 * label, to the value passed to the player, or to the analytics category string id. Numbers
 * without a case get a fallback: the none-use label, or -1.
 */
package com.naver.vibe.ui.config.eq;

import com.naver.vibe.AppResources;
import com.naver.vibe.R;

public final class AudioEffectSettingsResource {

    /**
     * The only named preset. It is listed first and has its own analytics category, but it shares
     * the default label and maps to -1 as a player preset.
     */
    public static final int OFF = 0;

    /**
     * Returns a new array on each call; the array order is the order of rows on the equalizer
     * screen.
     */
    static int[] getPresets() {
        //@formatter:off
        return new int[] {
                OFF,
                3,
                4,
                7,
                8,
                5,
                9,
                6,
                10};
        //@formatter:on
    }

    /**
     * Any number without a case, OFF included, gets the none-use label.
     */
    public static String getLabel(@Type int musicEffectType) {
        //@formatter:off
        switch (musicEffectType) {
            case 3      : return AppResources.getString(R.string.app_config_eq_bit);
            case 4      : return AppResources.getString(R.string.app_config_eq_clear);
            case 5      : return AppResources.getString(R.string.app_config_eq_musical);
            case 6      : return AppResources.getString(R.string.app_config_eq_night);
            case 7      : return AppResources.getString(R.string.app_config_eq_comfortable);
            case 8      : return AppResources.getString(R.string.app_config_eq_vocal);
            case 9      : return AppResources.getString(R.string.app_config_eq_concert);
            case 10     : return AppResources.getString(R.string.app_config_eq_bus_subway);
            default     : return AppResources.getString(R.string.app_config_eq_none_use);
        }
        //@formatter:on
    }

    /**
     * Listed numbers map to themselves and everything else becomes -1; for example, 7 gives 7 and
     * OFF (0) gives -1.
     */
    public static int convertAudioEffectPreset(@Type int musicEffectType) {
        //@formatter:off
        switch (musicEffectType) {
            case 3      : return 3;
            case 4      : return 4;
            case 5      : return 5;
            case 6      : return 6;
            case 7      : return 7;
            case 8      : return 8;
            case 9      : return 9;
            case 10     : return 10;
            default     : return -1;
        }
        //@formatter:on
    }

    /**
     * Unlike getLabel, OFF has its own category here. Unknown numbers give -1, which
     * sendEqualizeChangeLog checks before logging.
     */
    public static int getNdsCategory(@Type int musicEffectType) {
        //@formatter:off
        switch (musicEffectType) {
            case 3      : return R.string.category_eq_beat;
            case 4      : return R.string.category_eq_clear;
            case 5      : return R.string.category_eq_instrument;
            case 6      : return R.string.category_eq_night;
            case 7      : return R.string.category_eq_comfort;
            case 8      : return R.string.category_eq_vocal;
            case 9      : return R.string.category_eq_concert;
            case 10     : return R.string.category_eq_noisy;
            case OFF    : return R.string.category_eq_off;
            default     : return -1;
        }
        //@formatter:on
    }

    /**
     * Marker annotation on int parameters and return values; it declares no members.
     */
    public @interface Type {}
}
