/*
 * Receives each new app top banner state pushed by the banner subscriber.
 */
package com.naver.vibe.ui.common

import com.naver.vibe.ui.banner.AppTopBannerHolderModel

interface PageTopBannerObserver {
    fun onUpdateAppTopBanner(newModel: AppTopBannerHolderModel)
}
