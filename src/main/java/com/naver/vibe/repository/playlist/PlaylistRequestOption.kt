package com.naver.vibe.repository.playlist

import android.os.Parcel
import android.os.Parcelable
import com.naver.vibe.repository.RequestOption

/**
 * Which playlists to load and which page of them. playlistDataSource picks the source (see
 * PlaylistRepositoryImpl); requestId is the id of the genre, album or artists it needs. Obtain it
 * through builder() or PlaylistRequestOptionProvider.
 */
data class PlaylistRequestOption(
    val playlistDataSource: Int = -1,
    val requestId: String? = null,
    /**
     * 1-based position of the first playlist of the page.
     */
    val startIndex: Int = 1,
    val displayCount: Int = 100,
    val sort: String? = null,
    /**
     * Which of the artists' playlists, e.g. "REPRESENT,HIDDEN".
     */
    val fTypeCodes: String? = null
) : RequestOption, Parcelable {

    fun toBuilder() = Builder(this)

    /**
     * The properties in declaration order; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(playlistDataSource)
        dest.writeString(requestId)
        dest.writeInt(startIndex)
        dest.writeInt(displayCount)
        dest.writeString(sort)
        dest.writeString(fTypeCodes)
    }

    override fun describeContents() = 0

    class Builder internal constructor(private var option: PlaylistRequestOption) {
        fun setPlaylistDataSource(playlistDataSource: Int) = apply { option = option.copy(playlistDataSource = playlistDataSource) }

        fun setRequestId(requestId: String?) = apply { option = option.copy(requestId = requestId) }

        fun setStartIndex(startIndex: Int) = apply { option = option.copy(startIndex = startIndex) }

        fun setDisplayCount(displayCount: Int) = apply { option = option.copy(displayCount = displayCount) }

        fun setSort(sort: String?) = apply { option = option.copy(sort = sort) }

        fun setFTypeCodes(fTypeCodes: String?) = apply { option = option.copy(fTypeCodes = fTypeCodes) }

        fun build() = option
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaylistRequestOption> = object : Parcelable.Creator<PlaylistRequestOption> {
            override fun createFromParcel(source: Parcel) = PlaylistRequestOption(source.readInt(), source.readString(), source.readInt(), source.readInt(), source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<PlaylistRequestOption>(size)
        }

        /**
         * Defaults: no data source (-1), the first page (start 1) of 100 playlists.
         */
        @JvmStatic
        fun builder() = Builder(PlaylistRequestOption())
    }
}
