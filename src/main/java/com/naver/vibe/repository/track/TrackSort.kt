package com.naver.vibe.repository.track

/**
 * Track orders the server knows; value is what is sent as the sort parameter.
 */
enum class TrackSort(val value: String) {
    POPULAR("POPULAR")
}
