package com.naver.audio.exception;

import com.naver.playback.exception.PlaybackException;

/**
 * A setting the source loader needs is missing from the Sori configuration.
 */
public class SoriConfigurationException extends PlaybackException {
    public SoriConfigurationException(String message) {
        super(message);
    }
}
