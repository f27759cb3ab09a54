/*
 * Connects app code to a bound playback service and exposes its controls as RxJava Completable,
 * Single, Maybe and Observable values. Most calls use the binder interface. When the service is
 * unbound they start a bind and then fail or return a default, so a call made just after
 * construction can miss the pending connection. Track, toggle, cache and preload commands are sent
 * as start intents with a command extra instead, so they do not need the binder. Events pushed by
 * the service arrive through eventCallback and are republished on subjects. The state subject only
 * accepts transitions that PlaybackState.Utils allows.
 */
package com.naver.playback.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.naver.audio.Sori;
import com.naver.playback.IMediaPlaybackService;
import com.naver.playback.IPlaybackEventCallback;
import com.naver.playback.LoopRange;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackState;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.utils.ServiceUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

class PlaybackServiceController {
    /**
     * Taken once at construction. release() sets it to null, and a null context makes any later
     * release() return at once.
     */
    private Context context = Sori.getContext();

    /**
     * Receives every item snapshot unfiltered, from the connection sync and from onItemChanged.
     */
    private BehaviorSubject<PlaybackSnapshot> itemSnapshotSubject;
    /**
     * Changed only through updateState. Both snapshot subjects start with EMPTY_PLAYBACK_SNAPSHOT,
     * so getValue() in updateState has a value before any event arrives.
     */
    private BehaviorSubject<PlaybackSnapshot> stateSnapshotSubject;

    /**
     * A PublishSubject, so a late subscriber does not get errors that were emitted before it
     * subscribed, unlike the BehaviorSubjects that replay their latest value.
     */
    private PublishSubject<PlaybackException> errorSubject;
    private BehaviorSubject<Float> speedSubject;
    /**
     * The metadata-source, metadata and audio-focus subjects have no default, so subscribers
     * receive nothing until the service first reports a value.
     */
    private BehaviorSubject<MetadataSource> metadataSourceSubject;
    private BehaviorSubject<HashMap<String, String>> metadataSubject;
    private BehaviorSubject<Integer> audioFocusSubject;

    /**
     * Set only when onServiceConnected finishes and cleared on disconnect or release. bindService
     * skips binding while it is true.
     */
    private boolean connected;

    private IMediaPlaybackService service;
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            PlaybackLogger.d("## PlaybackServiceController.onServiceConnected()");

            // Turns the raw binder into the interface proxy that every binder-based command below
            // calls through.
            PlaybackServiceController.this.service = IMediaPlaybackService.Stub.asInterface(service);

            // Initial sync after connecting: the item snapshot is pushed unfiltered, the state
            // snapshot goes through the transition filter, the speed is refreshed, and
            // eventCallback is registered so later changes are pushed. If any step throws, the
            // remaining steps are skipped and only a warning is logged, but connected still
            // becomes true.
            try {
                itemSnapshotSubject.onNext(PlaybackServiceController.this.service.getPlaybackSnapshot());
                updateState(PlaybackServiceController.this.service.getPlaybackSnapshot());
                speedSubject.onNext(PlaybackServiceController.this.service.getSpeed());
                PlaybackServiceController.this.service.setResultListener(eventCallback);
            } catch (Exception exception) {
                PlaybackLogger.w(Log.getStackTraceString(exception));
            }

            connected = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            PlaybackLogger.d("## PlaybackServiceController.onServiceDisconnected()");
            // The empty snapshot reaches state observers only if the move to its state is a valid
            // transition. Nulling service below makes the next command call bindService again.
            updateState(PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT);

            connected = false;
            PlaybackServiceController.this.service = null;
        }
    };

    /**
     * The subjects are created before bindService because the connection callback writes to them.
     */
    PlaybackServiceController() {
        itemSnapshotSubject = BehaviorSubject.createDefault(PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT);
        stateSnapshotSubject = BehaviorSubject.createDefault(PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT);

        errorSubject = PublishSubject.create();
        speedSubject = BehaviorSubject.createDefault(1f);
        metadataSourceSubject = BehaviorSubject.create();
        metadataSubject = BehaviorSubject.create();
        audioFocusSubject = BehaviorSubject.create();

        bindService();
    }

    /**
     * Does nothing when already connected or when no configuration is set. BIND_AUTO_CREATE lets
     * the bind create the service. The connection arrives later through serviceConnection, not
     * before this method returns.
     */
    private void bindService() {
        if (connected) {
            return;
        }
        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();

        if (configuration == null) {
            return;
        }

        Intent intent = new Intent(context, configuration.getMediaServiceClazz());
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * AIDL delivers these calls on binder threads, so every subject below emits on that thread,
     * not on the caller's thread.
     */
    private IPlaybackEventCallback.Stub eventCallback = new IPlaybackEventCallback.Stub() {

        @Override
        public void onItemChanged(PlaybackSnapshot playbackSnapshot) {
            itemSnapshotSubject.onNext(playbackSnapshot);
        }

        @Override
        public void onStateChanged(PlaybackSnapshot playbackSnapshot) {
            updateState(playbackSnapshot);
        }

        @Override
        public void onSpeedChanged(float speed) {
            speedSubject.onNext(speed);
        }

        @Override
        public void onMetadataSourceChanged(MetadataSource metadataSource) {
            metadataSourceSubject.onNext(metadataSource);
        }

        @Override
        public void onMetadata(Map data) {
            // Unchecked cast: a map that is not a HashMap would throw ClassCastException here,
            // inside the callback.
            metadataSubject.onNext((HashMap<String, String>) data);
        }

        @Override
        public void onPlaybackError(PlaybackException playbackException) {
            errorSubject.onNext(playbackException);
        }

        @Override
        public void onAudioFocusChanged(int focusChange) {
            audioFocusSubject.onNext(focusChange);
        }
    };

    /**
     * A snapshot whose state is not a valid transition from the current state is dropped without
     * any signal. Item snapshots are not filtered this way.
     */
    private void updateState(PlaybackSnapshot playbackSnapshot) {
        PlaybackState oldState = stateSnapshotSubject.getValue().getPlayback().getState();
        PlaybackState newState = playbackSnapshot.getPlayback().getState();

        if (PlaybackState.Utils.isValidStateTransition(oldState, newState)) {
            stateSnapshotSubject.onNext(playbackSnapshot);
        }
    }

    // region service command - track
    Completable playItem(TrackItem trackItem, boolean needToBePlayed) {
        // needToBePlayed true maps to command type 0 (play), and false maps to 1 (load).
        return dispatchTrackCommand(trackItem, needToBePlayed ? 0 : 1);
    }

    public Completable preloadItem(TrackItem trackItem) {
        return dispatchTrackCommand(trackItem, 2);
    }

    // commandType: 0 = play, 1 = load, 2 = preload
    private Completable dispatchTrackCommand(TrackItem trackItem, int commandType) {
        // The bind starts at call time, while the intent is built only at subscription. Nothing is
        // sent until someone subscribes. Example: subscribing to playItem(item, false) sends the
        // "load" command.
        if (service == null) {
            bindService();
        }

        return Completable.defer(new Callable<CompletableSource>() {
            @Override
            public CompletableSource call() throws Exception {
                PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();

                if (configuration == null) {
                    return Completable.error(new IllegalStateException("service has not been binding"));
                }

                Intent intent = new Intent(context, configuration.getMediaServiceClazz());
                intent.setAction("com.naver.playback.ACTION_SERVICE");

                // A command type other than 0, 1 or 2 sends the intent with a track item but no
                // command extra.
                switch (commandType) {
                    case 0:
                        intent.putExtra("com.naver.playback.command", "play");
                        break;

                    case 1:
                        intent.putExtra("com.naver.playback.command", "load");
                        break;

                    case 2:
                        intent.putExtra("com.naver.playback.command", "preload");
                        break;
                }

                // TrackItem must be Parcelable. A failed cast throws inside defer's callable,
                // which RxJava turns into onError for the subscriber.
                intent.putExtra("com.naver.playback.track_item", (Parcelable) trackItem);

                // The Completable completes right after dispatch and does not wait for the service
                // to act on the command.
                ServiceUtils.startForegroundServiceSafety(context, intent);

                return Completable.complete();
            }
        });
    }

    // endregion

    // region service command - play state control
    Completable pause() {
        // Binder path: while unbound this only starts a bind and fails, so the caller has to retry
        // once connected.
        if (service == null) {
            bindService();
            return Completable.error(new IllegalStateException("service has not been binding"));
        }

        try {
            service.pause();
            return Completable.complete();
        } catch (Exception exception) {
            return Completable.error(exception);
        }
    }

    Completable play() {
        if (service == null) {
            bindService();
            return Completable.error(new IllegalStateException("service has not been binding"));
        }

        try {
            service.play();
            return Completable.complete();
        } catch (Exception exception) {
            return Completable.error(exception);
        }
    }

    public Completable togglePlay() {
        if (service == null) {
            bindService();
        }

        // Built and sent at subscription, like dispatchTrackCommand, so the toggle works before
        // the binder is connected.
        return Completable.defer(new Callable<CompletableSource>() {
            @Override
            public CompletableSource call() throws Exception {
                PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();

                if (configuration == null) {
                    return Completable.error(new IllegalStateException("configuration == null"));
                }

                Intent intent = new Intent(context, configuration.getMediaServiceClazz());
                intent.setAction("com.naver.playback.ACTION_SERVICE");
                intent.putExtra("com.naver.playback.command", "toggle_play");

                ServiceUtils.startForegroundServiceSafety(context, intent);

                return Completable.complete();
            }
        });
    }

    /**
     * Returns the filtered state subject. A subscriber gets the current snapshot at once, starting
     * with the empty one.
     */
    Observable<PlaybackSnapshot> observePlaybackSnapshot() {
        return stateSnapshotSubject;
    }

    /**
     * Never signals an error: both the unbound case and a failed remote call yield the empty
     * snapshot.
     */
    Single<PlaybackSnapshot> getPlaybackSnapshot() {
        if (service == null) {
            bindService();
            return Single.just(PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT);
        }

        try {
            return Single.just(service.getPlaybackSnapshot());
        } catch (Exception exception) {
            return Single.just(PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT);
        }
    }

    Observable<PlaybackSnapshot> observeItemSnapshot() {
        return itemSnapshotSubject;
    }

    Observable<PlaybackException> observeErrors() {
        return errorSubject;
    }

    Observable<Integer> observeAudioFocus() {
        return audioFocusSubject;
    }
    // endregion

    // region service command - play state control
    public Completable setVolume(float volume) {
        if (service == null) {
            bindService();
            return Completable.error(new IllegalStateException("service has not been binding"));
        }

        try {
            service.setVolume(volume);
            return Completable.complete();
        } catch (Exception exception) {
            return Completable.error(exception);
        }
    }

    /**
     * Unlike isCacheEnabled, which falls back to false, this errors when unbound or when the
     * remote call fails.
     */
    public Single<Float> getVolume() {
        if (service == null) {
            bindService();
            return Single.error(new IllegalStateException("service has not been binding"));
        }

        try {
            return Single.just(service.getVolume());
        } catch (Exception exception) {
            return Single.error(exception);
        }
    }

    Completable setSpeed(float speed) {
        if (service == null) {
            bindService();
            return Completable.error(new IllegalStateException("service has not been binding"));
        }

        try {
            service.setSpeed(speed);
            return Completable.complete();
        } catch (Exception exception) {
            return Completable.error(exception);
        }
    }

    /**
     * Re-reads the speed from the service and emits it only if it differs, so subscribers see no
     * duplicate. Example: the subject holds 1.0 and the service reports 1.5, so 1.5 is emitted
     * before the subject is returned. When unbound, the last known value is replayed, 1.0 by
     * default.
     */
    Observable<Float> observeSpeed() {
        if (service == null) {
            bindService();
            return speedSubject;
        }

        try {
            float newValue = service.getSpeed();
            float oldValue = speedSubject.getValue();
            if (newValue != oldValue) {
                speedSubject.onNext(newValue);
            }

        } catch (RemoteException e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
        return speedSubject;
    }

    Observable<HashMap<String, String>> observeMetadata() {
        return metadataSubject;
    }

    /**
     * The position is read when this method is called, not at subscription, and emitted as a
     * single value. The result is 0 when unbound or when a RemoteException is thrown. Other
     * exceptions propagate to the caller.
     */
    Observable<Long> getPosition() {
        if (service == null) {
            bindService();
            return Observable.just(0L);
        }
        try {
            return Observable.just(service.getPosition());
        } catch (RemoteException e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
        return Observable.just(0L);
    }

    /**
     * Same rules as getPosition: the value is read at call time, and 0 is used when unbound or on
     * RemoteException.
     */
    Observable<Long> getDuration() {
        if (service == null) {
            bindService();
            return Observable.just(0L);
        }

        try {
            return Observable.just(service.getDuration());
        } catch (RemoteException e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }

        return Observable.just(0L);
    }

    Completable seek(long milliSeconds, boolean forceSeek) {
        if (service == null) {
            bindService();
            return Completable.error(new IllegalStateException("service has not been binding"));
        }

        try {
            service.seek(milliSeconds, forceSeek);
            return Completable.complete();
        } catch (Exception exception) {
            // Any failure of the remote seek is reported as an IllegalArgumentException with no
            // message or cause.
            return Completable.error(new IllegalArgumentException());
        }
    }

    /**
     * Read at call time. The result is 0 when unbound or on RemoteException.
     */
    Observable<Integer> getBufferingPercent() {
        if (service == null) {
            bindService();
            return Observable.just(0);
        }
        try {
            return Observable.just(service.getBufferingPercent());
        } catch (RemoteException e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }

        return Observable.just(0);
    }

    /**
     * When unbound this emits a freshly created empty source. When bound, a null source from the
     * service gives an empty Maybe instead.
     */
    Maybe<PlaybackSource> getPlaybackSource() {
        if (service == null) {
            bindService();
            return Maybe.just(PlaybackSource.createEmptyPlaybackSource());
        }

        try {
            PlaybackSource playbackSource = service.getPlaybackSource();
            return playbackSource != null ? Maybe.just(playbackSource) : Maybe.empty();
        } catch (Exception e) {
            return Maybe.error(e);
        }
    }

    // endregion

    Completable setLoopRange(long startPosition, long endPosition) {
        if (service == null) {
            bindService();
            return Completable.error(new IllegalStateException("service has not been binding"));
        }

        try {
            boolean result = service.setLoopRange(startPosition, endPosition);
            // A false return from the service is turned into an error, so completion means the
            // service accepted the range.
            return (result) ? Completable.complete() : Completable.error(new IllegalStateException());
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    Completable clearLoopRange() {
        if (service == null) {
            bindService();
            return Completable.error(new IllegalStateException("service has not been binding"));
        }

        try {
            service.clearLoopRange();
            return Completable.complete();
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    /**
     * The three Maybe outcomes mean different things: an error when unbound or the call fails,
     * empty when the service has no range, and a value otherwise.
     */
    Maybe<LoopRange> getLoopRange() {
        if (service == null) {
            bindService();
            return Maybe.error(new IllegalStateException("service has not been binding"));
        }

        try {
            LoopRange loopRange = service.getLoopRange();
            return loopRange != null ? Maybe.just(loopRange) : Maybe.empty();
        } catch (Exception e) {
            return Maybe.error(e);
        }
    }


    Completable updateMetadataSource(
            int type, String mediaSrcId, MetadataSource newMetadataSource) {

        if (service == null) {
            bindService();
            return Completable.error(new IllegalStateException("service has not been binding"));
        }
        try {
            service.updateMetadataSource(type, mediaSrcId, newMetadataSource);
            return Completable.complete();
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    /**
     * stop(true) is also what release() uses before unbinding.
     */
    Completable stop(boolean clearTrackItem) {
        if (service == null) {
            bindService();
            return Completable.error(new IllegalStateException("service has not been binding"));
        }
        try {
            service.stop(clearTrackItem);
            return Completable.complete();
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    public Completable setEffectParams(AudioEffectParams effectParams) {
        if (service == null) {
            bindService();
            return Completable.error(new IllegalStateException("service has not been binding"));
        }
        try {
            service.setEffectParams(effectParams);
            return Completable.complete();
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    /**
     * As with getLoopRange, a null from the service gives an empty Maybe, while an unbound service
     * gives an error.
     */
    public Maybe<AudioEffectParams> getEffectParams() {
        if (service == null) {
            bindService();
            return Maybe.error(new IllegalStateException("service has not been binding"));
        }

        try {
            AudioEffectParams effectParams = service.getEffectParams();
            return effectParams != null ? Maybe.just(effectParams) : Maybe.empty();
        } catch (Exception e) {
            return Maybe.error(e);
        }
    }

    public Completable setCacheEnabled(boolean enabled) {
        if (service == null) {
            bindService();
            return Completable.error(new IllegalStateException("service has not been binding"));
        }
        try {
            service.setCacheEnabled(enabled);
            return Completable.complete();
        } catch (Exception e) {
            return Completable.error(e);
        }
    }

    /**
     * Never signals an error: when unbound or on any failure it reports false.
     */
    public Single<Boolean> isCacheEnabled() {
        if (service == null) {
            bindService();
            return Single.just(false);
        }
        try {
            return Single.just(service.isCacheEnabled());
        } catch (Exception e) {
            return Single.just(false);
        }
    }

    /**
     * Unlike togglePlay, the intent is built and sent at call time, not at subscription, and no
     * bind is attempted.
     */
    public Completable clearCache() {
        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();

        if (configuration == null) {
            return Completable.error(new IllegalStateException("configuration == null"));
        }

        Intent intent = new Intent(context, configuration.getMediaServiceClazz());
        intent.setAction("com.naver.playback.ACTION_SERVICE");
        intent.putExtra("com.naver.playback.command", "clear_cache");

        ServiceUtils.startForegroundServiceSafety(context, intent);
        return Completable.complete();
    }

    /**
     * Also sent at call time. A missing configuration yields an error Completable and nothing is
     * sent.
     */
    public Completable clearPreload() {
        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();

        if (configuration == null) {
            return Completable.error(new IllegalStateException("configuration == null"));
        }

        Intent intent = new Intent(context, configuration.getMediaServiceClazz());
        intent.setAction("com.naver.playback.ACTION_SERVICE");
        intent.putExtra("com.naver.playback.command", "clear_preload");

        ServiceUtils.startForegroundServiceSafety(context, intent);
        return Completable.complete();
    }

    /**
     * Errors when unbound instead of returning a default string.
     */
    Single<String> dumpLogReport() {
        if (service == null) {
            bindService();
            return Single.error(new IllegalStateException("service has not been binding"));
        }

        try {
            return Single.just(service.dumpLogReportState());
        } catch (Exception e) {
            return Single.error(e);
        }
    }

    /**
     * Stops and unbinds first, swallowing any failure. It then completes the item, state and speed
     * subjects, so their subscribers terminate. Clearing the fields makes a second call return
     * early because context is null.
     */
    void release() {
        if (context == null) {
            return;
        }

        try {
            // The playback item is stopped and cleared before unbinding. A failure in stop does
            // not skip the unbind.
            if (service != null) {
                try {
                    service.stop(true);
                } catch (Exception ignore) {
                    // ignore
                }
            }
            context.unbindService(serviceConnection);
        } catch (Exception ignore) {
            // ignore
        }

        // After onComplete, a subject ignores further onNext calls, so events that arrive late
        // from the service are no longer delivered.
        itemSnapshotSubject.onComplete();
        stateSnapshotSubject.onComplete();

        speedSubject.onComplete();

        connected = false;
        service = null;
        context = null;
    }
}
