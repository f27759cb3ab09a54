/*
 * Reduce step that puts each new album id before the joined ones, so ids a, b, c become "c,b,a".
 */
package com.naver.vibe.ui.lineshare

import io.reactivex.functions.BiFunction

internal object AlbumIdJoiner : BiFunction<String, String, String> {
    override fun apply(t1: String, t2: String): String {
        //id連結順序が逆
        return t2 + "," + t1
    }
}
