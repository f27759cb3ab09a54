package com.naver.playback.exception;

/**
 * An online-only source was requested while the device had no network.
 */
public class NetworkDisconnectedException extends PlaybackException {
	public NetworkDisconnectedException(String message) {
		super(message);
	}
}
