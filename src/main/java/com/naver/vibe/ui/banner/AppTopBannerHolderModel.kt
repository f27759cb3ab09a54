/*
 * Wraps a banner that may be null. Its fields default to 0, false or null when there is no banner,
 * and isShow can never be true without one.
 */
package com.naver.vibe.ui.banner

import com.naver.vibe.repository.model.AppBottomBanner

class AppTopBannerHolderModel(private val banner: AppBottomBanner?) {
    var isShow: Boolean = !hasNoBanner()
        set(value) {
            // The setter writes only on a change, and with a null banner a request for true is
            // stored as false.
            if (field != value) {
                field = !hasNoBanner() && value
            }
        }

    private fun hasNoBanner() = banner == null

    val bottomBannerSeq: Int get() = banner?.bottomBannerSeq ?: 0

    val isShowExit: Boolean get() = banner?.isShowExit ?: false

    val imageUrl: String? get() = banner?.imageUrl

    val bgColor: String? get() = banner?.bgColor

    val linkUrl: String? get() = banner?.linkUrl

    val exitInvisibleSeconds: Int get() = banner?.exitInvisibleSeconds ?: 0
}
