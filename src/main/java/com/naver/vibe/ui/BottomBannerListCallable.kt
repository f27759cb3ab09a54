/*
 * Hands back the bottom banner list given at construction, unchanged, each time call runs.
 */
package com.naver.vibe.ui

import com.naver.vibe.repository.model.AppBottomBanner
import java.util.concurrent.Callable

internal class BottomBannerListCallable(
    private val list: List<AppBottomBanner>
) : Callable<List<AppBottomBanner>> {

    override fun call(): List<AppBottomBanner> {
        return list
    }
}
