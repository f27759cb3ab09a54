/*
 * Playback error raised when an AI DJ track reply lacks required data or is not playable as a full
 * track.
 */
package com.naver.audio.aidj;

import com.naver.playback.exception.PlaybackException;

public class MalformedAiDjTrackException extends PlaybackException {
    public MalformedAiDjTrackException(String message) {
        super(message);
    }
}
