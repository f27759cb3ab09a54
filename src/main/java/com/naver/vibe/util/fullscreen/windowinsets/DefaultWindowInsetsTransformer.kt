package com.naver.vibe.util.fullscreen.windowinsets

/**
 * 주어진 값을 추가해 값을 계산합니다.
 *
 * @property additionalSize 추가적으로 올리는 길이
 */
class DefaultWindowInsetsTransformer internal constructor(
    private val additionalSize: Int
) : WindowInsetsTransformer() {
    /**
     * Example: an inset of 63 with additionalSize 24 yields 87.
     */
    override fun transform(targetData: Int): Int = targetData + additionalSize
}
