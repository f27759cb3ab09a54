/*
 * Takes a banner of the bottom banner model type, wraps it in an AppTopBannerHolderModel and
 * passes it to AppTopBannerManager.setBanner.
 */
package com.naver.vibe.ui

import com.naver.vibe.repository.model.AppBottomBanner
import com.naver.vibe.ui.banner.AppTopBannerHolderModel
import com.naver.vibe.ui.banner.AppTopBannerManager
import io.reactivex.functions.Consumer

internal object TopBannerSetter : Consumer<AppBottomBanner> {

    override fun accept(banner: AppBottomBanner) {
        AppTopBannerManager.setBanner(AppTopBannerHolderModel(banner))
    }
}
