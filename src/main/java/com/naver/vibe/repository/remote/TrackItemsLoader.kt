/*
 * Loads track items for a request option from the shared default track repository.
 * AutoplayRepository applies it through flatMapSingle once the option is built.
 */
package com.naver.vibe.repository.remote

import com.naver.vibe.repository.model.item.TrackItem
import com.naver.vibe.repository.track.TrackRepositoryProvider
import com.naver.vibe.repository.track.TrackRequestOption

import io.reactivex.Single
import io.reactivex.functions.Function

internal object TrackItemsLoader : Function<TrackRequestOption, Single<List<TrackItem>>> {

    override fun apply(option: TrackRequestOption): Single<List<TrackItem>> {
        return TrackRepositoryProvider.defaultRepository.getTrackItems(option)
    }
}
