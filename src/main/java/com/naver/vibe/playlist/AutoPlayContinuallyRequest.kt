/*
 * Keeps an autoplay playlist topped up. When a request arrives and at most TRIGGER_COUNT items
 * remain after the current one, it sends the track IDs of those remaining items as seeds. The
 * returned items are appended to the tail under the autoplay source. The fetch runs on the IO
 * scheduler and its result is checked on the main thread, where a time-based token lets only the
 * newest request's reply through.
 */
package com.naver.vibe.playlist

import com.naver.vibe.repository.remote.AutoplayRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicLong

class AutoPlayContinuallyRequest(val playlist: Playlist) : ContinuallyRequest {

    /**
     * Holds the token of the newest request; replies that carry an older token are filtered out.
     */
    private val lastRequestToken = AtomicLong(0)
    private val autoplayRepository = AutoplayRepository()
    /**
     * Example: itemCount 10 and index 7 leave 2 remaining, which is at most TRIGGER_COUNT, so
     * autoplay is needed; an empty playlist never needs it.
     */
    private val isAutoPlayNeeded: Boolean
        get() = if (playlist.itemCount > 0) {
            remainingItemCount() <= TRIGGER_COUNT
        } else {
            false
        }

    override fun request(playlistItem: PlaylistItem) {
        if (isAutoPlayNeeded) {
            System.nanoTime().also { token ->
                lastRequestToken.set(token)
                val remainingItemCount = remainingItemCount()
                val seeds = playlist.items.takeLast(remainingItemCount)
                    .mapNotNull { playlistItem -> playlistItem.trackId }.joinToString(",")

                Single.just(token)
                    .flatMapMaybe {
                        autoplayRepository.getNextPlayableItems(seeds)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .filter { token == lastRequestToken.get() }
                            .filter { isAutoPlayNeeded }
                            .filter { PlaylistManager.getInstance().isAutoplayChannelActivated() }
                            .doAfterSuccess {
                                PlaylistChain.from(it)
                                    .source(PlaylistSourceUtils.autoPlay())
                                    .tail()
                                    .add()
                            }
                    }
                    .subscribe({}, {})
            }
        }
    }

    private fun remainingItemCount(): Int {
        val pendingItemCount = playlist.itemCount - (playlist.index + 1)
        // Clamped at zero, so an index at or past the last item gives no remaining items and no
        // seeds.
        return if (pendingItemCount < 0) 0 else pendingItemCount
    }

    companion object {

        const val TRIGGER_COUNT = 2
    }
}
