/*
 * Counts local tracks matching the query options and reports that number together with the
 * option's target type. queryForList exists only to satisfy the base loader and always yields an
 * empty list, so counting goes through queryCount.
 */
package com.naver.vibe.repository.medialocal.loader

import android.content.Context
import android.provider.MediaStore
import com.naver.vibe.repository.medialocal.CursorProvider
import com.naver.vibe.repository.medialocal.MediaCountableData
import com.naver.vibe.repository.medialocal.QueryRequestOption
import io.reactivex.Maybe
import java.io.File
import timber.log.Timber

class CountMediaLocalItemLoader(context: Context) : MediaLocalItemLoader<MediaCountableData>(context.contentResolver) {

    public override fun queryForList(queryRequestOption: QueryRequestOption): Maybe<List<MediaCountableData>> {
        return Maybe.just(arrayListOf())
    }

    fun queryCount(queryRequestOption: QueryRequestOption): Maybe<MediaCountableData> {
        return Maybe.fromCallable {
            var count = 0
            try {
                // Unlike the list loaders, this call passes selection arguments and sets neither a
                // sort order nor a limit, so every matching row is counted.
                CursorProvider(mContentResolver).query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        mTrackProjection,
                        getSelection(queryRequestOption),
                        getSelectionArgs(queryRequestOption),
                        null,
                        null
                )?.use {
                    // Folder selection: count only tracks located directly in the requested folder
                    if (queryRequestOption.selectType == 2) {
                        while (it.moveToNext()) {
                            val dataPath = it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATA))
                            // Compares the request id with the track's parent directory
                            // case-sensitively, so tracks in subfolders are skipped: for request
                            // /music/a, /music/a/x.mp3 counts but /music/a/b/y.mp3 does not.
                            if (queryRequestOption.requestId.equals(File(dataPath).parent, false)) {
                                count++
                            }
                        }
                    } else {
                        // For any other select type, the cursor's row count is used directly
                        // without reading any rows.
                        count = it.count
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            // A null cursor or a failure leaves count at 0, which is still emitted as a normal
            // result.
            MediaCountableData(queryRequestOption.targetType, count)
        }
    }
}
