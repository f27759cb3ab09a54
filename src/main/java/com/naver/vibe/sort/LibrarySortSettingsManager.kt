/*
 * Translates between action-sheet sort events and the SortOptionCriteria values that
 * LibrarySortSettings stores, and builds a fresh settings object on each access to sortSettings.
 * The two mappings mirror each other branch for branch, but the artist names cross over: the
 * SORT_ARTIST event maps to SORT_ARTIST_NAME, and the SORT_ARTIST_NAME event maps to SORT_NAME.
 * Events with no matching criteria fall back to SORT_RECENTLY_ADD. A round trip therefore turns
 * such an event into the SORT_RECENTLY_ADD event.
 */
package com.naver.vibe.sort

import com.naver.vibe.VibeApplication
import com.naver.vibe.sort.SortOptionCriteria.*
import com.naver.vibe.ui.actionsheet.item.SortActionSheetEventType

/**
 * 라이브러리 각 서브페이지 정렬 설정 관리자
 */
object LibrarySortSettingsManager {

    /* 기준값을 ApplicationContext 로부터 유도한다. */
    val sortSettings: LibrarySortSettings
        get() = VibeApplication.getContext().let(::LibrarySortSettings)

    /**
     * Any event not listed below, including one added to the enum later, is saved as
     * SORT_RECENTLY_ADD.
     */
    fun findValueByActionSheetEventType(actionSheetEventType: SortActionSheetEventType): SortOptionCriteria =
        when (actionSheetEventType) {
            SortActionSheetEventType.SORT_RECENTLY_ADD -> SORT_RECENTLY_ADD
            SortActionSheetEventType.SORT_TRACK_TITLE -> SORT_TRACK_TITLE
            SortActionSheetEventType.SORT_ALBUM_TITLE -> SORT_ALBUM_TITLE
            SortActionSheetEventType.SORT_LIBRARY_TITLE -> SORT_LIBRARY_TITLE
            // The artist names cross here, and findActionSheetEventTypeByValue crosses them back
            // the same way; change both together.
            SortActionSheetEventType.SORT_ARTIST -> SORT_ARTIST_NAME
            SortActionSheetEventType.SORT_ARTIST_NAME -> SORT_NAME
            SortActionSheetEventType.SORT_GENRE_PICK -> SORT_GENRE_PICK
            SortActionSheetEventType.SORT_LATEST_RELEASE -> SORT_LATEST_RELEASE
            SortActionSheetEventType.SORT_OLDEST_RELEASE -> SORT_OLDEST_RELEASE
            SortActionSheetEventType.SORT_PLAYLIST_LATEST_UPDATED -> SORT_MY_PLAYLIST_LATEST_UPDATED
            SortActionSheetEventType.SORT_RECENTLY_PLAY -> SORT_RECENTLY_PLAY
            SortActionSheetEventType.SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD -> SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD
            SortActionSheetEventType.SORT_MEDIA_LOCAL_FILES_TITLE -> SORT_MEDIA_LOCAL_FILES_TITLE
            SortActionSheetEventType.SORT_MEDIA_LOCAL_FILES_ARTIST -> SORT_MEDIA_LOCAL_FILES_ARTIST
            SortActionSheetEventType.SORT_MEDIA_LOCAL_FILES_ALBUM -> SORT_MEDIA_LOCAL_FILES_ALBUM
            SortActionSheetEventType.SORT_MEDIA_LOCAL_FILES_FOLDER -> SORT_MEDIA_LOCAL_FILES_FOLDER
            else -> SORT_RECENTLY_ADD
        }

    /**
     * The when has no else, so it must cover every SortOptionCriteria value, and a new criteria
     * value fails to compile until a branch is added here.
     */
    fun findActionSheetEventTypeByValue(value: SortOptionCriteria): SortActionSheetEventType =
        when (value) {
            SORT_RECENTLY_ADD -> SortActionSheetEventType.SORT_RECENTLY_ADD
            SORT_TRACK_TITLE -> SortActionSheetEventType.SORT_TRACK_TITLE
            SORT_ALBUM_TITLE -> SortActionSheetEventType.SORT_ALBUM_TITLE
            SORT_LIBRARY_TITLE -> SortActionSheetEventType.SORT_LIBRARY_TITLE
            SORT_ARTIST_NAME -> SortActionSheetEventType.SORT_ARTIST
            SORT_NAME -> SortActionSheetEventType.SORT_ARTIST_NAME
            SORT_GENRE_PICK -> SortActionSheetEventType.SORT_GENRE_PICK
            SORT_RECENTLY_PLAY -> SortActionSheetEventType.SORT_RECENTLY_PLAY
            SORT_OLDEST_RELEASE -> SortActionSheetEventType.SORT_OLDEST_RELEASE
            SORT_LATEST_RELEASE -> SortActionSheetEventType.SORT_LATEST_RELEASE
            SORT_MY_PLAYLIST_LATEST_UPDATED -> SortActionSheetEventType.SORT_PLAYLIST_LATEST_UPDATED
            SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD -> SortActionSheetEventType.SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD
            SORT_MEDIA_LOCAL_FILES_TITLE -> SortActionSheetEventType.SORT_MEDIA_LOCAL_FILES_TITLE
            SORT_MEDIA_LOCAL_FILES_ARTIST -> SortActionSheetEventType.SORT_MEDIA_LOCAL_FILES_ARTIST
            SORT_MEDIA_LOCAL_FILES_ALBUM -> SortActionSheetEventType.SORT_MEDIA_LOCAL_FILES_ALBUM
            SORT_MEDIA_LOCAL_FILES_FOLDER -> SortActionSheetEventType.SORT_MEDIA_LOCAL_FILES_FOLDER
        }
}
