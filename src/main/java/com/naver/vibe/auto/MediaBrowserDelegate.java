/*
 * Owns the MediaSessionCompat of the browser service and keeps it in step with the player and the
 * playlist. The constructor builds the session and hands its token to the service and the router.
 * It also subscribes to playlist events, to the selected playlist item and to a 200 ms debounced
 * refresh subject. A selected-item change rewrites metadata. Item changes, playlist events and
 * initialize() all feed the refresh subject, whose handler rebuilds the queue off the main thread
 * and then republishes the playback state. Player callbacks update the state and back-fill the
 * duration; release() tears all of this down.
 */
package com.naver.vibe.auto;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.session.MediaButtonReceiver;
import androidx.mediarouter.media.MediaRouter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.naver.audio.SoriPlayerManager;
import com.naver.audio.track.navermusic.DisallowedPlaybackException;
import com.naver.playback.DisplayMessage;
import com.naver.playback.Playback;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackState;
import com.naver.playback.exception.PlaybackException;
import com.naver.vibe.AppResources;
import com.naver.vibe.R;
import com.naver.vibe.glide.loader.ImageUri;
import com.naver.vibe.playback.SoriPlayerLoggingEventListener;
import com.naver.vibe.playback.VibePlaybackUtils;
import com.naver.vibe.playlist.Channel;
import com.naver.vibe.playlist.MultiModePlaylistFacade;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistManager;
import com.naver.vibe.playlist.ui.PlaylistEvent;
import com.naver.vibe.util.ListUtils;
import com.naver.vibe.util.bus.RxBus;
import com.naver.vibe.util.rx.DisposableUtils;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

class MediaBrowserDelegate {
	/**
	 * Moves NOT_INIT to PENDING to INITIALIZED, or straight from NOT_INIT to INITIALIZED; only
	 * NOT_INIT lets initialize() act, so repeat calls register no extra pending runnable.
	 */
	enum InitState {
		NOT_INIT,
		PENDING,
		INITIALIZED,
	}

	private VibeMediaBrowserService service;
	private InitState initState = InitState.NOT_INIT;
	private MediaSessionCompat session;
	/**
	 * Id of the item whose metadata was last accepted; late thumbnail loads compare against it so
	 * a bitmap for an older item is dropped.
	 */
	private String currentMediaId;
	private MediaRouter router;

	/**
	 * Created lazily inside buildQueueItems, which runs on the computation scheduler.
	 */
	private MediaBrowserQueueItems queueItems;

	@NonNull
	private CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Handed to the session callback; it is disposed together with disposables in release().
	 */
	@NonNull
	private CompositeDisposable callbackDisposables = new CompositeDisposable();
	/**
	 * After a repeat-mode change the playback state is republished, so the session's repeat mode
	 * is read back from PlaylistManager.
	 */
	private final MediaSessionCompat.Callback sessionCallback = new VibeMediaBrowserController(callbackDisposables) {
		@Override
		public void onSetRepeatMode(int repeatMode) {
			super.onSetRepeatMode(repeatMode);
			refreshPlaybackState();
		}
	};
	/**
	 * Emitted values are ignored; each emission only requests a queue rebuild, and the debounce
	 * collapses bursts.
	 */
	private Subject<Boolean> refreshSubject = PublishSubject.create();
	/**
	 * Counts published playback states; its parity picks the position offset, and it is reset to 0
	 * when new metadata is accepted.
	 */
	private int queueIndex = 0;

	@NonNull
	private SoriPlayerManager.EventListener playerListener = new SoriPlayerLoggingEventListener() {
		@Override
		public void onPlaybackStateChanged(@NonNull PlaybackSnapshot snapshot) {
			super.onPlaybackStateChanged(snapshot);

			final MediaMetadataCompat metadata = MediaSessionUtils.getMediaMetadata(session);

			// With no metadata on the session, player state changes are not published at all.
			if (metadata == null)
				return;

			// If the snapshot has no playback, the Maybe completes empty and nothing is applied.
			Maybe.fromCallable(snapshot::getPlayback)
					.map(Playback::getState)
					.doOnSuccess(state -> applyPlaybackState(metadata, state))
					.subscribe();
		}

		private void applyPlaybackState(MediaMetadataCompat metadata, PlaybackState state) throws Exception {
			// The duration is back-filled only while playing. Example: metadata built with
			// duration 0 before the track was prepared, player now reports 215000 ms, so the
			// metadata is rewritten with 215000.
			if (state == PlaybackState.PLAYING) {
				// META 데이터의 미디어 길이를 확인해본다.
				long aaMediaLength = MediaMetadataUtils.getLong(metadata, MediaMetadataCompat.METADATA_KEY_DURATION);
				long mediaLength = VibePlaybackUtils.getDuration();

				// meta의 duration이 0 이고 재생 데이터의 duration이 0이 아닐경우 media session meta를 업데이트 한다.
				if (aaMediaLength <= 0 && mediaLength > 0) {
					MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder(metadata)
							.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mediaLength);

					// buildSafety may return null; the session metadata then stays unchanged, but
					// the state is still published below.
					metadata = MediaSessionUtils.buildSafety(metadataBuilder);

					if (metadata != null)
						MediaSessionUtils.setMetadata(session, metadata);
				}
			}
			updatePlaybackState(state);
		}

		@Override
		public void onError(@NonNull PlaybackException error) {
			super.onError(error);
			// Only DisallowedPlaybackException errors reach the session here; the ofType filter
			// drops every other error.
			Maybe.fromCallable(() -> error)
			     .ofType(DisallowedPlaybackException.class)
			     .map(DisallowedPlaybackException::getDisplayMsg)
			     .map(DisplayMessage::getMessage)
			     .doOnSuccess(this::showError)
			     .subscribe();
		}

		private void showError(String errorMsg) throws Exception {
			// The server's display message comes first, then a line asking the user to check in
			// the app, with the app name filled in.
			String message = String.format("%s\n%s", errorMsg, AppResources.getStringWithAppName(R.string.msg_please_check_in_the_vibe_app));

			// Publishes STATE_ERROR at position 0 with no actions set. The next updateMetadata
			// sees this state and resets it before applying new metadata.
			session.setPlaybackState(new PlaybackStateCompat.Builder()
					                         .setState(
							                         PlaybackStateCompat.STATE_ERROR,
							                         0L,
							                         1f
					                         )
					                         .setErrorMessage(PlaybackStateCompat.ERROR_CODE_APP_ERROR, message)
					                         .build()
			);
		}
	};

	MediaBrowserDelegate(VibeMediaBrowserService service) {
		this.service = service;

		try {
			// If the two-argument constructor throws, it retries and names MediaButtonReceiver
			// explicitly as the media button component.
			session = new MediaSessionCompat(this.service, "VibeMediaBrowserService");
		} catch (Exception e) {
			session = new MediaSessionCompat(this.service, "VibeMediaBrowserService",
					new ComponentName(this.service, MediaButtonReceiver.class), null);
		}

		session.setCallback(sessionCallback);
		// noinspection deprecation
		session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
		// The initial state only advertises play and play/pause until the first real state is
		// published.
		session.setPlaybackState(new PlaybackStateCompat.Builder()
				                         .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PLAY_PAUSE)
				                         .build()
		);
		session.setExtras(new MediaSessionExtras().getExtras());

		session.addOnActiveChangeListener(this::logActiveChange);

		router = MediaRouter.getInstance(this.service.getApplicationContext());
		// Binds the session to the MediaRouter; release() unbinds it with null before the session
		// is released.
		router.setMediaSessionCompat(session);

		// Publishes the session token through the service so that browser clients can connect to
		// this session.
		this.service.setSessionToken(session.getSessionToken());
		SoriPlayerManager.INSTANCE.registerEventListener(playerListener);
		disposables.add(RxBus.toObservable(PlaylistEvent.class)
				                .doOnNext(this::onPlaylistEvent)
				                .subscribe()
		);

		// distinctUntilChanged skips re-emission of an equal item. Both handlers run on the main
		// thread, with metadata written before the refresh is requested.
		disposables.add(PlaylistManager.getLatestSelectedItemSubject()
				                .distinctUntilChanged()
				                .observeOn(AndroidSchedulers.mainThread())
				                .doOnNext(this::updateMetadata)
				                .doOnNext(this::onSelectedItemChanged)
				                .subscribe()
		);

		// Example: a playlist event and an item change arriving 50 ms apart produce one queue
		// rebuild, 200 ms after the second.
		disposables.add(refreshSubject.debounce(200, TimeUnit.MILLISECONDS)
				                .observeOn(AndroidSchedulers.mainThread())
				                .doOnNext(this::onRefreshRequested)
				                .subscribe()
		);
	}

	private void logActiveChange() {
		Timber.tag("VibeMediaBrowserService").d("MediaSession onActiveChanged %s", session.isActive());
	}

	private void onPlaylistEvent(PlaylistEvent event) throws Exception {
		refreshSubject.onNext(true);
	}

	private void onSelectedItemChanged(PlaylistItem item) throws Exception {
		refreshSubject.onNext(true);
	}

	private void onRefreshRequested(Boolean refresh) throws Exception {
		updateQueueList();
	}

	/**
	 * Marks the state INITIALIZED and refreshes at once if PlaylistManager is ready. Otherwise it
	 * waits in PENDING for the manager's pending-init runnable.
	 */
	void initialize() {
		if (initState == InitState.NOT_INIT) {
			if (PlaylistManager.getInstance().isInitialized()) {
				Timber.tag("VibeMediaBrowserService").d("initialize");
				initState = InitState.INITIALIZED;
				refreshSubject.onNext(true);
			} else {
				initState = InitState.PENDING;
				PlaylistManager.getInstance().addPendingInitRunnable(this::onPendingInitialized);
			}
		}
	}

	private void onPendingInitialized() {
		Timber.tag("VibeMediaBrowserService").d("pending initialize");
		initState = InitState.INITIALIZED;
		refreshSubject.onNext(true);
	}

	/**
	 * Uses the player's current state; a null state makes updatePlaybackState keep the session's
	 * existing state code.
	 */
	private void refreshPlaybackState() {
		updatePlaybackState(VibePlaybackUtils.getPlaybackState());
	}

	private void updateMetadata(@Nullable PlaylistItem item) {
		Timber.tag("VibeMediaBrowserService").d("updateMetadata %s", item);

		// With no item, both metadata and state are cleared.
		if (item == null) {
			resetSession(true);
			return;
		}

		// An error state is replaced by STATE_NONE while the metadata is kept, so an old error
		// message does not outlast the item change.
		if (MediaSessionUtils.getPlaybackState(session) == PlaybackStateCompat.STATE_ERROR) {
			resetSession(false);
		}

		Maybe.fromCallable(() -> item)
				.map(this::buildMetadata)
				.doOnSuccess(newMetaData -> applyMetadata(item, newMetaData))
				.subscribe();
	}

	/**
	 * Duration may still be 0 before the track is prepared; the playerListener back-fills it
	 * later. Album art starts as a bundled placeholder that loadThumbnail replaces.
	 */
	private MediaMetadataCompat buildMetadata(PlaylistItem item) throws Exception {
		return new MediaMetadataCompat.Builder()
				       .putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(item.getItemId()))
				       .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, item.getTrackItem().getAlbumTitle())
				       .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, item.getTrackItem().getArtistNames())
				       .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, VibePlaybackUtils.getDuration())
				       .putString(MediaMetadataCompat.METADATA_KEY_TITLE, item.getTrackItem().getTitle())
				       .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, BitmapFactory.decodeResource(service.getResources(), R.drawable.androidauto_blank))
				       .build();
	}

	private void applyMetadata(PlaylistItem item, MediaMetadataCompat newMetaData) throws Exception {
		boolean metadataChanged = MediaSessionUtils.setMetadata(session, newMetaData);
		// Only a change reported by setMetadata resets queueIndex and starts a thumbnail load, so
		// an unchanged item does not reload art.
		if (metadataChanged) {
			currentMediaId = String.valueOf(item.getItemId());
			queueIndex = 0;
			loadThumbnail(item);
		}
	}

	/**
	 * true clears the metadata as well; false keeps it and only sets STATE_NONE with empty extras.
	 */
	private void resetSession(boolean reset) {
		if (reset) {
			MediaSessionUtils.setMetadata(session, null);
		}

		session.setPlaybackState(new PlaybackStateCompat.Builder()
				                         .setExtras(new Bundle())
				                         .setState(PlaybackStateCompat.STATE_NONE, 0L, 1.0f)
				                         .build()
		);
	}

	private void updatePlaybackState(@Nullable PlaybackState playbackState) {
		Timber.tag("VibeMediaBrowserService").d("updatePlaybackState %s", playbackState);
		PlaylistItem initialItem = MultiModePlaylistFacade.getSelectedItem();
		// With no selected item the session is cleared instead of publishing a state.
		if (initialItem == null) {
			resetSession(true);
			return;
		}

		int playbackStateCode;
		if (playbackState == null) {
			playbackStateCode = MediaSessionUtils.getPlaybackState(session);
		} else {
			playbackStateCode = PlaybackStateUtils.toPlaybackStateCode(playbackState);
		}

		PlaybackStateCompat.Builder builder;

		final int channelType = PlaylistManager.getInstance().getChannelType();
		// The channel type picks the builder: station and autoplay get the disabled variant, AI DJ
		// the minimal one, every other type the full one.
		switch (channelType) {
			case Channel.Type.STATION:
			case Channel.Type.AUTOPLAY:
				builder = PlaybackStateUtils.createDisabledStateBuilder();
				break;
			case Channel.Type.AI_DJ:
				builder = PlaybackStateUtils.createMinimalStateBuilder();
				break;
			default:
				builder = PlaybackStateUtils.createStateBuilder();
				break;
		}

		final boolean shuffleMode = PlaylistManager.getInstance().isShuffleMode();
		final int repeatMode = PlaylistManager.getInstance().getRepeatMode();

		// The repeat mode is passed through unchanged, so PlaylistManager's values must be
		// PlaybackStateCompat REPEAT_MODE_* constants.
		session.setShuffleMode(shuffleMode ? PlaybackStateCompat.SHUFFLE_MODE_ALL : PlaybackStateCompat.SHUFFLE_MODE_NONE);
		session.setRepeatMode(repeatMode);

		long position = VibePlaybackUtils.getPosition();

		// 갱신할 때마다 위치 보정값을 1 과 2 로 번갈아 적용한다.
		int increasedIndex = queueIndex % 2 == 0 ? 1 : 2;

		// Example: duration 200000 ms at 50 percent buffered gives a buffered position of 100000.
		builder.setBufferedPosition((long) (VibePlaybackUtils.getDuration() * VibePlaybackUtils.getBufferingPercent() / 100))
				.setState(playbackStateCode, position + increasedIndex, 1.0f);

		// Only positive ids are marked active; they match the queue ids set in buildQueueItems.
		if (initialItem.getItemId() > 0) {
			builder.setActiveQueueItemId(initialItem.getItemId());
		}

		session.setPlaybackState(builder.build());

		queueIndex++;
	}

	private void updateQueueList() {
		// Callers without media queue support get no queue, and in that case this path does not
		// republish the playback state either.
		boolean validAutoPackage = service.isSupportedMediaQueue();
		Timber.tag("VibeMediaBrowserService").i("updateQueueList : %b", validAutoPackage);
		if (!validAutoPackage)
			return;

		// The build runs on the computation scheduler because it blocks on the playlist. Results
		// are applied on the main thread. On error the queue is cleared and the failure is logged,
		// and doFinally republishes the state in both cases.
		Maybe.fromCallable(this::buildQueueItems)
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnError(this::clearQueue)
				.doOnSuccess(this::setQueueItems)
				.doFinally(this::refreshPlaybackState)
				.subscribe(items -> { }, throwable -> Timber.tag("VibeMediaBrowserService").w(throwable, "updateQueueList failed"));
	}

	private void clearQueue(Throwable throwable) throws Exception {
		session.setQueue(null);
	}

	private void setQueueItems(List<MediaSessionCompat.QueueItem> items) throws Exception {
		// An empty result clears the queue with null instead of setting an empty list.
		if (!items.isEmpty()) {
			session.setQueue(items);
			session.setQueueTitle(AppResources.getString(R.string.media_browser_queue_title));
		} else {
			session.setQueue(null);
		}
	}

	private List<MediaSessionCompat.QueueItem> buildQueueItems() {
		final List<MediaSessionCompat.QueueItem> results = new ArrayList<>();

		if (queueItems == null) {
			queueItems = new MediaBrowserQueueItems();
		}

		List<PlaylistItem> items = MultiModePlaylistFacade.getItems().blockingGet();
		// queueItems narrows the full playlist using the current channel type; an empty or null
		// result yields an empty queue.
		List<PlaylistItem> subItems = queueItems.getSubItems(items, PlaylistManager.getInstance().getChannelType());

		if (ListUtils.isEmpty(subItems))
			return results;

		for (PlaylistItem subItem : subItems) {
			// Each queue item's id is the playlist item id, and its media id is generated under
			// the "BROWSE_LOCAL_PLAYLIST" label.
			String mediaId = MediaBrowserItemUtils.generateMediaId(subItem.getItemId(), "BROWSE_LOCAL_PLAYLIST");
			results.add(new MediaSessionCompat.QueueItem(
					new MediaDescriptionCompat.Builder()
							.setMediaId(mediaId)
							.setTitle(subItem.getTitle())
							.setSubtitle(subItem.getArtistName())
							.setDescription(subItem.getTrackItem().getAlbumTitle())
							.setIconUri(Uri.parse(subItem.getThumbnailImageUrl()))
							.build(),
					subItem.getItemId()
			));
		}
		return results;
	}

	private void loadThumbnail(PlaylistItem item) {
		String imageUrl = item.getThumbnailImageUrl();

		// Without a URL the placeholder art stays.
		if (TextUtils.isEmpty(imageUrl))
			return;

		Glide.with(service).asBitmap().load(new ImageUri(imageUrl, 480).toString())
		     .into(new SimpleTarget<Bitmap>() {
			     @Override
			     public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
				     // Three checks drop stale bitmaps: a controller must exist, the item must
				     // still be currentMediaId, and the session metadata must still carry its
				     // media id.
				     MediaControllerCompat controller = session.getController();
				     if (controller == null)
					     return;

				     String mediaId = String.valueOf(item.getItemId());

				     if (!TextUtils.equals(mediaId, currentMediaId))
					     return;

				     MediaMetadataCompat metadata = controller.getMetadata();

				     if (!TextUtils.equals(MediaMetadataUtils.getString(metadata, MediaMetadataCompat.METADATA_KEY_MEDIA_ID), mediaId))
					     return;

				     MediaMetadataCompat.Builder metadataBuilder = new MediaMetadataCompat.Builder(metadata)
						     .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, resource);
				     MediaMetadataCompat updatedMetadata = MediaSessionUtils.buildSafety(metadataBuilder);

				     if (updatedMetadata != null) {
					     MediaSessionUtils.setMetadata(session, updatedMetadata);
				     }
			     }
		     });

	}

	/**
	 * Detaches the router, releases the session, disposes both subscription groups and unregisters
	 * the player listener. Nothing here re-creates them, so the instance cannot be used again
	 * after release.
	 */
	void release() {
		if (router != null) {
			router.setMediaSessionCompat(null);
		}

		if (session != null) {
			session.release();
		}
		DisposableUtils.dispose(disposables, callbackDisposables);
		SoriPlayerManager.INSTANCE.unregisterEventListener(playerListener);
	}
}
