/*
 * Open exception for playback that cannot proceed; its message may be null.
 */
package com.naver.vibe.playback.exception

open class PlaybackNotPlayableException(message: String? = null) : Exception(message)
