/*
 * Loads lyrics for a playlist item from the provider and turns the result into item view models in
 * a list shared with the caller. The same result drives the error view and the visibility of the
 * seek and size control buttons. The shared list is emptied when the provider clears and refilled
 * in place on each successful emission.
 */
package com.naver.vibe.player.synclyrics

import androidx.databinding.ObservableBoolean
import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.player.LyricsProvideResult
import com.naver.vibe.player.LyricsProvider
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.repository.lyrics.Lyrics
import com.naver.vibe.ui.error.ErrorHandlingViewModel
import com.naver.vibe.util.rx.addTo
import io.reactivex.disposables.CompositeDisposable

class SyncLyricsContentStateViewModel(
        private val lyricsItems: MutableList<SyncLyricsItemViewModel>,
        private val lyricsProvider: LyricsProvider,
        // 최신 가사 크기 타입 제공 함수
        private val latestLyricsSizeType: () -> SyncLyricsSizeType,
        private val canSeeking: ObservableBoolean,
        private val syncLyricsEnabled: ObservableBoolean,
        private val disposables: CompositeDisposable
) {
    // Exposed : 1. Error
    val error = ErrorHandlingViewModel()

    // Exposed : 2.1. Seek Control Button
    val visibleSeekControlButton = object : ObservableBoolean(false) {
        // True only when it was set true and no error is shown.
        override fun get(): Boolean {
            return super.get() && !error.isShown
        }
    }

    // Exposed : 2.2. Size Control Button
    val visibleTextSizeTypeControlButton = object : ObservableBoolean(error) {
        // Constructed with error as a dependency so that changes to error notify observers. The
        // value ignores its own stored flag.
        override fun get(): Boolean {
            return !error.isShown
        }
    }

    // Header Bar
    val header = SyncLyricsHeaderObservable()

    // 최근 로드된 Lyrics 가 동기화 가사인지 여부
    val canSyncLyricsUpdate: Boolean
        get() = lyricsProvider.latestItem?.isSyncLyrics ?: false

    /**
     * Registering at construction empties the items whenever the provider clears.
     */
    init {
        subscribeLyricsCleared()
    }

    private fun subscribeLyricsCleared() {
        lyricsProvider.doOnClear {
            lyricsItems.clear()
        }
    }

    fun load(playlistItem: PlaylistItem, onLoadSuccessCallback: (Boolean) -> Unit) {
        // Computed before loading, so it describes the previous state. A first load with an empty
        // list gives true.
        val forceRefresh = error.isShown || lyricsItems.isEmpty()
        header.update(playlistItem)
        // The callback runs only when the Maybe emits a result. The subscription is kept in the
        // shared disposables.
        lyricsProvider.createLyricsLoadingMaybe(playlistItem)
                .doOnSuccess {
                    applyLyricsResult(it)
                    onLoadSuccessCallback.invoke(forceRefresh)
                }.subscribe()
                .addTo(disposables)
    }

    private fun applyLyricsResult(result: LyricsProvideResult) {
        // Every non-Success result shows an error, hides the seek button and yields an empty list.
        val lyricsList: List<Lyrics> = when (result) {
            is LyricsProvideResult.Success -> {
                error.hideErrorView()
                result.lyricsItem.also {
                    // The seek button is shown only for synchronized lyrics.
                    visibleSeekControlButton.set(it.isSyncLyrics)
                }.lyricsList ?: emptyList()

            }
            is LyricsProvideResult.NotFound -> {
                showDataEmptyError(AppResources.getString(R.string.msg_empty_lyrics), "")
                emptyList()
            }
            is LyricsProvideResult.Forbidden -> {
                showDataEmptyError(AppResources.getString(R.string.msg_forbidden_lyrics_primary), AppResources.getString(R.string.msg_forbidden_lyrics_sub))
                emptyList()
            }
            is LyricsProvideResult.EtcError -> {
                showDataLoadError()
                emptyList()
            }
        }

        // Contents are replaced in place because the caller holds this same list.
        lyricsItems.clear()
        lyricsItems.addAll(
            lyricsList
                .indexOfFirst {
                    it.isNotEmptySentence()
                }.let {
                    ((if (it == -1) 0 else it) until lyricsList.size).map {
                        // The size type is read fresh for each item when the list is built.
                        SyncLyricsItemViewModel(lyricsList[it], canSeeking, syncLyricsEnabled, latestLyricsSizeType())
                    }
                })
    }

    private fun showDataEmptyError(message: String, description: String) {
        error.showDataEmptyError(message, description)
        visibleSeekControlButton.set(false)
    }

    private fun showDataLoadError() {
        error.showDataLoadError()

        visibleSeekControlButton.set(false)
    }

}
