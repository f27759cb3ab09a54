/*
 * Classifies a content id by the action type LikeItConverter derives from it: tracks by membership
 * in TRACKS, artist by equality.
 */
package com.naver.vibe.likeit

import com.naver.vibe.util.EnumUtils

object LikeItTypeIdentifier {

    @JvmStatic
    fun isTracks(contentsId: String?): Boolean {
        return EnumUtils.contains(LikeItConverter.findActionTypeByContentId(contentsId), *LikeItActionType.TRACKS)
    }

    @JvmStatic
    fun isArtist(contentsId: String?): Boolean {
        return LikeItConverter.findActionTypeByContentId(contentsId) == LikeItActionType.ARTIST
    }
}
