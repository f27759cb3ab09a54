package com.naver.vibe.repository.artist

/**
 * Builders preset for each artist source; callers add paging and build.
 */
object ArtistRequestOptionProvider {

    /**
     * Artists similar to the artists of an album.
     */
    @JvmStatic
    fun fromAlbumSimilar(albumId: String?) = source(0).setRequestId(albumId)

    @JvmStatic
    fun fromArtistSimilar(artistId: String?) = source(1).setRequestId(artistId)

    /**
     * The artists that stand for a genre.
     */
    @JvmStatic
    fun fromGenreRepresentative(genreCode: String?) = source(2).setRequestId(genreCode)

    /**
     * The artists of the tracks of a playlist.
     */
    @JvmStatic
    fun fromPlaylistArtist(playlistId: String?) = source(3).setRequestId(playlistId)

    /**
     * Liked artists; the caller sets the user's id number as requestId to read another user's.
     */
    @JvmStatic
    fun fromLikeIt() = source(5)

    /**
     * The signed-in user's liked artists in the given order.
     */
    @JvmStatic
    fun fromMyLikeIt(sortType: String?, sortOrder: String?) = source(5).setSortType(sortType).setSortOrder(sortOrder)

    private fun source(artistDataSource: Int) = ArtistRequestOption.builder().setArtistDataSource(artistDataSource)
}
