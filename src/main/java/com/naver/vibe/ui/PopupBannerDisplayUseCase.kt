/*
 * Declares a single execute step for popup banner display. Its Factory gives either the shared
 * no-op STUB or a PopupBannerDisplay bound to the given lifecycle and fragment manager.
 */
package com.naver.vibe.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

interface PopupBannerDisplayUseCase {

    fun execute()

    class Factory {
        companion object {
            @JvmField
            val STUB: PopupBannerDisplayUseCase = StubPopupBannerDisplayUseCase()

            @JvmStatic
            fun create(lifecycle: Lifecycle, fragmentManager: FragmentManager): PopupBannerDisplayUseCase {
                return PopupBannerDisplay(lifecycle, fragmentManager)
            }
        }
    }
}
