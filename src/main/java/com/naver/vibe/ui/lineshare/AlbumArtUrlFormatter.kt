package com.naver.vibe.ui.lineshare

import io.reactivex.functions.Function

internal object AlbumArtUrlFormatter : Function<String, String> {
    /**
     * Inserts the comma-joined ids as one path segment; the rest is fixed.
     */
    override fun apply(it: String): String {
        return String.format("http://music-tw-img.line-apps.com/line-tw/v1/albumart/%s/null/", it)
    }
}
