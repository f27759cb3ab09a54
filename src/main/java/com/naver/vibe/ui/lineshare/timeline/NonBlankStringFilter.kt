/*
 * Passes only strings that contain at least one non-whitespace character.
 */
package com.naver.vibe.ui.lineshare.timeline

import io.reactivex.functions.Predicate

internal object NonBlankStringFilter : Predicate<String> {
    override fun test(it: String): Boolean {
        return !it.isBlank()
    }
}
