/*
 * Defines the sort choices, each a pair of a server sort type and an order, and converts between a
 * choice and its single key string. toString joins the two parts with an underscore. fromSortType
 * matches a stored key against that string to get the choice back.
 */
package com.naver.vibe.sort

import com.naver.vibe.BuildConfig

enum class SortOptionCriteria(val sortType: String, val sortOrder: String, private val labeling: Boolean = false) {
    SORT_RECENTLY_ADD("RECENTLY_ADD", "DESC"),

    SORT_TRACK_TITLE                        ("TRACK_TITLE", "ASC"                   , labeling = true),
    SORT_LIBRARY_TITLE                      ("LIBRARY_TITLE", "ASC"                 , labeling = true),
    SORT_ALBUM_TITLE                        ("ALBUM_TITLE", "ASC"                   , labeling = true),
    SORT_ARTIST_NAME                        ("ARTIST_NAME", "ASC"                   , labeling = true),
    SORT_NAME                               ("NAME", "ASC"                          , labeling = true),

    SORT_GENRE_PICK                         ("GENRE_PICK", "ASC"),
    /**
     * SORT_OLDEST_RELEASE and SORT_LATEST_RELEASE share a sort type, so only the order tells their
     * keys apart.
     */
    SORT_OLDEST_RELEASE                     ("RELEASE_DATE", "ASC"),
    SORT_LATEST_RELEASE                     ("RELEASE_DATE", "DESC"),
    SORT_MY_PLAYLIST_LATEST_UPDATED         ("PLAY_LIST", ""),
    SORT_RECENTLY_PLAY                      ("RECENTLY_PLAY", "ASC"),

    SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD     ("MEDIA_LOCAL_RECENTLY_ADD", "ASC"),
    SORT_MEDIA_LOCAL_FILES_TITLE            ("MEDIA_LOCAL_TITLE", "ASC"),
    SORT_MEDIA_LOCAL_FILES_ARTIST           ("LIBRARY_MEDIA_LOCAL_ARTIST", "ASC"),
    SORT_MEDIA_LOCAL_FILES_ALBUM            ("LIBRARY_MEDIA_LOCAL_ALBUM", "ASC"),
    SORT_MEDIA_LOCAL_FILES_FOLDER           ("LIBRARY_MEDIA_LOCAL_FOLDER", "ASC", labeling = true);

    val isLabeling: Boolean
        get() = BuildConfig.KR_BUILD && labeling
    val isAscOrder: Boolean
        get() = sortOrder == "ASC"
    val isDescOrder: Boolean
        get() = sortOrder == "DESC"

    override fun toString(): String {
        return when {
            // Example: SORT_LATEST_RELEASE gives "RELEASE_DATE_DESC", while
            // SORT_MY_PLAYLIST_LATEST_UPDATED has a blank order and gives just "PLAY_LIST".
            sortOrder.isNotBlank() -> "${sortType}_${sortOrder}"
            else -> sortType
        }
    }

    companion object {
        /**
         * Scans the entries in declaration order and compares each one's toString with the key. A
         * null or unknown key falls back to SORT_RECENTLY_ADD.
         */
        fun fromSortType(value: String?): SortOptionCriteria {
            SortOptionCriteria.values().forEach {
                if (it.toString() == value)
                    return it
            }

            return SORT_RECENTLY_ADD
        }
    }
}
