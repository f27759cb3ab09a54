/*
 * Loads artists from the device's audio media store, turning each track row into an Artist with
 * its id and display name. As in the other loaders, the query runs when the Maybe is subscribed.
 * Any exception is logged, and whatever was collected up to that point is returned.
 */
package com.naver.vibe.repository.medialocal.loader

import android.content.Context
import android.provider.MediaStore
import android.text.TextUtils
import com.naver.vibe.repository.medialocal.CursorProvider
import com.naver.vibe.repository.medialocal.QueryRequestOption
import com.naver.vibe.repository.model.Artist
import com.naver.vibe.repository.model.util.ArtistItemUtils
import io.reactivex.Maybe
import timber.log.Timber

class ArtistMediaLocalItemLoader(context: Context) : MediaLocalItemLoader<Artist>(context.contentResolver) {

    override fun queryForList(queryRequestOption: QueryRequestOption): Maybe<List<Artist>> {
        return Maybe.fromCallable {
            val list = arrayListOf<Artist>()
            try {
                CursorProvider(mContentResolver).query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        mTrackProjection,
                        getSelection(queryRequestOption),
                        null,
                        getSortOrder(queryRequestOption),
                        getLimit(queryRequestOption)
                )?.use {
                    // One entry is added per row with no deduplication here, so an artist with
                    // several matching tracks appears several times.
                    while (it.moveToNext()) {
                        val id = it.getLong(it.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID))
                        // The unknown-artist marker from MediaStore is swapped for the app's own
                        // unknown-artist name; other names pass through unchanged.
                        val name = if (TextUtils.equals(
                                        it.getString(it.getColumnIndex(MediaStore.Audio.Media.ARTIST)),
                                        MediaStore.UNKNOWN_STRING
                                )
                        ) {
                            ArtistItemUtils.getUnknownArtistName()
                        } else {
                            it.getString(it.getColumnIndex(MediaStore.Audio.Media.ARTIST))
                        }
                        list.add(
                                Artist.Builder()
                                        .setArtistId(id.toString())
                                        .setArtistName(name)
                                        .build()
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // Empty when the cursor is null or the query fails before any row is read.
            list
        }
    }
}
