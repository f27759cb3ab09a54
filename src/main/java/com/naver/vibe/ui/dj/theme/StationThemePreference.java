/*
 * Reads and writes the selected station theme id under one key in the app's tray preference. Reads
 * block until the value arrives and default to 1. Writes return a Single carrying the write
 * result.
 */
package com.naver.vibe.ui.dj.theme;

import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.preference.RxTrayPreference;

import io.reactivex.Single;

public class StationThemePreference {

    private RxTrayPreference rxTrayPreference;

    private StationThemePreference(RxTrayPreference rxTrayPreference) {
        this.rxTrayPreference = rxTrayPreference;
    }

    public int getThemeId() {
        return (Integer) rxTrayPreference.getInt("station.theme.id", 1).blockingGet();
    }

    public Single<Boolean> putThemeId(int themeId) {
        return rxTrayPreference.putInt("station.theme.id", themeId);
    }

    public static StationThemePreference create() {
        return new StationThemePreference(PreferenceManager.getInstance().getRxTrayPreference());
    }
}
