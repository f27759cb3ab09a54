/*
 * Passes a bottom banner list through as it is, an identity step that leaves the stream's items
 * untouched.
 */
package com.naver.vibe.ui

import com.naver.vibe.repository.model.AppBottomBanner
import io.reactivex.functions.Function

internal object BottomBannerListFunction : Function<List<AppBottomBanner>, List<AppBottomBanner>> {

    override fun apply(list: List<AppBottomBanner>): List<AppBottomBanner> {
        return list
    }
}
