/*
 * Plays audio through one ExoPlayer instance, one source at a time. load() releases any previous
 * player and media source proxy, then builds a new player with a renderers factory and buffer
 * settings taken from the extensions. It seeks to an optional start position and starts playback
 * on its own. Player callbacks drive the prepared flag, map errors and parse ID3 metadata, and
 * each result goes to the EventListener. For HLS live sources, position and duration are reported
 * relative to the live window; play, pause, stop and setVolume do nothing until load() has created
 * a player.
 */
package com.naver.playback.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.naver.playback.PlaybackSource;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.AudioPlaybackException;
import com.naver.playback.exception.ExpiredCdnUrlException;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.logging.DefaultPlaybackError;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.player.LoadConfig;
import com.naver.playback.timeline.SeekOnStartOptions;
import com.naver.playback.timeline.TimelineOptions;
import com.naver.playback.utils.FlagUtils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;

class ExoAudioPlayerImpl {
	private static final String TAG = "ExoAudioPlayerImpl";

	/**
	 * Targets for lowerVolumeStep(), in descending order; each call moves the volume to the first
	 * step strictly below the current value.
	 */
	private static final Float[] VOLUME_STEPS = new Float[]{
			0.9f, 0.7f, 0.5f, 0.3f, 0.1f, 0.0f
	};

	private Context context;
	private SimpleExoPlayer player;
	private ExoRendererManager rendererManager;

	private ExoMediaSourceProxy mediaSourceProxy;
	private DrmManager drmManager;
	private EventListener listener;

	private Timeline.Period period;
	/**
	 * Set to the same source as playbackSource by load(); this one is attached to the exceptions
	 * built in onPlayerError.
	 */
	private PlaybackSource currentSource;
	private PlaybackSource playbackSource;

	/**
	 * Reset to false by each load() and set to true by the first STATE_READY; it gates onPrepared
	 * and decides whether an HTTP 400 counts as an expired CDN URL.
	 */
	private boolean prepared;
	/**
	 * Holds the last parsed ID3 map; it is null until the first metadata callback and replaced
	 * whole on each one.
	 */
	private HashMap<String, String> metadata;

	private ExoAudioPlayerExtensions extensions;

	public interface EventListener {
		void onPrepared(ExoAudioPlayerImpl player);

		void onPlayerStateChanged(boolean playWhenReady, int playbackState);

		void onPlayerError(PlaybackException e);

		void onMetadata(HashMap<String, String> metadata);
	}

	ExoAudioPlayerImpl(Context context, EventListener listener, ExoAudioPlayerExtensions extensions) {
		PlaybackLogger.i(TAG, "ExoAudioPlayerImpl() : " + this.hashCode());
		this.context = context.getApplicationContext();
		this.listener = listener;
		this.extensions = extensions;

		// Renderer controllers come once from the extensions and are reused for every player that
		// load() builds.
		this.rendererManager = new ExoRendererManager(this.context, extensions.getRendererControllers());
		this.prepared = false;
	}

	public void load(PlaybackSource playbackSource) {
		PlaybackLogger.i(TAG, "[" + this.hashCode() + "] ExoAudioPlayerImpl.load() : + " + playbackSource.getAudioUrl());

		// The DRM manager is fetched again on every load, so the error path uses the manager
		// current for this source.
		this.drmManager = extensions.getDrmManager();

		DefaultLoadControl loadControl = createLoadControl();

		// The old player and proxy are released before their replacements are created, so at most
		// one of each is live per instance.
		if (player != null) {
			player.release();
		}

		if (this.mediaSourceProxy != null) {
			mediaSourceProxy.release();
		}

		this.playbackSource = playbackSource;

		mediaSourceProxy = extensions.createMediaSourceProxy(context, playbackSource);

		player = new SimpleExoPlayer.Builder(context, rendererManager.createRenderersFactory(mediaSourceProxy)).setTrackSelector(new DefaultTrackSelector()).setLoadControl(loadControl).build();
		player.addListener(playerListener);
		// Each metadata batch is parsed into a new map, which replaces the stored map before the
		// listener sees it.
		player.addMetadataOutput(new MetadataOutput() {
			@Override
			public void onMetadata(Metadata metadata) {
				PlaybackLogger.d(TAG, "[" + hashCode() + "] onTimedMetadata() callback...");

				HashMap<String, String> meta = parseMetadata(metadata);

				ExoAudioPlayerImpl.this.metadata = meta;

				PlaybackLogger.d(TAG, "[" + this.hashCode() + "] Audio metadata result : " + ExoAudioPlayerImpl.this.metadata);
				if (listener != null) {
					listener.onMetadata(meta);
				}
			}
		});

		this.currentSource = playbackSource;

		// A fresh Period is the reusable holder that getWindowOffset() fills.
		this.period = new Timeline.Period();
		this.prepared = false;
		player.setVolume(1.0f);

		// Playback starts at 0 unless the timeline options are SeekOnStartOptions; a seek position
		// of 30000, for example, starts 30 s in.
		long seekPosition = 0;
		TimelineOptions options = playbackSource.getTimelineOptions();
		if (options instanceof SeekOnStartOptions) {
			SeekOnStartOptions seekOptions = (SeekOnStartOptions) options;
			seekPosition = seekOptions.getSeekPosition();
		}

		MediaSource mediaSource = mediaSourceProxy.getMediaSource();
		// This listener only logs and reports URIs that failed to load, and leaves playback
		// unchanged; failures that stop playback arrive through onPlayerError.
		mediaSource.addEventListener(new Handler(), new MediaSourceEventListener() {

			@Override
			public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
				MediaSourceEventListener.super.onLoadError(windowIndex, mediaPeriodId, loadEventInfo, mediaLoadData, error, wasCanceled);

				if (loadEventInfo != null && loadEventInfo.uri != null) {
					PlaybackLogger.e("## invalid streaming uri : " + loadEventInfo.uri + ", error : " + Log.getStackTraceString(error));
					PlaybackLogger.reportError(new DefaultPlaybackError("URI_LOAD_ERROR", "uri : " + loadEventInfo.uri.toString() + ", error : " + Log.getStackTraceString(error)));
				}
			}
		});

		// The seek is issued before prepare, and prepare is passed resetPosition false, so the
		// start position survives preparation while resetState true clears any earlier timeline.
		player.seekTo(seekPosition);
		player.prepare(mediaSource, false, true);

		player.setPlayWhenReady(true);
	}

	public PlaybackSource getPlaybackSource() {
		return this.playbackSource;
	}

	private final Player.EventListener playerListener = new Player.EventListener() {

		@Override
		public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
			// Only the first STATE_READY after a load triggers onPrepared; later READY states
			// after seeks or rebuffering just pass through as state changes.
			if (!prepared) {
				if (playbackState == Player.STATE_READY) {
					prepared = true;

					if (listener != null) {
						listener.onPrepared(ExoAudioPlayerImpl.this);
					}
				} else if (playbackState == Player.STATE_ENDED) {
					if (mediaSourceProxy != null) {
						mediaSourceProxy.invalidateCache();
					}
				}
			}

			if (listener != null) {
				listener.onPlayerStateChanged(playWhenReady, playbackState);
			}
		}

		@Override
		public void onPlayerError(ExoPlaybackException e) {
			PlaybackLogger.e(TAG, "[" + hashCode() + "] ExoAudioPlayerImpl.onPlayerError() = [" + Log.getStackTraceString(e) + "]");

			PlaybackException exception = null;
			Throwable cause = e.getCause();
			if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
				HttpDataSource.InvalidResponseCodeException ex = (HttpDataSource.InvalidResponseCodeException) cause;
				int status = ex.responseCode;

				// A 400 response after the source was ready becomes an ExpiredCdnUrlException
				// carrying the adjusted position and duration; a 400 before that, or any other
				// status, becomes the generic AudioPlaybackException.
				if (status == HttpURLConnection.HTTP_BAD_REQUEST && prepared) {
					String message = ex.getMessage();

					exception = new ExpiredCdnUrlException(message, currentSource, status, getAdjustedPosition(), getAdjustedDuration());
				}
			}

			// The proxy cache is invalidated on every player error, whichever exception is
			// reported.
			if (mediaSourceProxy != null) {
				mediaSourceProxy.invalidateCache();
			}

			if (exception == null) {
				exception = new AudioPlaybackException(currentSource, Log.getStackTraceString(e));
			}

			// The DRM manager sees the raw ExoPlaybackException before the listener gets the
			// mapped one.
			if (drmManager != null) {
				drmManager.onPlaybackError(e);
			}

			if (listener != null) {
				listener.onPlayerError(exception);
			}
		}

		@Override
		public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
			Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
		}

		@Override
		public void onPositionDiscontinuity(int reason) {
			PlaybackLogger.w(TAG, "[" + hashCode() + "] ExoAudioPlayerImpl.onPositionDiscontinuity() : reason = " + reason);
		}

		@Override
		public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

		@Override
		public void onSeekProcessed() {}

	};

	/**
	 * Builds a flat map from ID3 frames: text and URL frames store their value under the frame id.
	 * If two entries share a key, the later one wins.
	 */
	private HashMap<String, String> parseMetadata(Metadata metadata) {
		HashMap<String, String> metaMap = new HashMap<>();

		for (int i = 0; i < metadata.length(); i++) {
			Metadata.Entry entry = metadata.get(i);
			if (entry == null) {
				continue;
			}

			if (entry instanceof TextInformationFrame) {
				TextInformationFrame textFrame = (TextInformationFrame) entry;
				metaMap.put(textFrame.id, textFrame.value);
			} else if (entry instanceof PrivFrame) {
				PrivFrame privFrame = (PrivFrame) entry;

				// For PRIV frames the owner is stored under the frame id, and then the key/value
				// pairs packed in the private data are added.
				metaMap.put(privFrame.id, privFrame.owner);
				parsePrivFrame(entry, metaMap);
			} else if (entry instanceof UrlLinkFrame) {
				UrlLinkFrame urlFrame = (UrlLinkFrame) entry;

				metaMap.put(urlFrame.id, urlFrame.url);
			} else {
				// Any other entry type is parsed from its toString() at the first colon plus
				// whitespace, with a leading "value=" removed; the text "ABC: value=xyz" gives ABC
				// -> xyz.
				String[] split = entry.toString().split(":\\s+", 2);
				if (split.length == 2) {
					String key = split[0];
					String value = split[1];
					if (key != null && value != null) {
						metaMap.put(key, value.replaceFirst("^value=", ""));
						// Here parsePrivFrame only acts when the entry is really a PrivFrame;
						// otherwise it returns at once.
						if ("PRIV".equals(key)) {
							parsePrivFrame(entry, metaMap);
						}
					}
				}
			}
		}

		return metaMap;
	}

	private void parsePrivFrame(Metadata.Entry entry, HashMap<String, String> metaMap) {
		if (!(entry instanceof PrivFrame)) {
			return;
		}

		PrivFrame privFrame = (PrivFrame) entry;
		byte[] privData = privFrame.privateData;
		if (privData != null && privData.length != 0) {
			// The first byte picks the charset: 0x00 gives US-ASCII, 0x03 gives UTF-8, and any
			// other value gives UTF-16. The remaining bytes are the text.
			byte encodingType = privData[0];
			String encoding;

			if (encodingType == 0x00) {
				encoding = "US-ASCII";
			} else if (encodingType == 0x03) {
				encoding = "UTF-8";
			} else {
				encoding = "UTF-16";
			}

			byte[] buf = new byte[privData.length - 1];
			System.arraycopy(privData, 1, buf, 0, privData.length - 1);

			try {
				String data = new String(buf, encoding);

				// Pairs are separated by "#VALUE#" and key from value by "#KEY#", so
				// "a#KEY#1#VALUE#b#KEY#2" adds a -> 1 and b -> 2.
				String[] privSplited = data.split("#VALUE#");

				for (String split : privSplited) {
					String[] keyValue = split.split("#KEY#");

					// A segment that does not split into exactly two parts is skipped;
					// "x#KEY#y#KEY#z", for example, gives three parts.
					if (keyValue.length == 2) {
						metaMap.put(keyValue[0], keyValue[1]);
					}
				}
			} catch (Exception e) {
				// A decoding failure is logged, and the entries already in metaMap are kept.
				PlaybackLogger.w(Log.getStackTraceString(e));
			}
		}
	}

	/**
	 * Buffer durations come from these defaults, or all four come from the extensions' LoadConfig
	 * when it is non-null.
	 */
	private DefaultLoadControl createLoadControl() {
		int minBufferMs = 15_000; // 15초
		int maxBufferMs = 50_000; // 50초
		int bufferForPlaybackMs = 2_500; // 2.5초
		int bufferForPlaybackAfterRebufferMs = 5_000; // 5초

		LoadConfig loadConfig = extensions.getLoadConfig();
		if (loadConfig != null) {
			minBufferMs = loadConfig.getMinBufferMs();
			maxBufferMs = loadConfig.getMaxBufferMs();
			bufferForPlaybackMs = loadConfig.getBufferForPlaybackMs();
			bufferForPlaybackAfterRebufferMs = loadConfig.getBufferForPlaybackAfterRebufferMs();
		}

		// 64 KiB allocation segments, trimmed on reset; because time thresholds are prioritized,
		// buffering follows the durations even once the byte target is met.
		return new DefaultLoadControl.Builder()
				// DefaultAllocator(boolean trimOnReset, int individualAllocationSize)
				.setAllocator(new DefaultAllocator(true, 65536))
				.setBufferDurationsMs(minBufferMs,
							maxBufferMs,
							bufferForPlaybackMs,
							bufferForPlaybackAfterRebufferMs)
				.setPrioritizeTimeOverSizeThresholds(true)
				.createDefaultLoadControl();
	}

	public void play() {
		if (player == null) {
			return;
		}

		PlaybackLogger.i(TAG, "[" + this.hashCode() + "] ExoAudioPlayerImpl.play()");

		player.setPlayWhenReady(true);

		// If playback has ended, it seeks to one millisecond before the duration; a 180000 ms
		// track, for example, goes to 179999.
		if (isEnded()) {
			seekTo(getDuration() - 1);
		}
	}

	public void pause() {
		if (player == null) {
			return;
		}

		PlaybackLogger.i(TAG, "[" + this.hashCode() + "] ExoAudioPlayerImpl.pause()");

		player.setPlayWhenReady(false);
	}

	public void stop() {
		if (player == null) {
			return;
		}

		PlaybackLogger.i(TAG, "[" + this.hashCode() + "] ExoAudioPlayerImpl.stop()");

		// The proxy is stopped along with the player; load() is what builds a new player and
		// proxy.
		player.stop();
		if (mediaSourceProxy != null) {
			mediaSourceProxy.stop();
		}
	}

	public void seekTo(long millis) {
		// flag 2: seeking disabled for this source
		if (FlagUtils.hasFlag(mediaSourceProxy.getPlaybackSrc().getPlaybackFlags(), 2)) {
			return;
		}

		if (player == null) {
			return;
		}

		long duration = getDuration();
		PlaybackLogger.i(TAG, "[" + this.hashCode() + "] ExoAudioPlayerImpl.seekTo() [" + millis + "/" + duration + "]");

		player.seekTo(millis);
	}

	public long getCurrentPosition() {
		// Reports 0 while idle, for example before preparation or after stop().
		if (player == null || player.getPlaybackState() == Player.STATE_IDLE) {
			return 0;
		}

		return getAdjustedPosition();
	}

	/**
	 * Also used from the error path, which reads the position without the idle check.
	 */
	private long getAdjustedPosition() {
		if (player == null) {
			return 0;
		}

		long position = player.getCurrentPosition();

		// For HLS live the window offset is subtracted and the result clamped at 0; position
		// 120000 with offset 100000 gives 20000.
		if (mediaSourceProxy.getPlaybackSrc().getType() == PlaybackSource.HLS_LIVE) {
			long streamPosition = getWindowOffset();

			return Math.max(position - streamPosition, 0);
		}

		return position;
	}

	public long getDuration() {
		if (player == null || player.getPlaybackState() == Player.STATE_IDLE) {
			return 0;
		}

		return getAdjustedDuration();
	}

	private long getAdjustedDuration() {
		long duration = player.getDuration();

		if (mediaSourceProxy.getPlaybackSrc().getType() == PlaybackSource.HLS_LIVE) {
			long streamPosition = getWindowOffset();

			return Math.max(duration - streamPosition, 0);
		}

		return duration;
	}

	/**
	 * Returns 0 when the timeline is empty or period is null; release() sets period to null.
	 */
	private long getWindowOffset() {
		Timeline timeline = player.getCurrentTimeline();
		if (timeline != null && !timeline.isEmpty()) {
			if (period == null) {
				return 0;
			}

			Timeline.Period currentPeriod = timeline.getPeriod(player.getCurrentPeriodIndex(), period);
			if (currentPeriod != null) {
				return currentPeriod.getPositionInWindowMs();
			}
		}

		return 0;
	}

	public int getBufferedPercentage() {
		if (player == null) {
			return 0;
		}

		return player.getBufferedPercentage();
	}

	public boolean isEnded() {
		if (player == null) {
			return false;
		}

		return player.getPlaybackState() == Player.STATE_ENDED;
	}

	public void setVolume(float volume) {
		PlaybackLogger.v(TAG, "[" + this.hashCode() + "] ExoAudioPlayerImpl.setVolume() [" + volume + "]");

		// Values outside 0..1 are ignored, and the current volume is kept.
		if (volume < 0 || volume > 1) {
			return;
		}

		if (player == null) {
			return;
		}

		player.setVolume(volume);
	}

	public float getVolume() {
		if (player == null) {
			return 1.0f;
		}

		return player.getVolume();
	}

	public void setEffectParams(AudioEffectParams effectParams) {
		if (rendererManager != null) {
			rendererManager.setEffectParams(effectParams);
		}
	}

	public AudioEffectParams getEffectParams() {
		if (rendererManager != null) {
			return rendererManager.getEffectParams();
		}

		return null;
	}

	public void setSpeed(float speed) {
		// flag 1: speed change disabled for this source
		if (FlagUtils.hasFlag(mediaSourceProxy.getPlaybackSrc().getPlaybackFlags(), 1)) {
			return;
		}

		if (player == null) {
			return;
		}

		PlaybackLogger.d(TAG, "[" + this.hashCode() + "] ExoAudioPlayerImpl.setSpeed() speed = [" + speed + "]");
		// Speed is clamped to at least 0.01, so 0 or a negative speed becomes 0.01.
		player.setPlaybackParameters(new PlaybackParameters(Math.max(speed, 0.01f)));
	}

	public void release() {
		PlaybackLogger.i(TAG, "[" + this.hashCode() + "] ExoAudioPlayerImpl.release()");

		if (player != null) {
			// The listener is removed before release so that no further callbacks reach this
			// instance.
			player.removeListener(this.playerListener);

			player.release();
		}
		period = null;

		if (rendererManager != null) {
			rendererManager.release();
		}

		if (mediaSourceProxy != null) {
			mediaSourceProxy.release();
		}
	}

	/**
	 * Lowers the volume one step and returns true, or returns false when already at 0.0. From 1.0
	 * it goes to 0.9; from 0.5 the steps 0.9, 0.7 and 0.5 are skipped and it goes to 0.3.
	 */
	boolean lowerVolumeStep() {
		if (player == null) {
			// With no player it returns true even though no volume changed.
			return true;
		}

		for (float step : VOLUME_STEPS) {
			if (player.getVolume() <= step) {
				continue;
			}

			player.setVolume(step);

			return true;
		}

		return false;
	}

	public HashMap<String, String> getMetadata() {
		return metadata;
	}

	public void invalidateCache() {
		if (mediaSourceProxy != null) {
			mediaSourceProxy.invalidateCache();
		}
	}
}
