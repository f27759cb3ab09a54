/*
 * Loads albums from the device's audio media store, building one Album per returned track row. The
 * selection, sort order and limit come from the base loader's helpers, and no selection arguments
 * are passed. The query runs only when the Maybe is subscribed. Any exception is logged, and the
 * caller still receives the albums gathered before it.
 */
package com.naver.vibe.repository.medialocal.loader

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.naver.vibe.repository.medialocal.CursorProvider
import com.naver.vibe.repository.medialocal.QueryRequestOption
import com.naver.vibe.repository.model.Album
import com.naver.vibe.repository.model.Artist
import com.naver.vibe.repository.model.util.ArtistItemUtils
import io.reactivex.Maybe
import timber.log.Timber

class AlbumMediaLocalItemLoader(context: Context) : MediaLocalItemLoader<Album>(context.contentResolver) {
    override fun queryForList(queryRequestOption: QueryRequestOption): Maybe<List<Album>> {
        return Maybe.fromCallable {
            val list = arrayListOf<Album>()
            try {
                CursorProvider(mContentResolver).query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        mTrackProjection,
                        getSelection(queryRequestOption),
                        null,
                        getSortOrder(queryRequestOption),
                        getLimit(queryRequestOption)
                )?.use {
                    while (it.moveToNext()) {
                        val id = it.getLong(it.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))
                        // Album art is addressed by appending the album id to the album-art
                        // content URI, so id 42 gives .../albumart/42; nothing here checks that an
                        // image exists there.
                        val uri = ContentUris.withAppendedId(
                                Uri.parse("content://media/external/audio/albumart"),
                                id
                        )
                        val title = it.getString(it.getColumnIndex(MediaStore.Audio.Media.ALBUM))
                        // Rows whose artist column holds MediaStore's unknown marker get the app's
                        // display name for an unknown artist instead.
                        val artistName = if (TextUtils.equals(
                                        it.getString(it.getColumnIndex(MediaStore.Audio.Media.ARTIST)),
                                        MediaStore.UNKNOWN_STRING
                                )
                        ) {
                            ArtistItemUtils.getUnknownArtistName()
                        } else {
                            it.getString(it.getColumnIndex(MediaStore.Audio.Media.ARTIST))
                        }
                        // Each album carries a single artist built from the name only, with no
                        // artist id set.
                        list.add(
                                Album.Builder().setAlbumId(id.toString())
                                        .setAlbumTitle(title)
                                        .setImageUrl(uri.toString())
                                        .setArtists(ArrayList(listOf(Artist.Builder().setArtistName(artistName).build())))
                                        .build()
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Empty if the cursor was null or had no rows; partial if an exception stopped the
            // loop.
            list
        }
    }
}
