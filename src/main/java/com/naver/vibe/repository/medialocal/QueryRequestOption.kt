package com.naver.vibe.repository.medialocal

import androidx.annotation.IntDef
import com.naver.vibe.sort.SortOptionCriteria

/**
 * One MediaStore audio query: what is counted or listed (targetType), how rows are narrowed
 * (selectType with requestId, see MediaLocalItemLoader.getSelection), the order and the page.
 * Obtain it through builder().
 */
data class QueryRequestOption(
    @QueryRequestOption.Target val targetType: Int = TARGET_TRACK,
    /**
     * -1 selects every track; 0 artist id, 1 album id, 2 folder path, 3 track id, 5 one row per
     * artist, 6 one row per album, 7 every track without a limit.
     */
    val selectType: Int = -1,
    val requestId: String? = null,
    val sortOption: SortOptionCriteria = SortOptionCriteria.SORT_MEDIA_LOCAL_FILES_RECENTLY_ADD,
    /**
     * 0-based offset of the first row.
     */
    val startIndex: Int = 0,
    val displayCount: Int = 100
) {

    @IntDef(TARGET_TRACK, TARGET_ARTIST, TARGET_ALBUM, TARGET_FOLDER)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Target

    /**
     * Each setter replaces one value and returns the same builder.
     */
    class Builder internal constructor(private var option: QueryRequestOption) {
        /**
         * Puts every value back to its default: all tracks, no id, recently added first, first
         * page of 100.
         */
        fun withDefaultValues() = apply { option = QueryRequestOption() }

        fun setTargetType(@QueryRequestOption.Target targetType: Int) = apply { option = option.copy(targetType = targetType) }

        fun setSelectType(selectType: Int) = apply { option = option.copy(selectType = selectType) }

        fun setRequestId(requestId: String?) = apply { option = option.copy(requestId = requestId) }

        fun setSortOption(sortOption: SortOptionCriteria) = apply { option = option.copy(sortOption = sortOption) }

        fun setStartIndex(startIndex: Int) = apply { option = option.copy(startIndex = startIndex) }

        fun setDisplayCount(displayCount: Int) = apply { option = option.copy(displayCount = displayCount) }

        fun build() = option
    }

    companion object {
        const val TARGET_TRACK = 0
        const val TARGET_ARTIST = 1
        const val TARGET_ALBUM = 2
        const val TARGET_FOLDER = 3

        @JvmStatic
        fun builder() = Builder(QueryRequestOption())
    }
}
