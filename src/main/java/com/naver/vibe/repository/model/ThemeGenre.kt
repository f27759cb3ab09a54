/*
 * Read-only view over a Genre exposing its names, code and image URLs. Each getter forwards on
 * every call, so the values follow the wrapped instance.
 */
package com.naver.vibe.repository.model

class ThemeGenre(private val genre: Genre) {

    val stableGenreName: String
        get() = genre.stableGenreName

    val genreName: String
        get() = genre.genreName

    val krName: String
        get() = genre.krName

    val engName: String
        get() = genre.engName

    val genreCode: String
        get() = genre.genreCode

    val imageUrl: String
        get() = genre.imageUrl

    val topImageUrl: String
        get() = genre.topImageUrl
}
