/*
 * Contract for sending one playback snapshot as a log entry.
 */
package com.naver.vibe.playback.log

import com.naver.playback.PlaybackSnapshot

interface PlaybackLog {
    fun sendLog(snapshot: PlaybackSnapshot)
}
