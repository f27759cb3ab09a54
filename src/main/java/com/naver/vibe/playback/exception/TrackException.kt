/*
 * Open base for track errors; @JvmOverloads also gives Java callers a message-only constructor.
 */
package com.naver.vibe.playback.exception

open class TrackException @JvmOverloads constructor(message: String, cause: Throwable? = null) : Exception(message, cause)
