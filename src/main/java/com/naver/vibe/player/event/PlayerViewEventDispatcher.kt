/*
 * Converts swipe and click requests into playback commands through three Rx subjects, each feeding
 * a pipeline built in init that switches to the main thread. AI DJ swipes act at once, other
 * swipes wait for one second of quiet, and clicks wait 200 ms. clear disposes the subscriptions,
 * after which onNext calls trigger nothing.
 */
package com.naver.vibe.player.event

import com.naver.vibe.playback.VibePlaybackUtils
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.playlist.PlaylistSourceUtils
import com.naver.vibe.util.rx.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class PlayerViewEventDispatcher {
    private val swipeEventSubject: PublishSubject<PlayableItemIdentifier> = PublishSubject.create()
    private val deferSwipeEventSubject: PublishSubject<PlayableItemIdentifier> = PublishSubject.create()
    private val deferClickEventSubject: PublishSubject<Long> = PublishSubject.create()

    private val disposables = CompositeDisposable()

    init {
        // Repeated ids in a row are dropped before the filter, so a non-notifying event still
        // suppresses a later notifying one for the same item; the track then switches only while
        // playback is running.
        swipeEventSubject
            .distinctUntilChanged()
            .filter {
                it.isValid()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (VibePlaybackUtils.isPlaying()) {
                    VibePlaybackUtils.playTrackByItemId(it.getItemId())
                }
            }.addTo(disposables)

        // Only the last swipe within one second survives; if playback is not running at that
        // point, it is stopped with true instead of switching track.
        deferSwipeEventSubject
            .debounce(1, TimeUnit.SECONDS)
            .distinctUntilChanged()
            .filter {
                it.isValid()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (VibePlaybackUtils.isPlaying()) {
                    VibePlaybackUtils.playTrackByItemId(it.getItemId())
                } else {
                    VibePlaybackUtils.stop(true)
                }
            }.addTo(disposables)

        // Clicks are not de-duplicated: the last id in each 200 ms burst plays whatever the
        // current playback state.
        deferClickEventSubject
            .debounce(200, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                VibePlaybackUtils.playTrackByItemId(it)
            }.addTo(disposables)
    }

    fun onSwipe(itemId: Long, isNotify: Boolean) {
        val item = PlayableItemIdentifier(itemId)
        item.setNotify(isNotify)
        if (PlaylistManager.getInstance().isAiDjChannelActivated) {
            swipeEventSubject
                .onNext(item)
        } else {
            deferSwipeEventSubject
                .onNext(item)
        }
    }

    fun onSelected(playlistItem: PlaylistItem) {
        // A paused player is stopped first; for instant source types playIndex moves only when
        // nothing is playing, while every other type always moves it to the item's order.
        if (!VibePlaybackUtils.isPlaying()) {
            VibePlaybackUtils.stop(true)
        }
        val shouldPlay = if (PlaylistSourceUtils.isInstantTypes(playlistItem.sourceType))
            !VibePlaybackUtils.isPlaying() else true
        if (shouldPlay) {
            PlaylistManager.getInstance().playIndex = playlistItem.order
        }
    }

    fun onDeferClick(itemId: Long) {
        deferClickEventSubject.onNext(itemId)
    }

    fun clear() {
        disposables.clear()
    }

    internal class PlayableItemIdentifier(
        private val itemId: Long
    ) {
        private var notify = false

        fun getItemId(): Long = itemId

        fun setNotify(notify: Boolean) {
            this.notify = notify
        }

        /**
         * Unnotified swipes and negative ids, such as the -1 default, never pass the filters to
         * reach playback.
         */
        fun isValid(): Boolean = itemId >= 0 && notify

        // Equality ignores the notify flag, so distinctUntilChanged compares item ids only.
        override fun equals(other: Any?): Boolean {
            return this === other || (other is PlayableItemIdentifier && itemId == other.itemId)
        }

        override fun hashCode(): Int {
            return itemId.hashCode()
        }

        override fun toString(): String {
            return "PlayableItemIdentifier(itemId=$itemId)"
        }
    }
}
