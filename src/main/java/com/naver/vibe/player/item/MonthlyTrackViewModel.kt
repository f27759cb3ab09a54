/*
 * Keeps a badge flag for one playlist item in step with the monthly track data: after
 * subscribeEvent, each emission is checked against the item on the main thread and written to
 * isShowBadge.
 */
package com.naver.vibe.player.item

import androidx.databinding.ObservableBoolean
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.util.rx.addTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class MonthlyTrackViewModel(private val disposables: CompositeDisposable,
                            private val playlistItem: PlaylistItem) {
    fun subscribeEvent() {
        with(MonthlyTrackDataProvider.getInstance()) {
            monthlyTrackSubject
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isShowBadge.set(it.isVisibleBadge(playlistItem)) }
                    .addTo(disposables)
        }
    }

    val isShowBadge = ObservableBoolean()
}
