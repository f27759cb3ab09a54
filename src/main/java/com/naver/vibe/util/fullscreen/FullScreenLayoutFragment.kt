package com.naver.vibe.util.fullscreen

import android.app.Activity
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactory
import com.naver.vibe.ui.databinding.factory.ViewDataBindingFactoryProvider
import io.reactivex.Observable

/**
 * Layout Fragment에서 전체 화면으로 표시될 Layout을 만들고 싶은 경우 사용합니다.
 */
interface FullScreenLayoutFragment : ViewDataBindingFactoryProvider, FullScreenLayout {

    /**
     * 기본 [ViewDataBindingFactory]에 [latestWindowInsetsObservable]을 사용하는
     * [FullScreenComponentBindingAdapterImpl]을 주입해 반환합니다.
     */
    override val dataBindingFactory: ViewDataBindingFactory
        get() = super<ViewDataBindingFactoryProvider>.dataBindingFactory.apply {
            // This getter runs on every read, so each access calls
            // injectFullScreenDataBindingAdapter again with a new adapter built from the current
            // latestWindowInsetsObservable.
            injectFullScreenDataBindingAdapter(FullScreenComponentBindingAdapterImpl(latestWindowInsetsObservable))
        }

    /**
     * [activity]가 [FullScreenLayout]인 경우 그 window insets Observable을 반환합니다.
     *
     * @return [activity]의 window insets Observable, [activity]가 [FullScreenLayout]이 아니면 [Observable.never]
     */
    override val latestWindowInsetsObservable: Observable<WindowInsetsModel>
        get() = (activity as? FullScreenLayout)?.latestWindowInsetsObservable ?: Observable.never()

    /**
     * [activity]를 반환합니다.
     */
    val activity: Activity
}
