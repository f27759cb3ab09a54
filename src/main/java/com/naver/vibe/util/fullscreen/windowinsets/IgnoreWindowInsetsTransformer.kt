package com.naver.vibe.util.fullscreen.windowinsets

/**
 * window insets을 사용하지 않습니다.
 *
 * @property ignoredSize 사용하지 않기 때문에 대신적용할 기본값
 */
class IgnoreWindowInsetsTransformer internal constructor(
    private val ignoredSize: Int
) : WindowInsetsTransformer() {
    /**
     * The inset is discarded. For example, transform(63) with ignoredSize 0 returns 0.
     */
    override fun transform(targetData: Int): Int = ignoredSize
}
