/*
 * Turns a playback source into a media source for the player by picking a builder from the source
 * type, then optionally wrapping the result in a clip. HTTP-based builders copy the source's
 * request headers into their data source factory. The HLS and progressive-streaming builders also
 * attach a retry policy whose limit comes from the global playback settings. Raw resources are
 * opened once up front to resolve their URI, and cache invalidation, stop and release do nothing
 * here.
 */
package com.naver.playback.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ClippingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.DefaultHlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.util.Util;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSource;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class DefaultMediaSourceProxy extends ExoMediaSourceProxy {
	public DefaultMediaSourceProxy(Context context, PlaybackSource playbackSrc) {
		super(context, playbackSrc);
	}

	@Override
	public MediaSource getMediaSource() {
		MediaSource mediaSource;

		// Widevine sources are played as DASH, and downloaded files use a progressive source
		// without the custom retry policy. Any other type fails with IllegalArgumentException.
		switch (playbackSrc.getType()) {
		case PlaybackSource.PROGRESSIVE_DOWNLOAD_STREAMING:
			mediaSource = createProgressiveSource(playbackSrc);
			break;
		case PlaybackSource.HLS_ON_DEMAND:
		case PlaybackSource.HLS_LIVE:
			mediaSource = createHlsSource(playbackSrc);
			break;
		case PlaybackSource.DOWNLOAD:
			mediaSource = createDefaultExtractorSource(playbackSrc);
			break;
		case PlaybackSource.WIDEVINE:
			mediaSource = createDashSource(playbackSrc);
			break;
		case PlaybackSource.RAW_RESOURCE:
			try {
				mediaSource = createRawResourceSource(playbackSrc);
			} catch (RawResourceDataSource.RawResourceDataSourceException e) {
				throw new IllegalStateException(Log.getStackTraceString(e));
			}
			break;
		default:
			throw new IllegalArgumentException("unknown playback source type");
		}

		long clipStartPos = playbackSrc.getClipStartPos();
		long clipEndPos = playbackSrc.getClipEndPos();

		// Clipping applies only when a start is set (not -1) and the end is positive and lies
		// after the start. For example, 1000 and 5000 ms become 1000000 and 5000000 microseconds.
		// Otherwise the full source is returned.
		if (clipStartPos != -1L &&
				clipStartPos < clipEndPos && clipEndPos > 0) {
			mediaSource = new ClippingMediaSource(
					mediaSource,
					TimeUnit.MILLISECONDS.toMicros(clipStartPos),
					TimeUnit.MILLISECONDS.toMicros(clipEndPos)
			);
		}

		return mediaSource;
	}

	private MediaSource createDashSource(PlaybackSource playbackSrc) {
		// The DASH path takes its user agent from the library's helper rather than buildUserAgent,
		// and passes no transfer listener.
		HttpDataSource.Factory dashHttpDataSourceFactory =
				new DefaultHttpDataSourceFactory(
						Util.getUserAgent(context, "NaverPlaybackLib"),
						null
				);
		applyRequestHeaders(dashHttpDataSourceFactory, playbackSrc.getRequestHeaders());

		// Wraps the HTTP factory so that non-HTTP URIs such as local files are also served. The
		// same factory loads both the manifest and the chunks.
		DefaultDataSourceFactory manifestDataSourceFactory =
				new DefaultDataSourceFactory(context, null, dashHttpDataSourceFactory);
		DefaultDashChunkSource.Factory dashChunkSourceFactory =
				new DefaultDashChunkSource.Factory(manifestDataSourceFactory);

		return new DashMediaSource.Factory(dashChunkSourceFactory, manifestDataSourceFactory)
				.createMediaSource(Uri.parse(playbackSrc.getAudioUrl()));
	}

	/**
	 * Copies each header into the factory's default request properties, replacing any value
	 * already set for that name. It does nothing if either the properties or the headers are null.
	 */
	private void applyRequestHeaders(HttpDataSource.Factory httpDataSourceFactory, HashMap<String, String> requestHeaders) {
		HttpDataSource.RequestProperties defaultRequestProperties = httpDataSourceFactory.getDefaultRequestProperties();
		if (defaultRequestProperties != null && requestHeaders != null) {
			Set<String> headersKeys = requestHeaders.keySet();
			for (String headerKey : headersKeys) {
				defaultRequestProperties.set(headerKey, requestHeaders.get(headerKey));
			}
		}
	}

	/**
	 * Yields 0 when the playback settings are not initialized or have no configuration, and
	 * otherwise the network policy's retry limit.
	 */
	private int resolveMaxRetryCount() {
		final PlaybackConfiguration playbackConfiguration;

		if (!PlaybackSettings.isInitialized()) {
			return 0;
		}
		playbackConfiguration = PlaybackSettings.getConfiguration();

		int maxRetryCount = 0;
		if (playbackConfiguration != null) {
			maxRetryCount = playbackConfiguration.getNetworkRequestPolicy().getMaxRetryCount();
		}

		return maxRetryCount;
	}

	private MediaSource createHlsSource(PlaybackSource playbackSrc) {
		// Installs a JVM-wide default cookie handler only if none is set, so cookies kept by it
		// survive building another HLS source. It affects every HttpURLConnection in the process.
		if (CookieHandler.getDefault() == null) {
			CookieHandler.setDefault( new CookieManager() );
		}
		DefaultHttpDataSourceFactory defaultHttpDataSourceFactory =
				new DefaultHttpDataSourceFactory(buildUserAgent("NaverPlaybackLib"));
		applyRequestHeaders(defaultHttpDataSourceFactory, playbackSrc.getRequestHeaders());

		int maxRetryCount = resolveMaxRetryCount();

		return new HlsMediaSource.Factory(
				new DefaultHlsDataSourceFactory(defaultHttpDataSourceFactory))
				.setLoadErrorHandlingPolicy(new PlayerLoadErrorHandlingPolicy(playbackSrc, maxRetryCount))
				.createMediaSource(Uri.parse(playbackSrc.getAudioUrl()));
	}

	private MediaSource createProgressiveSource(PlaybackSource playbackSrc) {
		int maxRetryCount = resolveMaxRetryCount();

		return new ProgressiveMediaSource.Factory(
				new DefaultDataSourceFactory(context, buildUserAgent("NaverPlaybackLib")))
				.setLoadErrorHandlingPolicy(new PlayerLoadErrorHandlingPolicy(playbackSrc, maxRetryCount))
				.createMediaSource(Uri.parse(playbackSrc.getAudioUrl()));
	}


	private MediaSource createDefaultExtractorSource(PlaybackSource playbackSrc) {
		return new ProgressiveMediaSource.Factory(
				new DefaultDataSourceFactory(context, buildUserAgent("NaverPlaybackLib")))
				.createMediaSource(Uri.parse(playbackSrc.getAudioUrl()));
	}

	private MediaSource createRawResourceSource(PlaybackSource playbackSrc) throws RawResourceDataSource.RawResourceDataSourceException {
		final DataSpec dataSpec = new DataSpec(Uri.parse(playbackSrc.getAudioUrl()));
		// Opening resolves the resource URI and throws if the resource cannot be found. The source
		// is closed right after, and this same instance is then handed to the factory below.
		final RawResourceDataSource rsDataSource = new RawResourceDataSource(context);
		rsDataSource.open(dataSpec);
		final Uri rsUri = rsDataSource.getUri();
		rsDataSource.close();
		// Returns the same instance on every call instead of creating new ones.
		DataSource.Factory factory = new DataSource.Factory() {
			@Override
			public DataSource createDataSource() {
				return rsDataSource;
			}
		};

		return new ProgressiveMediaSource.Factory(factory)
				.setExtractorsFactory(new DefaultExtractorsFactory())
				.createMediaSource(rsUri);
	}

	/**
	 * Builds the name followed by fixed library and player version tags around the device's
	 * Android release, so only the OS release varies between devices.
	 */
	private String buildUserAgent(String userAgent) {
		return userAgent + "/2.2.3 (Linux;Android " + Build.VERSION.RELEASE
				+ ") " + "ExoPlayerLib/2.11.8";
	}

	/**
	 * Reports that there is no cache to clear. Stop and release likewise hold no resources here.
	 */
	@Override
	public boolean invalidateCache() {
		return false;
	}

	@Override
	public void stop() {

	}

	@Override
	public void release() {

	}
}
