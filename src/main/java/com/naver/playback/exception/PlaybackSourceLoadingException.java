package com.naver.playback.exception;

/**
 * The playback source of a track could not be loaded (request failed, malformed answer, no URL).
 */
public class PlaybackSourceLoadingException extends PlaybackException {
	public PlaybackSourceLoadingException(String message) {
		super(message);
	}
}
