package com.naver.playback.player;

/**
 * Buffering thresholds handed to a player. Every value is a duration in milliseconds, as the
 * method names state.
 */
public interface LoadConfig {

	/**
	 * The duration of media that must be buffered for playback to start or resume
	 * following a user action such as seeking, unpausing or buffering.
	 */
	int getBufferForPlaybackMs();

	/**
	 * The default duration of media that must be buffered for playback to resume
	 * after a rebuffer.
	 */
	int getBufferForPlaybackAfterRebufferMs();

	/**
	 * The minimum duration of media that the player will attempt to ensure is
	 * buffered at all times, in milliseconds.
	 */
	int getMinBufferMs();

	/**
	 * The maximum duration of media that the player will attempt to buffer, in
	 * milliseconds.
	 */
	int getMaxBufferMs();
}
