/*
 * Holds the player's optional plug-ins: renderer controllers, load settings, a DRM manager and
 * cache settings. It also chooses which media source proxy to build for each playback source. The
 * telescoping constructors all end in the list-based one and fill any absent part with null.
 */
package com.naver.playback.exoplayer;

import android.content.Context;

import com.naver.playback.PlaybackSource;
import com.naver.playback.cache.CacheConfig;
import com.naver.playback.cache.CacheMediaSourceProxy;
import com.naver.playback.player.LoadConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Default implementation of ExoAudioPlayerExtensions
 */
public class DefaultAudioPlayerExtensions implements ExoAudioPlayerExtensions {

	private final List<ExoPlayerRendererController> rendererControllers;
	private final LoadConfig loadConfig;
	private final DrmManager drmManager;
	private final CacheConfig cacheConfig;

	/**
	 * With no arguments the controller list is an empty immutable list, and the other three parts
	 * are null.
	 */
	public DefaultAudioPlayerExtensions() {
		this(Collections.<ExoPlayerRendererController>emptyList(), null, null, null);
	}

	public DefaultAudioPlayerExtensions(ExoPlayerRendererController rendererController) {
		this(rendererController, null, null);
	}

	public DefaultAudioPlayerExtensions(ExoPlayerRendererController rendererController, LoadConfig loadConfig) {
		this(rendererController, loadConfig, null);
	}

	public DefaultAudioPlayerExtensions(
			ExoPlayerRendererController rendererController,
			LoadConfig loadConfig,
			DrmManager drmManager) {
		this(rendererController, loadConfig, drmManager, null);
	}

	public DefaultAudioPlayerExtensions(
			ExoPlayerRendererController rendererController,
			LoadConfig loadConfig,
			DrmManager drmManager,
			CacheConfig cacheConfig) {
		// Copies a one-element list into an ArrayList so the stored list is mutable. A null
		// controller still yields a list holding one null.
		this(new ArrayList<ExoPlayerRendererController>(Collections.singletonList(rendererController)), loadConfig, drmManager, cacheConfig);
	}

	public DefaultAudioPlayerExtensions(
			List<ExoPlayerRendererController> rendererControllers,
			LoadConfig loadConfig,
			DrmManager drmManager,
			CacheConfig cacheConfig) {
		this.loadConfig = loadConfig;
		this.rendererControllers = rendererControllers;
		this.drmManager = drmManager;
		this.cacheConfig = cacheConfig;
	}

	/**
	 * Builds a new proxy on every call. It uses the caching proxy only when a cache config exists
	 * and enables caching by default, and the plain proxy otherwise.
	 */
	@Override
	public ExoMediaSourceProxy createMediaSourceProxy(Context context, PlaybackSource playbackSrc) {
		if (cacheConfig != null && cacheConfig.isCacheEnabledByDefault()) {
			return new CacheMediaSourceProxy(context, playbackSrc, cacheConfig);
		}
		return new DefaultMediaSourceProxy(context, playbackSrc);
	}

	@Override
	public LoadConfig getLoadConfig() {
		return loadConfig;
	}

	/**
	 * Hands out the stored list itself, so any change the caller makes to it shows up here.
	 */
	@Override
	public List<ExoPlayerRendererController> getRendererControllers() {
		return rendererControllers;
	}

	@Override
	public DrmManager getDrmManager() {
		return drmManager;
	}
}
