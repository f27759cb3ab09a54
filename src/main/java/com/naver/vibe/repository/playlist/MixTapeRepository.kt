package com.naver.vibe.repository.playlist

import com.naver.vibe.repository.model.MixTape
import io.reactivex.Single

/**
 * Mix tapes are playlists that page through each other: every playlist of the answer becomes a
 * MixTape that also knows all the others.
 */
class MixTapeRepository(private val playlistRepository: PlaylistRepository) {

    fun getMixTapes(option: PlaylistRequestOption): Single<List<MixTape>> {
        return playlistRepository.getPlaylists(option)
            .map { playlists -> playlists.map { MixTape(it, playlists) } }
    }
}
