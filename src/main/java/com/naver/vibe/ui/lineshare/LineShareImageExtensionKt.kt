/*
 * Chooses the image URL for sharing a playlist. A user playlist with four or more tracks gets a
 * collage URL built from the album ids of its first four tracks. Every other case returns the
 * stored image URL, or an empty string when that is null.
 */
package com.naver.vibe.ui.lineshare

import com.naver.vibe.repository.model.LibraryItem
import com.naver.vibe.repository.model.MyAlbum
import com.naver.vibe.repository.track.RemoteTrackRepository
import com.naver.vibe.repository.track.TrackRequestOptionProvider

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

fun MyAlbum.shareImageUrl(): Single<String> {
    return if (trackCount >= 4L) buildCollageImageUrl(myAlbumId)
    else Single.just(imageUrl ?: "")
}

fun LibraryItem.shareImageUrl(): Single<String> {
    // Library items whose type is not MYLIST always keep their own image, whatever their track
    // count.
    return if (LibraryItem.LibraryPlaylistType.MYLIST.name != type)
        Single.just(imageUrl ?: "")
    else if (trackCount >= 4L) buildCollageImageUrl(id)
    else Single.just(imageUrl ?: "")
}

/**
 * Runs on a new thread. take(4) caps the ids at four even if more tracks come back. With no
 * tracks, reduce emits nothing, so toSingle fails with NoSuchElementException instead of giving a
 * URL.
 */
private fun buildCollageImageUrl(myAlbumId: String): Single<String> {
    return TrackRequestOptionProvider.fromMyAlbum(myAlbumId)
        .setDisplayCount(4)
        .build()
        .let {
            RemoteTrackRepository().getTracks(it)
        }
        .flatMapObservable(TrackListToObservable)
        .take(4)
        .map(TrackAlbumIdMapper)
        .reduce(AlbumIdJoiner)
        .map(AlbumArtUrlFormatter)
        .toSingle()
        .subscribeOn(Schedulers.newThread())
}
