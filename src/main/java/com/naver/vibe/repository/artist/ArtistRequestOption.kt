package com.naver.vibe.repository.artist

import android.os.Parcel
import android.os.Parcelable
import com.naver.vibe.repository.RequestOption

/**
 * Which artists to load and which page of them. artistDataSource picks the source (see
 * ArtistRepositoryImpl); requestId is the id of the album, artist, genre, playlist or user it
 * needs, or the search text. Obtain it through builder() or ArtistRequestOptionProvider.
 */
data class ArtistRequestOption(
    val artistDataSource: Int = -1,
    val requestId: String? = null,
    /**
     * 1-based position of the first artist of the page.
     */
    val startIndex: Int = 1,
    val displayCount: Int = 100,
    val sortType: String? = null,
    val sortOrder: String? = null,
    /**
     * Id of the last artist already shown; the liked artists page starts after it.
     */
    val lastItemId: String? = null
) : RequestOption, Parcelable {

    fun toBuilder() = Builder(this)

    /**
     * The properties in declaration order; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(artistDataSource)
        dest.writeString(requestId)
        dest.writeInt(startIndex)
        dest.writeInt(displayCount)
        dest.writeString(sortType)
        dest.writeString(sortOrder)
        dest.writeString(lastItemId)
    }

    override fun describeContents() = 0

    class Builder internal constructor(private var option: ArtistRequestOption) {
        fun setArtistDataSource(artistDataSource: Int) = apply { option = option.copy(artistDataSource = artistDataSource) }

        fun setRequestId(requestId: String?) = apply { option = option.copy(requestId = requestId) }

        fun setStartIndex(startIndex: Int) = apply { option = option.copy(startIndex = startIndex) }

        fun setDisplayCount(displayCount: Int) = apply { option = option.copy(displayCount = displayCount) }

        fun setSortType(sortType: String?) = apply { option = option.copy(sortType = sortType) }

        fun setSortOrder(sortOrder: String?) = apply { option = option.copy(sortOrder = sortOrder) }

        fun setLastItemId(lastItemId: String?) = apply { option = option.copy(lastItemId = lastItemId) }

        fun build() = option
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArtistRequestOption> = object : Parcelable.Creator<ArtistRequestOption> {
            override fun createFromParcel(source: Parcel) = ArtistRequestOption(source.readInt(), source.readString(), source.readInt(), source.readInt(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ArtistRequestOption>(size)
        }

        /**
         * Defaults: no data source (-1), the first page (start 1) of 100 artists.
         */
        @JvmStatic
        fun builder() = Builder(ArtistRequestOption())
    }
}
