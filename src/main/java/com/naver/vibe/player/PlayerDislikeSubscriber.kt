/*
 * Watches bus events for like changes and keeps only those with the "toobad" reaction whose
 * contentId equals the selected playlist item's trackId. Any other event maps to an empty Maybe
 * and is dropped. The caller's container owns the subscription.
 */
package com.naver.vibe.player

import android.text.TextUtils
import com.naver.vibe.likeit.LikeChangedEvent
import com.naver.vibe.playback.VibeAiDjPlaybackUtils
import com.naver.vibe.playback.VibePlaybackUtils
import com.naver.vibe.playlist.PlaylistManager
import com.naver.vibe.util.bus.rxBusObservableOf
import com.naver.vibe.util.rx.addTo
import io.reactivex.internal.disposables.DisposableContainer

class PlayerDislikeSubscriber {
    // Moves on from the selected track once it receives a "toobad" reaction.
    fun subscribe(disposables: DisposableContainer) {
        rxBusObservableOf(LikeChangedEvent::class)
            .filter { it.isReacted("toobad") }
            .flatMapMaybe { event ->
                SelectedPlaylistItemUtils.getSelectedItem().filter { TextUtils.equals(it.trackId, event.contentId) }
            }
            .doOnNext {
                // If playing, skip ahead. If not playing and isAiDjRunning() is false, stop and
                // load the next playlist item. If not playing while it is true, do nothing.
                if (VibePlaybackUtils.isPlaying()) {
                    VibePlaybackUtils.playNext()
                } else if (!VibeAiDjPlaybackUtils.isAiDjRunning()) {
                    VibePlaybackUtils.stop(true)
                    PlaylistManager.getInstance().loadNextItem()
                }
            }
            .subscribe()
            .addTo(disposables)
    }
}
