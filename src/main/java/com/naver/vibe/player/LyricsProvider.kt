/*
 * Loads lyrics for the playing playlist item and finds the line that matches the playback
 * position. createLyricsLoadingMaybe queries the repository on the io scheduler and stores the
 * loaded item in latestItem on the main thread. It maps success or HTTP errors to a
 * LyricsProvideResult. requestSync later searches that stored item on the computation scheduler
 * and publishes the found line through indexChangeSubject. Loading a different item first resets
 * state, which emits an empty Lyrics and runs the clear listeners.
 */
package com.naver.vibe.player

import android.text.TextUtils
import com.naver.vibe.network.api.HttpErrorConsumer
import com.naver.vibe.playback.ProgressWatcher
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.repository.lyrics.Lyrics
import com.naver.vibe.repository.lyrics.LyricsItem
import com.naver.vibe.repository.lyrics.LyricsRepositoryProxy
import com.naver.vibe.util.ListUtils
import com.naver.vibe.util.rx.SingleDisposable
import com.naver.vibe.util.rx.addTo
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

class LyricsProvider {
    private val repositoryProxy = LyricsRepositoryProxy()
    /**
     * Holds the subscriptions made by requestSync so that onDestroy can drop them.
     */
    private val disposables = SingleDisposable()
    private val clearListeners = mutableListOf<() -> Unit>()

    /**
     * Set only when a repository query succeeds, and cleared by reset; every lookup reads from it.
     */
    var latestItem: LyricsItem? = null
        private set
    /**
     * Emits the line to show; reset sends an empty Lyrics so that observers clear their display.
     */
    val indexChangeSubject: PublishSubject<Lyrics> = PublishSubject.create()

    fun requestSync(watcher: ProgressWatcher) {
        val item = latestItem ?: return
        if (!item.isSyncLyrics) {
            return
        }

        // Skips positions reported for another track, so a watcher still on the old song cannot
        // move the current lyrics.
        if (!isEqualsCurrentLyricsContentId(watcher.id)) {
            return
        }

        // A Maybe that finds no line completes empty, so nothing is emitted.
        findLyricsMaybe(watcher.position)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    indexChangeSubject.onNext(it)
                }
                .subscribe()
                .addTo(disposables)
    }

    fun isEqualsCurrentLyricsContentId(contentId: String?): Boolean {
        // With no loaded item this is false, even when contentId is also null.
        val lyricsContentId = latestItem?.contentId ?: return false
        return TextUtils.equals(lyricsContentId, contentId)
    }

    fun findLyricsMaybe(trackPosition: Long): Maybe<Lyrics> {
        val item = latestItem
        return if (item == null || !hasSyncLyrics(item)) {
            Maybe.empty()
        } else {
            // Example: a position of 83500 ms becomes 83.5 seconds.
            val seconds = LyricsUtil.convertTrackPositionToLyricsSeconds(trackPosition)
            findLyricsMaybeAt(seconds, item)
        }
    }

    private fun hasSyncLyrics(item: LyricsItem) = item.isSyncLyrics && !ListUtils.isEmpty(item.lyricsList)

    /**
     * Scans the list off the main thread; requestSync moves the result back to the main thread.
     */
    private fun findLyricsMaybeAt(seconds: Float, lyricsItem: LyricsItem) : Maybe<Lyrics> =
            Single.just(lyricsItem.lyricsList)
                    .subscribeOn(Schedulers.computation())
                    .flatMapMaybe { lyricsList ->
                        val lyrics: Lyrics? = findLyricsInList(lyricsList, seconds)
                        if (lyrics != null) Maybe.just(lyrics) else Maybe.empty()
                    }

    // Prefers the line currently being sung, otherwise the first line that has not ended yet
    private fun findLyricsInList(lyricsList: List<Lyrics>, seconds: Float): Lyrics? {
        return findHighlightedLyrics(lyricsList, seconds) ?: findUpcomingLyrics(lyricsList, seconds)
    }

    private fun findHighlightedLyrics(lyricsList: List<Lyrics>, seconds: Float): Lyrics? {
        return lyricsList.firstOrNull { isSentenceHighlighted(it, seconds) }
    }

    private fun isSentenceHighlighted(lyrics: Lyrics, seconds: Float): Boolean =
            lyrics.sentence.isNotEmpty() && lyrics.isHighlighted(seconds)

    /**
     * A line ending at 12.0 still counts as upcoming at 11.9, but not at 12.0.
     */
    private fun findUpcomingLyrics(lyricsList: List<Lyrics>, seconds: Float): Lyrics? {
        return lyricsList.firstOrNull { isSyncAndNotEnded(it, seconds) }
    }

    private fun isSyncAndNotEnded(lyrics: Lyrics, seconds: Float): Boolean =
            lyrics.sentence.isNotEmpty()
                    && lyrics.isSync
                    && lyrics.isNotEnded(seconds)

    fun createLyricsLoadingMaybe(playlistItem: PlaylistItem?): Maybe<LyricsProvideResult> {
        // If the same track is already loaded, nothing is emitted, so a repeat call neither
        // refetches nor clears the display.
        if (isLatestItem(playlistItem)) {
            return Maybe.empty()
        }

        // Clears state before the early return below, so a track without lyrics still blanks the
        // previous song's lyrics.
        reset()

        if (playlistItem == null || !hasLyricsTrack(playlistItem)) {
            return Maybe.just(LyricsProvideResult.NotFound()).cast(LyricsProvideResult::class.java)
        }

        val trackItem = playlistItem.trackItem
        return repositoryProxy.queryForTrackItem(trackItem)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess {
                    // Runs before the map step, so latestItem is already set when subscribers
                    // receive Success.
                    latestItem = it
                }
                .map(LyricsItemToSuccess)
                .ofType(LyricsProvideResult::class.java)
                .onErrorReturn(ErrorToResult)
                .defaultIfEmpty(LyricsProvideResult.NotFound())
    }

    private fun isLatestItem(item: PlaylistItem?): Boolean {
        return when {
            // A null item never counts as loaded, so it goes through reset and then gets NotFound.
            item == null -> false
            latestItem == null -> false
            else -> TextUtils.equals(item.trackId, latestItem?.contentId)
        }
    }

    private fun hasLyricsTrack(item: PlaylistItem?) = item?.trackItem?.track?.hasLyric() == true


    private fun reset() {
        latestItem = null
        indexChangeSubject.onNext(Lyrics.empty().build())
        clearListeners.forEach { it.invoke() }
    }

    fun onDestroy() {
        // Cancels only the sync lookups; a loading Maybe is returned to its caller, who owns that
        // subscription.
        disposables.clear()
    }

    fun doOnClear(listener: () -> Unit) {
        clearListeners.add(listener)
    }

    private object ErrorToResult : Function<Throwable, LyricsProvideResult> {
        override fun apply(error: Throwable) = toResult(error)

        private fun toResult(error: Throwable): LyricsProvideResult {
            // Stays EtcError unless the consumer calls onForbidden or onNotFound; its other
            // callbacks leave the result unchanged.
            var result: LyricsProvideResult = LyricsProvideResult.EtcError()
            object : HttpErrorConsumer() {
                override fun onUnauthorized() {}

                override fun onForbidden() {
                    result = LyricsProvideResult.Forbidden()
                }

                override fun onNotFound() {
                    result = LyricsProvideResult.NotFound()
                }

                override fun onConflict() {}

                override fun onInternalServerError() {}

            }.accept(error)
            return result
        }
    }

    private object LyricsItemToSuccess : Function<LyricsItem, LyricsProvideResult.Success> {
        override fun apply(lyricsItem: LyricsItem) = toSuccess(lyricsItem)

        private fun toSuccess(lyricsItem: LyricsItem) = LyricsProvideResult.Success(lyricsItem)
    }
}
