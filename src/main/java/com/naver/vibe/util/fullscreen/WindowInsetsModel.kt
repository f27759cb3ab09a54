package com.naver.vibe.util.fullscreen

/**
 * DataBinding에서 Window Insets 값을 사용하기 위한 모델 클래스입니다.
 */
data class WindowInsetsModel(
    val systemWindowInsetLeft: Int,
    val systemWindowInsetTop: Int,
    val systemWindowInsetRight: Int,
    val systemWindowInsetBottom: Int
) {
    /**
     * EMPTY is a single shared instance, and its val properties cannot be reassigned.
     */
    companion object {
        /**
         * 모든 `systemWindowInset` 값이 0인 [WindowInsetsModel]입니다.
         */
        @JvmField
        val EMPTY = WindowInsetsModel(0, 0, 0, 0)
    }
}
