/*
 * Error for a failure while a source is playing; it keeps that source so that its text report
 * tells which source failed, next to the message.
 */
package com.naver.playback.exception;

import com.naver.playback.PlaybackSource;

/**
 * The player failed while playing the given source.
 */
public class AudioPlaybackException extends PlaybackException {
	private final PlaybackSource playbackSource;

	public AudioPlaybackException(PlaybackSource playbackSource, String message) {
		super(message);
		this.playbackSource = playbackSource;
	}

	@Override
	public String toString() {
		// Shows the kept source beside the message, since no getter hands the source out.
		return "AudioPlaybackException{" +
				"playbackSource=" + playbackSource +
				", message=" + getMessage() +
				'}';
	}
}
