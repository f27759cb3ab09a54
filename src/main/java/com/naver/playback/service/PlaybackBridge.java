/*
 * Wraps an asynchronous playback controller behind plain synchronous calls and forwards its event
 * streams to one listener. Each command blocks the calling thread until the controller's
 * Completable or Single finishes, and most of them catch failures, log the stack trace and return
 * a fallback value. Six streams are subscribed in the constructor on the io scheduler and
 * delivered on the Android main thread, where each handler checks the current listener. release()
 * ends the subscriptions, releases the controller and drops the listener, after which no more
 * events reach it.
 */
package com.naver.playback.service;

import android.util.Log;

import com.naver.audio.SoriPlayer;
import com.naver.playback.LoopRange;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.logging.PlaybackLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

class PlaybackBridge {
	private PlaybackServiceController controller = new PlaybackServiceController();
	/**
	 * Holds all six constructor subscriptions so that release() can end them with one dispose
	 * call.
	 */
	private CompositeDisposable disposables = new CompositeDisposable();
	/**
	 * Read on the main thread by every stream handler and may be null; an event that finds it null
	 * is dropped, not queued.
	 */
	private SoriPlayer.EventListener eventListener;

	PlaybackBridge() {
		// Subscriptions start as soon as the bridge is built, before any listener can be set, so
		// events delivered before setEventListener find a null listener and are lost.
		disposables.add(controller.observePlaybackSnapshot()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
						.subscribe(new Consumer<PlaybackSnapshot>() {
			@Override
			public void accept(PlaybackSnapshot playbackSnapshot) throws Exception {
				handleSnapshot(playbackSnapshot);
			}

			public void handleSnapshot(PlaybackSnapshot snapshot) {
				if (eventListener != null) {
					eventListener.onPlaybackStateChanged(snapshot);
				}
			}
		}));

		disposables.add(controller.observeItemSnapshot()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<PlaybackSnapshot>() {
			@Override
			public void accept(PlaybackSnapshot playbackSnapshot) throws Exception {
				handleItemSnapshot(playbackSnapshot);
			}

			public void handleItemSnapshot(PlaybackSnapshot snapshot) {
				if (eventListener != null) {
					eventListener.onPlaybackItemChanged(snapshot);
				}
			}
		}));

		disposables.add(controller.observeErrors()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<PlaybackException>() {
			@Override
			public void accept(PlaybackException playbackException) throws Exception {
				handleError(playbackException);
			}

			public void handleError(PlaybackException e) {
				if (eventListener != null) {
					eventListener.onError(e);
				}
			}
		}));

		disposables.add(controller.observeAudioFocus()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Integer>() {
			@Override
			public void accept(Integer integer) throws Exception {
				handleAudioFocus(integer);
			}

			public void handleAudioFocus(Integer focus) {
				if (eventListener != null) {
					eventListener.onAudioFocusChanged(focus);
				}
			}
		}));

		disposables.add(controller.observeSpeed()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<Float>() {
					@Override
					public void accept(Float aFloat) throws Exception {
						handleSpeed(aFloat);
					}

					// Unlike the first four handlers, this one and the metadata handler also skip
					// a null value as well as a missing listener.
					public void handleSpeed(Float speed) {
						if (eventListener != null && speed != null) {
							eventListener.onPlaybackSpeedChanged(speed);
						}
					}
				}));

		disposables.add(controller.observeMetadata()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Consumer<HashMap<String, String>>() {
					@Override
					public void accept(HashMap<String, String> stringStringHashMap) throws Exception {
						handleMetadata(stringStringHashMap);
					}

					public void handleMetadata(HashMap<String,String> map) {
						if (eventListener != null && map != null) {
							eventListener.onMetadata(map);
						}
					}
				}));
	}

	/**
	 * Unlike the other commands, failures here and in loadTrack are not caught, so blockingAwait
	 * rethrows the controller's error to the caller.
	 */
	void prepareTrack(TrackItem trackItem, boolean autoPlay) {
		controller.playItem(trackItem, autoPlay).blockingAwait();
	}

	public void loadTrack(TrackItem trackItem) {
		controller.preloadItem(trackItem).blockingAwait();
	}

	/**
	 * A failure is only logged, so callers cannot tell whether playback actually started; the
	 * other void commands behave the same way.
	 */
	void play() {
		try {
			controller.play().blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	void pause() {
		try {
			controller.pause().blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	void togglePlay() {
		try {
			controller.togglePlay().blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	/**
	 * A failed read returns the shared empty snapshot rather than null, so it looks the same as an
	 * empty player.
	 */
	PlaybackSnapshot getPlaybackSnapshot() {
		try {
			return controller.getPlaybackSnapshot().blockingGet();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
			return PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT;
		}
	}

	public void setVolume(float volume) {
		try {
			controller.setVolume(volume).blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	/**
	 * Returns 0.0f when the read fails, which cannot be told apart from a muted player.
	 */
	public float getVolume() {
		try {
			return controller.getVolume().blockingGet();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
		return 0.0f;
	}

	void setPlaybackSpeed(float speed) {
		try {
			controller.setSpeed(speed).blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	/**
	 * Reads the first value of the speed stream instead of a one-shot query, blocking until it
	 * emits or completes; an empty completion gives the 1.0f default, and a failure also gives
	 * 1.0, normal speed.
	 */
	float getPlaybackSpeed() {
		try {
			return controller.observeSpeed().blockingFirst(1.0f);
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
		return 1.0f;
	}

	/**
	 * blockingFirst without a default throws on an empty stream, so any failure, including an
	 * empty one, yields 0 without logging; getDuration behaves the same way.
	 */
	long getPosition() {
		try {
			return controller.getPosition().blockingFirst();
		} catch (Exception e) {
			return 0;
		}
	}

	long getDuration() {
		try {
			return controller.getDuration().blockingFirst();
		} catch (Exception e) {
			return 0;
		}
	}

	void seekTo(long pos, boolean autoPlay) {
		try {
			controller.seek(pos, autoPlay).blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	int getBufferingPercent() {
		try {
			return controller.getBufferingPercent().blockingFirst();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
		return 0;
	}

	/**
	 * Null means the source could not be read; callers must handle it, as they must for
	 * getAudioEffect and dumpLogReportState.
	 */
	PlaybackSource getSource() {
		try {
			return controller.getPlaybackSource().blockingGet();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
		return null;
	}

	/**
	 * Unlike the other setters, a failure is reported to the caller as false as well as being
	 * logged.
	 */
	boolean setLoop(long startPos, long endPos) {
		try {
			controller.setLoopRange(startPos, endPos).blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
			return false;
		}
		return true;
	}

	void clearLoop() {
		try {
			controller.clearLoopRange().blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	/**
	 * Failures are swallowed without any log and come back as null.
	 */
	LoopRange getLoopRange() {
		try {
			return controller.getLoopRange().blockingGet();
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Replaces any earlier listener; only one listener receives events at a time.
	 */
	void setEventListener(SoriPlayer.EventListener listener) {
		eventListener = listener;
	}

	void updateMetadataSource(int sourceType, String sourceId, MetadataSource metadataSource) {
		try {
			controller.updateMetadataSource(sourceType, sourceId, metadataSource).blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	void stop(boolean removeNotification) {
		try {
			controller.stop(removeNotification).blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	public void setAudioEffect(AudioEffectParams params) {
		try {
			controller.setEffectParams(params).blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	public AudioEffectParams getAudioEffect() {
		try {
			return controller.getEffectParams().blockingGet();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
		return null;
	}

	public void setLocalCacheEnabled(boolean enabled) {
		try {
			controller.setCacheEnabled(enabled).blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	public boolean isLocalCacheEnabled() {
		try {
			return controller.isCacheEnabled().blockingGet();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}

		return false;
	}

	public void clearLocalCache() {
		try {
			controller.clearCache().blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	public void clearPreloadingTrack() {
		try {
			controller.clearPreload().blockingAwait();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
	}

	public String dumpLogReportState() {
		try {
			return controller.dumpLogReport().blockingGet();
		} catch (Exception e) {
			PlaybackLogger.w(Log.getStackTraceString(e));
		}
		return null;
	}

	/**
	 * Ends the subscriptions before releasing the controller, then nulls the listener so any event
	 * already queued for the main thread is dropped by the handlers' null checks. A disposed
	 * CompositeDisposable disposes anything added later, so a released bridge cannot subscribe
	 * again.
	 */
	void release() {
		disposables.dispose();
		controller.release();
		eventListener = null;
	}
}
