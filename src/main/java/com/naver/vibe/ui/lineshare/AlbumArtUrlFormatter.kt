package com.naver.vibe.ui.lineshare

import io.reactivex.functions.Function

internal object AlbumArtUrlFormatter : Function<String, String> {
    /**
     * Inserts the comma-joined ids as one path segment; the rest is fixed.
     */
    override fun apply(it: String): String {
        // With the system property vibe.api.base set, the collage comes from that local stand-in.
        val host = System.getProperty("vibe.api.base") ?: "http://music-tw-img.line-apps.com"
        return String.format("$host/line-tw/v1/albumart/%s/null/", it)
    }
}
