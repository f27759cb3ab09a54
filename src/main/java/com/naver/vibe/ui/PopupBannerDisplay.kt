package com.naver.vibe.ui

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.naver.vibe.database.temporary.LocalAppPopupRepository
import com.naver.vibe.login.LoginManager
import com.naver.vibe.repository.model.AppBottomBanner
import com.naver.vibe.repository.model.AppPopup
import com.naver.vibe.repository.model.AppPopupBanner
import com.naver.vibe.repository.remote.AppPopupRepository
import com.naver.vibe.ui.dialog.AppPopupDialogFragment
import com.naver.vibe.util.lifecycle.LifecycleDestroyDisposable
import com.naver.vibe.util.lifecycle.LifecycleSingleDisposable
import com.naver.vibe.util.rx.addTo
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

internal class PopupBannerDisplay constructor(
    private val lifecycle: Lifecycle,
    private val fragmentManager: FragmentManager
) : PopupBannerDisplayUseCase {

    override fun execute() {
        // Both hooks receive the same fetch result, popups before bottom banners. Fetch errors are
        // only logged.
        AppPopupRepository.getBanner()
            .doOnSuccess { showPopupBanners(it.banners) }
            .doOnSuccess { showBottomBanners(it.bottomBanners) }
            .doOnError(PopupFetchErrorLogger)
            .subscribe()
            .addTo(LifecycleSingleDisposable(lifecycle))
    }

    /**
     * Emits the receiver once if the stored record for seq is empty or expired, otherwise
     * completes empty.
     */
    private fun <T : Any> T.emitIfEmptyOrExpired(seq: Int) =
        LocalAppPopupRepository.isEmptyOrExpired(seq)
            .filter(IsEmptyOrExpiredPredicate)
            .map(ConstantValueMapper(this))
            .toObservable()

    private fun showPopupBanners(list: List<AppPopupBanner>) {
        Maybe.fromCallable(PopupBannerListCallable(list))
            .flattenAsObservable(PopupBannerListFunction)
            .concatMap { it.emitIfEmptyOrExpired(it.bannerSeq) }
            .firstElement()
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess {
                AppPopupDialogFragment.show(
                    lifecycle,
                    fragmentManager,
                    AppPopup(
                        it,
                        LoginManager.getInstance().loginId
                    )
                )
            }
            .doOnError(PopupShowErrorLogger)
            .doOnComplete(PopupEmptyAction)
            .subscribe()
            .addTo(LifecycleDestroyDisposable.of(lifecycle))
    }

    private fun showBottomBanners(banners: List<AppBottomBanner>) {
        Maybe.fromCallable(BottomBannerListCallable(banners))
            .flattenAsObservable(BottomBannerListFunction)
            .concatMap {
                it.emitIfEmptyOrExpired(it.bottomBannerSeq)
            }
            .firstElement()
            // 표시 가능한 배너 중 List 의 index 가 가장 낮은 것을 맨 위에 표시
            .doOnSuccess(TopBannerSetter)
            .doOnError(BottomBannerErrorLogger)
            .doOnComplete(TopBannerEmptyAction)
            .subscribe()
            .addTo(LifecycleDestroyDisposable.of(lifecycle))
    }
}
