package com.naver.vibe.repository.playlist

import com.naver.vibe.repository.model.Playlist
import com.naver.vibe.repository.model.item.CountableList
import io.reactivex.Single

interface PlaylistRepository {

    /**
     * The playlist with its tracks. The download repository answers with a LocalPlaylist.
     */
    fun getPlaylist(playlistId: String): Single<out Playlist>

    fun getPlaylists(option: PlaylistRequestOption): Single<List<Playlist>>

    /**
     * One page of playlists with the total the server reports for the whole list.
     */
    fun getCountablePlaylists(option: PlaylistRequestOption): Single<CountableList<Playlist>>
}
