/*
 * Track error whose message is prefixed with "permission denied".
 */
package com.naver.vibe.playback.exception

class PermissionDeniedTrackException(message: String) : TrackException("permission denied : $message")
