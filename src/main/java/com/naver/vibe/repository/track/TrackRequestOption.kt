package com.naver.vibe.repository.track

import com.naver.vibe.repository.RequestOption
import com.naver.vibe.repository.RequestReferrer

/**
 * Which tracks to load and which page of them. trackDataSource picks the source (see
 * RemoteTrackRepository and TrackRequestOptionProvider); requestId is the id of the tracks, artist,
 * album, station, playlist, my album or folder it needs. Obtain it through builder() or
 * TrackRequestOptionProvider.
 */
data class TrackRequestOption(
    val trackDataSource: Int = -1,
    val requestId: String? = null,
    /**
     * 1-based position of the first track of the page.
     */
    val startIndex: Int = 1,
    val displayCount: Int = 100,
    val query: String? = null,
    /**
     * Id of the last track already shown; the liked tracks page starts after it.
     */
    val lastItemId: String? = null,
    val sort: String? = null,
    val sortType: String? = null,
    val sortOrder: String? = null,
    val type: String? = null,
    /**
     * The friend whose my album is read (data source 8).
     */
    val userIdNo: String? = null,
    val referrer: RequestReferrer? = null
) : RequestOption {

    fun toBuilder() = Builder(this)

    /**
     * Each setter replaces one value and returns the same builder, which can be built again
     * after more changes.
     */
    class Builder internal constructor(private var option: TrackRequestOption) {
        fun setTrackDataSource(trackDataSource: Int) = apply { option = option.copy(trackDataSource = trackDataSource) }

        fun setRequestId(requestId: String?) = apply { option = option.copy(requestId = requestId) }

        fun setStartIndex(startIndex: Int) = apply { option = option.copy(startIndex = startIndex) }

        fun setDisplayCount(displayCount: Int) = apply { option = option.copy(displayCount = displayCount) }

        fun setQuery(query: String?) = apply { option = option.copy(query = query) }

        fun setLastItemId(lastItemId: String?) = apply { option = option.copy(lastItemId = lastItemId) }

        fun setSort(sort: String?) = apply { option = option.copy(sort = sort) }

        fun setSortType(sortType: String?) = apply { option = option.copy(sortType = sortType) }

        fun setSortOrder(sortOrder: String?) = apply { option = option.copy(sortOrder = sortOrder) }

        fun setUserIdNo(userIdNo: String?) = apply { option = option.copy(userIdNo = userIdNo) }

        fun setReferrer(referrer: RequestReferrer?) = apply { option = option.copy(referrer = referrer) }

        fun build() = option
    }

    companion object {
        /**
         * Defaults: no data source (-1), the first page (start 1) of 100 tracks.
         */
        @JvmStatic
        fun builder() = Builder(TrackRequestOption())
    }
}
