package com.naver.vibe.repository.playlist

/**
 * Builders preset for each playlist source; callers add paging or sorting and build.
 */
object PlaylistRequestOptionProvider {

    @JvmStatic
    fun fromGenre(genreCode: String?) = source(0).setRequestId(genreCode)

    /**
     * The user's daily mixes.
     */
    @JvmStatic
    fun fromMixTape() = source(1)

    /**
     * Playlists picked for the user.
     */
    @JvmStatic
    fun fromRecommend() = source(2)

    /**
     * Playlists that hold tracks of the album.
     */
    @JvmStatic
    fun fromAlbum(albumId: String?) = source(3).setRequestId(albumId)

    /**
     * Playlists of the artists, whose ids are joined with commas.
     */
    @JvmStatic
    fun fromArtist(artistIds: String?, fTypeCodes: String?) = source(4).setRequestId(artistIds).setFTypeCodes(fTypeCodes)

    /**
     * Playlists of the artists that stand for a genre.
     */
    @JvmStatic
    fun fromGenreByArtists(genreCode: String?, fTypeCodes: String?) = source(5).setRequestId(genreCode).setFTypeCodes(fTypeCodes)

    /**
     * Playlists suggested for background music and ringtones.
     */
    @JvmStatic
    fun fromMelodyRecommend() = source(6)

    private fun source(playlistDataSource: Int) = PlaylistRequestOption.builder().setPlaylistDataSource(playlistDataSource)
}
