/*
 * Loads album image URLs for one playlist item through the connector and caches them in a list
 * that the click handler later passes back to the connector. The first successful or failed load
 * fills the cache, and later calls for non-local tracks reuse it instead of loading again. Local
 * tracks bypass the cache check on every call.
 */
package com.naver.vibe.player.item

import android.net.Uri
import com.naver.vibe.playlist.PlaylistItem
import com.naver.vibe.repository.model.item.LocalTrack
import io.reactivex.Single

class AlbumImagesViewModel(
    private val playlistItem: PlaylistItem,
    private val connector: Connector
) {
    interface Connector {
        fun createAlbumImagesStream(albumId: String): Single<List<String>>
        fun onImageStreamClicked(images: ArrayList<String>)
    }

    private var cachedImages: ArrayList<String>? = null

    fun onClickImageStreams() {
        // Does nothing until a load has run, because the cache stays null until then.
        cachedImages?.let { images -> connector.onImageStreamClicked(images) }
    }

    fun getAlbumImagesStream(): Single<ArrayList<String>> {
        val playlistTrack = playlistItem.trackItem
        val images = cachedImages
        return when {
            // Local tracks pass an empty album id and skip the cache check, so each call loads
            // again.
            playlistTrack is LocalTrack -> loadAlbumImages("")
            images == null -> loadAlbumImages(playlistItem.albumId)
            else -> Single.just(images)
        }
    }

    private fun loadAlbumImages(albumId: String): Single<ArrayList<String>> {
        return connector.createAlbumImagesStream(albumId)
            .map { images ->
                val items = resetCachedImages()
                if (images.isNotEmpty()) {
                    // The query is stripped so that any image sharing the thumbnail's base URL is
                    // dropped, whatever its query parameters. If the stripped URL is empty,
                    // nothing is filtered.
                    val targetImageUrl = Uri.parse(playlistItem.thumbnailImageUrl ?: "")
                        .buildUpon().clearQuery().toString()
                    items.addAll(images.asSequence()
                        .filter { targetImageUrl.isEmpty() || !it.contains(targetImageUrl) }
                        .toList())
                }
                items
            }
            .onErrorResumeNext { Single.just(resetCachedImages()) }
    }

    private fun resetCachedImages(): ArrayList<String> = ArrayList<String>().also { cachedImages = it }
}
