/*
 * Connects a media service's player to the Android media session, audio focus, the becoming-noisy
 * broadcast, wake locks and the playback notification. init() must run before anything else,
 * because it creates the handler, audio manager, wake-lock manager and notification builder and
 * registers the noisy receiver; release() undoes most of that. Player events arrive through
 * onPlaybackStateChanged and onSeekPosition, which set the session's playback state at once, while
 * metadata, album art and notification work is posted to the handler's looper. Audio focus is
 * tracked in an atomic state that the focus listener and noisy receiver update and that decides
 * whether a paused player stays in the foreground, and the player itself is driven through
 * PlayerCallback.
 */
package com.naver.playback.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.naver.playback.MediaService;
import com.naver.playback.MetadataSource;
import com.naver.playback.MetadataViewFactory;
import com.naver.playback.Playback;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackState;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.LogReportWatchdog;
import com.naver.playback.utils.FlagUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.atomic.AtomicInteger;

public class PlaybackEventTask implements LogReportWatchdog.PlaybackObservable {

	private final MediaService mediaService;

	/**
	 * Set in init and nulled in release; every asynchronous path copies it into a local and
	 * null-checks it, so events that arrive after release do nothing.
	 */
	private PlayerCallback callback;
	/**
	 * Runs metadata, album art and notification work on the looper passed to init.
	 */
	private Handler handler;
	private MediaSessionCompat mediaSession;
	private WakeLockManager wakeLockManager;
	private MetadataViewFactory metadataViewFactory;
	private NotificationCompat.Builder notificationBuilder;
	private AudioManager audioManager;
	/**
	 * When false, onRequestPlay does not ask for focus and the focus listener ignores every
	 * change.
	 */
	private boolean requestFocusEnabled;
	/**
	 * Stays off until onRequestPlay, so no notification is built before playback has been
	 * requested at least once.
	 */
	private boolean updateNotificationEnabled;
	/**
	 * Holds one of the FocusState values; written by the focus listener, the noisy receiver and
	 * onRequestPlay, and read when deciding whether a paused player keeps the foreground.
	 */
	private AtomicInteger focusState;

	/**
	 * Reported to PlayerCallback.onAudioFocusChanged; the two paused states record why playback
	 * stopped, so that only a transient loss resumes on regain.
	 */
	public static final int STATE_NONE = 0;
	public static final int STATE_FOCUSED = 1;
	public static final int STATE_PAUSED_LOSS_TRANSIENT = 2;
	public static final int STATE_PAUSED_LOSS = 3;
	public static final int STATE_DUCKED = 4;

	@Retention(RetentionPolicy.SOURCE)
	@IntDef({ STATE_NONE, STATE_FOCUSED, STATE_PAUSED_LOSS_TRANSIENT, STATE_PAUSED_LOSS, STATE_DUCKED })
	public @interface FocusState {}

	public PlaybackEventTask(MediaService mediaService) {
		this.mediaService = mediaService;
	}

	public void init(MediaSessionCompat mediaSession, PlayerCallback callback, Looper looper) {
		init(mediaSession, callback, looper, true);
	}

	/**
	 * Order matters: callback is assigned before createPlaybackStateBuilder, whose canSeek reads
	 * the current snapshot through it, and the session is stored before its first state is set.
	 */
	public void init(MediaSessionCompat mediaSession, PlayerCallback callback, Looper looper, boolean requestFocus) {
		this.callback = callback;
		this.handler = new Handler(looper);
		this.requestFocusEnabled = requestFocus;
		audioManager = (AudioManager) (mediaService.getSystemService(Context.AUDIO_SERVICE));
		notificationBuilder = new NotificationCompat.Builder(mediaService);
		wakeLockManager = new WakeLockManager();
		// Each init registers the receiver, so it needs a matching release to unregister it.
		mediaService.registerReceiver(noisyReceiver, noisyFilter);
		focusState = new AtomicInteger(STATE_NONE);
		this.mediaSession = mediaSession;

		// The first state uses the value 0, the same number as PlaybackStateCompat.STATE_NONE, at
		// position 0 and normal speed.
		final PlaybackStateCompat playbackState = createPlaybackStateBuilder()
				.setState(STATE_NONE, 0L, 1.0f, SystemClock.elapsedRealtime())
				.build();

		this.mediaSession.setPlaybackState(playbackState);

		initMetadataViewFactory();
	}

	/**
	 * Instantiates the configured factory class reflectively through its no-argument constructor;
	 * with no configuration or a failed instantiation the field stays null, and notifications and
	 * album art are then skipped.
	 */
	private void initMetadataViewFactory() {
		final PlaybackConfiguration playbackConfiguration = PlaybackSettings.getConfiguration();
		if (playbackConfiguration == null) {
			return;
		}
		try {
			metadataViewFactory = (MetadataViewFactory) playbackConfiguration.getMetadataViewFactoryClazz().newInstance();
		} catch (Exception e) {
			PlaybackLogger.e(Log.getStackTraceString(e));
		}
	}

	/**
	 * Releases wake locks, unregisters the noisy receiver and abandons focus. The handler and
	 * media session are not cleared, so queued posts still run but find a null callback and
	 * factory and skip their work.
	 */
	public void release() {
		PlaybackLogger.i("## PlaybackEventTaskHelper.release()");
		notificationBuilder = null;
		wakeLockManager.releaseLocks();
		wakeLockManager = null;
		callback = null;
		mediaService.unregisterReceiver(noisyReceiver);
		audioManager.abandonAudioFocus(focusChangeListener);
		audioManager = null;
		metadataViewFactory = null;
	}

	/**
	 * On API 26 and later focus is requested through an AudioFocusRequest with media and music
	 * attributes, earlier through the stream-based call. The state becomes FOCUSED only when the
	 * request is granted, yet wake locks, session activation and notification updates go ahead
	 * either way.
	 */
	public void onRequestPlay() {
		PlaybackLogger.d("## PlaybackEventTaskHelper.onRequestPlay()");
		if (requestFocusEnabled) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				final AudioAttributes attr = new AudioAttributes.Builder()
						.setUsage(AudioAttributes.USAGE_MEDIA)
						.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
						.build();

				final AudioFocusRequest focusRequestOrg = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
						.setAudioAttributes(attr)
						.setOnAudioFocusChangeListener(focusChangeListener)
						.build();

				if (audioManager.requestAudioFocus(focusRequestOrg) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
					setFocusChanged(STATE_FOCUSED);
				}
			} else {
				if (audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
						== AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
					setFocusChanged(STATE_FOCUSED);
				}
			}
		}
		wakeLockManager.acquireLocks(mediaService);
		setSessionActive(true);
		updateNotificationEnabled = true;
	}

	private final IntentFilter noisyFilter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
	/**
	 * Pauses when output is about to become noisy, such as headphones being unplugged. Resetting a
	 * transient-loss state to NONE first stops a later focus gain from resuming playback that the
	 * unplug should keep paused.
	 */
	private final BroadcastReceiver noisyReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			PlayerCallback callback = PlaybackEventTask.this.callback;
			if (callback == null) {
				return;
			}
			PlaybackLogger.i("AudioNoisyReceiver.onReceive() : " + intent);
			if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
				compareAndSetFocus(STATE_PAUSED_LOSS_TRANSIENT, STATE_NONE);
				if (callback.isPlaying()) {
					callback.pause();
				}
			}
		}
	};

	private final AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
		@Override
		public void onAudioFocusChange(int focusChange) {
			if (!requestFocusEnabled) {
				return;
			}
			PlaybackLogger.i("PlaybackEventTaskHelper.onAudioFocusChange() : " + focusChange);
			try {
				final PlayerCallback callback = PlaybackEventTask.this.callback;
				switch (focusChange) {
					// Resumes only when the player is stopped and the previous state was a
					// transient loss. Example: another app takes focus briefly while playing, the
					// state becomes PAUSED_LOSS_TRANSIENT, and on regain play() is called; after a
					// full loss or a user pause playback stays paused.
					case AudioManager.AUDIOFOCUS_GAIN: {
						final int oldState = focusState.get();
						if (callback != null) {
							if (!callback.isPlaying() && oldState == STATE_PAUSED_LOSS_TRANSIENT) {
								callback.play();
							} else if (oldState == STATE_DUCKED) {
								callback.notifyAudioDucking(false);
							}
						}
						setFocusChanged(STATE_FOCUSED);
						break;
					}
					// The state is set before pause() so that by the time the pause reaches the
					// notification, canKeepForegroundOnPaused sees PAUSED_LOSS and applies the
					// configured rule. A loss while not playing just clears the state to NONE.
					case AudioManager.AUDIOFOCUS_LOSS: {
						if (callback != null) {
							if (callback.isPlaying()) {
								setFocusChanged(STATE_PAUSED_LOSS);
								callback.pause();
							} else {
								setFocusChanged(STATE_NONE);
							}
						}
						break;
					}
					// Nothing changes if already paused, so a transient loss during a user pause
					// does not cause a resume on regain.
					case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: {
						if (callback != null && callback.isPlaying()) {
							setFocusChanged(STATE_PAUSED_LOSS_TRANSIENT);
							callback.pause();
						}
						break;
					}
					// Playback continues; only the ducking flag goes to the player, and a later
					// gain turns it off again.
					case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: {
						if (callback != null && callback.isPlaying()) {
							setFocusChanged(STATE_DUCKED);
							callback.notifyAudioDucking(true);
						}
						break;
					}
				}
			} catch (Exception e) {
				PlaybackLogger.w(Log.getStackTraceString(e));
			}
		}
	};

	/**
	 * Notifies only on an actual change, so setting the same state twice is silent.
	 */
	private void setFocusChanged(@FocusState int state) {
		final int oldState = focusState.getAndSet(state);
		if (oldState != state) {
			PlaybackLogger.i("## PlaybackEventTask.setFocusChanged() : " + state);
			notifyFocusChanged(state);
		}
	}

	/**
	 * Applies the update only when the current state equals expect, and notifies only when the
	 * swap happened.
	 */
	private boolean compareAndSetFocus(@FocusState int expect, @FocusState int update) {
		boolean result = focusState.compareAndSet(expect, update);
		if (result) {
			notifyFocusChanged(update);
		}
		return result;
	}

	private void notifyFocusChanged(int state) {
		final PlayerCallback c = callback;
		if (c != null) {
			c.onAudioFocusChanged(state);
		}
	}

	/**
	 * The session stays active and focus is kept while paused; only onRequestReset deactivates the
	 * session.
	 */
	public void onRequestPause() {
		PlaybackLogger.i("## PlaybackEventTask.onRequestPause()");
		wakeLockManager.releaseLocks();
	}

	public void onRequestReset() {
		PlaybackLogger.i("## PlaybackEventTask.onRequestReset()");
		wakeLockManager.releaseLocks();
		setSessionActive(false);
	}

	public void setUpdateNotificationEnabled(boolean enabled) {
		updateNotificationEnabled = enabled;
	}

	public boolean isUpdateNotificationEnabled() {
		return updateNotificationEnabled;
	}

	/**
	 * Does nothing until enabled, without a view factory, or when the current source has no
	 * metadata. The foreground flag is worked out from the snapshot's playback state and passed to
	 * the callback with the built notification.
	 */
	private void updateNotification(PlaybackSnapshot playbackSnapshot) {
		if (!updateNotificationEnabled) {
			return;
		}
		PlaybackLogger.d("## updateNotification() on "  + playbackSnapshot.getPlayback().getState());
		final MetadataViewFactory metadataViewFactory = this.metadataViewFactory;
		if (metadataViewFactory == null) {
			PlaybackLogger.w("updateNotification() failed");
			return;
		}
		final MetadataSource metadataSource = getMetadataSource(playbackSnapshot);
		if (metadataSource == null) {
			return;
		}
		try {
			final Notification notification = metadataViewFactory.bindNotification(mediaService, metadataSource, playbackSnapshot, notificationBuilder);
			boolean isForeground = determineForegroundState(playbackSnapshot.getPlayback().getState());
			PlayerCallback c = callback;
			if (c != null) {
				c.updateNotification(notification, isForeground);
			}
		} catch (Exception e) {
			PlaybackLogger.e(Log.getStackTraceString(e));
		}
	}

	/**
	 * Only STOPPED always leaves the foreground and PAUSED depends on focus; every other state,
	 * ERROR included, keeps it.
	 */
	public boolean determineForegroundState(@NonNull PlaybackState state) {
		switch (state) {
			case PAUSED:
				return canKeepForegroundOnPaused();

			case STOPPED:
				return false;

			case ERROR:
			case PLAYING:
			case COMPLETED:
			case LOADING_SOURCE:
			case IDLE:
			case SKIPPED:
				return true;

			default:
				return true;
		}
	}

	/**
	 * Example: a transient loss pauses playback, the state is PAUSED_LOSS_TRANSIENT and this
	 * returns true to wait for regain; after a full loss the configuration decides; a pause with
	 * state FOCUSED or NONE, such as a user pause, returns false. Without a configuration the
	 * answer is always false.
	 */
	public boolean canKeepForegroundOnPaused() {
		final PlaybackConfiguration playbackConfiguration = PlaybackSettings.getConfiguration();
		if (playbackConfiguration == null) {
			return false;
		}
		final int state = focusState.get();
		if (state == STATE_PAUSED_LOSS_TRANSIENT) {
			return true;
		} else if (state == STATE_PAUSED_LOSS) {
			return playbackConfiguration.shouldKeepForegroundOnFocusLossPaused();
		}
		return false;
	}

	/**
	 * Only a stop removes the notification; every other state keeps it.
	 */
	public boolean determineRemoveNotification(@NonNull PlaybackState state) {
		switch (state) {
			case STOPPED:
				return true;

			default:
				return false;
		}
	}

	@Nullable
	private MetadataSource getMetadataSource(@NonNull PlaybackSnapshot playbackSnapshot) {
		return playbackSnapshot.getPlayback().getSource().getMetadataSource();
	}

	/**
	 * Posts to the handler so that loading the bitmap runs on its looper, not on the caller's
	 * thread.
	 */
	public void updateAlbumArtAsync(@Nullable MetadataSource source) {
		handler.post(() -> updateAlbumArt(source));
	}

	private void updateAlbumArt(MetadataSource source) {
		loadAndSetAlbumArt(source);
	}

	private void loadAndSetAlbumArt(MetadataSource source) {
		final MetadataViewFactory metadataViewFactory = this.metadataViewFactory;
		if (metadataViewFactory == null) {
			return;
		}
		final Bitmap bitmap = metadataViewFactory.loadAlbumArtBitmap(mediaService, source);
		setAlbumArt(bitmap);
	}

	/**
	 * Copies the existing session metadata so only the art key changes; the bitmap, which may be
	 * null, replaces that key.
	 */
	private void setAlbumArt(@Nullable Bitmap bitmap) {
		try {
			final MediaControllerCompat mediaController = mediaSession.getController();
			final MediaMetadataCompat oldMetaData = mediaController.getMetadata();
			final MediaMetadataCompat newMetaData = (oldMetaData != null
					? new MediaMetadataCompat.Builder(oldMetaData)
					: new MediaMetadataCompat.Builder())
					.putBitmap(MediaMetadataCompat.METADATA_KEY_ART, bitmap)
					.build();

			mediaSession.setMetadata(newMetaData);
		} catch (Exception e) {
			PlaybackLogger.e(Log.getStackTraceString(e));
		}
	}

	/**
	 * The session's playback state is updated at once with speed fixed at 1.0, while metadata and
	 * notification work is posted; a SKIPPED state skips that work.
	 */
	public void onPlaybackStateChanged(PlaybackSnapshot playbackSnapshot) {
		PlaybackState state = playbackSnapshot.getPlayback().getState();
		updatePlaybackState(state, playbackSnapshot.getPosition(), 1.0f);
		if (state != PlaybackState.SKIPPED) {
			updateMetaData(playbackSnapshot);
		}
	}

	public void onSeekPosition(Playback playback, long position, boolean fromUser) {
		updatePlaybackState(playback.getState(), position, 1.0f);
	}

	/**
	 * Maps player states to session states: PAUSED and COMPLETED both show as paused,
	 * LOADING_SOURCE as buffering, and IDLE or any unlisted state as none. A PLAYING state also
	 * reactivates an inactive session, for example one deactivated by onRequestReset.
	 */
	private void updatePlaybackState(PlaybackState state, long pos, float speed) {
		final PlaybackStateCompat.Builder playbackStateBuilder = createPlaybackStateBuilder();
		final int s;
		switch (state) {
			case PLAYING:
				s = PlaybackStateCompat.STATE_PLAYING;
				break;

			case PAUSED:
			case COMPLETED:
				s = PlaybackStateCompat.STATE_PAUSED;
				break;

			case IDLE:
				s = PlaybackStateCompat.STATE_NONE;
				break;

			case LOADING_SOURCE:
				s = PlaybackStateCompat.STATE_BUFFERING;
				break;

			case STOPPED:
				s = PlaybackStateCompat.STATE_STOPPED;
				break;

			default:
				s = PlaybackStateCompat.STATE_NONE;
				break;
		}
		playbackStateBuilder.setState(s, pos, speed, SystemClock.elapsedRealtime());
		PlaybackLogger.d("## apply playbackState into session : " + s);
		if (state == PlaybackState.PLAYING && !mediaSession.isActive()) {
			setSessionActive(true);
		}
		mediaSession.setPlaybackState(playbackStateBuilder.build());
	}

	private void setSessionActive(boolean active) {
		PlaybackLogger.i("## PlaybackEventTask.setSessionActive() : " + active);
		mediaSession.setActive(active);
	}

	/**
	 * Seeking is advertised only when the current source allows it; play, pause, toggle and
	 * previous and next are always offered.
	 */
	private PlaybackStateCompat.Builder createPlaybackStateBuilder() {
		long actions = 0;
		{
			final PlaybackStateCompat.Builder builder = new PlaybackStateCompat.Builder();
			if (canSeek()) {
				actions |= PlaybackStateCompat.ACTION_SEEK_TO;
			}
			actions |= PlaybackStateCompat.ACTION_PLAY
					| PlaybackStateCompat.ACTION_PAUSE
					| PlaybackStateCompat.ACTION_PLAY_PAUSE
					| PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
					| PlaybackStateCompat.ACTION_SKIP_TO_NEXT;

			builder.setActions(actions);
			return builder;
		}
	}

	/**
	 * With no callback, as after release, seeking is assumed to be possible.
	 */
	private boolean canSeek() {
		final PlayerCallback c = callback;
		if (c != null) {
			// flag 2 marks a source that cannot be seeked
			return FlagUtils.hasNotFlag(c.getPlaybackStateSnapshot().getPlayback().getSource().getPlaybackFlags(),
										2);
		} else {
			return true;
		}
	}

	/**
	 * The snapshot is captured when posted, so the metadata reflects it even if the player has
	 * moved on by the time the handler runs.
	 */
	public void updateMetaData(PlaybackSnapshot snapshot) {
		handler.post(() -> applyMetaData(snapshot));
	}

	/**
	 * Builds on the previous metadata, so any key not written here carries over from before.
	 */
	private void applyMetaData(PlaybackSnapshot snapshot) {
		try {
			PlaybackLogger.v("## PlaybackEventTaskHelper.updateMetaData()");
			final MediaControllerCompat mediaController = mediaSession.getController();
			final MediaMetadataCompat oldMetaData = mediaController.getMetadata();
			final MediaMetadataCompat.Builder builder = oldMetaData != null
					? new MediaMetadataCompat.Builder(oldMetaData)
					: new MediaMetadataCompat.Builder();

			final MetadataSource metadataSource = getMetadataSource(snapshot);

			if (metadataSource != null) {
				builder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, metadataSource.getTitle())
						.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, metadataSource.getAuthor())
						.putString(MediaMetadataCompat.METADATA_KEY_AUTHOR, metadataSource.getAuthor())
						.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, metadataSource.getAlbum())
						.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, metadataSource.getAuthor())
						.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, metadataSource.getTitle())
						.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, snapshot.getDuration());

				// A value of -1 marks an unknown track number or count, and that key is then not
				// written.
				final long trackNo = metadataSource.getTrackNo();
				if (trackNo != -1) {
					builder.putLong(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, trackNo);
				}
				final long trackCount = metadataSource.getTracksCount();
				if (trackCount != -1) {
					builder.putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, trackCount);
				}

				mediaSession.setMetadata(builder.build());

				// The art loads synchronously here on the handler's looper after the text metadata
				// is published, so the session shows title and artist before the art arrives.
				loadAndSetAlbumArt(metadataSource);
			}

			// The notification is not refreshed for STOPPED, SKIPPED or ERROR; this runs even when
			// the source has no metadata, but updateNotification then returns early.
			final PlaybackState state = snapshot.getPlayback().getState();
			if (state != PlaybackState.STOPPED && state != PlaybackState.SKIPPED && state != PlaybackState.ERROR) {
				updateNotification(snapshot);
			}
		} catch (Exception e) {
			PlaybackLogger.e(Log.getStackTraceString(e));
		}
	}

	// PlaybackObservable
	@NonNull
	@Override
	public PlaybackSnapshot getPlaybackStateSnapshot() {
		// After release the callback is null and the shared empty snapshot is returned instead,
		// which keeps the @NonNull return.
		final PlayerCallback c = callback;
		if (c == null) {
			return PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT;
		}

		return c.getPlaybackStateSnapshot();
	}

	public NotificationCompat.Builder getNotificationBuilder() {
		return notificationBuilder;
	}

	/**
	 * Called from the focus and broadcast callbacks, from work posted to the handler and from
	 * callers of onRequestPlay, so implementations should not assume a single thread.
	 */
	public interface PlayerCallback {
		void pause();
		void play();
		boolean isPlaying();
		void openTrackItem(long seekToPosition);
		void notifyAudioDucking(boolean isDucking);
		void onAudioFocusChanged(@FocusState int focusState);
		void updateNotification(@NonNull Notification notification, boolean isForegroundState);
		PlaybackSnapshot getPlaybackStateSnapshot();
	}
}
