/*
 * Fetches autoplay tracks when the playlist is about to run out and delivers them on the main
 * thread. trigger checks the playlist state, stores a nanoTime token in the shared timestamp and
 * starts fetchNextItems with that token. The fetch runs on the io scheduler. Its result is dropped
 * if a newer trigger has replaced the token, if the default channel was turned off in the
 * meantime, or if a next item appeared in the meantime.
 */
package com.naver.vibe.playback

import com.naver.vibe.playlist.PlaylistConstants
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.repository.model.item.TrackItem
import com.naver.vibe.repository.remote.AutoplayRepository
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicLong

object AutoplayTrigger {
    val repository = AutoplayRepository()
    /**
     * Holds the token of the latest trigger that passed every check. Only the fetch carrying the
     * same token may emit.
     */
    val timestamp = AtomicLong(0)

    fun trigger(): Maybe<List<TrackItem>> {
        // The token is taken before the checks but stored only if all of them pass.
        val currentTimestampValue = System.nanoTime()
        if (!PlaylistManager.getInstance().isInitialized) {
            // Each early return leaves the timestamp untouched, so a fetch that is already pending
            // from an earlier call can still emit.
            return Maybe.empty()
        } else if (!PlaylistManager.getInstance().isAutoplayEnabled) {
            return Maybe.empty()
        } else if (!PlaylistManager.getInstance().isDefaultChannelActivated) {
            return Maybe.empty()
        } else if (PlaylistManager.getInstance().repeatMode != PlaylistConstants.RepeatType.REPEAT_MODE_NONE) {
            return Maybe.empty()
        } else if (PlaylistManager.getInstance().hasNextItem()) {
            return Maybe.empty()
        }
        timestamp.set(currentTimestampValue)
        // Wrapping the token in just/flatMap means the fetch starts only when the returned Maybe
        // is subscribed.
        return Maybe
            .just(currentTimestampValue)
            .flatMap( { fetchNextItems(it) } )
    }

    private fun fetchNextItems(currentTimestampValue: Long): Maybe<List<TrackItem>> {
        return repository
            .getNextPlayableItems()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .filter(TimestampMatchFilter(currentTimestampValue))
            .filter( { isDefaultChannelOn(it) } )
            .filter( { hasNoNextItem(it) } )
    }

    private fun isDefaultChannelOn(it: List<TrackItem>): Boolean {
        return PlaylistManager.getInstance().isDefaultChannelActivated
    }

    private fun hasNoNextItem(it: List<TrackItem>): Boolean {
        return !PlaylistManager.getInstance().hasNextItem()
    }

    /**
     * Example: a call stamps 100, and a later call stamps 200. When the first list arrives, 100 !=
     * 200, so it is discarded and only the second fetch emits.
     */
    private class TimestampMatchFilter(
        private val currentTimestampValue: Long
    ) : Predicate<List<TrackItem>> {
        override fun test(it: List<TrackItem>): Boolean {
            return currentTimestampValue == timestamp.get()
        }
    }
}
