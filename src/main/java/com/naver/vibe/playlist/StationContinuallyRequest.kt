/*
 * Appends more station tracks to the end of the playlist when playback nears its end. request
 * checks isNearEnd and validate, parses the station id, records a nanoTime token in
 * lastRequestToken and asks StationRepository for a station transaction. The reply is dropped
 * unless it has tracks, its token is still the newest, the playlist is still near its end and the
 * station channel is activated. Otherwise its tracks become a PlaylistChain, tagged with this
 * playlistSource's id and title and the item's transaction id, added at the tail. Errors are
 * ignored by the empty subscribe.
 */
package com.naver.vibe.playlist

import com.naver.vibe.BuildConfig
import com.naver.vibe.network.api.request.param.StationParameter
import com.naver.vibe.repository.remote.StationRepository
import com.naver.vibe.util.ListUtils
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max

class StationContinuallyRequest(
    val playlist: Playlist,
    val playlistSource: PlaylistSource
) : ContinuallyRequest {

    /**
     * Holds the token of the newest request, so a reply from an older overlapping call fails the
     * token filter and appends nothing.
     */
    private val lastRequestToken = AtomicLong(0)

    override fun request(playlistItem: PlaylistItem) {
        if (!isNearEnd() || !validate(playlistItem)) {
            return
        }
        val id = PlaylistSourceUtils.parseId(playlistItem.sourceId)
        if (id.isNullOrEmpty()) {
            return
        }

        val token = System.nanoTime()
        val param = StationParameter.newInstance().apply {
            stationTxId = playlistItem.transactionId
        }
        lastRequestToken.set(token)

        Single.just(token)
            .flatMapMaybe {
                return@flatMapMaybe StationRepository.getStationTransaction(id, param)
                    .filter { !ListUtils.isEmpty(it.tracks) }
                    .filter { token == lastRequestToken.get() }
                    .filter { isNearEnd() }
                    .filter { PlaylistManager.getInstance().isStationChannelActivated }
                    .doOnSuccess {
                        //append tail.
                        val tracks = it.tracks ?: return@doOnSuccess
                        val chain = PlaylistChain.from(tracks)
                        val source = PlaylistSourceUtils.station(it.station).toBuilder()
                            .setId(playlistSource.id)
                            .setTitle(playlistSource.title)
                            .build()
                        chain.source(source)
                            .transactionId(param.stationTxId)
                            .tail()
                            .add()
                    }
            }
            .subscribe({ }, { })
    }

    private fun isNearEnd(): Boolean {
        // With 10 items and index 7, remainCount is max(10 - 8, 0) = 2, which is not above
        // TRIGGER_COUNT, so this returns true. An empty playlist always returns false.
        val remainCount = max((playlist.itemCount) - (playlist.index + 1), 0)
        return playlist.itemCount > 0
                && remainCount <= TRIGGER_COUNT
    }

    companion object {
        const val TRIGGER_COUNT = 2

        @JvmStatic
        fun validate(item: PlaylistItem?): Boolean {
            if (item == null) {
                return false
            }
            val sourceId = item.sourceId!!
            if (!PlaylistSourceUtils.isStationSource(sourceId)) {
                return false
            }
            if (BuildConfig.KR_BUILD && item.transactionId.isNullOrEmpty()) {
                return false
            }
            return true
        }
    }
}
