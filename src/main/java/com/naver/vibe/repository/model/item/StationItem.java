/*
 * Value type for a station plus an optional list of its tracks, with helpers that classify the
 * station. The Utils checks return false for a null station.
 */
package com.naver.vibe.repository.model.item;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.naver.vibe.repository.model.Station;
import com.naver.vibe.repository.model.Track;
import com.naver.vibe.util.ListUtils;

import java.util.List;

public abstract class StationItem {

    public static StationItem create(@NonNull Station station, @Nullable List<Track> tracks) {
        return new AutoValue_StationItem(station, tracks);
    }

    public static StationItem create(@NonNull Station station) {
        // Creates an item with a null track list, so hasTracks returns false for it.
        return new AutoValue_StationItem(station, null);
    }

    @NonNull
    public abstract Station getStation();

    @Nullable
    public abstract List<Track> getTracks();

    public boolean hasTracks() {
        // Hands the null-or-empty check to ListUtils.isEmpty, so a null list from the station-only
        // factory is covered.
        return !ListUtils.isEmpty(getTracks());
    }

    public boolean isAiDjStation() {
        return Utils.isAiDjStation(getStation());
    }

    public boolean isThisMomentStation() {
        return Utils.isThisMomentStation(getStation());
    }

    public static class Utils {

        public static boolean isAiDjStation(final @Nullable Station station) {
            // Compares the content type with "AIDJ" exactly and case-sensitively; TextUtils.equals
            // also accepts a null content type.
            return station != null && TextUtils.equals("AIDJ", station.getContentType());
        }

        public static boolean isThisMomentStation(Station station) {
            // A station counts as a this-moment station only when its this-moment id is non-empty.
            return station != null && !TextUtils.isEmpty(station.getThisMomentId());
        }
    }
}
