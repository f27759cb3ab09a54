/*
 * Holds one shareable item and converts it into two LineShare request models: a share message and
 * a timeline post template, each built through its own builder. Each conversion maps the
 * LineShareType int to its own short code string through a private helper. The class is annotated
 * for Parceler, and LineShareDataInternalParcelable writes and reads its six fields by hand.
 */
package com.naver.vibe.ui.lineshare.timeline

import com.naver.vibe.repository.model.lineshare.LineShareMessageMusic
import com.naver.vibe.repository.model.lineshare.LineShareTimelinePostTemplate
import com.naver.vibe.repository.model.lineshare.LineShareTimelinePostTemplateMusic
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel(Parcel.Serialization.BEAN)
data class LineShareDataInternal @ParcelConstructor constructor(
    val contentId: String,
    val titleText: String,
    val mainText: String,
    val imageUrl: String?,
    @LineShareType val type: Int,
    val targetUrl: String
) {
    /**
     * Gives every field a fixed default and the type TRACK, so the class can be created without
     * arguments.
     */
    constructor() : this("", "", "", "", LineShareType.TRACK, "")

    fun toShareMessageMusic(): LineShareMessageMusic {
        return LineShareMessageMusic.builder()
            .setId(contentId)
            .setText(titleText)
            .setSubText(mainText)
            .setPreviewUrl(imageUrl)
            .setType(convertToShareMessageType(type))
            .setLinkUri(targetUrl)
            .build()
    }

    fun toTimelinePostTemplate(): LineShareTimelinePostTemplate {
        return LineShareTimelinePostTemplate.builder()
            .setTitleText(titleText)
            .setMainText(
                // - PLAYLIST, MY_PLAYLIST 인 경우 "PLAYLIST" 로 main text 를 변경한다.
                if (type == LineShareType.PLAYLIST || type == LineShareType.MY_PLAYLIST)
                    "PLAYLIST"
                else
                    mainText
            )
            .setMusic(LineShareTimelinePostTemplateMusic.create(
                contentId,
                convertToTimelinePostType(type)
            ))
            .build()
    }

    /**
     * PLAYLIST and MY_PLAYLIST both map to "up", and any unlisted int falls back to the same code
     * as TRACK.
     */
    private fun convertToShareMessageType(@LineShareType type: Int): String {
        return when (type) {
            LineShareType.PLAYLIST, LineShareType.MY_PLAYLIST -> "up"
            LineShareType.ALBUM -> "mb"
            LineShareType.TRACK -> "mt"
            else -> "mt"
        }
    }

    /**
     * Here ALBUM shares the playlist code "P", while the share message mapping gives ALBUM a code
     * of its own.
     */
    private fun convertToTimelinePostType(@LineShareType type: Int): String {
        return when (type) {
            LineShareType.PLAYLIST, LineShareType.MY_PLAYLIST, LineShareType.ALBUM -> "P"
            LineShareType.TRACK -> "T"
            else -> "T"
        }
    }

}
