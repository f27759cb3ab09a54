/*
 * Reads audio rows from the device's external MediaStore audio table and turns each into a
 * MediaLocalTrack that wraps Track, Album and Artist models. The selection, arguments, sort order
 * and limit all come from the inherited helpers applied to the QueryRequestOption. Rows with zero
 * duration are skipped. Any exception is logged, and the tracks gathered before it are still
 * emitted instead of an error.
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
import com.naver.vibe.repository.model.Track
import com.naver.vibe.repository.model.item.MediaLocalTrack
import com.naver.vibe.repository.model.util.ArtistItemUtils

import io.reactivex.Maybe

import timber.log.Timber

class TrackMediaLocalItemLoader(context: Context) : MediaLocalItemLoader<MediaLocalTrack>(context.contentResolver) {

    override fun queryForList(queryRequestOption: QueryRequestOption): Maybe<List<MediaLocalTrack>> {
        // fromCallable runs the query only on subscription. Because the callable always returns a
        // list, possibly empty, the Maybe emits a success value rather than completing empty.
        return Maybe.fromCallable<List<MediaLocalTrack>> {
            val trackList = mutableListOf<MediaLocalTrack>()
            try {
                // If the query yields null, the use block is skipped and an empty list is emitted;
                // use closes the cursor even when reading a row throws.
                CursorProvider(mContentResolver)
                    .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        mTrackProjection,
                        getSelection(queryRequestOption),
                        getSelectionArgs(queryRequestOption),
                        getSortOrder(queryRequestOption),
                        getLimit(queryRequestOption)
                    )
                    ?.use { cursor ->
                        while (cursor.moveToNext()) {
                            // A zero duration drops the row before any other column is read, so
                            // such entries never appear in the list.
                            if (cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION)) == 0) {
                                continue
                            }
                            val data = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA))
                            // Album and artist ids are read as Long and stored on the models as
                            // strings.
                            val albumId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID))
                            val artistId = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID))
                            // Album art is addressed by appending the album id to the album-art
                            // content path, so album id 42 gives .../audio/albumart/42.
                            val artUri = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), albumId)
                            val albumText = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM))
                            val title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE))
                            val dateAdded = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATE_ADDED))
                            // MediaStore's placeholder artist is swapped for the app's
                            // unknown-artist name. TextUtils.equals handles null, so a null artist
                            // falls into the else branch and stays null.
                            val artistText: String? = if (TextUtils.equals(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST)), MediaStore.UNKNOWN_STRING)) {
                                ArtistItemUtils.getUnknownArtistName()
                            } else {
                                cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST))
                            }
                            // One Artist instance is shared by the album's and the track's artist
                            // lists.
                            val artist = Artist.Builder()
                                .setArtistId(artistId.toString())
                                .setArtistName(artistText)
                                .build()
                            val album = Album.Builder()
                                .setAlbumId(albumId.toString())
                                .setAlbumTitle(albumText)
                                .setImageUrl(artUri.toString())
                                .setArtists(ArrayList(listOf(artist)))
                                .build()
                            val track = Track.Builder()
                                .setTrackTitle(title)
                                .setAlbum(album)
                                .setStreaming(true)
                                .setArtists(ArrayList(listOf(artist)))
                                .build()
                            // The content URL is the DATA column's file path, and DATE_ADDED is
                            // passed through as a string.
                            val mediaLocalTrack = MediaLocalTrack.builder()
                                .setTrack(track)
                                .setContentUrl(data)
                                .setLastAddedDate(dateAdded)
                                .build()
                            trackList.add(mediaLocalTrack)
                        }
                    }
            } catch (e: Exception) {
                // The failure is only logged, so tracks added before the exception are still
                // returned.
                Timber.e(e)
            }
            trackList
        }
    }
}
