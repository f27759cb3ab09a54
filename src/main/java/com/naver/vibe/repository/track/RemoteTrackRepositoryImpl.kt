/*
 * Serves track queries for two data sources directly from SearchService and hands every other
 * source to the wrapped repository. getCountableTrackList is the one fetch point. getTracks drops
 * the count from it, and getTrack and getTrackItems build on getTracks, so all of them share the
 * same routing and the io-then-main-thread scheduling.
 */
package com.naver.vibe.repository.track

import com.naver.vibe.network.api.client.ApiClientHelper
import com.naver.vibe.network.api.request.param.RestApiParameterKey
import com.naver.vibe.network.api.request.param.SearchParameter
import com.naver.vibe.network.api.request.service.SearchService
import com.naver.vibe.repository.RequestReferrer
import com.naver.vibe.repository.model.Track
import com.naver.vibe.repository.model.common.ContentItemConverter
import com.naver.vibe.repository.model.item.CountableList
import com.naver.vibe.repository.model.item.TrackItem

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RemoteTrackRepositoryImpl(private val upstreamRepository: TrackRepository) : TrackRepository {

    override fun getTracks(option: TrackRequestOption): Single<List<Track>> {
        // The total count is discarded, and only the items of the requested page are returned.
        return getCountableTrackList(option).map { it.items }
    }

    override fun getTrack(trackId: String): Single<Track> {
        // If the list comes back empty, first() throws NoSuchElementException inside map, and the
        // Single fails with that error.
        return getTracks(
            TrackRequestOptionProvider.fromTrackIds(trackId).build()
        ).map { it.first() }
    }

    override fun getTrackItems(option: TrackRequestOption): Single<List<TrackItem>> {
        // Each Track is converted on its own and collected back into a list in the original order.
        return getTracks(option)
            .flattenAsObservable { it }
            .map { ContentItemConverter.convert(it) }
            .toList()
    }

    override fun getCountableTrackList(option: TrackRequestOption): Single<CountableList<Track>> {
        // Only data sources 10 and 14 are fetched here. Every other value goes to the upstream repository.
        // Both paths subscribe on io and deliver on the main thread.
        return when (option.trackDataSource) {
            // Repository(Network) 에서는 데이터 소스가 전달 되었을 때 해당 데이터 소스로 부터 조회 후 리턴만 한다.
            10 -> {
                SearchParameter.newInstance()
                    .also {
                        it.query = option.query
                        it.start = option.startIndex
                        it.display = option.displayCount
                        option.referrer?.apply {
                            // Only a referrer whose id equals RINGTONE_FROM_LINE adds the RT
                            // parameter, set to "true". A null referrer adds nothing.
                            if (id == RequestReferrer.RINGTONE_FROM_LINE.id) {
                                it[RestApiParameterKey.RT.key] = "true"
                            }
                        }
                    }.let {
                        // The response's result carries both the page of tracks and the total
                        // count, and these become the CountableList.
                        ApiClientHelper.createApiClientByService(SearchService::class.java)
                            .getTrackList(it)
                    }
                    .map { it.result }
                    .map { CountableList.create(it.tracks, it.trackTotalCount) }
            }

            // Tracks whose lyrics match the query
            14 -> ApiClientHelper.createApiClientByService(SearchService::class.java)
                .getLyricsList(SearchParameter.newInstance().also {
                    // Unlike source 10, the lyrics search ignores the referrer, so no RT parameter
                    // is ever sent.
                    it.query = option.query
                    it.start = option.startIndex
                    it.display = option.displayCount
                })
                .map { CountableList.create(it.result.tracks, it.result.trackTotalCount) }

            else -> upstreamRepository.getCountableTrackList(option)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
