package com.naver.playback.exception;

import com.naver.playback.PlaybackSource;

/**
 * All values are fixed at construction. Parceling goes through the inherited Java serialization,
 * so playbackSource must be serializable too.
 */
public class ExpiredCdnUrlException extends PlaybackException {
	private final int errorCode;
	private final long playPos;
	private final long duration;
	private final PlaybackSource playbackSource;

	public ExpiredCdnUrlException(String message, PlaybackSource playbackSource, int errorCode, long playPos, long duration) {
		super(message);
		this.playbackSource = playbackSource;
		this.errorCode = errorCode;
		this.playPos = playPos;
		this.duration = duration;
	}

	public PlaybackSource getPlaybackSource() {
		return playbackSource;
	}

	/**
	 * Returns the code of the error.
	 */
	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * Returns the playing position at the time when this happened.
	 */
	public long getPlayPos() {
		return playPos;
	}

	/**
	 * Returns the duration at the time when this happened.
	 */
	public long getDuration() {
		return duration;
	}

	@Override
	public String toString() {
		return "ExpiredCdnUrlException{" +
				"playbackSource=" + playbackSource +
				", errorCode=" + errorCode +
				", playPos=" + playPos +
				", duration=" + duration +
				'}';
	}
}
