/*
 * Fans out each banner emitted by the latest-banner stream to every observer in the collection, in
 * its iteration order. The subscription is added to the container, so disposing the container
 * stops delivery.
 */
package com.naver.vibe.ui.common

import com.naver.vibe.ui.banner.AppTopBannerManager
import com.naver.vibe.util.rx.addTo
import io.reactivex.internal.disposables.DisposableContainer

object PageTopBannerSubscriber {
    @JvmStatic
    fun subscribeBannerChanged(
        disposableContainer: DisposableContainer,
        pageTopBannerObservers: Collection<PageTopBannerObserver>
    ) {
        AppTopBannerManager.getLatestBannerObservable()
            .doOnNext { model -> pageTopBannerObservers.forEach { it.onUpdateAppTopBanner(model) } }
            .subscribe()
            .addTo(disposableContainer)
    }
}
