package com.naver.vibe.ui.lineshare.timeline

import io.reactivex.functions.Predicate

/**
 * 이미지 URL 문자열이 공백이 아닌지 검사한다.
 */
internal object NonBlankImageUrlFilter : Predicate<String> {
    /**
     * Same test as NonBlankStringFilter: whitespace-only strings also fail.
     */
    override fun test(it: String): Boolean {
        return !it.isBlank()
    }
}
