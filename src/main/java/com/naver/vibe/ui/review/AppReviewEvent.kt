package com.naver.vibe.ui.review

import com.naver.vibe.util.bus.RxAction
import com.naver.vibe.util.bus.RxActionBus

/**
 * Something the user did that may lead to asking for an app review; AppReviewPopup counts them.
 * Types: 1 = a track played through to the next one, 3 = a playlist was made.
 */
class AppReviewEvent(val type: Int) : RxAction {
    companion object {
        @JvmStatic
        fun event(type: Int) {
            RxActionBus.post(AppReviewEvent(type))
        }
    }
}
