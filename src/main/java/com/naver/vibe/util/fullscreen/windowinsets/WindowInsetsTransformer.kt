package com.naver.vibe.util.fullscreen.windowinsets

import androidx.databinding.BaseObservable

/**
 * 상태바, 하단 네비게이션 바 크기를 transform할 때 사용합니다.
 */
abstract class WindowInsetsTransformer : BaseObservable() {
    /**
     * Takes an inset value and returns the size to apply instead.
     */
    abstract fun transform(targetData: Int): Int
}
