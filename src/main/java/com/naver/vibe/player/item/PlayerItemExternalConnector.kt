/*
 * Bridges the player item's child view models to the player's lyrics flags, playback state, album
 * repository and event relay by implementing each of their Connector interfaces over the
 * ObservableBooleans passed in. Item events go out through itemEventRelay, which must be set
 * before any event is delivered.
 */
package com.naver.vibe.player.item

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import com.naver.vibe.player.PlayerViewModel
import com.naver.vibe.player.SelectedPlaylistItemUtils
import com.naver.vibe.repository.album.AlbumRepository
import com.naver.vibe.repository.album.AlbumRepositoryImpl
import com.naver.vibe.ui.common.itemActionEventOf
import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.rx.PropertyChangedObservable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList

class PlayerItemExternalConnector(private val canLyricsUpdate: ObservableBoolean,
                                  private val syncLyricsEnabled: ObservableBoolean,
                                  _seekBarEnabled: ObservableBoolean,
                                  _playing: ObservableBoolean) : AlbumImagesViewModel.Connector, CoverToolVisibilityViewModel.Connector, PlayerDoubleTabGestureViewModel.Connector, PlayerModeStateViewModel.Connector {
    override fun equalsCurrentPlayedContentId(trackId: String) = SelectedPlaylistItemUtils.equalsSelectedTrackId(trackId)

    /**
     * Emits whenever either flag changes, so listeners can re-read enableSyncLyrics after the
     * support state or the user's choice changes.
     */
    override val lyricsStateChangeObservable = Observable.merge(
        // 지원 여부 바뀌었을때
        PropertyChangedObservable(canLyricsUpdate),
        // 사용자가 사용 여부 직접 바꾸었을때
        PropertyChangedObservable(syncLyricsEnabled))

    override val enableSyncLyrics: Boolean get() {
        return canLyricsUpdate.get() && syncLyricsEnabled.get()
    }

    /**
     * A PublishRelay keeps no last value, so subscribers only see visibility changes emitted after
     * they subscribe.
     */
    override val coverToolVisibilitySubject: Relay<Boolean> = PublishRelay.create<Boolean>()

    private val albumRepository: AlbumRepository = AlbumRepositoryImpl()

    /**
     * While this is null, invokeEvent drops every action.
     */
    var itemEventRelay: Relay<RxAction>? = null

    override fun onImageStreamClicked(images: ArrayList<String>) {
        // An empty image list sends no IMAGE_STREAMS event.
        if (images.isNotEmpty()) {
            invokeEvent(itemActionEventOf(PlayerViewModel.EventType.IMAGE_STREAMS, images))
        }
    }

    override fun createAlbumImagesStream(albumId: String): Single<List<String>> =
            if (TextUtils.isEmpty(albumId)) Single.just(ArrayList())
            else albumRepository.getAlbumImageStreams(albumId)

    fun invokeEvent(action: RxAction) {
        itemEventRelay?.accept(action)
    }

    override val playing: ObservableBoolean = _playing

    override val seekBarEnabled: ObservableBoolean = _seekBarEnabled
}
