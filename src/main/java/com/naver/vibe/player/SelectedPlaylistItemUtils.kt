/*
 * Reads the currently selected playlist item from the facade lazily, at subscription time, and
 * compares track ids against it.
 */
package com.naver.vibe.player

import android.text.TextUtils
import com.naver.vibe.playlist.MultiModePlaylistFacade
import com.naver.vibe.playlist.PlaylistItem
import io.reactivex.Maybe

object SelectedPlaylistItemUtils {

    @JvmStatic
    fun getSelectedItem(): Maybe<PlaylistItem> {
        return Maybe.fromCallable(MultiModePlaylistFacade::getSelectedItem)
    }

    @JvmStatic
    fun equalsSelectedTrackId(trackId: String?): Boolean {
        // Empty or null ids never match. Otherwise the calling thread blocks on the Maybe, which
        // yields false when no item is selected.
        return TextUtils.isEmpty(trackId).not() &&
                getSelectedItem().map { TextUtils.equals(it?.trackId, trackId) }.blockingGet(false)
    }
}
