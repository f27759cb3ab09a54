/*
 * Shows a dislike toast, picking a track or artist type from the content id and include or exclude
 * from the flag.
 */
package com.naver.vibe.likeit

import com.naver.vibe.VibeApplication
import com.naver.vibe.ui.toast.DislikeToast

/**
 * 싫어요 토스트 알림 팝업
 */
class DislikeToastActionLikeItRepository(likeItRepository: LikeItRepository) : DislikeActionLikeItRepository(likeItRepository) {

    override fun doOnDislike(contentsId: String?, include: Boolean) {
        // Tracks are checked first; ids matching neither type show no toast.
        if (LikeItTypeIdentifier.isTracks(contentsId)) {
            DislikeToast.show(VibeApplication.getContext(),
                    if (include) DislikeToast.Type.INCLUDE_TRACK else DislikeToast.Type.EXCLUDE_TRACK)
        } else if (LikeItTypeIdentifier.isArtist(contentsId)) {
            DislikeToast.show(VibeApplication.getContext(),
                    if (include) DislikeToast.Type.INCLUDE_ARTIST else DislikeToast.Type.EXCLUDE_ARTIST)
        }
    }
}
