/*
 * Passes a popup banner list through as it is, an identity step that leaves the stream's items
 * untouched.
 */
package com.naver.vibe.ui

import com.naver.vibe.repository.model.AppPopupBanner
import io.reactivex.functions.Function

internal object PopupBannerListFunction : Function<List<AppPopupBanner>, List<AppPopupBanner>> {

    override fun apply(list: List<AppPopupBanner>): List<AppPopupBanner> {
        return list
    }
}
