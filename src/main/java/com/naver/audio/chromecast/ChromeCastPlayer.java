/*
 * Plays media on a Cast receiver and presents it to the host as a SoriPlayer. Play, pause, stop,
 * volume, speed and seek calls become messages on a main-looper handler, and each message acts
 * only while a RemoteMediaClient from the current cast session is attached. The session listener
 * and a retry loop attach or detach that client. Receiver status and progress callbacks then
 * update position, duration and state, but only for media tagged with this player's current
 * playback id. Every accepted state change is fanned out to the bound CastPlayerService, the
 * log-report watchdog, app broadcasts and the event listener, and previous, next, current and
 * on-completion items are fetched from the playlist content provider.
 */
package com.naver.audio.chromecast;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.naver.audio.ISoriPlayerFactory;
import com.naver.audio.Sori;
import com.naver.audio.SoriPlayer;
import com.naver.audio.SoriPlayerHost;
import com.naver.playback.CompositeTrack;
import com.naver.playback.LoopRange;
import com.naver.playback.MetadataSource;
import com.naver.playback.Playback;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.PlaybackState;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.LogReportAgent;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.logreport.LogReportDao;
import com.naver.playback.logreport.LogReportWatchdog;
import com.naver.playback.provider.PlayListProvider;
import com.naver.playback.service.PlaybackEventReceiver;
import com.naver.playback.timeline.SeekOnStartOptions;
import com.naver.playback.timeline.TimelineOptions;
import com.naver.playback.utils.StringUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 본 템플릿은 Chromecast를 통해 원격으로 미디어를 재생하고 Chromecast와 연결되어 있을 때의 미디어 재생 로직을 가진다.
 */
public class ChromeCastPlayer implements ServiceConnection, SoriPlayer, ChromeCastPlayerDelegate {

    /**
     * Returned by getPlayerId, so every PlaybackEventReceiver broadcast carries it.
     * isCastPlayerActive compares the host's current player id against it.
     */
    public static final String ID_CHROME_CAST_PLAYER = "CHROME_CAST_PLAYER";

    /**
     * Looked up in the PlaybackSource extras. Its String value is parsed as JSON and sent as load
     * custom data; if parsing throws, a warning is logged and the load goes ahead with null custom
     * data.
     */
    public static final String KEY_CAST_CUSTOM_DATA = "CAST_CUSTOM_DATA";

    /**
     * Metadata key on the receiver's MediaInfo that carries the local Playback id.
     * hasOwnMetadata() reads it back as a double.
     */
    public static final String METADATA_KEY_SORI_CHROME_CAST_PLAYBACK_ID = "SORI_CHROME_CAST_PLAYBACK_ID";

    /**
     * Decides which player is active: setSession switches it to this player, and resetPlayback
     * hands it back to the default player.
     */
    private final SoriPlayerHost playerHost;

    private CastContext castContext;
    private SoriPlayer.EventListener eventListener;
    /**
     * Client of the current cast session, or null while there is none. Each handler command checks
     * it first, so commands issued without a session are dropped silently.
     */
    private RemoteMediaClient remoteMediaClient;

    /**
     * One listener instance reused for every client, so setSession and clearSession can unregister
     * exactly the object that was registered.
     */
    private RemoteMediaListener mediaCallback;
    /**
     * Runs on the main looper. It serializes remote commands and also delivers every eventListener
     * callback on the main thread, whichever thread raised them.
     */
    private Handler handler;

    /**
     * Last state accepted by changeState; isPlaying, togglePlay and the snapshot getters read it.
     */
    private PlaybackState state;

    private LogReportWatchdog logReportWatchdog;

    /**
     * Set by DelegatingServiceConnection once the bind completes and cleared on disconnect or
     * release. It can be null at any time, so readers copy it into a local before use.
     */
    private CastPlayerService playerService;
    private DelegatingServiceConnection serviceConnection;

    private TrackItem currentTrackItem;
    /**
     * Playback for the item opened last. open replaces it, and createSnapshot writes the state
     * into it before cloning.
     */
    private Playback playback;
    /**
     * Position and duration are filled from receiver status and progress callbacks and zeroed by
     * resetPlayback. They are not updated when a seek is sent.
     */
    private long position;
    private long duration;
    /**
     * Raised when a rate change is sent. The next accepted status update clears it and reports
     * onPlaybackSpeedChanged once.
     */
    private boolean speedChangePending;
    /**
     * Volume and speed are caches refreshed by the once-a-second poll (message 8); their getters
     * return these cached values.
     */
    private float volume;
    private float speed;

    /**
     * Playback Handler.
     * 메시지 종류
     *  1 - SessionManager 모니터링 시작
     *  2 - 미디어 아이템 재생
     *  3 - 미디어 아이템 일시정지
     *  4 - 미디어 아이템 정지
     *  5 - 볼륨 설정
     *  6 - 배속 설정
     *  7 - 특정 위치로 탐색
     *  8 - 볼륨과 배속 상태 정기적으로 갱신
     */
    private ChromeCastPlayer(CastContext castContext, SoriPlayerHost playerHost) {
        this.castContext = castContext;
        this.playerHost = playerHost;
        this.mediaCallback = new RemoteMediaListener(new PlayerListener());
        // Commands run in arrival order on the main thread, so a call such as pause after play
        // reaches the receiver in the same order.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        observeSessionManager();
                        break;
                    case 2:
                        if (remoteMediaClient != null) {
                            remoteMediaClient.play();
                        }
                        break;
                    case 3:
                        if (remoteMediaClient != null) {
                            remoteMediaClient.pause();
                        }
                        break;
                    case 4:
                        if (remoteMediaClient != null) {
                            remoteMediaClient.pause();
                            // Both requests are sent in this order. The local state changes only
                            // when the receiver reports back through PlayerListener.
                            remoteMediaClient.stop();
                        }
                        break;
                    case 5:
                        if (remoteMediaClient != null) {
                            // obj is the Float autoboxed by obtainMessage in setVolume; the cast
                            // unboxes it.
                            float tempVolume = (float) msg.obj;
                            remoteMediaClient.setStreamVolume(tempVolume);
                        }
                        break;
                    case 6:
                        if (remoteMediaClient != null) {
                            float tempSpeed = (float) msg.obj;
                            remoteMediaClient.setPlaybackRate(tempSpeed);
                            // Set only after the request is sent, so the speed callback fires on
                            // the next accepted status update and reports the speed cached by the
                            // poll.
                            speedChangePending = true;
                        }
                        break;
                    case 7:
                        if (remoteMediaClient != null) {
                            // The old position is captured before the seek so the watchdog records
                            // the jump. For example, from 30000 to 90000 it logs oldPos 30000 and
                            // newPos 90000.
                            long oldPos = ChromeCastPlayer.this.getPosition();
                            long duration = ChromeCastPlayer.this.getDuration();
                            long newPos = (Long) msg.obj;

                            MediaSeekOptions seekOpts = new MediaSeekOptions.Builder().setPosition(newPos).build();
                            remoteMediaClient.seek(seekOpts);

                            // Reported as user-initiated right away, before the receiver confirms;
                            // the position field catches up through onProgressChanged.
                            notifySeekPerformed(newPos, oldPos, duration, true);
                            PlaybackEventReceiver.Utils.notifySeekEventReceiver(Sori.getContext(), getPlayerId(), ChromeCastPlayer.this.playback, newPos, duration, true);
                        }
                        break;
                    case 8:
                        if (remoteMediaClient != null) {
                            // Without a media status the caches fall back to volume 0 and speed 1.
                            MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
                            if (mediaStatus != null) {
                                volume = (float) mediaStatus.getStreamVolume();
                                speed = (float) mediaStatus.getPlaybackRate();
                            } else {
                                volume = 0;
                                speed = 1;
                            }
                            // Reschedules itself only while a client exists, so the poll stops
                            // once the session is cleared and restarts from setSession.
                            handler.sendEmptyMessageDelayed(8, 1000);
                        }
                        break;
                }
            }
        };
        // Starts IDLE; changeState filters later transitions through
        // PlaybackState.Utils.isValidStateTransition.
        this.state = PlaybackState.IDLE;

        // Binding is asynchronous: playerService stays null until DelegatingServiceConnection
        // receives the binder.
        bindCastService();

        // The watchdog pulls snapshots through PlaybackObserver on its own schedule and is stopped
        // in release.
        this.logReportWatchdog = new LogReportWatchdog(Sori.getSoriLogReportPolicy(),
                new PlaybackObserver(), false);
        this.logReportWatchdog.startScheduling();
        // Session lookup is deferred to message 1 so it runs on the main looper after construction
        // finishes.
        this.handler.sendEmptyMessage(1);
    }

    /**
     * Attaches to a session's media client, makes this player the host's current player and starts
     * the volume/speed poll. It is reached from observeSessionManager and from session start and
     * resume callbacks.
     */
    private void setSession(CastSession castSession) {
        PlaybackLogger.i("## ChromeCastPlayer.setSession()");
        RemoteMediaClient _remoteMediaClient = castSession.getRemoteMediaClient();
        if (_remoteMediaClient != null) {
            PlaybackLogger.d("### remoteMediaClient.registerCallback()..");
            // IMPORTANT: Only create a single instance of a callback for each
            // media session
            // but you may register it multiple times (but exactly once for each
            // remote media
            // client
            _remoteMediaClient.unregisterCallback(mediaCallback);
            // Removing before adding keeps exactly one registration even when the same client is
            // attached twice.
            _remoteMediaClient.removeProgressListener(mediaCallback);

            _remoteMediaClient.registerCallback(this.mediaCallback);
            // Progress updates are requested every 20 ms and feed onProgressChanged.
            _remoteMediaClient.addProgressListener(this.mediaCallback, 20);

            // The host is switched only when another player is current, so repeated attaches do
            // not reselect this player.
            if (!isCastPlayerActive()) {
                playerHost.setCurrentPlayer(ChromeCastPlayer.ID_CHROME_CAST_PLAYER);
            }

            handler.sendEmptyMessage(8);
        }
        // Assigned even when null, so a session without a media client leaves the player detached.
        this.remoteMediaClient = _remoteMediaClient;
    }

    /**
     * Detaches the listener and drops the client. It returns early when already detached, so
     * repeated calls are harmless.
     */
    private void clearSession() {
        if (remoteMediaClient == null) {
            return;
        }

        PlaybackLogger.i("## ChromeCastPlayer.clearSession()");

        remoteMediaClient.unregisterCallback(mediaCallback);
        remoteMediaClient.removeProgressListener(mediaCallback);

        remoteMediaClient = null;
    }

    /**
     * Registers the session listener and attaches any session that already exists. While no
     * session manager or no session is available it retries every 2 seconds; once a session
     * exists, the listener callbacks take over.
     */
    private void observeSessionManager() {
        SessionManager sessionManager = this.castContext.getSessionManager();
        if (sessionManager==null) {
            handler.sendEmptyMessageDelayed(1, 2000);
            return;
        }
        // Removing before adding keeps a single registration across the 2-second retries.
        sessionManager.removeSessionManagerListener(this.sessionListener,
                CastSession.class);

        sessionManager.addSessionManagerListener(this.sessionListener,
                CastSession.class);

        CastSession castSession = sessionManager.getCurrentCastSession();
        if (castSession != null) {
            setSession(castSession);
        } else {
            this.clearSession();
            handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    /**
     * Creates log-report agents for the current item and playback id and hands them to the
     * watchdog. It skips silently if the DAO, track item, playback, factory or agent list is
     * missing.
     */
    private void enqueueLogReportAgents() {
        PlaybackLogger.d("ChromeCastPlayer.onEnqueueLogReportAgents called");
        LogReportDao logReportDao = this.logReportWatchdog.getLogReportDao();
        if (logReportDao == null) {
            PlaybackLogger.d("[onEnqueueLogReportAgents] LogReportDao is null");
            return;
        }

        TrackItem trackItem = this.currentTrackItem;
        Playback media = this.playback;
        if (trackItem != null && media != null) {
            LogReportAgentsFactory agentsFactory = trackItem.getLogReportAgentsFactory();
            if (agentsFactory != null) {
                List<LogReportAgent> agents = agentsFactory.createLogReportAgents(logReportDao, media.getId());
                if (agents != null) {
                    this.logReportWatchdog.enqueueLogReportAgents(agents);
                }
            }
        }
    }

    /**
     * Forwards every state snapshot to the watchdog. STOPPED, SKIPPED and ERROR also close the
     * watchdog record for that playback id.
     */
    private void notifyStateChanged(PlaybackState newState) {
        PlaybackSnapshot snapshot = createSnapshot(newState);
        this.logReportWatchdog.notifyPlaybackStateChanged(snapshot);

        switch (newState) {
            case STOPPED:
            case SKIPPED:
            case ERROR:
                this.logReportWatchdog.notifyOnFinished(snapshot.getPlayback().getId());
                break;
        }
    }

    /**
     * Records only seeks flagged as user actions. The handler's seek path always passes true, and
     * nothing is recorded without a playback.
     */
    private void notifySeekPerformed(long newPos, long oldPos, long duration, boolean initiatedByAction) {
        if (this.logReportWatchdog != null && this.playback != null) {
            PlaybackSnapshot snapshot = new PlaybackSnapshot.Builder(this.playback.clone())
                    .setPosition(newPos)
                    .setDuration(duration).build();
            if (initiatedByAction) {
                this.logReportWatchdog.notifySeek(snapshot, oldPos, newPos);
            }
        }
    }

    /**
     * Moves to STOPPED first, while position and duration are still set, so the final snapshot
     * carries them. It then detaches, zeroes the counters and hands control back to the default
     * player if this one was active.
     */
    private void resetPlayback() {
        changeState(PlaybackState.STOPPED);
        clearSession();

        this.position = 0;
        this.duration = 0;

        if (isCastPlayerActive()) {
            playerHost.resetDefaultPlayer();
        }
    }

    private boolean isCastPlayerActive() {
        return StringUtils.equals(playerHost.getCurrentPlayerId(), ID_CHROME_CAST_PLAYER);
    }

    /**
     * Rejected transitions return without any side effect. Accepted ones notify, in order, the
     * service, the watchdog, the item-change broadcast and callback, then the state broadcast and
     * callback; COMPLETED then opens the completion item.
     */
    private void changeState(PlaybackState state) {
        PlaybackState oldState = this.state;
        if (!PlaybackState.Utils.isValidStateTransition(oldState, state)) {
            return;
        }

        PlaybackLogger.d("## ChromeCastPlayer.changeState() : " + state);
        this.state = state;

        PlaybackSnapshot snapshot = createSnapshot(state);

        CastPlayerService playerService = this.playerService;
        if (playerService != null) {
            playerService.onPlaybackStateChanged(snapshot);
        }

        notifyStateChanged(state);

        // Going from LOADING_SOURCE to PLAYING or PAUSED counts as the item having started, so the
        // item-change event goes out before the state event.
        if (oldState==PlaybackState.LOADING_SOURCE
                && (state==PlaybackState.PLAYING || state==PlaybackState.PAUSED)) {
            PlaybackEventReceiver.Utils.notifyPlayItemChangeEvent(Sori.getContext(), getPlayerId(), snapshot);

            // The snapshot is built once and shared by the broadcast and the posted callback, so
            // both carry the same numbers.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (eventListener!=null) {
                        eventListener.onPlaybackItemChanged(snapshot);
                    }
                }
            });
        }

        PlaybackEventReceiver.Utils.notifyStateChangeEvent(Sori.getContext(), getPlayerId(), snapshot);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener!=null) {
                    eventListener.onPlaybackStateChanged(snapshot);
                }
            }
        });

        // A receiver FINISHED idle status maps to COMPLETED and arrives here, which chains to the
        // next item from the provider.
        if (state == PlaybackState.COMPLETED) {
            playCompletionItem();
        }
    }

    /**
     * Writes the state into the live Playback before cloning it, so the Playback itself keeps the
     * latest state even when only a snapshot was asked for. It returns the shared empty snapshot
     * before any open.
     */
    private PlaybackSnapshot createSnapshot(PlaybackState state) {
        Playback media = this.playback;
        if (media != null) {
            media.setState(state);
            return new PlaybackSnapshot.Builder(media.clone())
                    .setDuration(getDuration())
                    .setPosition(getPosition())
                    .build();
        }
        return PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT;
    }


    /**
     * Maps the receiver's player state to PlaybackState. For example, IDLE with
     * IDLE_REASON_FINISHED becomes COMPLETED, and CANCELED or INTERRUPTED become STOPPED. Idle
     * reasons not listed here leave the state unchanged.
     */
    private void updatePlaybackState(MediaStatus mediaStatus) {
        int cpStatus = mediaStatus.getPlayerState();
        PlaybackLogger.d("## ChromeCastPlayer.updatePlaybackState : " + cpStatus);

        switch (cpStatus) {
            case MediaStatus.PLAYER_STATE_IDLE:
                int idleReason = mediaStatus.getIdleReason();
                switch (idleReason) {
                    case MediaStatus.IDLE_REASON_NONE:
                        changeState(PlaybackState.IDLE);
                        break;

                    case MediaStatus.IDLE_REASON_FINISHED:
                        changeState(PlaybackState.COMPLETED);
                        break;

                    case MediaStatus.IDLE_REASON_CANCELED:
                    case MediaStatus.IDLE_REASON_INTERRUPTED:
                        changeState(PlaybackState.STOPPED);
                        break;

                    case MediaStatus.IDLE_REASON_ERROR:
                        changeState(PlaybackState.ERROR);
                        break;
                }
                break;

            // Buffering and loading both map to LOADING_SOURCE, so a following PLAYING or PAUSED
            // passes through changeState's item-started branch.
            case MediaStatus.PLAYER_STATE_BUFFERING:
            case MediaStatus.PLAYER_STATE_LOADING:
                changeState(PlaybackState.LOADING_SOURCE);
                break;

            case MediaStatus.PLAYER_STATE_PLAYING:
                changeState(PlaybackState.PLAYING);
                break;

            case MediaStatus.PLAYER_STATE_PAUSED:
                changeState(PlaybackState.PAUSED);
                break;

            case MediaStatus.PLAYER_STATE_UNKNOWN:
                changeState(PlaybackState.IDLE);
                break;
        }
    }

    /**
     * Ends the previous playback as SKIPPED, then starts a new Playback in PREPARING_SOURCE and
     * loads its source asynchronously. When loading finishes, a load request goes to the receiver,
     * or onError is raised on failure.
     */
    @Override
    public void open(final TrackItem trackItem, final boolean Autoplay) {
        PlaybackLogger.i("ChromeCastPlayer.open() : " + trackItem);

        if (this.playback != null) {
            // Marking the old playback SKIPPED lets the watchdog close its record before the field
            // is replaced.
            changeState(PlaybackState.SKIPPED);
        }

        this.currentTrackItem = trackItem;

        // Until the loader finishes, the Playback holds an empty source built from the item's
        // metadata.
        Playback newPlayback = new Playback(
                PlaybackSource.createEmptyPlaybackSource(trackItem.getMetadataSource()),
                PlaybackState.PREPARING_SOURCE
        );
        this.playback = newPlayback;

        changeState(PlaybackState.PREPARING_SOURCE);

        PlaybackSourceLoader srcLoader = trackItem.createSourceLoader();
        srcLoader.prepareAsync(new PlaybackSourceLoader.OnTrackLoadListener() {
            @Override
            public void onLoadComplete(final PlaybackSource source) {
                PlaybackLogger.i("[onLoadComplete] audio url : " + source.getAudioUrl());
                if (playback == null) {
                    return;
                }
                // The source is attached to whichever Playback is current when loading finishes.
                playback.setSource(source);

                final CastPlayerService playerService = ChromeCastPlayer.this.playerService;
                if (playerService != null) {
                    playerService.onLoadTrackItem(trackItem);
                }

                // The request is built and sent on the main looper, while the watchdog agents
                // below are enqueued straight away on the loader's callback thread.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        TimelineOptions options = source.getTimelineOptions();
                        // A SeekOnStartOptions timeline starts the receiver at its seek position;
                        // any other timeline starts at 0.
                        long startPosition = options instanceof SeekOnStartOptions ?
                                ((SeekOnStartOptions) options).getSeekPosition() : 0;

                        // The converter receives the playback id; hasOwnMetadata later compares it
                        // with the receiver's current media so status from other media is ignored.
                        MediaInfo mediaInfo = CastPlayerSettings.getCastMediaConverter().toMediaInfo(source, playback.getId());
                        JSONObject customJSON = null;
                        HashMap<String,Serializable> extras = source.getExtras();
                        if (extras != null) {
                            try {
                                String customData = (String) extras.get(KEY_CAST_CUSTOM_DATA);
                                if (customData != null) {
                                    customJSON = new JSONObject(customData);
                                }
                            } catch (Exception e) {
                                PlaybackLogger.w(Log.getStackTraceString(e));
                            }
                        }
                        MediaLoadRequestData loadRequestData = new MediaLoadRequestData.Builder()
                                .setMediaInfo(mediaInfo)
                                .setAutoplay(Autoplay)
                                .setCurrentTime(startPosition)
                                .setCustomData(customJSON).build();
                        // Without a client no load is sent, but the listener still gets the
                        // LOADING_SOURCE item change below.
                        if (remoteMediaClient != null) {
                            PendingResult<RemoteMediaClient.MediaChannelResult> mediaChannelResult = remoteMediaClient.load(loadRequestData);
                            mediaChannelResult.setResultCallback(new ResultCallback<RemoteMediaClient.MediaChannelResult>() {

                                private void handleLoadResult(RemoteMediaClient.MediaChannelResult result) {
                                    MediaError mediaError = result.getMediaError();
                                    if (mediaError != null) {
                                        PlaybackLogger.e("## remoteMediaClient.load() error : " + mediaError.getDetailedErrorCode());
                                        // A load error moves the player to ERROR, which closes the
                                        // watchdog record; unlike notifyError, no onError callback
                                        // is made.
                                        changeState(PlaybackState.ERROR);
                                    } else {
                                        JSONObject customData = result.getCustomData();
                                        // Nothing to do with customData now...
                                        PlaybackLogger.i("[onLoadComplete] audio url : " + customData);
                                    }
                                } // end of handleLoadResult() ...

                                @Override
                                public void onResult(RemoteMediaClient.MediaChannelResult result) {
                                    // Handle Result here
                                    handleLoadResult(result);
                                }
                            });
                        }

                        if (eventListener!=null) {
                            // createSnapshot also stamps LOADING_SOURCE into the Playback, while
                            // the player's own state field is left as it was.
                            eventListener.onPlaybackItemChanged(createSnapshot(PlaybackState.LOADING_SOURCE));
                        }
                    }
                });
                enqueueLogReportAgents();
            }

            @Override
            public void onLoadError(final PlaybackException e) {
                PlaybackLogger.e("[onLoadError] : " + Log.getStackTraceString(e));
                notifyError(e);
            }
        });
    }

    /**
     * Moves to ERROR, broadcasts the exception and passes it to the listener on the main thread.
     */
    private void notifyError(final PlaybackException e) {
        changeState(PlaybackState.ERROR);
        PlaybackEventReceiver.Utils.notifyErrorEvent(Sori.getContext(), getPlayerId(), e);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (eventListener!=null) {
                    eventListener.onError(e);
                }
            }
        });
    }

    @Override
    public void play() {
        // Only queues the request; isPlaying turns true once the receiver reports PLAYING.
        handler.sendEmptyMessage(2);
    }

    @Override
    public boolean isPlaying() {
        return PlaybackState.PLAYING == state;
    }

    @Override
    public void pause() {
        handler.sendEmptyMessage(3);
    }

    @Override
    public PlaybackSnapshot getPlaybackStateSnapshot() {
        return createSnapshot(this.state);
    }

    /**
     * When the state is not ready to play, it asks the provider for the current item and reopens
     * it with autoplay. Otherwise it switches between pause and play.
     */
    @Override
    public void togglePlay() {
        if (!PlaybackState.Utils.isReadyToPlay(this.state)) {
            playCurrentItem();
            return;
        }

        if (this.state == PlaybackState.PLAYING) {
            pause();
        } else {
            play();
        }
    }

    @Override
    public void playPrev() {
        playPrevItem();
    }

    @Override
    public void playNext() {
        playNextItem();
    }

    @Override
    public void clearPreloadingTrack() {
    }

    @Override
    public void clearLoopRange() {
    }

    @Override
    public void stop(boolean force) {
        // The request is queued on the handler like the other commands; the state moves only when
        // the receiver reports back.
        Message stopMsg = handler.obtainMessage(4);
        handler.sendMessage(stopMsg);
    }

    /**
     * Removing the handler queue after resetPlayback also discards the listener callbacks posted
     * by the STOPPED change, the poll and any pending session retry.
     */
    @Override
    public void release() {
        this.resetPlayback();

        handler.removeCallbacksAndMessages(null);
        logReportWatchdog.stopScheduling();

        SessionManager sessionManager = this.castContext.getSessionManager();
        if (sessionManager != null) {
            sessionManager.removeSessionManagerListener(this.sessionListener,
                    CastSession.class);
        }

        if (this.serviceConnection != null) {
            // Unbinding and clearing both references keeps a second release from unbinding again.
            Sori.getContext().unbindService(this.serviceConnection);
            this.serviceConnection = null;
            this.playerService = null;
        }
    }

    @Override
    public void setVolume(float volume) {
        // No range check is made here; the value goes to the receiver as given, and getVolume
        // shows it after the next poll.
        Message volumeMsg = this.handler.obtainMessage(5, volume);
        this.handler.sendMessage(volumeMsg);
    }

    @Override
    public float getVolume() {
        return this.volume;
    }

    @Override
    public void setSpeed(float speed) {
        // The allowed range is 0.5 to 2.0 inclusive. For example, 2.5 is logged and dropped, while
        // 1.5 is queued as message 6.
        if (speed < 0.5 || speed > 2.0) {
            PlaybackLogger.w("[setSpeed] this request is ignored : " + speed);
            return;
        }
        Message speedMsg = this.handler.obtainMessage(6, speed);
        this.handler.sendMessage(speedMsg);
    }

    @Override
    public float getSpeed() {
        return this.speed;
    }

    @Override
    public PlaybackSource getPlaybackSource() {
        // Returns an empty source before the first open.
        return this.playback != null? this.playback.getSource() : PlaybackSource.createEmptyPlaybackSource();
    }

    @Override
    public PlaybackSnapshot getPlaybackSnapshot() {
        return createSnapshot(state);
    }

    @Override
    public AudioEffectParams getEffectParams() {
        return null;
    }

    @Override
    public void setEffectParams(AudioEffectParams effectParams) {
    }

    /**
     * 재생 위치를 구하기.
     * @return 재생 위치
     */
    @Override
    public long getPosition() {
        return this.position;
    }

    @Override
    public long getDuration() {
        return this.duration;
    }

    @Override
    public void seek(long position, boolean forcedSeek) {
        // The position is autoboxed as a Long, which matches the cast in the handler's seek case.
        Message seekMsg = this.handler.obtainMessage(7, position);
        this.handler.sendMessage(seekMsg);
    }

    @Override
    public void setEventListener(EventListener listener) {
        this.eventListener = listener;
    }

    /**
     * This player is passed as the delegate, so its own empty ServiceConnection methods run after
     * the wrapper stores the service.
     */
    private void bindCastService() {
        Context context = Sori.getContext();
        Intent serviceIntent = new Intent(context, CastPlayerService.class);
        this.serviceConnection = new DelegatingServiceConnection(this);
        context.bindService(serviceIntent, this.serviceConnection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onDeselected() {
        // The remote stop is queued first, and then the service leaves the foreground, with its
        // notification removed by the true argument.
        stop(true);

        CastPlayerService service = this.playerService;
        if (service!=null) {
            service.stopForeground(true);
        }
    }

    @Override
    public String dumpLogReportState() {
        return this.logReportWatchdog.dumpState();
    }

    /**
     * Fetches the provider's on-completion item and opens it with autoplay. A null item ends the
     * chain, and any exception is only logged.
     */
    private void playCompletionItem() {
        try {
            TrackItem item = queryTrackItem("track_item_on_completion");
            if (item != null) {
                openTrackItemSafely(item, true);
            }
        } catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    private void playCurrentItem() {
        try {
            // The request broadcast goes out before the provider query, and it is sent even when
            // no item comes back.
            PlaybackEventReceiver.Utils.sendAppLocalReceiver(Sori.getContext(), getPlayerId(),
                    "com.naver.playback.action.REQUEST_PLAY_CURRENT");
            TrackItem item = queryTrackItem("cur_track_item");
            if (item != null) {
                openTrackItemSafely(item, true);
            }
        } catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    private void playPrevItem() {
        try {
            PlaybackEventReceiver.Utils.sendAppLocalReceiver(Sori.getContext(), getPlayerId(),
                    "com.naver.playback.action.REQUEST_PLAY_PREV");
            TrackItem item = queryTrackItem("prev_track_item");
            if (item != null) {
                openTrackItemSafely(item, true);
            }
        } catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    private void playNextItem() {
        try {
            PlaybackEventReceiver.Utils.sendAppLocalReceiver(Sori.getContext(), getPlayerId(),
                    "com.naver.playback.action.REQUEST_PLAY_NEXT");
            TrackItem item = queryTrackItem("next_track_item");
            if (item != null) {
                openTrackItemSafely(item, true);
            }
        } catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    /**
     * First pushes the current source to the provider's sync_playback_context call, where failure
     * is only logged, and then queries the given path. The item is read from the cursor's extras,
     * not its rows, and a null cursor gives null.
     */
    private TrackItem queryTrackItem(String path) throws PackageManager.NameNotFoundException {
        String authority = getProviderAuthority(Sori.getContext());
        Uri baseUri = Uri.parse("content://" + authority + "/");
        Uri uri = Uri.parse("content://" + authority + "/" + path);

        try {
            PlaybackSource src = getPlaybackSource();
            Bundle bundle = new Bundle();
            bundle.putParcelable("playbackSrc", src);
            Sori.getContext().getContentResolver().call(baseUri, "sync_playback_context", null, bundle);
        } catch (Exception e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }

        Cursor c = null;
        try {
            c = Sori.getContext().getContentResolver().query(uri, null, null, null, null);
            if (c == null) {
                return null;
            }

            Bundle extrasBundle = c.getExtras();
            // The TrackItem class loader has to be set before getParcelable can unparcel the item.
            extrasBundle.setClassLoader(TrackItem.class.getClassLoader());
            return (TrackItem) extrasBundle.getParcelable("trackItem");
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    /**
     * Exceptions from open are logged and swallowed, so the provider-driven navigation paths
     * cannot throw into their callers.
     */
    private void openTrackItemSafely(TrackItem item, boolean autoPlay) {
        try {
            PlaybackLogger.i("MediaPlaybackService.openTrackItem() : " + item + ", " + autoPlay);
            open(item, autoPlay);
        } catch (Exception e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
    }

    /**
     * Looks up the authority under which PlayListProvider is registered in this app's package;
     * NameNotFoundException goes to the caller.
     */
    private String getProviderAuthority(Context context) throws PackageManager.NameNotFoundException {
        ComponentName componentName = new ComponentName(context, PlayListProvider.class.getName());
        ProviderInfo providerInfo = context.getPackageManager().getProviderInfo(componentName, 0);
        return providerInfo.authority;
    }

    /**
     * Returns true only when the receiver's media was tagged with the current playback id, which
     * is stored as a double and compared as a long. For example, media tagged 42.0 while the
     * current id is 43 is ignored, as it is with no client or no media.
     */
    private boolean hasOwnMetadata() {
        RemoteMediaClient mediaClient = remoteMediaClient;
        if (mediaClient == null) {
            return false;
        }

        MediaInfo mediaInfo = mediaClient.getMediaInfo();
        if (mediaInfo==null) {
            return false;
        }

        long chromeCastPlaybackId = (long) mediaInfo.getMetadata().getDouble(METADATA_KEY_SORI_CHROME_CAST_PLAYBACK_ID);
        Playback playback = this.playback;
        if (playback==null || playback.getId()!=chromeCastPlaybackId) {
            PlaybackLogger.w("Not identified metadata...");
            return false;
        }
        return true;
    }

    /**
     * These outer callbacks are only the wrapper's delegate targets and do nothing themselves.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    @Override
    public String getPlayerId() {
        return ID_CHROME_CAST_PLAYER;
    }

    @Override
    public void setLocalCacheEnabled(boolean enabled) {
    }

    @Override
    public boolean isLocalCacheEnabled() {
        return false;
    }

    @Override
    public void clearLocalCache() {
    }

    @Override
    public int getPlayIndex() {
        return 0;
    }

    @Override
    public void openTrackItem(long trackItem) {
    }

    @Override
    public void playTrackItem(long trackItem) {
    }

    @Override
    public void open(CompositeTrack compositeTrack) {
    }

    @Override
    public int getBufferingPercent() {
        return 100;
    }

    @Override
    public boolean setLoopRange(long startPos, long endPos) {
        return false;
    }

    @Override
    public LoopRange getLoopRange() {
        return null;
    }

    @Override
    public void reservePlayback(TrackItem trackItem) {
    }

    /**
     * Each build creates a new player that immediately binds CastPlayerService, starts its
     * watchdog and begins watching for sessions.
     */
    public static class Factory implements ISoriPlayerFactory {

        private final CastContext castContext;

        public Factory(CastContext castContext) {
            this.castContext = castContext;
        }

        @Override
        public ChromeCastPlayer build(SoriPlayerHost playerHost) {
            return new ChromeCastPlayer(this.castContext, playerHost);
        }
    }

    /**
     * Stores the bound CastPlayerService, registers the player as its callback delegate and then
     * forwards both events to the delegate.
     */
    private class DelegatingServiceConnection implements ServiceConnection {

        ServiceConnection delegate;

        DelegatingServiceConnection(ServiceConnection delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            PlaybackLogger.i("## ChromeCastPlayer.onServiceConnected()");
            CastPlayerService.LocalBinder binder = (CastPlayerService.LocalBinder) service;
            // The cast to LocalBinder depends on CastPlayerService returning that binder type for
            // this bind.
            playerService = binder.getService();
            playerService.setCallbackDelegate(ChromeCastPlayer.this);

            if (this.delegate != null) {
                this.delegate.onServiceConnected(name, service);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            PlaybackLogger.i("## ChromeCastPlayer.onServiceDisconnected()");
            if (this.delegate != null) {
                this.delegate.onServiceDisconnected(name);
            }
            playerService = null;
        }
    } // End of DelegatingServiceConnection ...

    /**
     * Turns receiver callbacks into player state, ignoring any callback for media that
     * hasOwnMetadata does not match.
     */
    private class PlayerListener implements StatusListener {

        @Override
        public void onStatusChanged() {
            PlaybackLogger.d("## MyLocalListener.onStateChanged() called");

            // Both callbacks are ignored unless hasOwnMetadata() returns true.
            if (!hasOwnMetadata()) {
                return;
            }

            RemoteMediaClient mediaClient = remoteMediaClient;
            if (mediaClient==null) {
                return;
            }

            MediaStatus mediaStatus = remoteMediaClient.getMediaStatus();
            if (mediaStatus ==null) {
                return;
            }

            MediaInfo mediaInfo = mediaClient.getMediaInfo();
            if (mediaInfo==null) {
                return;
            }

            // Position and duration are copied before updatePlaybackState so the snapshots it
            // sends carry the fresh numbers.
            position = mediaStatus.getStreamPosition();
            duration = mediaInfo.getStreamDuration();

            updatePlaybackState(mediaStatus);
            // The speed event waits for the first status update after a rate change, and it is
            // posted so it runs on the main thread.
            if (speedChangePending) {
                speedChangePending = false;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (eventListener != null) {
                            eventListener.onPlaybackSpeedChanged(getSpeed());
                        }
                    }
                });
            }
        }

        /**
         * Updates only position and duration; state changes come solely from onStatusChanged.
         */
        @Override
        public void onProgressChanged(long streamPosition, long streamDuration) {
            if (!hasOwnMetadata()) {
                return;
            }

            // 음수로 보고되는 값은 0으로 보정한다.
            streamPosition = Math.max(streamPosition, 0);
            // For example, a reported position of -1 with duration 180000 is stored as 0 and
            // 180000.
            streamDuration = Math.max(streamDuration, 0);

            if (position != streamPosition || duration != streamDuration) {
                position = streamPosition;
                duration = streamDuration;
            }
        }
    }

    /**
     * Adapter the watchdog polls; each call returns a fresh snapshot of the current state.
     */
    private class PlaybackObserver implements LogReportWatchdog.PlaybackObservable {

        @Override
        public PlaybackSnapshot getPlaybackStateSnapshot() {
            return getPlaybackSnapshot();
        }
    }

    /**
     * Registered as a raw listener, so each callback casts its Session to CastSession. Only start
     * and resume attach a client and only session end resets; the other events are just logged.
     */
    private SessionManagerListener<CastSession> sessionListener = new SessionManagerListener() {

        @Override
        public void onSessionEnded(Session session, int i) {
            this.handleSessionEnded((CastSession) session, i);
        }

        @Override
        public void onSessionEnding(Session session) {
            this.handleSessionEnding((CastSession) session);
        }

        @Override
        public void onSessionResumeFailed(Session session, int i) {
            this.handleSessionResumeFailed((CastSession) session, i);
        }

        @Override
        public void onSessionResumed(Session session, boolean b) {
            this.handleSessionResumed((CastSession) session, b);
        }

        @Override
        public void onSessionResuming(Session session, String s) {
            this.handleSessionResuming((CastSession) session, s);
        }

        @Override
        public void onSessionStartFailed(Session session, int i) {
            this.handleSessionStartFailed((CastSession) session, i);
        }

        @Override
        public void onSessionStarted(Session session, String s) {
            this.handleSessionStarted((CastSession) session, s);
        }

        @Override
        public void onSessionStarting(Session session) {
            this.handleSessionStarting((CastSession) session);
        }

        @Override
        public void onSessionSuspended(Session session, int i) {
            this.handleSessionSuspended((CastSession) session, i);
        }

        private void handleSessionStarted(CastSession session, String sessionId) {
            PlaybackLogger.i("[SessionManagerListener] onSessionStarted");
            setSession(session);
        }

        private void handleSessionStartFailed(CastSession session, int error) {
            PlaybackLogger.i("[SessionManagerListener] onSessionStartFailed");
        }

        private void handleSessionResumed(CastSession session, boolean wasSuspended) {
            PlaybackLogger.i("[SessionManagerListener] onSessionResumed");
            setSession(session);
        }

        private void handleSessionResumeFailed(CastSession session, int error) {
            PlaybackLogger.i("[SessionManagerListener] onSessionResumeFailed");
        }

        private void handleSessionStarting(CastSession session) {
            PlaybackLogger.i("[SessionManagerListener] onSessionStarting");
        }

        private void handleSessionResuming(CastSession session, String sessionId) {
            PlaybackLogger.i("[SessionManagerListener] onSessionResuming");
        }

        private void handleSessionSuspended(CastSession session, int reason) {
            PlaybackLogger.i("[SessionManagerListener] onSessionSuspended");
        }

        private void handleSessionEnding(CastSession session) {
            PlaybackLogger.i("[SessionManagerListener] onSessionEnding");
        }

        private void handleSessionEnded(CastSession session, int error) {
            PlaybackLogger.i("[SessionManagerListener] onSessionEnded");
            // A session end stops the player, detaches it and returns the host to its default
            // player.
            resetPlayback();
        }

    }; // End of SessionManagerListener

    @Override
    public void onSelected() {
    }

    @Override
    public void updateMetadataSource(int mediaType, String id, MetadataSource mediaContent) {
    }

    @Override
    public List<TrackItem> getQueItems() {
        return null;
    }

    @Override
    public void updateNotification(Notification notification, boolean usingFGService) {
    }

    @Override
    public void notifyAudioDucking(boolean ducked) {
    }

    @Override
    public void onAudioFocusChanged(int focusChange) {
    }

}
