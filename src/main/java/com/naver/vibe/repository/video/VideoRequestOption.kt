package com.naver.vibe.repository.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.vibe.repository.RequestOption

/**
 * Which videos to load and which page of them. dataSource picks the source: 0 searches for the
 * text in requestId (VideoRepositoryImpl), 1 is the featured videos (LineVideoRepository).
 */
data class VideoRequestOption(
    val dataSource: Int = -1,
    val requestId: String? = null,
    /**
     * 1-based position of the first video of the page.
     */
    val startIndex: Int = 1,
    val displayCount: Int = 100
) : RequestOption, Parcelable {

    fun toBuilder() = Builder(this)

    /**
     * The properties in declaration order; CREATOR reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dataSource)
        dest.writeString(requestId)
        dest.writeInt(startIndex)
        dest.writeInt(displayCount)
    }

    override fun describeContents() = 0

    class Builder internal constructor(private var option: VideoRequestOption) {
        fun setDataSource(dataSource: Int) = apply { option = option.copy(dataSource = dataSource) }

        fun setRequestId(requestId: String?) = apply { option = option.copy(requestId = requestId) }

        fun setStartIndex(startIndex: Int) = apply { option = option.copy(startIndex = startIndex) }

        fun setDisplayCount(displayCount: Int) = apply { option = option.copy(displayCount = displayCount) }

        fun build() = option
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoRequestOption> = object : Parcelable.Creator<VideoRequestOption> {
            override fun createFromParcel(source: Parcel) = VideoRequestOption(source.readInt(), source.readString(), source.readInt(), source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<VideoRequestOption>(size)
        }

        @JvmStatic
        fun builder() = Builder(VideoRequestOption())
    }
}
