package com.naver.vibe.util.fullscreen.windowinsets

/**
 * [WindowInsetsTransformer] 클래스를 생성하기 위한 팩토리 클래스입니다.
 */
object WindowInsetsTransformerFactory {

    /**
     * This zero-offset instance is shared because it adds nothing and holds no per-call state.
     */
    private val defaultTransformer: WindowInsetsTransformer = DefaultWindowInsetsTransformer(0)

    /**
     * Get the [DefaultWindowInsetsTransformer] instance
     */
    @JvmStatic
    fun createDefault(): WindowInsetsTransformer {
        return defaultTransformer
    }

    /**
     * Get [DefaultWindowInsetsTransformer] instance with additional size value
     */
    @JvmStatic
    fun createAdditional(additionalTop: Float): WindowInsetsTransformer {
        // The Float is truncated toward zero, so 0.9 gives 0 and reuses defaultTransformer, while
        // 24.7 gives 24.
        return when (val top = additionalTop.toInt()) {
            0 -> defaultTransformer
            else -> DefaultWindowInsetsTransformer(top)
        }
    }

    /**
     * Get the [IgnoreWindowInsetsTransformer] instance
     */
    @JvmOverloads
    @JvmStatic
    fun createIgnore(ignoreSize: Float = 0F): WindowInsetsTransformer {
        // The value is truncated the same way, but a new instance is returned on every call, even
        // for zero.
        return IgnoreWindowInsetsTransformer(ignoreSize.toInt())
    }
}
