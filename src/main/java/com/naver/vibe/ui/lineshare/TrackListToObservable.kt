/*
 * Turns a fetched track list into an Observable that emits each track in list order, so later
 * operators see single tracks.
 */
package com.naver.vibe.ui.lineshare

import com.naver.vibe.repository.model.Track

import io.reactivex.Observable
import io.reactivex.functions.Function

internal object TrackListToObservable : Function<List<Track>, Observable<Track>> {
    override fun apply(it: List<Track>): Observable<Track> {
        return Observable.fromIterable(it)
    }
}
