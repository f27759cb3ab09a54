package com.naver.vibe.repository.track

/**
 * Builders preset for each track source; callers add paging or sorting and build. The data source
 * numbers are the ones RemoteTrackRepository, RemoteTrackRepositoryImpl, the download repository
 * and the local media lists read.
 */
object TrackRequestOptionProvider {

    /**
     * Track ids joined with commas.
     */
    @JvmStatic
    fun fromTrackIds(trackIds: String?) = source(0).setRequestId(trackIds)

    @JvmStatic
    fun fromArtist(artistId: String?) = source(1).setRequestId(artistId)

    @JvmStatic
    fun fromAlbum(albumId: String?) = source(2).setRequestId(albumId)

    /**
     * The signed-in user's liked tracks.
     */
    @JvmStatic
    fun fromLikeIt() = source(3)

    @JvmStatic
    fun fromMyAlbum(myAlbumId: String?) = source(7).setRequestId(myAlbumId)

    /**
     * A friend's my album; the caller adds the friend with setUserIdNo.
     */
    @JvmStatic
    fun fromFriendsAlbum(myAlbumId: String?) = source(8).setRequestId(myAlbumId)

    @JvmStatic
    fun fromSearch(query: String?) = source(10).setQuery(query)

    /**
     * Tracks recognized by the music recognition.
     */
    @JvmStatic
    fun fromRecognitionHistory() = source(11)

    /**
     * Recently played tracks.
     */
    @JvmStatic
    fun fromRecently() = source(12)

    /**
     * Tracks of a folder on the device.
     */
    @JvmStatic
    fun fromLocalFolder(folderPath: String?) = source(13).setRequestId(folderPath)

    /**
     * Tracks whose lyrics contain the query.
     */
    @JvmStatic
    fun fromSearchLyrics(query: String?) = source(14).setQuery(query)

    private fun source(trackDataSource: Int) = TrackRequestOption.builder().setTrackDataSource(trackDataSource)
}
