/*
 * Counts MediaStore audio entries that match a QueryRequestOption's selection and pairs the count
 * with the option's target type in a MediaCountableData. The real work is in queryForTyped; the
 * list query emits nothing useful. Folder targets count distinct parent directories of the files'
 * paths, and other targets count matching rows. On any exception the error is logged and a count
 * of 0 is reported.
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

class TypeCountMediaLocalItemLoader(context: Context) : MediaLocalItemLoader<MediaCountableData>(context.contentResolver) {

    override fun queryForList(queryRequestOption: QueryRequestOption): Maybe<List<MediaCountableData>> {
        // Emits an empty list on every call, so callers need queryForTyped to get counts.
        return Maybe.just(mutableListOf())
    }

    fun queryForTyped(queryRequestOption: QueryRequestOption): Maybe<MediaCountableData> {
        return Maybe.fromCallable<MediaCountableData> {
            var targetCount = 0
            try {
                // Passes no selection arguments, sort order or limit, so every row matching the
                // selection is read.
                CursorProvider(mContentResolver)
                    .query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        mTrackProjection,
                        getSelection(queryRequestOption),
                        null,
                        null,
                        null
                    )?.use { cursor ->
                        // target type 3 counts distinct parent folders instead of rows
                        if (queryRequestOption.targetType == QueryRequestOption.TARGET_FOLDER) {
                            // The set keeps each parent path once. For example, /m/a/1.mp3,
                            // /m/a/2.mp3 and /m/b/3.mp3 give a count of 2.
                            val folders = mutableSetOf<String>()
                            while (cursor.moveToNext()) {
                                val data = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.DATA))
                                val folderPath = File(data).parent
                                if (!folders.contains(folderPath)) {
                                    folders.add(folderPath)
                                }
                            }
                            targetCount = folders.size
                        } else {
                            // This is the raw row count. It does not apply the zero-duration skip
                            // that the track loader performs in code.
                            targetCount = cursor.count
                        }
                    }
            } catch (e: Exception) {
                Timber.e(e)
            }
            // targetCount is assigned only after a full pass, so a failure mid-scan leaves it at
            // 0.
            MediaCountableData(queryRequestOption.targetType, targetCount)
        }
    }
}
