/*
 * Lists the folders that hold matching local tracks by taking the parent directory of each track's
 * file path. Query setup, lazy execution and error handling follow the same pattern as the other
 * loaders.
 */
package com.naver.vibe.repository.medialocal.loader

import android.content.Context
import android.provider.MediaStore
import com.naver.vibe.repository.medialocal.CursorProvider
import com.naver.vibe.repository.medialocal.QueryRequestOption
import com.naver.vibe.repository.model.LocalFolder
import io.reactivex.Maybe
import java.io.File
import timber.log.Timber

class FolderMediaLocalItemLoader(context: Context) : MediaLocalItemLoader<LocalFolder>(context.contentResolver) {
    override fun queryForList(queryRequestOption: QueryRequestOption): Maybe<List<LocalFolder>> {
        return Maybe.fromCallable {
            val list = arrayListOf<LocalFolder>()
            try {
                CursorProvider(mContentResolver).query(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        mTrackProjection,
                        getSelection(queryRequestOption),
                        null,
                        getSortOrder(queryRequestOption),
                        getLimit(queryRequestOption)
                )?.use {
                    // One LocalFolder is added per track row, so a folder with three matching
                    // tracks appears three times in the list.
                    while (it.moveToNext()) {
                        val dataPath = it.getString(it.getColumnIndex(MediaStore.Audio.Media.DATA))
                        // File.parent only splits the path string, so /music/a/x.mp3 gives
                        // /music/a.
                        list.add(LocalFolder(File(dataPath).parent))
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
            list
        }
    }
}
