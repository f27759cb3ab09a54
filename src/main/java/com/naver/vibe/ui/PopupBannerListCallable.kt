/*
 * Hands back the popup banner list given at construction, unchanged, each time call runs.
 */
package com.naver.vibe.ui

import com.naver.vibe.repository.model.AppPopupBanner
import java.util.concurrent.Callable

internal class PopupBannerListCallable(
    private val list: List<AppPopupBanner>
) : Callable<List<AppPopupBanner>> {

    override fun call(): List<AppPopupBanner> {
        return list
    }
}
