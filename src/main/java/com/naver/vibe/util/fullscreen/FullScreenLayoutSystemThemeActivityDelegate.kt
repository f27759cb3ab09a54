package com.naver.vibe.util.fullscreen

import android.view.View
import com.naver.vibe.util.theme.ThemeUtil
import io.reactivex.Observable

/**
 * [FullScreenLayoutSystemThemeActivity]의 위임 클래스입니다.
 * 상태바를 편집할 수 있는 경우에만 주어진 [FullScreenLayoutActivity]의 전체 화면 기능을 사용합니다.
 */
class FullScreenLayoutSystemThemeActivityDelegate private constructor(
    private val activity: FullScreenLayoutActivity
) : FullScreenLayoutSystemThemeActivity {

    companion object {
        /**
         * 원하는 전체 화면 활성 전략과 함께 [FullScreenLayoutSystemThemeActivityDelegate]을 생성합니다.
         */
        @JvmStatic
        fun create(
            fullScreenExpansionStrategy: FullScreenExpansionStrategy
        ): FullScreenLayoutSystemThemeActivityDelegate =
            create(FullScreenLayoutActivityDelegate(fullScreenExpansionStrategy))

        /**
         * [fullScreenLayoutActivity]를 위임한 [FullScreenLayoutSystemThemeActivityDelegate]을 생성합니다.
         */
        @JvmStatic
        fun create(fullScreenLayoutActivity: FullScreenLayoutActivity): FullScreenLayoutSystemThemeActivityDelegate =
            FullScreenLayoutSystemThemeActivityDelegate(fullScreenLayoutActivity)
    }

    /**
     * 상태바를 편집할 수 없는 경우 사용하는 빈 window insets Observable입니다.
     */
    private val defaultObservable: Observable<WindowInsetsModel> = Observable.just(WindowInsetsModel.EMPTY)

    /**
     * enableStatusBarCustom is checked on every read, not once. When it is false, subscribers get
     * one EMPTY model with all insets zero instead of the activity's stream.
     */
    override val latestWindowInsetsObservable: Observable<WindowInsetsModel>
        get() = if (ThemeUtil.enableStatusBarCustom()) activity.latestWindowInsetsObservable else defaultObservable

    /**
     * 주어진 [view]의 전체 화면 적용을 [activity]에 위임합니다. 상태바를 편집할 수 없는 경우 동작하지 않습니다.
     */
    override fun applyFullScreen(view: View) {
        // This uses the same condition as latestWindowInsetsObservable, so views are expanded only
        // when the activity's insets are also delivered.
        if (ThemeUtil.enableStatusBarCustom()) {
            activity.applyFullScreen(view)
        }
    }
}
