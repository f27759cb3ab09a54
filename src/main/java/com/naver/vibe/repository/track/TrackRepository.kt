package com.naver.vibe.repository.track

import com.naver.vibe.repository.model.Track
import com.naver.vibe.repository.model.item.CountableList
import com.naver.vibe.repository.model.item.TrackItem
import io.reactivex.Single

interface TrackRepository {

    fun getTracks(option: TrackRequestOption): Single<List<Track>>

    fun getTrack(trackId: String): Single<Track>

    fun getTrackItems(option: TrackRequestOption): Single<List<TrackItem>>

    /**
     * One page of tracks with the total the source reports for the whole list.
     */
    fun getCountableTrackList(option: TrackRequestOption): Single<CountableList<Track>>
}
