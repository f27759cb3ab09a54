/*
 * Error for a failure while the player loads a playback source; it keeps that source so that its
 * text report names it next to the message.
 */
package com.naver.playback.exception;

import com.naver.playback.PlaybackSource;

/**
 * The player failed while loading the given source.
 */
public class AudioLoadingException extends PlaybackException {
	private final PlaybackSource playbackSource;

	public AudioLoadingException(PlaybackSource playbackSource, String message) {
		super(message);
		this.playbackSource = playbackSource;
	}

	@Override
	public String toString() {
		// Puts the kept source beside the message, which is the only place the private source
		// field is shown.
		return "AudioLoadingException{" +
				"playbackSource=" + playbackSource +
				", message=" + getMessage() +
				'}';
	}
}
