/*
 * Asks the autoplay service for the next track ids, optionally excluding some, then loads those
 * tracks as items through the track repository.
 */
package com.naver.vibe.repository.remote

import com.naver.vibe.network.api.client.ApiClientHelper
import com.naver.vibe.network.api.request.service.AutoPlayService
import com.naver.vibe.repository.model.item.TrackItem
import com.naver.vibe.util.rx.RxUtils

import io.reactivex.Single

class AutoplayRepository {

    /**
     * A non-success status errors the Single. An empty id list makes reduce complete empty, which
     * flatMapSingle turns into an error.
     */
    fun getNextPlayableItems(excludeTrackIds: String? = null): Single<List<TrackItem>>
            = ApiClientHelper.createApiClientByService(AutoPlayService::class.java)
            .getNextTrackIds(excludeTrackIds)
            .filter(SuccessFilter)
            .map(TrackIdsMapper)
            .flattenAsObservable(IdListIdentity)
            .reduce(RxUtils.joinToString())
            .map(TrackRequestOptionMapper)
            .flatMapSingle(TrackItemsLoader)
}
