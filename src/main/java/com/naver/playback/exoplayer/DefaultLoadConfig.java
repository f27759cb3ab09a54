/*
 * Fixed buffering settings in which only the minimum buffer is configurable, 60000 ms by default.
 * The maximum always sits 5000 ms above it, for example 65000 ms by default, and the playback
 * start thresholds are constant.
 */
package com.naver.playback.exoplayer;

import com.naver.playback.player.LoadConfig;

/**
 * Default implementation of LoadConfig to represent load config for audio player.
 */
public class DefaultLoadConfig implements LoadConfig {

	private final int minBufferMs;

	public DefaultLoadConfig() {
		minBufferMs = 60000;
	}

	public DefaultLoadConfig(int minBufferMs) {
		this.minBufferMs = minBufferMs;
	}

	@Override
	public int getMinBufferMs() {
		return minBufferMs;
	}

	@Override
	public int getMaxBufferMs() {
		return minBufferMs + 5000;
	}

	@Override
	public int getBufferForPlaybackMs() {
		return 2500;
	}

	@Override
	public int getBufferForPlaybackAfterRebufferMs() {
		return 5000;
	}
}
