/*
 * Saves the chosen sort order of each library sub-page in a Tray preference store named
 * LIBRARY_SORT, version 1. A request option number is mapped to a string key. Reads parse the
 * stored string back into SortOptionCriteria, with a default when nothing is stored. Writes turn
 * an action-sheet event into criteria through LibrarySortSettingsManager and store its toString
 * form.
 */
package com.naver.vibe.sort

import android.content.Context

import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType
import com.naver.vibe.ui.actionsheet.sheet.SortActionSheetModel

import net.grandcentrix.tray.TrayPreferences

class LibrarySortSettings(context: Context) {

    private val preference = SortPreference(context)

    fun readCurrentLibrarySortType(@SortActionSheetModel.SortRequestOption sortRequestOption: Int): SortOptionCriteria {
        val sortKey = toSortKey(sortRequestOption)

        // Local-media keys default to the local-files recently-added order and every other key to
        // the general one; an unmapped option such as 20 reads "sort.library.unknown" with the
        // general default rather than failing.
        return if (sortKey.contains("sort.library.medialocal"))
            SortOptionCriteria.fromSortType(
                preference.getString(sortKey, SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD.toString())
            )
        else
            SortOptionCriteria.fromSortType(preference.getString(sortKey, SortOptionCriteria.SORT_RECENTLY_ADD.toString()))
    }

    fun writeCurrentLibrarySortType(
        @SortActionSheetModel.SortRequestOption sortRequestOption: Int,
        sortType: SortActionSheetEventType
    ) {
        val sortKey = toSortKey(sortRequestOption)
        // Writing an unmapped option throws, so nothing is saved under the shared unknown key.
        if (sortKey == "sort.library.unknown") throw IllegalStateException("UNKNOWN SORT KEY")
        preference.put(sortKey, 
            LibrarySortSettingsManager.findValueByActionSheetEventType(sortType).toString())
    }

    /**
     * Options 0 to 12 map to fixed key strings; renaming a key leaves values saved under the old
     * name unread, and the reads fall back to defaults.
     */
    private fun toSortKey(@SortActionSheetModel.SortRequestOption key: Int): String {
        return when (key) {
            0 -> "sort.library.track"
            1 -> "sort.library.artist"
            2 -> "sort.library.album"
            3 -> "sort.library.playlist"
            4 -> "sort.library.receive.track"
            5 -> "sort.library.download.track"
            6 -> "sort.library.download.album"
            7 -> "sort.library.download.playlist"
            8 -> "sort.library.medialocal.track"
            9 -> "sort.library.medialocal.artist"
            10 -> "sort.library.medialocal.album"
            11 -> "sort.library.medialocal.folder"
            12 -> "sort.library.melody"
            else -> "sort.library.unknown"
        }
    }

    private class SortPreference(context: Context) : TrayPreferences(context, "LIBRARY_SORT", 1) {
        companion object {
        }
    }

    companion object {
    }
}
