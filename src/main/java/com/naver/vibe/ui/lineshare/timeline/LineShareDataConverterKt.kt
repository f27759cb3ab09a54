/*
 * Converts tracks, track items, albums, playlists, user playlists and library items into
 * LineShareDataInternal records. Each record carries an id, title, subtitle, image URL, share type
 * and app-scheme target URI. Plain content builds its record at once and wraps it in a one-item
 * Flowable. User playlists and library items first resolve their share image, which may be a
 * collage fetched on another thread. They drop a blank URL, so their Flowable can complete with no
 * item.
 */
package com.naver.vibe.ui.lineshare.timeline

import com.naver.vibe.AppResources
import com.naver.vibe.R
import com.naver.vibe.login.LoginManager
import com.naver.vibe.repository.model.Album
import com.naver.vibe.repository.model.LibraryItem
import com.naver.vibe.repository.model.MyAlbum
import com.naver.vibe.repository.model.Playlist
import com.naver.vibe.repository.model.Track
import com.naver.vibe.repository.model.item.TrackItem
import com.naver.vibe.repository.model.util.ArtistItemUtils
import com.naver.vibe.scheme.AppScheme
import com.naver.vibe.scheme.UriSchemeAlbumEnd
import com.naver.vibe.scheme.UriSchemeMyPlaylistEnd
import com.naver.vibe.scheme.UriSchemePlaylistEnd
import com.naver.vibe.scheme.UriSchemeTrackEnd
import com.naver.vibe.ui.lineshare.shareImageUrl

import io.reactivex.Flowable

/**
 * The image comes from the track's album, not from the track itself.
 */
fun Track.toLineShareDataInternal(): Flowable<LineShareDataInternal> {
    val lineShareData = LineShareDataInternal(
        contentId = trackId,
        titleText = trackTitle,
        mainText = ArtistItemUtils.concatArtistsNames(this),
        imageUrl = this.album.imageUrl,
        type = LineShareType.TRACK,
        targetUrl = UriSchemeTrackEnd.getUri(trackId).toString())
    return Flowable.just(lineShareData)
}

/**
 * Uses the item's own image and its prejoined artist names, with the same track URI form as Track.
 */
fun TrackItem.toLineShareDataInternal(): Flowable<LineShareDataInternal> {
    val lineShareData = LineShareDataInternal(
        contentId = contentItemId,
        titleText = title,
        mainText = artistNames,
        imageUrl = imageUrl,
        type = LineShareType.TRACK,
        targetUrl = UriSchemeTrackEnd.getUri(contentItemId).toString())
    return Flowable.just(lineShareData)
}

fun Album.toLineShareDataInternal(): Flowable<LineShareDataInternal> {
    val lineShareData = LineShareDataInternal(
        contentId = albumId,
        titleText = albumTitle,
        mainText = ArtistItemUtils.concatArtistsNames(this),
        imageUrl = imageUrl,
        type = LineShareType.ALBUM,
        targetUrl = UriSchemeAlbumEnd.getUri(albumId).toString())
    return Flowable.just(lineShareData)
}

fun Playlist.toLineShareDataInternal(): Flowable<LineShareDataInternal> {
    val lineShareData = LineShareDataInternal(
        contentId = playlistId,
        titleText = title,
        mainText = subTitle,
        imageUrl = primaryImageUrl,
        type = LineShareType.PLAYLIST,
        targetUrl = UriSchemePlaylistEnd.getUri(playlistId).toString())
    return Flowable.just(lineShareData)
}

fun MyAlbum.toLineShareDataInternal(): Flowable<LineShareDataInternal> {
    // Read once per call. With no logged-in user, nickname is null and goes unchanged into both
    // the subtitle format and the target URI.
    val loginUser = LoginManager.getInstance().currentUser
    val nickname = loginUser?.displayName

    // A blank URL, such as a short playlist with no stored image, completes the Flowable empty. A
    // failed collage fetch ends it with an error instead.
    return this.shareImageUrl()
        .filter(NonBlankStringFilter)
        .flatMapPublisher { imageUrl ->
            Flowable.just(LineShareDataInternal(
                contentId = this.myAlbumId,
                titleText = this.title,
                mainText = AppResources.getString(R.string.end_my_album_subtitle_from_friends,
                    nickname),
                imageUrl = imageUrl,
                type = LineShareType.MY_PLAYLIST,
                targetUrl = UriSchemeMyPlaylistEnd.getUri(this.myAlbumId, nickname).toString()))
        }
}

fun LibraryItem.toLineShareDataInternal(): Flowable<LineShareDataInternal> {
    // Filters blanks the same way as for user playlists; share type and target URI both come from
    // the item's type name.
    return this.shareImageUrl()
        .filter(NonBlankImageUrlFilter)
        .flatMapPublisher { imageUrl ->
            Flowable.just(LineShareDataInternal(
                contentId = this.id,
                titleText = this.title,
                mainText = this.subtitle,
                imageUrl = imageUrl,
                type = resolveLineShareType(this),
                targetUrl = buildLibraryItemShareUri(this)))
        }
}

/**
 * Only the exact MYLIST name maps to MY_PLAYLIST; any other type string, unknown ones included,
 * shares as PLAYLIST.
 */
private fun resolveLineShareType(item: LibraryItem): Int {
    return if (LibraryItem.LibraryPlaylistType.MYLIST.name == item.type) {
        LineShareType.MY_PLAYLIST
    } else {
        LineShareType.PLAYLIST
    }
}

private fun buildLibraryItemShareUri(item: LibraryItem): String {
    // NONE and every type not listed fall back to a bare app-scheme URI, since nothing is set on
    // the builder.
    val type = LibraryItem.LibraryPlaylistType.findByTypeName(item.type)
    return when (type) {
        LibraryItem.LibraryPlaylistType.PLAYLIST -> {
            UriSchemePlaylistEnd.getUri(item.getId()).toString()
        }
        LibraryItem.LibraryPlaylistType.MYLIST -> {
            val loginUser = LoginManager.getInstance().currentUser
            // Unlike the MyAlbum converter, a missing user gives an empty nickname here rather
            // than null.
            UriSchemeMyPlaylistEnd.getUri(item.getId(), if (loginUser != null) loginUser.displayName else "").toString()
        }
        LibraryItem.LibraryPlaylistType.NONE -> {
            AppScheme.Utils.builder().build().toString()
        }
        else -> {
            AppScheme.Utils.builder().build().toString()
        }
    }
}
