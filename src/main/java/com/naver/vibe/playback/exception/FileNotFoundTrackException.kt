/*
 * Track error whose message is prefixed with "file not found".
 */
package com.naver.vibe.playback.exception

class FileNotFoundTrackException(message: String) : TrackException("file not found : $message")
