package com.naver.vibe.ui.common;

import com.naver.vibe.playlist.StationManager;
import com.naver.vibe.repository.model.Station;
import com.naver.vibe.repository.model.Track;

import java.util.List;

import io.reactivex.Single;

public class StationPlayHelper {
    /**
     * Asks StationManager to play the station at once; the returned Single gives the station back
     * so callers can chain on it (e.g. to log the tap).
     */
    public static Single<Station> playStation(Station station) {
        StationManager.getInstance().playStation(station);
        return Single.just(station);
    }

    /**
     * Same, with tracks to play before the station's own.
     */
    public static Single<Station> playStation(Station station, List<Track> tracks) {
        StationManager.getInstance().playStation(station, tracks);
        return Single.just(station);
    }
}
