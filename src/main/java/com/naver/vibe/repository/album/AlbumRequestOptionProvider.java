package com.naver.vibe.repository.album;

/**
 * Builders preset for each album source; callers add paging or sorting and build.
 */
public final class AlbumRequestOptionProvider {

    private AlbumRequestOptionProvider() {
    }

    public static AlbumRequestOption.Builder fromArtist(String artistId) {
        return AlbumRequestOption.builder().setAlbumDataSource(0).setRequestId(artistId);
    }

    /**
     * Newest albums of a domain such as "DOMESTIC", "OVERSEA" or "TOTAL".
     */
    public static AlbumRequestOption.Builder fromLatest(String domain) {
        return AlbumRequestOption.builder().setAlbumDataSource(1).setRequestId(domain);
    }

    /**
     * The signed-in user's liked albums.
     */
    public static AlbumRequestOption.Builder fromLikeIt() {
        return AlbumRequestOption.builder().setAlbumDataSource(2);
    }

    /**
     * Albums recommended from what the user liked lately.
     */
    public static AlbumRequestOption.Builder fromRecommend() {
        return AlbumRequestOption.builder().setAlbumDataSource(3);
    }

    /**
     * Albums of a genre of the given type, e.g. "NEW_RELEASE".
     */
    public static AlbumRequestOption.Builder fromGenre(String genreCode, String type) {
        return AlbumRequestOption.builder().setAlbumDataSource(4).setRequestId(genreCode).setType(type);
    }

    /**
     * The artist's latest releases.
     */
    public static AlbumRequestOption.Builder fromRecentRelease(String artistId) {
        return AlbumRequestOption.builder().setAlbumDataSource(5).setRequestId(artistId);
    }

    /**
     * Albums related to the given album.
     */
    public static AlbumRequestOption.Builder fromRelated(String albumId) {
        return AlbumRequestOption.builder().setAlbumDataSource(8).setRequestId(albumId);
    }
}
