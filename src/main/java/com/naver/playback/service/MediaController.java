/*
 * Turns track items into playing audio and reports each step to a PlaybackEventListener. open()
 * cancels pending loads and releases the old player, then either promotes a player that
 * reservePlayback() already prepared or starts an async source load that ends in loadSource()
 * building a new AudioPlayer from the factory. Player events arrive on one HandlerThread through
 * PlayerCallbackHandler, are matched against the current player, and drive applyPlaybackState(),
 * which swaps in a new Playback and posts a snapshot to the listener on that same thread. Most
 * mutating calls hold one lock, and release() must come last because it quits the callback thread.
 */
package com.naver.playback.service;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import com.naver.audio.SoriPlaybackEventUtils;
import com.naver.audio.track.navermusic.DisallowedPlaybackException;
import com.naver.playback.DisplayMessage;
import com.naver.playback.LoopRange;
import com.naver.playback.MetadataSource;
import com.naver.playback.Playback;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.PlaybackState;
import com.naver.playback.TrackItem;
import com.naver.playback.cache.CacheConfig;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.NetworkDisconnectedException;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.logging.DefaultPlaybackError;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.player.AudioPlayer;
import com.naver.playback.player.AudioPlayerFactory;
import com.naver.playback.player.AudioPlayerState;
import com.naver.playback.player.PlayerCallbackHandler;
import com.naver.playback.timeline.LoopRangeOptions;
import com.naver.playback.timeline.TimelineOptions;
import com.naver.playback.utils.DefaultLoopCallback;
import com.naver.playback.utils.FileUtils;
import com.naver.playback.utils.LoopTaskHelper;
import com.naver.playback.utils.NetworkUtil;

import java.io.File;
import java.util.HashMap;

/**
 * 재생을 위한 준비를 진행하고, 실제 재생을 제어합니다.
 */
class MediaController {
    /**
     * Guards open, reservePlayback, loadSource, preloadSource, play, pause, stop, seekTo,
     * setVolume, release and clearPreload; the getters skip it and copy the field into a local
     * first.
     */
    private final Object lock = new Object();

    private Context context;

    /**
     * Set to !autoPlay by createPlayback and to true by pause() while the source is still being
     * fetched; loadSource and PlayerEventHandler.onPrepared read it to choose between pausing and
     * playing.
     */
    private boolean pauseOnPrepared;

    // Attributes for current player
    private AudioPlayer player;
    /**
     * Loader for the current track, cancelled by open, stop and release so a late result is not
     * used.
     */
    private PlaybackSourceLoader sourceLoader;
    /**
     * Current Playback; it is replaced rather than changed, and its id is what delayed callbacks
     * are checked against.
     */
    private Playback playback;
    private TrackItem currentTrack;

    /**
     * Persists playback speed and cache flags across instances.
     */
    private PlaybackPreferences preferences;
    /**
     * Last volume the caller asked for; it is reapplied to each new or promoted player, capped at
     * 0.3 while audioDucking is on.
     */
    private float volume;
    /**
     * Reset to false by loadSource, so a freshly loaded track starts uncapped.
     */
    private boolean audioDucking;
    // 구간 반복
    private LoopRange loopRange;
    /**
     * Runs the periodic task that keeps playback inside loopRange.
     */
    private LoopTaskHelper loopTaskHelper;

    // Attributes for preloaded player
    private TrackItem preloadTrack;
    /**
     * Set only after the preloaded player reports onPrepared, so a non-null value means it can be
     * played at once.
     */
    private AudioPlayer preloadPlayer;
    private PlaybackSourceLoader preloadLoader;
    private Playback preloadPlayback;
    /**
     * Holds only a DisallowedPlaybackException from the preload load; open() reports it when the
     * preloaded track is opened.
     */
    private DisallowedPlaybackException preloadException;

    /**
     * One thread whose looper is shared by both callback handlers and handler, so player events
     * and listener notifications run in the order they were queued.
     */
    private HandlerThread callbackThread;
    private Handler handler;
    private PlayerCallbackHandler playerCallbackHandler;
    /**
     * Receives events of the preloaded player; its listener is set anew in each preloadSource
     * call.
     */
    private PlayerCallbackHandler preloadCallbackHandler;

    /**
     * Effect parameters of the last loaded or preloaded source, or of the last setEffectParams
     * call.
     */
    private AudioEffectParams effectParams;

    private PlaybackEventListener listener;
    private AudioPlayerFactory playerFactory;

    /**
     * Global settings read once here; the cache settings of loadSource, preloadSource and
     * clearCache come from it.
     */
    private PlaybackConfiguration configuration;

    /**
     * The callback thread is started before any handler is built so getLooper() returns a live
     * looper; preloadCallbackHandler gets its listener later, in preloadSource.
     */
    MediaController(Context context, PlaybackEventListener listener, AudioPlayerFactory playerFactory) {
        this.context = context;
        this.listener = listener;
        this.playerFactory = playerFactory;
        this.callbackThread = new HandlerThread("media_controller_callback_handler_thread");
        this.callbackThread.start();

        playerCallbackHandler = new PlayerCallbackHandler(callbackThread.getLooper());
        playerCallbackHandler.setEventListener(new PlayerEventHandler());
        preloadCallbackHandler = new PlayerCallbackHandler(callbackThread.getLooper());

        handler = new Handler(callbackThread.getLooper());
        preferences = new PlaybackPreferences(context);
        loopTaskHelper = new LoopTaskHelper();
        volume = 1.0f;
        pauseOnPrepared = false;

        this.configuration = PlaybackSettings.getConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("configuration == null");
        }

        // Replace external storage setting based on PlaybackConfiguration
        final boolean isExternalCacheStorageEnabled = (configuration.getCacheConfig() != null &&
                configuration.getCacheConfig().isExternalStorageEnabled());
        // Each construction overwrites the stored external-storage flag from the configuration; a
        // missing CacheConfig counts as disabled.
        preferences.setExternalCacheStorageEnabled(isExternalCacheStorageEnabled);

        effectParams = null;
    }

    /**
     * {@link AudioPlayer} 내부 상태를 재생 상태 {@link PlaybackState}로 변환합니다.
     */
    private PlaybackState toPlaybackState(AudioPlayerState playerState) {
        // Player PREPARING maps to LOADING_SOURCE because PREPARING_SOURCE covers the earlier
        // phase in which no player exists yet; any unmapped player state becomes IDLE.
        switch (playerState) {
            case PREPARING: return PlaybackState.LOADING_SOURCE;
            case PLAYING: return PlaybackState.PLAYING;
            case PAUSED: return PlaybackState.PAUSED;
            case STOPPED: return PlaybackState.STOPPED;
            case COMPLETED: return PlaybackState.COMPLETED;
            case ERROR: return PlaybackState.ERROR;
            default: return PlaybackState.IDLE;
        }
    }

    /**
     * 음원을 오픈합니다.
     * @param trackItem track to open
     */
    public void open(TrackItem trackItem, boolean autoPlay) {
        synchronized (lock) {
            PlaybackLogger.i("## MediaController.open() : " + trackItem);

            // SKIPPED goes to the previous Playback, which this.playback still holds here;
            // applyPlaybackState drops it if the transition is not valid.
            if (isPreparing() || isActive()) {
                applyPlaybackState(PlaybackState.SKIPPED);
            }

            // The field is cleared before stop and release, so events the old player sends during
            // teardown fail the identity check in PlayerEventHandler.
            AudioPlayer playerToRelease = player;
            player = null;
            currentTrack = null;

            if (playerToRelease != null) {
                playerToRelease.stop();
                playerToRelease.release();
            }

            // The preload loader is cancelled even when trackItem is the preloaded track; a
            // preloaded player that is already prepared stays usable.
            if (preloadLoader != null) {
                preloadLoader.cancel();
                preloadLoader = null;
            }

            if (sourceLoader != null) {
                sourceLoader.cancel();
                sourceLoader = null;
            }

            // A DisallowedPlaybackException kept from preloading is reported when trackItem is the
            // preloaded track. trackItem is not opened then, and currentTrack stays null.
            if (preloadException != null && (this.preloadTrack == null || this.preloadTrack.getId() != trackItem.getId())) {
                preloadException = null;
            }
            if (preloadException != null) {
                final DisallowedPlaybackException preloadError = preloadException;
                DisplayMessage displayMessage = preloadError.getDisplayMsg();
                if (displayMessage != null) {
                    SoriPlaybackEventUtils.sendDisplayMessage("com.naver.playback.WILDCARD", displayMessage);
                }

                PlaybackLogger.w("## Preloaded Exception was happened : " + preloadException);
                // applyPlaybackState acts on this.playback, which here is still the previous
                // track's Playback, since the failed track never gets one.
                applyPlaybackState(PlaybackState.ERROR);
                // The exception is copied into a final local because the field is cleared before
                // the runnable runs.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onError(preloadError);
                    }
                });

                preloadException = null;
                return;
            }

            final TrackItem preloadTrack = this.preloadTrack;
            final AudioPlayer preloadPlayer = this.preloadPlayer;
            final Playback preloadPlayback = this.preloadPlayback;

            // All three are set only once the preload has finished preparing; otherwise the normal
            // load path below runs.
            if (preloadTrack != null && preloadPlayer != null && preloadPlayback != null) {
                // player is already prepared
                if (preloadTrack.getId() == trackItem.getId()) {
                    // Promotion reuses the already prepared player instead of loading the source
                    // again.
                    PlaybackLogger.i("## Start playing the preloaded player : " + preloadPlayback);
                    // notify display message
                    DisplayMessage displayMessage = preloadPlayback.getSource().getDisplayMessage();
                    if (displayMessage != null) {
                        SoriPlaybackEventUtils.sendDisplayMessage("com.naver.playback.WILDCARD", displayMessage);
                    }

                    this.currentTrack = preloadTrack;
                    this.playback = preloadPlayback;
                    // preloadPlayback starts in IDLE, so both steps are applied in turn to give
                    // listeners the same sequence as a fresh load, each only if its transition is
                    // valid.
                    applyPlaybackState(PlaybackState.PREPARING_SOURCE);
                    applyPlaybackState(PlaybackState.LOADING_SOURCE);
                    this.player = preloadPlayer;
                    // Events now go to PlayerEventHandler instead of the preload listener, which
                    // handled only onPrepared.
                    preloadPlayer.setEventCallback(playerCallbackHandler);
                    // Reapplies the stored volume with the ducking cap to the promoted player.
                    setVolume(volume);

                    // set loop if needed
                    TimelineOptions timelineOptions = preloadPlayback.getSource().getTimelineOptions();
                    if (timelineOptions instanceof LoopRangeOptions) {
                        long startPos = ((LoopRangeOptions) timelineOptions).getLoopStartPos();
                        long endPos = ((LoopRangeOptions) timelineOptions).getLoopEndPos();
                        setLoopRange(startPos, endPos);
                    }

                    // play immediately
                    if (autoPlay) {
                        // Without autoPlay the player stays in the paused state that preloadSource
                        // left it in.
                        preloadPlayer.play();
                    }

                    // Snapshot of the prepared player, posted directly because this player has
                    // already been prepared.
                    final PlaybackSnapshot prepared = new PlaybackSnapshot
                        .Builder(playback)
                        .setPosition(preloadPlayer.getPosition())
                        .setDuration(preloadPlayer.getDuration())
                        .build();

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPrepared(prepared);
                        }
                    });

                    this.preloadTrack = null;
                    this.preloadPlayer = null;
                    return;
                } else {
                    // A different track was preloaded; its player is released and a fresh load
                    // follows for trackItem.
                    preloadPlayer.release();
                    this.preloadTrack = null;
                    this.preloadPlayer = null;
                }
            }


            currentTrack = trackItem;

            // createPlayback also sets pauseOnPrepared and posts the PREPARING_SOURCE notice; the
            // id is captured so late loader callbacks can be matched to this open.
            final long id = (this.playback = createPlayback(trackItem, autoPlay)).getId();
            final PlaybackSourceLoader loader = trackItem.createSourceLoader();
            this.sourceLoader = loader;
            loader.prepareAsync(new PlaybackSourceLoader.OnTrackLoadListener() {
                @Override
                public void onLoadComplete(PlaybackSource playbackSource) {
                    if (!isPlaybackInState(id, PlaybackState.PREPARING_SOURCE)) {
                        PlaybackLogger.w("## Ignore onLoadComplete() : " + id);
                        // ignore delayed callback for a stale playback
                        return;
                    }
                    // playback reads the field, which the check above has just tied to id.
                    loadSource(playback, playbackSource);
                }

                @Override
                public void onLoadError(final PlaybackException e) {
                    if (!isPlaybackInState(id, PlaybackState.PREPARING_SOURCE)) {
                        // ignore delayed callback for a stale playback
                        PlaybackLogger.d("## Ignore onLoadError() : " + id);
                        return;
                    }

                    // The error is posted to the callback thread, where the network state is read
                    // at delivery time.
                    applyPlaybackState(PlaybackState.ERROR);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // 온라인 전용 음원인데 네트워크가 끊긴 경우 네트워크 오류를 전달한다.
                            if (loader.isOnlyAvailableOnline() && NetworkUtil.getNetworkState(context) == NetworkUtil.NetworkState.DISCONNECTED) {
                                listener.onError(new NetworkDisconnectedException("NetworkState == DISCONNECTED"));
                                return;
                            }
                            listener.onError(e);
                        }
                    });
                }
            });
        }
    }

    /**
     * 음원을 미리 오픈합니다.
     * @param preloadTrack : preload할 음원 아이템
     */
    public void reservePlayback(final TrackItem preloadTrack) {
        synchronized (lock) {
            PlaybackLogger.i("## MediaController.reservePlayback() : " + preloadTrack);
            // skip duplicated preloading
            final TrackItem currentPreloadTrack = this.preloadTrack;
            // Duplicates are detected by id only; after open() promotes a preload, preloadTrack is
            // null, so the same track can be reserved again.
            if (currentPreloadTrack != null && currentPreloadTrack.getId() == preloadTrack.getId()) {
                PlaybackLogger.d("## skip preloading duplicated : " + preloadTrack);
                return;
            }

            // stop pre-load player
            if (preloadLoader != null) {
                preloadLoader.cancel();
            }
            if (preloadPlayer != null) {
                preloadPlayer.release();
                preloadPlayer = null;
            }
            preloadException = null;

            this.preloadTrack = preloadTrack;
            // An IDLE placeholder holding only metadata; the preload onPrepared fills in the
            // loaded source later.
            this.preloadPlayback = new Playback(PlaybackSource.createEmptyPlaybackSource(preloadTrack.getMetadataSource()), PlaybackState.IDLE);
            this.preloadLoader = preloadTrack.createSourceLoader();
            this.preloadLoader.prepareAsync(new PlaybackSourceLoader.OnTrackLoadListener() {
                @Override
                public void onLoadComplete(PlaybackSource playbackSource) {
                    // No playback-id check runs here; preloadSource builds a player for the result
                    // unless the source is clipped.
                    preloadSource(playbackSource);
                }

                @Override
                public void onLoadError(PlaybackException e) {
                    // Other load errors are dropped, so open() later does a fresh load of that
                    // track and reports its own error.
                    if (e instanceof DisallowedPlaybackException) {
                        preloadException = (DisallowedPlaybackException) e;
                    }
                }
            });
        }
    }

    private Playback createPlayback(TrackItem trackItem, boolean autoPlay) {
        // A new Playback starts in PREPARING_SOURCE directly, not through applyPlaybackState, so
        // its state notice is posted here without position or duration.
        final Playback result = new Playback(
                PlaybackSource.createEmptyPlaybackSource(trackItem.getMetadataSource()),
                PlaybackState.PREPARING_SOURCE);
        pauseOnPrepared = !autoPlay;
        handler.post(new Runnable() {
            @Override
            public void run() {
                PlaybackLogger.d("## Notify Preparing source..");
                listener.onChangeState(new PlaybackSnapshot
                        .Builder(result)
                        .build());

            }
        });
        return result;
    }

    /**
     * 미리 오픈한 음원으로 재생을 준비합니다.
     * @param playbackSource : player prepare 시에 받아온 playback source
     */
    private void loadSource(Playback playback, PlaybackSource playbackSource) {
        synchronized (lock) {
            PlaybackLogger.i("## MediaController.loadingSource() : " + playbackSource.getId());
            // withSource keeps the id, timestamp and state and only adds the loaded source, so id
            // checks for this open still match.
            this.playback = withSource(playback, playbackSource);
            applyPlaybackState(PlaybackState.LOADING_SOURCE);

            // Any current player is released before the new one is created; after open() this
            // field is already null.
            AudioPlayer playerToRelease = this.player;
            this.player = null;

            if (playerToRelease != null) {
                playerToRelease.release();
            }

            // Caching needs both the enabled flag and a non-empty cache target id; enabled with an
            // empty id gives a null config, which the factory receives as is.
            CacheConfig cacheConfig =
                    (isLocalCacheEnabled() && !TextUtils.isEmpty(playbackSource.getCacheTargetId())
                            ? configuration.getCacheConfig()
                            : null);

            // Ducking is cleared for the new player; setAudioDucking has to be called again to cap
            // it.
            audioDucking = false;

            DisplayMessage displayMessage = playbackSource.getDisplayMessage();
            if (displayMessage != null) {
                SoriPlaybackEventUtils.sendDisplayMessage("com.naver.playback.WILDCARD", displayMessage);
            }

            // The source's effect parameters replace whatever setEffectParams stored before.
            effectParams = playbackSource.getAudioEffectParams();

            this.player = playerFactory.create(context, playbackSource, cacheConfig);
            // The callback is attached before load() so events raised while loading reach
            // PlayerEventHandler.
            this.player.setEventCallback(playerCallbackHandler);
            this.player.load(playbackSource);
            this.player.setVolume(volume);

            // Covers open(track, false) and a pause() that arrived while the source was being
            // fetched.
            if (pauseOnPrepared) {
                this.player.pause();
            }
        }
    }

    /**
     * 음원을 미리 오픈합니다. 음원 아이템 {@link TrackItem}에서 발생한 음원으로 미리 재생 준비하는 과정
     * @param playbackSource : player prepare 시에 받아온 playback source
     */
    private void preloadSource(final PlaybackSource playbackSource) {
        synchronized (lock) {
            PlaybackLogger.i("## MediaController.preloadingSource() : " + playbackSource);
            
            CacheConfig cacheConfig =
                    (isLocalCacheEnabled() && !TextUtils.isEmpty(playbackSource.getCacheTargetId())
                            ? configuration.getCacheConfig()
                            : null);

            // NOTICE : audio clipping 구간은 skip preload
            final long startPos = playbackSource.getClipStartPos();
            final long endPos = playbackSource.getClipEndPos();
            if (startPos != -1L || endPos != -1L) {
                PlaybackLogger.i("## skip preloadingSource() due to clipping");
                return;
            }

            effectParams = playbackSource.getAudioEffectParams();

            final AudioPlayer player = playerFactory.create(context, playbackSource, cacheConfig);
            // The preload listener only reacts to onPrepared; state, buffering, error, metadata
            // and release events of the preloaded player are ignored.
            this.preloadCallbackHandler.setEventListener(new PlayerCallbackHandler.PlaybackEventListener() {
                @Override
                public void onPrepared(AudioPlayer audioPlayer) {
                    // A null preloadPlayback means the preload was dropped, and the player is not
                    // stored.
                    if (preloadPlayback == null) {
                        return;
                    }
                    // copy playbackSource to preloadPlayback metadata..
                    preloadPlayback = withSource(preloadPlayback, playbackSource);

                    // The stored speed, default 1.0, is applied before the player is kept so a
                    // promoted player starts at the user's speed.
                    final float speed = preferences.getPlaybackSpeed(1.0f);
                    audioPlayer.setSpeed(speed);

                    final PlaybackSnapshot snapshot = new PlaybackSnapshot
                            .Builder(preloadPlayback)
                            .setPosition(audioPlayer.getPosition())
                            .setDuration(audioPlayer.getDuration())
                            .build();

                    // Assigned only here, which is what makes open() treat this track as ready to
                    // promote.
                    preloadPlayer = audioPlayer;
                    PlaybackLogger.i("## Succeed preloading trackItem : " + preloadPlayback.getId() + ", speed=" + speed);

                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onPreloaded(snapshot);
                        }
                    });
                }

                @Override
                public void onPlaybackStateChanged(AudioPlayer audioPlayer, AudioPlayerState audioPlayerState) { }
                @Override
                public void onBufferingCompleted(AudioPlayer audioPlayer, PlaybackSource playbackSource) { }
                @Override
                public void onError(AudioPlayer audioPlayer, PlaybackException e) { }
                @Override
                public void onMetadata(AudioPlayer audioPlayer, HashMap<String, String> metaData) { }
                @Override
                public void onReleased(AudioPlayer audioPlayer) { }
            });
            player.setEventCallback(preloadCallbackHandler);

            // Loaded and paused at once so the player holds its prepared position without making
            // sound.
            player.load(playbackSource);
            player.pause();
        }
    }

    /**
     * Posted runnables call this to drop events whose Playback was replaced between posting and
     * running.
     */
    private boolean isCurrentPlayback(long id) {
        final Playback playback = this.playback;
        return playback != null && playback.getId() == id;
    }

    /**
     * Reads the state through the field again, so a swap between the two reads can make the check
     * fail; the loader callbacks then ignore the result.
     */
    private boolean isPlaybackInState(long id, PlaybackState state) {
        final Playback playback = this.playback;
        return playback != null && playback.getId() == id && this.playback.getState() == state;
    }

    /**
     * Before a player exists, or while it still belongs to the old track, 0 is reported; COMPLETED
     * reports the duration so a finished track shows its end rather than the player's last
     * position.
     */
    private long getPositionForState(PlaybackState state) {
        switch (state) {
            case IDLE:
            case PREPARING_SOURCE:
            case LOADING_SOURCE:
                return 0;
            case COMPLETED:
                return getDuration();
            default:
                return getPosition();
        }
    }

    private long getDurationForState(PlaybackState state) {
        switch (state) {
            case IDLE:
            case PREPARING_SOURCE:
            case LOADING_SOURCE:
                return 0;
            default:
                return getDuration();
        }
    }

    /**
     * Copies the identity, timestamp and state and attaches the given source.
     */
    private Playback withSource(Playback playback, PlaybackSource playbackSource) {
        return new Playback(playback.getId(), playbackSource, playback.getTimestamp(), playback.getState());
    }

    /**
     * Rebuilds the source with new metadata; the id, timestamp and state are unchanged.
     */
    private Playback withMetadataSource(Playback playback, MetadataSource metadataSource) {
        PlaybackSource.Builder builder = playback.getSource().newBuilder();
        builder.setMetadataSource(metadataSource);
        return new Playback(playback.getId(), builder.build(), playback.getTimestamp(), playback.getState());
    }

    /**
     * Not synchronized itself; callers invoke it while holding the lock or from the callback
     * thread.
     */
    private void applyPlaybackState(PlaybackState newState) {
        final Playback playback = this.playback;
        if (playback == null) {
            return;
        }

        // Transitions rejected by PlaybackState.Utils are dropped silently, with no state change
        // and no notice.
        if (!PlaybackState.Utils.isValidStateTransition(playback.getState(), newState)) {
            return;
        }

        // Position and duration are read now, before posting, so the snapshot shows the moment of
        // the transition and not the moment of delivery.
        final long position = getPositionForState(newState);
        final long duration = getDurationForState(newState);
        final PlaybackState state = newState;
        final Playback newPlayback = this.playback = new Playback(playback.getId(), playback.getSource(), playback.getTimestamp(), newState);

        PlaybackLogger.d("## MediaController.applyPlaybackState() : " + state + " [" + position + "/" + duration + "]");
        handler.post(new Runnable() {
            @Override
            public void run() {
                PlaybackLogger.d("## Notify onChangeState() from MediaController : " + state);
                listener.onChangeState(new PlaybackSnapshot.Builder(newPlayback)
                        .setPosition(position)
                        .setDuration(duration)
                        .build());
            }
        });
    }

    /**
     * 음원을 재생합니다.
     */
    public void play() {
        synchronized (lock) {
            if (player == null) {
                return;
            }

            player.play();
        }
    }

    /**
     * 음원을 일시 중지합니다.
     */
    public void pause() {
        synchronized (lock) {
            // No player exists yet in this state, so the flag makes loadSource and onPrepared keep
            // the track paused; only createPlayback clears it again.
            if (playback != null && playback.getState() == PlaybackState.PREPARING_SOURCE) {
                pauseOnPrepared = true;
            }

            if (player == null) {
                return;
            }

            player.pause();
        }
    }

    /**
     * 음원을 정지합니다.
     */
    public void stop() {
        synchronized (lock) {
            PlaybackLogger.d("MediaController.stop()");
            if (sourceLoader != null) {
                sourceLoader.cancel();
                sourceLoader = null;
            }

            // Only while the source is being fetched is STOPPED applied here, because no player
            // exists to report it; otherwise the player's own state callback reports the stop.
            if (playback != null && playback.getState() == PlaybackState.PREPARING_SOURCE) {
                applyPlaybackState(PlaybackState.STOPPED);
            }

            if (player != null) {
                player.stop();
            }
        }
    }

    /**
     * 음원을 탐색합니다.
     * @param position : 이동할 위치
     */
    public void seekTo(long position) {
        synchronized (lock) {
            if (player == null) {
                return;
            }

            // 반복 구간 밖으로 이동하면 반복 시작 지점으로 이동
            if (LoopRange.Utils.isLoopingEnabled(loopRange) && isOutsideLoopRange(position, loopRange)) {
                position = LoopRange.Utils.parseStartPosSafety(loopRange);
            }

            player.seekTo((int) position);
        }
    }

    /**
     * @param position : 체크할 위치
     * @return boolean : 반복 구간 외부 여부를 반환합니다.
     *
     * 외부일 경우 반복 시작 지점으로 이동하기 위해 사용
     */
    private boolean isOutsideLoopRange(long position, LoopRange loopRange) {
        // Both bounds are inclusive: a position equal to the start or end counts as inside.
        return position < LoopRange.Utils.parseStartPosSafety(loopRange) ||
                position > LoopRange.Utils.parseEndPosSafety(loopRange);
    }

    /**
     * 음원의 재생 상태를 얻습니다.
     * @return boolean : 재생 중이면 true 아니면 false를 반환합니다.
     */
    public boolean isPlaying() {
        // Reads without the lock, through a local copy, so a concurrent open cannot null the
        // player between the check and the call.
        final AudioPlayer player = this.player;
        if (player == null) {
            return false;
        }

        return player.getState() == AudioPlayerState.PLAYING;
    }

    /**
     * 음원의 재생 준비 상태를 얻습니다.
     * @return boolean : 재생 상태가 PREPARING_SOURCE 또는 LOADING_SOURCE 이면
     *                   true 아니면 false를 반환합니다.
     */
    public boolean isPreparing() {
        // open() combines this with isActive() to decide whether the replaced playback is reported
        // as SKIPPED.
        final Playback playback = this.playback;
        if (playback != null) {
            switch (playback.getState()) {
                case PREPARING_SOURCE:
                case LOADING_SOURCE:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Is player active state?
     * @return boolean : 재생 상태가 COMPLETED, PAUSED, PLAYING 중 하나이면
     *                   true 아니면 false를 반환합니다.
     */
    public boolean isActive() {
        final Playback playback = this.playback;
        if (playback != null) {
            switch (playback.getState()) {
                case COMPLETED:
                case PAUSED:
                case PLAYING:
                    return true;
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * 음원의 버퍼링 상태를 얻습니다.
     * @return int : 버퍼링 퍼센트
     */
    public int getBufferingPercent() {
        // 0 when no player exists, as in the source-fetch phase.
        final AudioPlayer player = this.player;
        if (player == null) {
            return 0;
        }
        return player.getBufferingPercent();
    }

    /**
     * 음원 재생 볼륨을 조절합니다.
     * @param volume : 볼륨
     */
    public void setVolume(float volume) {
        synchronized (lock) {
            this.volume = volume;

            if (player == null) {
                return;
            }

            // While ducking, the cap applies: 0.8 plays at 0.3 and 0.2 stays at 0.2; the uncapped
            // value is kept in volume for later.
            player.setVolume(audioDucking ? Math.min(volume, 0.3f) : volume);
        }
    }

    /**
     * 음원 재생 볼륨을 얻습니다.
     * @return float : 볼륨
     */
    public float getVolume() {
        // Returns the player's actual volume, which may be the ducked value, not the stored field;
        // 1.0 when no player exists.
        final AudioPlayer player = this.player;
        if (player == null) {
            return  1.0f;
        }

        return player.getVolume();
    }

    /**
     * 원하는 반복 구간을 설정합니다.
     * @return 유효한 구간이면 true, 아니면 구간 반복을 해제하고 false
     */
    public boolean setLoopRange(long startPos, long endPos) {
        // getDuration() is 0 without a player, so any call before a player exists fails and clears
        // the loop; 3000 to 2000 and equal bounds fail too.
        if (startPos < 0 || endPos < 0 || startPos >= endPos || startPos >= getDuration()) {
            PlaybackLogger.d("invalid loop range : clear loop range");
            clearLoopRange();
            return false;
        }

        PlaybackLogger.i("### setLoopRange() : " + startPos + "-" + endPos);
        startLoopRange(new LoopRange(startPos, endPos));
        return true;
    }

    /**
     * 구간 반복을 활성화합니다.
     * @param range 구간 정보
     */
    public boolean startLoopRange(LoopRange range) {
        final LoopRange finalRange = range;
        loopRange = finalRange;
        // The check runs with a period of 100 and does nothing unless the player is playing.
        loopTaskHelper.startTask(100L, new DefaultLoopCallback() {
            @Override
            public void onBackgroundScheduled() {
                if (!isPlaying()) {
                    return;
                }

                long position = getPosition();
                long duration = getDuration();
                long startPos = finalRange.getStartPos();
                long endPos = finalRange.getEndPos();

                // The end is capped at the duration, and a position up to 1000 below the start is
                // tolerated: with a loop of 10000 to 20000, 9500 is left alone while 8900 or 20000
                // seek back to 10000.
                if (position >= Math.min(duration, endPos) || position < (startPos - 1000)) {
                    PlaybackLogger.i("### run range loop : " + position + " -> [" + startPos + "-" + endPos + "]");
                    seekTo((int) startPos);
                }
            }
        });
        // Always returns true; range validation happens only in setLoopRange.
        return true;
    }

    /**
     * 반복 구간을 해제합니다.
     */
    public void clearLoopRange() {
        // The task is stopped before the range is cleared, and seekTo then no longer clamps
        // positions.
        loopTaskHelper.stopTask();
        loopRange = null;
    }

    /**
     * 반복 구간 정보를 반환합니다.
     * @return LoopRange : loop range 정보
     */
    public LoopRange getLoopRange() {
        return loopRange;
    }

    /**
     * 재생 중인 오디오 이펙트 설정을 변경합니다.
     * @param effectParams 적용할 이펙트 설정
     */
    public void setEffectParams(AudioEffectParams effectParams) {
        // Stored and applied to the current player only; the next loadSource or preloadSource
        // replaces the field with the source's own parameters.
        this.effectParams = effectParams;

        final AudioPlayer player = this.player;
        if (player != null) {
            player.setEffectParams(effectParams);
        }
    }

    /**
     * 오디오 이펙트 설정을 반환합니다.
     * @return effectParams
     */
    public AudioEffectParams getEffectParams() {
        return effectParams;
    }

    /**
     * 음원 재생 배속을 설정합니다.
     * @param speed : 배속 값
     */
    public void setPlaybackSpeed(float speed) {
        // Persisted before any player check, so later players pick it up in onPrepared even if no
        // player exists now.
        preferences.setPlaybackSpeed(speed);
        final AudioPlayer player = this.player;
        if (player == null) {
            return;
        }

        player.setSpeed(speed);
    }

    /**
     * 음원 재생 배속을 얻습니다.
     */
    public float getPlaybackSpeed() {
        // -1.0 stands for no stored value; the player's speed, or 1.0 without a player, is used
        // only then.
        final float preferenceSpeed = preferences.getPlaybackSpeed(-1.0f);
        if (preferenceSpeed != -1.0f) {
            return preferenceSpeed;
        }

        final AudioPlayer player = this.player;
        if (player == null) {
            return 1.0f;
        }

        return player.getSpeed();
    }

    /**
     * 음원의 메타정보를 가져옵니다.
     *
     * @return HashMap<String, String> : 메타데이터 정보
     */
    public HashMap<String, String> getAudioMetadata() {
        final AudioPlayer player = this.player;
        // Returns null, not an empty map, when no player exists.
        if (player == null) {
            return null;
        }

        return player.getAudioMetadata();
    }

    /**
     * 음원 재생 위치를 얻습니다.
     * @return long : 재생 위치값
     */
    public long getPosition() {
        final AudioPlayer player = this.player;
        if (player == null) {
            return 0;
        }

        return player.getPosition();
    }

    /**
     * 음원의 재생시간을 얻습니다.
     * @return long : 재생시간값
     */
    public long getDuration() {
        final AudioPlayer player = this.player;
        if (player == null) {
            return 0;
        }

        return player.getDuration();
    }

    /**
     * 선언한 리소스들을 해제합니다.
     * stop()으로 리소스를 해제하지 않습니다.
     */
    public void release() {
        // Teardown order matters: loaders are cancelled, both players are detached from their
        // callbacks before release so teardown events are not handled, and only then are queued
        // messages cleared and the thread quit.
        synchronized (lock) {
            PlaybackLogger.d("MediaController.release()");
            if (sourceLoader != null) {
                sourceLoader.cancel();
                sourceLoader = null;
            }

            if (preloadLoader != null) {
                preloadLoader.cancel();
                preloadLoader = null;
            }

            if (preloadPlayer != null) {
                preloadPlayer.setEventCallback(null);
                preloadPlayer.release();
                preloadPlayer = null;
            }
            preloadTrack = null;

            clearLoopRange();

            if (player != null) {
                player.setEventCallback(null);
                player.release();
            }

            // Called directly on the calling thread, not posted, because the handler's queue is
            // cleared and its thread quit just below.
            if (playback != null && listener != null) {
                // clear listener view
                listener.onChangeState(PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT);
            }

            if (playerCallbackHandler != null) {
                playerCallbackHandler.removeCallbacksAndMessages(null);
            }

            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }

            if (callbackThread != null) {
                // quitSafely lets messages already due run before the looper stops; after this the
                // controller cannot be used again.
                callbackThread.quitSafely();
                callbackThread = null;
            }

            // for Garbage collector
            player = null;
            playback = null;
            currentTrack = null;
        }
    }

    /**
     * 현재 음원의 아이템 정보를 가져옵니다.
     * @return TrackItem : 음원의 정보입니다. 가져오지 못할 경우 null 을 반환합니다.
     */
    public TrackItem getCurrentTrack() {
        return currentTrack;
    }

    /**
     * 현재 재생정보를 가져옵니다.
     *
     * @return playback 재생정보
     */
    public Playback getPlayback() { return playback; }

    /**
     * 재생 파일에 대한 새로운 메타데이터를 업데이트합니다.
     * @param sourceType updateMetadata() 호출 시점에
     *                   {@link com.naver.playback.PlaybackSource#getType()}과 type이 다를 수 있습니다.
     * @param newSourceId updateMetadata() 호출 시점에
     *                   {@link com.naver.playback.PlaybackSource#getId()} newSourceId이 다를 수 있습니다.
     * @param metadata 업데이트할 metadata 정보
     */
    public void updateMetadata(int sourceType, String newSourceId, MetadataSource metadata) {
        // Runs without the lock; the type and id check drops updates meant for a source that has
        // since been replaced.
        if (!isSameSource(sourceType, newSourceId)) {
            // can be changed playback after media controller invoked updateMetadata method.
            return;
        }
        playback = withMetadataSource(playback, metadata);
    }

    boolean isSameSource(int sourceType, String sourceId) {
        final Playback playback = getPlayback();
        if (playback != null) {
            final PlaybackSource source = playback.getSource();
            // TextUtils.equals treats two null ids as equal.
            return (sourceType == source.getType() && TextUtils.equals(source.getId(), sourceId));
        }
        return false;
    }

    /**
     * 캐시 사용을 위한 온오프 설정
     *
     * @param enabled true는 캐시 on, false는 캐시 off
     */
    public void setLocalCacheEnabled(boolean enabled) {
        preferences.setLocalCacheEnabled(enabled);
    }

    /**
     * 캐시 설정에 대한 상태값 리턴
     *
     * @return true:캐시 on, false:캐시 off
     */
    public boolean isLocalCacheEnabled() {
        if (configuration == null) {
            throw new IllegalStateException("configuration == null");
        }
        final boolean isCacheEnabledByDefault = (configuration.getCacheConfig() != null &&
                configuration.getCacheConfig().isCacheEnabledByDefault());
        // A stored preference wins; without one, the configuration's default decides, and false
        // when no CacheConfig exists.
        return preferences.isLocalCacheEnabled(isCacheEnabledByDefault);
    }

    /**
     * clear cached file in local path.
     */
    public void clearCache() {
        if (configuration.getCacheConfig() == null) {
            PlaybackLogger.e("clearCache() failed : cacheConfig == null");
            return;
        }

        // Deletes the configuration's default cache directory; a missing CacheConfig or directory
        // only logs an error.
        File cacheDir = configuration.getCacheConfig().getDefaultCacheDirectory(context);
        if (cacheDir == null) {
            PlaybackLogger.e("clearCache() failed : cacheDirectory == null");
            return;
        }

        FileUtils.delete(cacheDir);
        PlaybackLogger.i("clearCache() succeed");
    }

    /**
     * 오디오 포커싱 잃으면 볼륨을 줄입니다.
     */
    public void setAudioDucking(boolean enabled) {
        PlaybackLogger.d("### notifyAudioDucking() : " + enabled);
        audioDucking = enabled;

        final AudioPlayer player = this.player;
        if (player == null) {
            return;
        }

        // Uses the same 0.3 cap as setVolume: with a stored volume of 0.7, enabling gives 0.3 and
        // disabling restores 0.7.
        player.setVolume(enabled ? Math.min(volume, 0.3f) : volume);
    }

    /**
     * 미리 적재된 preload 음원을 반환합니다. preload 음원이 없는 경우 null을 반환합니다.
     *
     * @return preloaded audio track
     */
    public TrackItem getPreloadTrack() {
        // Set as soon as reservePlayback runs, so it can be non-null before the preloaded player
        // is prepared.
        return preloadTrack;
    }

    /**
     * 재생 준비된(PREPARED) preload 음원을 해제합니다.
     */
    public void clearPreload() {
        synchronized (lock) {
            this.preloadTrack = null;
            AudioPlayer preloadPlayerToRelease = this.preloadPlayer;
            if (preloadPlayerToRelease != null) {
                // The loader is not touched here; only the track and any prepared player are
                // cleared.
                preloadPlayerToRelease.release();
            }
            this.preloadPlayer = null;
        }
    }

    /**
     * Each handler first checks that the event's player is the current one, because a replaced
     * player can still report events after open() or loadSource swapped it out.
     */
    private class PlayerEventHandler implements PlayerCallbackHandler.PlaybackEventListener {
        @Override
        public void onPrepared(AudioPlayer player) {
            if (MediaController.this.player != player) {
                return;
            }

            final Playback playback = MediaController.this.playback;
            if (playback == null) {
                return;
            }

            // set loop if needed
            TimelineOptions timelineOptions = playback.getSource().getTimelineOptions();
            // Loop bounds from the source's timeline options are checked by setLoopRange, which
            // now sees this player's duration.
            if (timelineOptions instanceof LoopRangeOptions) {
                long startPos = ((LoopRangeOptions) timelineOptions).getLoopStartPos();
                long endPos = ((LoopRangeOptions) timelineOptions).getLoopEndPos();
                setLoopRange(startPos, endPos);
            }

            float speed = preferences.getPlaybackSpeed(1.0f);
            PlaybackLogger.i("## Succeed loading trackItem : " + playback.getId() + ", speed=" + speed);
            player.setSpeed(speed);

            // The snapshot is built before play() so it records the prepared position.
            final PlaybackSnapshot snapshot = new PlaybackSnapshot
                    .Builder(playback)
                    .setPosition(player.getPosition())
                    .setDuration(player.getDuration())
                    .build();

            // A load without autoPlay, or a pause() while the source was being fetched, stays paused.
            if (!pauseOnPrepared) {
                player.play();
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Rechecked on the callback thread in case another open replaced the playback
                    // after this was posted.
                    if (!isCurrentPlayback(playback.getId())) {
                        return;
                    }

                    listener.onPrepared(snapshot);
                }
            });
        }

        @Override
        public void onPlaybackStateChanged(final AudioPlayer player, AudioPlayerState playerState) {
            PlaybackLogger.d("## PlayerCallbackHandler.onPlaybackStateChanged() : + " + player + "_" + playerState);
            if (MediaController.this.player != player) {
                PlaybackLogger.d("### skip PlayerCallbackHandler.onPlaybackStateChanged() : " + playerState);
                return;
            }

            LoopRange loopRange = MediaController.this.loopRange;

            // With looping on, completion seeks to the loop start and plays again without applying
            // COMPLETED, so listeners never see the track finish.
            if (playerState == AudioPlayerState.COMPLETED && LoopRange.Utils.isLoopingEnabled(loopRange)) {
                player.seekTo(loopRange.getStartPos());
                player.play();
                return;
            }

            // Uses player.getState() at handling time rather than the callback argument, so a
            // state that has since moved on is reported as it is now.
            PlaybackState playbackState = toPlaybackState(player.getState());
            MediaController.this.applyPlaybackState(playbackState);
        }

        @Override
        public void onMetadata(AudioPlayer player, final HashMap<String, String> metaData) {
            if (MediaController.this.player != player) {
                return;
            }

            final Playback playback = MediaController.this.playback;
            if (playback == null) {
                return;
            }

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isCurrentPlayback(playback.getId())) {
                        return;
                    }

                    listener.onTimedMetadata(metaData);
                }
            });
        }

        @Override
        public void onError(AudioPlayer player, final PlaybackException e) {
            if (MediaController.this.player != player) {
                return;
            }

            final Playback playback = MediaController.this.playback;
            if (playback == null) {
                return;
            }

            // The error is reported to the logger at once, while delivery to the listener still
            // checks that the playback is current.
            PlaybackLogger.reportError(new DefaultPlaybackError("PLAYER_INTERNAL_ERROR",
                    playback.getSource(), Log.getStackTraceString(e)));

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!isCurrentPlayback(playback.getId())) {
                        return;
                    }

                    listener.onError(e);
                }
            });
        }

        @Override
        public void onBufferingCompleted(AudioPlayer player, final PlaybackSource source) {
            // No player identity check is made here; the source given by the player is forwarded
            // as is.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    listener.onBufferingCompleted(source);
                }
            });
        }

        @Override
        public void onReleased(AudioPlayer player) {
            PlaybackLogger.d("## PlayerCallbackHandler.onReleased() : + " + player);
        }
    }
}
