/*
 * Playback contract for melody screens: load a URI, control playback and a clipped section, and
 * observe progress and PlayState codes.
 */
package com.naver.vibe.ui.melody.player;

import android.net.Uri;

import io.reactivex.Observable;

public interface MelodyPlayer {
    void setSourceUri(Uri uri);

    void play();

    void stop();

    void pause();

    void resume();

    void togglePlayPause();

    void setPlaySection(long startTimeInMillis, long endTimeInMillis);

    void seekTo(int millis);

    void clear();

    void release();

    Observable<MelodyProgress> getProgressObservable();

    Observable<Integer> getPlayStateObservable();
}
