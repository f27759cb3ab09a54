/*
 * Keeps the latest banner model in a BehaviorSubject, so new subscribers get it at once; show and
 * hide change isShow on that model and emit the same instance again.
 */
package com.naver.vibe.ui.banner

import android.view.View
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

object AppTopBannerManager {
    private val bannerSubject = BehaviorSubject.create<AppTopBannerHolderModel>()

    @JvmStatic
    fun getLatestBannerObservable(): Observable<AppTopBannerHolderModel> = bannerSubject

    @JvmStatic
    fun setBanner(banner: AppTopBannerHolderModel) = bannerSubject.onNext(banner)

    @JvmStatic
    fun show() = updateVisibility(View.VISIBLE)

    @JvmStatic
    fun hide() = updateVisibility(View.GONE)

    private fun updateVisibility(visibility: Int) {
        // Before the first setBanner the value is null, so show and hide do nothing.
        bannerSubject.value?.let {
            it.isShow = visibility == View.VISIBLE
            setBanner(it)
        }
    }
}
