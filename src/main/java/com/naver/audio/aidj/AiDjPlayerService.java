/*
 * Plays an AiDjTrack queue as a DJ-style mix, crossfading each item into the next at positions
 * taken from its transition data. Public calls and intents post messages to a core handler thread,
 * which works the current, next and previous turntables, their loaders and the faders; turntable
 * events arrive on a worker looper. After open(), the core thread loads the current item, reserves
 * the next one paused at zero volume, and polls every 10 ms until the fade-out point, then swaps
 * turntables while faders cross the volumes. State changes reach a broadcast, the bound callback
 * and per-turntable log reports.
 */
package com.naver.audio.aidj;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.Process;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;

import com.naver.audio.ForegroundServiceDelegate;
import com.naver.audio.HeadsetHookButtonStateHelper;
import com.naver.audio.Sori;
import com.naver.audio.SoriPlaybackEventUtils;
import com.naver.audio.service.Head;
import com.naver.audio.service.Transition;
import com.naver.audio.track.navermusic.DisallowedPlaybackException;
import com.naver.playback.AudioDeviceStateManager;
import com.naver.playback.CompositeTrack;
import com.naver.playback.HeadsetHookEventHandler;
import com.naver.playback.MediaService;
import com.naver.playback.MetadataViewFactory;
import com.naver.playback.Playback;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.PlaybackState;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.NetworkDisconnectedException;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.exception.PlaybackSourceLoadingException;
import com.naver.playback.fader.AutoVolumeFader;
import com.naver.playback.fader.LinearFadeInInterpolator;
import com.naver.playback.fader.LinearFadeOutInterpolator;
import com.naver.playback.fader.Turntable;
import com.naver.playback.logging.DefaultPlaybackError;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.DummyLogReportDao;
import com.naver.playback.logreport.LogReportAgent;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.logreport.LogReportDao;
import com.naver.playback.logreport.LogReportWatchdog;
import com.naver.playback.loop.LoopSamplePlayer;
import com.naver.playback.service.DefaultMediaButtonEventReceiver;
import com.naver.playback.service.PlaybackEventReceiver;
import com.naver.playback.service.PlaybackEventTask;
import com.naver.playback.utils.NetworkUtil;
import com.naver.vibe.playback.notification.DefaultMetadataViewFactory;

import java.util.List;

/**
 * Passed to PlaybackEventTask both at construction and in init(), so the event task calls back
 * into this service for notifications, audio focus and snapshots through the overrides below.
 */
public class AiDjPlayerService extends MediaService implements PlaybackEventTask.PlayerCallback {
    public static final String TAG = "AiDjPlayerService";

    /**
     * Sent as the player id in every broadcast and action message, so receivers can tell which
     * player an event came from.
     */
    final public static String ID_AI_DJ_PLAYER = "AI_DJ_PLAYER";

    /**
     * Extra read from the bind intent in onBind(); its value becomes retryCountOnError, the number
     * of load retries canRetryLoading() allows.
     */
    public static final String KEY_RETRY_COUNT_ON_ERROR = "RETRY_COUNT_ON_NOT_PLAY";

    /**
     * Returned from every onBind() call, so a local client can reach this service object through
     * getService().
     */
    private final IBinder mBinder = new PlayerBinder();
    private MediaSessionCompat mSession;
    /**
     * Bound client listener; every notification path checks it for null, since release() clears it
     * and setCallback() may never have been called.
     */
    private PlaybackEventListener mCallback;

    private MetadataViewFactory metadataViewFactory;

    /**
     * Queue being played; null before open() and after stopPlayerInternal(), and most core-thread
     * steps return early or report an error when it is null.
     */
    private AiDjTrack aiDjTrack;
    /**
     * -1 means no pending selection. Otherwise it is a queue index picked by openTrackItem() while
     * a mix was running; getPlayIndex() reports it, and performDeferredPlayIndex() applies it once
     * the fade-in ends.
     */
    private int deferredPlayIndex;

    /**
     * Two threads: the core thread runs the scheduling messages at audio priority, while the
     * worker thread carries the media session callbacks, turntable events and the playback event
     * task.
     */
    private HandlerThread coreThread;
    private HandlerThread workerThread;

    private Handler coreHandler;
    private Handler workerHandler;

    /**
     * inFader raises the new current turntable from volume 0 and outFader lowers the one being
     * replaced; isMixingTrack() treats an unfinished inFader as a mix in progress.
     */
    private AutoVolumeFader inFader;
    private AutoVolumeFader outFader;

    /**
     * Message codes for coreHandler. All handler cases run on the core thread, so each request is
     * handled one after another against the same turntable and transition fields.
     */
    private static final int MSG_START_PLAYER = 1;
    private static final int MSG_PLAY_CURRENT_INDEX_ITEM = 2;
    private static final int MSG_PAUSE_PLAYER = 3;
    private static final int MSG_STATUS_CHECK = 4;
    private static final int MSG_SCHEDULE_PLAY_NEXT = 5;
    private static final int MSG_PREPARE_NEXT_ITEM = 6;
    private static final int MSG_STOP_PLAYER = 7;

    private MediaButtonEventHandlerEx mediaButtonHandler;
    private HeadsetHookEventHandler headsetHookHandler;

    /**
     * Loader, turntable and transition data for the item now sounding; curTransition holds the
     * fade-in and fade-out positions that the status check compares against the turntable
     * position.
     */
    private PlaybackSourceLoader curLoader;
    private Turntable curTurntable;
    private AiDjTransition curTransition;

    /**
     * The reserved item, prepared ahead and held paused at zero volume until the swap in
     * playNextReservedTrack() moves it into the current fields.
     */
    private PlaybackSourceLoader nextLoader;
    private Turntable nextTurntable;
    private AiDjTransition nextTransition;

    /**
     * The turntable most recently replaced, kept so its fade-out can finish; it is released at the
     * start of the next swap, on pause, and on reset.
     */
    private Turntable prevTurntable;

    private PlaybackEventTask playbackEventTask;
    private LoopSamplePlayer loopSamplePlayer;

    /**
     * forceStopPlayer is set by stopPlayerInternal() and cleared only by open(); while set, play,
     * pause, openTrackItem and notifications are ignored and errors are not reported.
     * skipPlayingStep makes new turntables load without starting playback, as after a pause.
     */
    private boolean forceStopPlayer;
    private boolean skipPlayingStep;
    /**
     * Last state accepted by setPlaybackState(); later states are checked against it, and
     * getPlaybackStateSnapshot() reports it instead of the turntable's own state.
     */
    private PlaybackState curPlaybackState;

    private ForegroundServiceDelegate foregroundDelegate;

    private AudioDeviceStateManager audioDeviceStateManager;

    private LogReportWatchdog logReportWatchdog;

    private AudioEffectParams effectParams;

    private Turntable.PlaybackEventListener playbackListener;

    private Context context;

    /**
     * retryCount counts load attempts since the last success and is compared with
     * retryCountOnError, which defaults to 0 when the bind intent lacks the extra.
     */
    private int retryCount;

    private int retryCountOnError;

    /**
     * 0 means no foreground handling, 1 means keep the service in the foreground with its
     * notification, and 2 means show the notification but leave the foreground state;
     * updateNotification() acts on it.
     */
    private int foregroundMode;

    @Override
    public IBinder onBind(Intent intent) {
        // A missing intent leaves the retry limit as it was, which is 0 on a fresh service.
        if (intent != null) {
            retryCountOnError = intent.getIntExtra(KEY_RETRY_COUNT_ON_ERROR, 0);
        }
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PlaybackLogger.i(TAG, "AiDjPlayer.onCreate()");
        init();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PlaybackLogger.i(TAG, "## AiDjPlayerService.onStartCommand() : " + intent);

        // Reserved before the intent is examined, so a service started through
        // startForegroundService can meet its foreground deadline even when the command does
        // nothing.
        foregroundDelegate.reserveStartingForeground();

        // A null intent is what Android passes when it restarts a service; with nothing to run,
        // the foreground state is dropped and the notification removed.
        if (null != intent) {
            handleCommand(intent);
        } else {
            foregroundDelegate.stopForeground(true);
        }

        // START_NOT_STICKY keeps the system from recreating the service after it is killed, so a
        // restart with a null intent is not requested.
        return Service.START_NOT_STICKY;
    }

    /**
     * Dispatches the command string stored in the intent extras; unknown or missing commands do
     * nothing, and any exception is logged rather than crashing the service start.
     */
    private void handleCommand(Intent intent) {
        try {
            String action = intent.getStringExtra("com.naver.playback.command");
            if ("toggle_play".equals(action)) {
                togglePlay();
            } else if ("pause".equals(action)) {
                pause();
            } else if ("play".equals(action)) {
                play();
            } else if ("playNext".equals(action)) {
                // Type 2 is the same type the headset hook and load retries use; it makes
                // fadeOutCurTrack() and playSourceImpl() use the fixed 5-second fades.
                playNext(2);
            }
        } catch (Exception e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlaybackLogger.i(TAG, "AiDjPlayer.onDestroy()");
        // The delegate is checked for null because onDestroy() can run without init() having
        // created it.
        if (foregroundDelegate != null) {
            foregroundDelegate.onDestroy();
        }
        release();
    }

    /**
     * Local-only binder; the client gets the service object itself, so all calls run in the
     * caller's process and thread.
     */
    class PlayerBinder extends Binder {
        AiDjPlayerService getService() {
            return AiDjPlayerService.this;
        }
    }

    /**
     * Builds everything the service needs once per lifetime: configuration-driven collaborators,
     * the worker and core threads, the log report watchdog, the media session and headset
     * listener. The core thread must exist before open() is called, since open() posts to
     * coreHandler.
     */
    private void init() {
        PlaybackLogger.i(TAG, "## AiDjPlayerService.init()");
        context = getApplicationContext();
        LogReportDao logReportDao;
        PlaybackConfiguration conf = PlaybackSettings.getConfiguration();
        // Without a configuration, a dummy log DAO and the default metadata view factory are used;
        // the headset hook handler then stays null.
        if (conf != null) {
            logReportDao = conf.getLogReportDao();
            headsetHookHandler = conf.getHeadsetHookEventHandler();
            try {
                // The factory class comes from the configuration; if it is missing or cannot be
                // instantiated, the default factory is used instead.
                metadataViewFactory = (MetadataViewFactory) conf.getMetadataViewFactoryClazz().newInstance();
            } catch (Exception e) {
                metadataViewFactory = new DefaultMetadataViewFactory();
            }
        } else {
            logReportDao = new DummyLogReportDao();
            metadataViewFactory = new DefaultMetadataViewFactory();
        }

        effectParams = null;
        foregroundDelegate = new ForegroundServiceDelegate(this, 918, metadataViewFactory);

        workerThread = new HandlerThread("aidj-worker-thread");
        workerThread.start();
        workerHandler = new Handler(workerThread.getLooper());

        startScheduler();

        // Stops any earlier watchdog before a new one replaces it, so two schedulers never report
        // at once.
        if (logReportWatchdog != null) {
            logReportWatchdog.stopScheduling();
        }

        // The watchdog polls the current turntable through this observable and gets the empty
        // snapshot whenever nothing is loaded.
        logReportWatchdog = new LogReportWatchdog(logReportDao,
                new LogReportWatchdog.PlaybackObservable() {
                    @Override
                    public PlaybackSnapshot getPlaybackStateSnapshot() {
                        if (null != curTurntable) {
                            return curTurntable.getPlaybackSnapshot();
                        } else {
                            return PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT;
                        }
                    }
                }, false);
        logReportWatchdog.startScheduling();

        mediaButtonHandler = new MediaButtonEventHandlerEx();

        playbackEventTask = new PlaybackEventTask(this);

        final Context context = this;
        final ComponentName eventReceiver =
                new ComponentName(context, DefaultMediaButtonEventReceiver.class.getName());
        // The component name routes media button intents to the default receiver when the session
        // is not active in the foreground.
        mSession = new MediaSessionCompat(context, getClass().getSimpleName(), eventReceiver, null);
        mSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        // Callbacks run on workerHandler. onMediaButtonEvent always returns true, so the session
        // treats every button intent as handled here, even when no handler exists.
        mSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public boolean onMediaButtonEvent(Intent intent) {
                PlaybackLogger.d("mSession.onMediaButtonEvent() : " + intent);
                if (mediaButtonHandler != null) {
                    mediaButtonHandler.handlerMediaButtonIntent(AiDjPlayerService.this, intent);
                }
                return true;
            }

            @Override
            public void onSeekTo(long pos) {
            }

        }, workerHandler);
        // The event task shares the session and the worker looper, so its session updates and the
        // callbacks above run on the same thread.
        playbackEventTask.init(mSession, this, workerThread.getLooper());

        // The application's handler gets the first chance; if it returns false, hook event 2 skips
        // to the next item and any other event toggles play and pause.
        HeadsetHookButtonStateHelper.INSTANCE.setHeadsetEventListener(new HeadsetHookButtonStateHelper.HeadsetEventListener() {
            @Override
            public void onHeadsetHookEvent(int hookEvent) {
                if (headsetHookHandler != null && headsetHookHandler.onHeadsetHookButtonDown(AiDjPlayerService.this, hookEvent)) {
                    // Application can handle key event
                } else if (hookEvent == 2) {
                    playNext(2);
                } else if (mediaButtonHandler != null) {
                    mediaButtonHandler.onTogglePlay(AiDjPlayerService.this);
                }
            }
        });

        audioDeviceStateManager = new AudioDeviceStateManager(this);
    }

    /**
     * Creates the core thread and its handler; every scheduling message is processed here in
     * order, so one handler case runs at a time.
     */
    private void startScheduler() {
        PlaybackLogger.i(TAG, "## AiDjPlayerService.startScheduler()");
        coreThread = new HandlerThread("aidj-core-watchdog", Process.THREAD_PRIORITY_AUDIO);

        coreThread.start();
        coreHandler = new Handler(coreThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_START_PLAYER:
                        PlaybackLogger.i(TAG, "## MSG_START_PLAYER");
                        startAiDjTrack();
                        break;

                    case MSG_PLAY_CURRENT_INDEX_ITEM:
                        PlaybackLogger.i(TAG, "## MSG_PLAY_CURRENT_INDEX_ITEM");
                        playCurrentIndexTrackItem(2);
                        break;

                    case MSG_PAUSE_PLAYER:
                        PlaybackLogger.i(TAG, "## MSG_PAUSE_PLAYER");
                        pauseInternal();
                        break;

                    case MSG_STATUS_CHECK:
                        // Polls every 10 ms until shouldPlayNextTransition() queues the play-next
                        // message itself; a stop or reset that clears the queue ends the polling.
                        if (!shouldPlayNextTransition()) {
                            sendEmptyMessageDelayed(MSG_STATUS_CHECK, 10);
                        }
                        break;

                    case MSG_SCHEDULE_PLAY_NEXT:
                        PlaybackLogger.i(TAG, "## MSG_SCHEDULE_PLAY_NEXT");
                        int type = (Integer) msg.obj;
                        // The turntable counts from the play start (the clip's start), so the
                        // fade-out point is taken in that frame, as shouldPlayNextTransition() does.
                        long startFadeOutPos = curTransition != null
                                ? curTransition.getStartFadeOutPos() - curTransition.getStartFadeInPos() : 0;
                        long pos = getPosition();
                        // The next track starts this far past its own start. For example, pos
                        // 61000 with fadeIn 10000 and fadeOut 70000 gives 1000 + 120 = 1120 ms.
                        // getPosition() returns -2 while mixing, and an early skip makes delta
                        // negative; playNextReservedTrack seeks only when the value is above 0.
                        long delta = (pos - startFadeOutPos);
                        long offset = 60 * 2;
                        playNextInternal(delta + offset, type);
                        // Restarts polling so the transition into the item after this one is
                        // detected as well.
                        sendEmptyMessageDelayed(MSG_STATUS_CHECK, 10);
                        break;

                    case MSG_PREPARE_NEXT_ITEM:
                        PlaybackLogger.i(TAG, "## MSG_PREPARE_NEXT_ITEM");
                        prepareNextItem();
                        break;

                    case MSG_STOP_PLAYER:
                        PlaybackLogger.i(TAG, "## MSG_STOP_PLAYER");
                        stopPlayerInternal();
                        break;

                    default:
                        break;
                }
            }
        };
    }

    /**
     * Tears down in reverse of init(): message queues are cleared and both threads quit first so
     * no queued step touches the players being released, then loaders, turntables, the watchdog,
     * listeners and the session go.
     */
    private void release() {
        PlaybackLogger.i(TAG, "## AiDjPlayerService.release()");
        if (coreThread != null) {
            coreHandler.removeCallbacksAndMessages(null);
            coreThread.quitSafely();
        }

        coreThread = null;
        if (workerThread != null) {
            workerHandler.removeCallbacksAndMessages(null);
            workerThread.quitSafely();
        }

        // Cleared early so no listener call reaches a client during teardown.
        mCallback = null;

        if (curLoader != null) {
            curLoader.cancel();
            curLoader = null;
        }

        if (nextLoader != null) {
            nextLoader.cancel();
            nextLoader = null;
        }

        if (curTurntable != null) {
            curTurntable.release();
        }
        curTurntable = null;

        if (nextTurntable != null) {
            nextTurntable.release();
        }
        nextTurntable = null;

        curPlaybackState = PlaybackState.IDLE;
        foregroundMode = 0;

        if (logReportWatchdog != null) {
            logReportWatchdog.stopScheduling();
            logReportWatchdog = null;
        }

        // The helper is a shared singleton, so the listener is removed to stop it calling into
        // this destroyed service.
        HeadsetHookButtonStateHelper.INSTANCE.setHeadsetEventListener(null);
        if (playbackEventTask != null) {
            playbackEventTask.release();
        }

        // mSession is created unconditionally in init(), so this assumes init() ran before
        // release().
        mSession.release();

        if (audioDeviceStateManager != null) {
            audioDeviceStateManager.release();
        }

        context = null;
    }

    /**
     * Accepts only an AiDjTrack and throws IllegalArgumentException for anything else before any
     * state changes. It then builds the turntable listener, clears all pending messages and
     * loaders, and queues MSG_START_PLAYER, so loading happens on the core thread.
     */
    public void open(CompositeTrack track) {
        PlaybackLogger.i(TAG, "## AiDjPlayerService.open()");

        if (track instanceof AiDjTrack) {
            aiDjTrack = ((AiDjTrack) track);
            aiDjTrack.setEventListener(new AiDjTrack.AiDjTrackEventListener() {
                @Override
                public void onQueItemsChanged() {
                    notifyQueueChanged();
                }

                @Override
                public void onPlayIndexChanged(int idx) {
                    notifyPlayIndexChanged(idx);
                }
            });
        } else {
            throw new IllegalArgumentException("Track should be AiDjTrack");
        }

        playbackListener = new Turntable.PlaybackEventListener() {
            @Override
            public void onPrepared(Turntable turntable) {
                // Events from the reserved or previous turntable are ignored; only the current one
                // may drive the client, state and error handling.
                if (!isCurrentTurntable(turntable)) return;
                if (mCallback != null) {
                    mCallback.onPlayerPrepared(turntable.getAudioPlayer());
                    mCallback.onProgressChanged(turntable.getAudioPlayer());
                }
            }

            @Override
            public void onPlaybackStateChanged(Turntable turntable, PlaybackState state) {
                if (!isCurrentTurntable(turntable)) return;
                // Completion means no transition fired before the end. The previous turntable is
                // reported completed, and type 1 is used because playNextInternal() lets only type
                // 1 through while a mix is still running.
                if (state == PlaybackState.COMPLETED) {
                    PlaybackLogger.d(TAG, "## playNext on PlaybackState.COMPLETED");
                    if (prevTurntable != null) {
                        reportPlaybackState(prevTurntable.getPlaybackSnapshot(), PlaybackState.COMPLETED);
                    }
                    playNext(1);
                } else if (isActiveState(state)) {
                    notifySnapshot(turntable.getPlaybackSnapshot());
                    playbackEventTask.onPlaybackStateChanged(turntable.getPlaybackSnapshot());
                }
            }

            // Only these states are forwarded to the client and event task; states outside the
            // list, such as STOPPED or ERROR, are not sent from here.
            private boolean isActiveState(PlaybackState state) {
                switch (state) {
                    case LOADING_SOURCE:
                    case PLAYING:
                    case PAUSED:
                        return true;
                }
                return false;
            }

            @Override
            public void onReleased(Turntable turntable) {
            }

            @Override
            public void onError(final Turntable turntable, final PlaybackException e) {
                // Turntable events arrive on the worker looper. The teardown runs on the core
                // thread, which owns the turntable, loader and fader fields.
                coreHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isCurrentTurntable(turntable)) return;
                        // resetAllPlayers() releases every turntable and reports the current one
                        // STOPPED before the client hears of the error.
                        resetAllPlayers();
                        removeNotification(true);
                        PlaybackLogger.d(TAG, "## AiDjPlayerService onError : "
                                + Log.getStackTraceString(e));
                        if (mCallback != null) {
                            mCallback.onPlaybackError(e);
                        }
                    }
                });
            }
        };

        PlaybackLogger.i(TAG, "## aiDjCoreHandler and trackItems reset..");
        // Clears the per-queue state left from a previous open(), including the forced-stop flag
        // that would otherwise block play and pause.
        deferredPlayIndex = -1;
        curTransition = null;
        nextTransition = null;

        skipPlayingStep = false;
        forceStopPlayer = false;
        // Removes every queued core message, including a pending stop or status check from the
        // previous queue.
        removeScheduledMessages();

        if (curLoader != null) {
            curLoader.cancel();
            curLoader = null;
        }

        if (nextLoader != null) {
            nextLoader.cancel();
            nextLoader = null;
        }

        coreHandler.sendEmptyMessage(MSG_START_PLAYER);
    }

    /**
     * Sends an explicit broadcast to the configured event receiver class; without a configuration
     * or receiver class nothing is sent.
     */
    private void broadcastPlaybackState(final Playback playback, long position, long duration) {
        PlaybackConfiguration conf = PlaybackSettings.getConfiguration();
        if (conf == null) {
            return;
        }
        final Class eventReceiverClazz = conf.getEventReceiverClazz();
        if (eventReceiverClazz == null) {
            return;
        }

        final Intent intent = new Intent(this, eventReceiverClazz);
        intent.setAction("com.naver.playback.action.PLAYBACK_STATE_CHANGED");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.naver.playback.PLAYER_EVENT_FROM", getPlayerId());

        // The snapshot built from the playback carries the position and duration passed in, which
        // callers take from the turntable snapshot or set to 0.
        final PlaybackSnapshot snapshot = new PlaybackSnapshot.Builder(playback.clone()).setPosition(position).setDuration(duration).build();
        intent.putExtra("com.naver.playback.PLAYBACK_STATE_SNAPSHOT", snapshot);
        sendBroadcast(intent);
    }

    /**
     * Compares by identity; false whenever no current turntable exists, so events from released
     * turntables are dropped.
     */
    private boolean isCurrentTurntable(Turntable turntable) {
        if (curTurntable == null) return false;
        return curTurntable == turntable;
    }

    /**
     * Core-thread entry for MSG_START_PLAYER. It resets players, prepares the queue, announces
     * PREPARING_SOURCE for the current item, loads its source and hands it to startPlayerImpl(). A
     * load refused by DisallowedPlaybackException removes the item and may retry through a type-2
     * play-next; other failures end in onPlayerError().
     */
    private void startAiDjTrack() {
        PlaybackLogger.i(TAG, "## AiDjPlayerService.startAiDjTrack()");
        resetAllPlayers();
        // Stays -1 if the failure comes before the current item is resolved, so removeItem() then
        // gets -1.
        long trackItemId = -1;
        curPlaybackState = PlaybackState.IDLE;
        foregroundMode = 0;
        if (aiDjTrack == null) {
            onPlayerError(new PlaybackSourceLoadingException("prepareAiDjTrack() failed"));
            return;
        }
        try {
            aiDjTrack.prepare();
            // stop() can run while prepare() blocks; its message sets forceStopPlayer only after
            // this handler returns, so this check catches a stop already processed in an earlier
            // message.
            if (forceStopPlayer) return;
            AiDjTrackItem curAiDjTrackItem = aiDjTrack.getCurrentItem();
            if (curAiDjTrackItem != null) {
                PlaybackLogger.i("## curAidjTrack index : " + aiDjTrack.getIndex());
                foregroundMode = 1;
                // Announces the item before its source loads, using an empty source built from the
                // item's metadata, so the client sees the title during loading.
                setPlaybackState(new Playback(PlaybackSource.createEmptyPlaybackSource(
                        curAiDjTrackItem.getMetadataSource()), PlaybackState.PREPARING_SOURCE), 0, 0);
                trackItemId = curAiDjTrackItem.getId();

                Transition transition = curAiDjTrackItem.getTransition();
                if (curLoader != null) curLoader.cancel();
                curLoader = curAiDjTrackItem.createSourceLoader();
                // An online-only item with no network fails at once instead of waiting for the
                // loader.
                if (curLoader.isOnlyAvailableOnline()) {
                    NetworkUtil.NetworkState state = NetworkUtil.getNetworkState(Sori.getContext());
                    if (state == NetworkUtil.NetworkState.DISCONNECTED) {
                        onPlayerError(new NetworkDisconnectedException("NetworkState == DISCONNECTED"));
                        return;
                    }
                }
                PlaybackSource playbackSource = curLoader.prepare();
                startPlayerImpl(curAiDjTrackItem, playbackSource, transition);
                // A successful start resets the retry budget for the next failure.
                retryCount = 0;
            } else {
                onPlayerError(new PlaybackSourceLoadingException("prepareAiDjTrack() failed"));
            }
        } catch (DisallowedPlaybackException e) {
            AiDjTrack track = this.aiDjTrack;
            if (track != null) {
                track.removeItem(trackItemId);
            }
            retryOrError(e, coreHandler.obtainMessage(AiDjPlayerService.MSG_SCHEDULE_PLAY_NEXT, 2));
        } catch (Exception e) {
            onPlayerError(e);
        }
    }

    /**
     * Reports a snapshot under a different state by changing a clone, so the turntable's own
     * playback object keeps its state.
     */
    private void notifyStateSnapshot(PlaybackSnapshot snapshot, PlaybackState state) {
        final Playback playback = snapshot.getPlayback().clone();
        playback.setState(state);
        setPlaybackState(playback, snapshot.getPosition(), snapshot.getDuration());
    }

    private void notifySnapshot(PlaybackSnapshot snapshot) {
        setPlaybackState(snapshot.getPlayback(), snapshot.getPosition(), snapshot.getDuration());
    }

    /**
     * Every outgoing state passes through here; a change that PlaybackState.Utils does not accept
     * from curPlaybackState is dropped, with no broadcast and no callback.
     */
    private void setPlaybackState(final Playback playback, long position, long duration) {
        final PlaybackState newState = playback.getState();
        if (!PlaybackState.Utils.isValidStateTransition(curPlaybackState, newState)) {
            return;
        }
        PlaybackLogger.i(TAG, "## AiDjPlayerService.setPlaybackState() : " + newState);
        curPlaybackState = newState;
        broadcastPlaybackState(playback, position, duration);
        if (mCallback != null) {
            PlaybackSnapshot snapshot = new PlaybackSnapshot.Builder(playback.clone())
                    .setPosition(position).setDuration(duration).build();
            mCallback.onSnapshotUpdated(snapshot);
        }
    }

    /**
     * Core-thread handler for MSG_STOP_PLAYER. It clears the queue and all players, removes the
     * notification, and sets both flags, so later play, pause and openTrackItem calls do nothing
     * until open() is called again.
     */
    private void stopPlayerInternal() {
        PlaybackLogger.i(TAG, "## AiDjPlayerService.stopPlayerInternal()");

        removeScheduledMessages();
        resetAllPlayers();
        removeNotification(true);

        aiDjTrack = null;

        skipPlayingStep = true;
        forceStopPlayer = true;
        deferredPlayIndex = -1;
        retryCount = 0;

        curPlaybackState = PlaybackState.IDLE;
        foregroundMode = 0;
    }

    /**
     * Releases both loaders, all three turntables, the in-fader and the loop sample player; only
     * the current turntable is reported STOPPED, to the client and the log watchdog. The out-fader
     * is not touched here.
     */
    private void resetAllPlayers() {
        PlaybackLogger.i(TAG, "## AiDjPlayerService.resetAllPlayers()");
        if (curLoader != null) {
            curLoader.cancel();
            curLoader = null;
        }

        if (nextLoader != null) {
            nextLoader.cancel();
            nextLoader = null;
        }

        if (curTurntable != null) {
            curTurntable.release();
            notifyStateSnapshot(curTurntable.getPlaybackSnapshot(), PlaybackState.STOPPED);
            reportPlaybackState(curTurntable.getPlaybackSnapshot(), PlaybackState.STOPPED);
        }
        curTurntable = null;

        if (nextTurntable != null) {
            nextTurntable.release();
        }
        nextTurntable = null;

        if (prevTurntable != null) {
            prevTurntable.release();
        }
        prevTurntable = null;

        if (inFader != null) {
            inFader.release();
        }
        inFader = null;

        if (loopSamplePlayer != null) {
            loopSamplePlayer.release();
        }
        loopSamplePlayer = null;

        // Calls playbackEventTask, so this must not run before init() has created it.
        playbackEventTask.onRequestReset();
    }

    /**
     * Decides whether the current track has reached its fade-out point. It needs a reserved next
     * transition and a current transition for the same source as the current turntable. With
     * fade-in 10000 and fade-out 70000, delta is 60000, so position 60000 or more queues a type-0
     * play-next and stops the polling.
     */
    private boolean shouldPlayNextTransition() {
        boolean isNextTransition = false;
        String trackItemId;
        long position;
        if (nextTransition != null && curTurntable != null) {
            trackItemId = curTurntable.getPlaybackSource().getId();
            position = curTurntable.getPosition();
            if (curTransition != null && TextUtils.equals(curTransition.getTrackItemId(), trackItemId)) {
                long startFadeOutPos = curTransition.getStartFadeOutPos();
                long startFadeInPos = curTransition.getStartFadeInPos();
                long delta = startFadeOutPos - startFadeInPos;
                // A delta of zero or less, or position 0 before playback starts, never triggers,
                // so such items play to completion instead.
                if (delta > 0 && position > 0 && position >= delta) {
                    isNextTransition = true;
                    coreHandler.removeMessages(MSG_STATUS_CHECK);
                    Message message = coreHandler.obtainMessage(MSG_SCHEDULE_PLAY_NEXT, 0);
                    coreHandler.sendMessage(message);
                }
            }
        }
        return isNextTransition;
    }

    /**
     * Clears every message and runnable on the core queue, including error handlers already posted
     * from onError().
     */
    private void removeScheduledMessages() {
        if (coreHandler != null) {
            coreHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Reserves the item after the current one; the end of the queue leaves nothing reserved, so
     * completion then moves on through playCurrentIndexTrackItem().
     */
    private void prepareNextItem() {
        PlaybackLogger.i(TAG, "## prepareNextItem()");
        AiDjTrackItem nextItem = aiDjTrack.getNextItem();
        if (nextItem != null) {
            PlaybackLogger.d(TAG, "## curAidjTrack.getNextItem() : " + nextItem);
            Transition transition = nextItem.getTransition();
            PlaybackLogger.i(TAG, "nextItem id : " + nextItem.getId());
            reserveNextPlayer(nextItem, transition, nextItem.getId());
        }
    }

    /**
     * Loads the next item, builds its turntable, prepares it, pauses it at volume 0 and sets its
     * speed so it is ready for the swap. Speed is seedBpm over transBpm; seed 126 and trans 120
     * give 1.05, and a trans bpm of 0 or less keeps 1.
     */
    private void reserveNextPlayer(final AiDjTrackItem aiDjTrackItem,
                                   final Transition transition, final long trackItemId) {
        PlaybackLogger.d(TAG, "## AiDjPlayerService.reserveNextPlayer_" + aiDjTrackItem);
        try {
            if (nextLoader != null) {
                nextLoader.cancel();
            }
            nextLoader = aiDjTrackItem.createSourceLoader();
            PlaybackSource playbackSource = nextLoader.prepare();

            final float transBpm = transition.getBpm();
            final float seedBpm = transition.getSeedBpm();
            float speed = transBpm > 0 ? seedBpm / transBpm : 1f;
            PlaybackLogger.i(TAG, "## reserveNextPlayer() speed reserved : " + transition.getBpm() + "-" + transition.getSeedBpm() + "-" + speed);

            // With play start 10000, transition start 70000 and play end 80000, length is 70000
            // and the transition length is 10000; both must be positive or the item is removed
            // instead of reserved.
            long length = transition.getPlayEnd() - transition.getPlayStart();
            long startFadeInPos = transition.getPlayStart();
            long startFadeOutPos = transition.getTransitionStart();
            long transitionLength = transition.getPlayEnd() - startFadeOutPos;
            if (length > 0 && transitionLength > 0) {
                PlaybackLogger.d(TAG, "## preparing nextTurntable...");
                Head head = transition.getHead();
                // Only the loopStretchIn head type gets a loop sample player; it plays during a
                // type-0 transition in playNextInternal().
                if (head != null && TextUtils.equals(head.getTransType(), "loopStretchIn")) {
                    PlaybackLogger.d(TAG, "## preparing LoopStretchingPlayer...");
                    // The per-stage duration is one third of the absolute sum of the head's trans
                    // points. For example, 3000 and 6000 give 3000. prepareLoopStretchingPlayer
                    // uses it only in the range (0, 5000].
                    prepareLoopStretchingPlayer(transBpm, seedBpm, Math.abs(head.getTransStart() + head.getTransEnd()) / 3);
                }

                if (nextTurntable != null) {
                    nextTurntable.release();
                    PlaybackLogger.d(TAG, "release nextTurntable : " + nextTurntable);
                }

                // The next source's effect parameters become the service-wide ones as soon as it
                // is reserved, which getEffectParams() then returns.
                effectParams = playbackSource.getAudioEffectParams();
                nextTurntable = new Turntable(context, aiDjTrackItem, playbackSource,
                        workerHandler.getLooper(), playbackListener);
                nextTurntable.prepare();
                nextTurntable.pause();
                nextTurntable.setVolume(0);
                nextTurntable.setSpeed(speed);
                PlaybackLogger.d(TAG, "## nextPlayer speed reserved : " + speed);
                nextTransition = new AiDjTransition(playbackSource.getId(),
                        startFadeInPos, startFadeOutPos, transitionLength);
                // Resets the retry budget after a successful reservation.
                retryCount = 0;
            } else {
                PlaybackLogger.w(TAG, "## invalid trackItem for reservation : "
                        + length + "_" + transitionLength);
                if (aiDjTrack != null) {
                    aiDjTrack.removeItem(aiDjTrackItem.getId());
                }
            }
        } catch (DisallowedPlaybackException e) {
            AiDjTrack track = this.aiDjTrack;
            if (track != null) {
                track.removeItem(aiDjTrackItem.getId());
            }
            nextTurntable = null;
            nextTransition = null;
            Message message = coreHandler.obtainMessage(MSG_PREPARE_NEXT_ITEM);
            retryOrError(e, message);
        } catch (Exception e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
    }

    /**
     * Retries only when the exception asks for stop-and-start and the budget allows. The pending
     * message of the same kind is removed first, so only one retry is queued; otherwise the error
     * ends playback through onPlayerError().
     */
    private void retryOrError(DisallowedPlaybackException e, Message message) {
        if (e.getNextAction() == DisallowedPlaybackException.NEXT_ACTION_STOP_AND_START && canRetryLoading()) {
            coreHandler.removeMessages(message.what);
            coreHandler.sendMessage(message);
        } else {
            onPlayerError(e);
        }
    }

    /**
     * Called from the queue's listener whenever its items change; tells the bound client and sends
     * the action message.
     */
    private void notifyQueueChanged() {
        PlaybackLogger.i(TAG, "notifyQueItemChanged()");
        if (mCallback != null && aiDjTrack != null) {
            mCallback.onTrackListChanged(aiDjTrack.getSoriTrackItems());
        }
        SoriPlaybackEventUtils.sendActionMessage(ID_AI_DJ_PLAYER, "com.naver.playback.action.QUE_ITEMS_CHANGED");
    }

    private void notifyPlayIndexChanged(int idx) {
        PlaybackLogger.i(TAG, "notifyPlayIndexChanged() : " + idx);
        if (mCallback != null) {
            mCallback.onPlayIndexChanged(idx);
        }
        SoriPlaybackEventUtils.sendActionMessage(ID_AI_DJ_PLAYER, "com.naver.playback.action.PLAY_INDEX_CHANGED");
    }

    /**
     * Replaces any earlier loop sample player; a new one is built only when the stage duration is
     * in (0, 5000] ms. Failures are logged and leave playback unaffected.
     */
    private void prepareLoopStretchingPlayer(float srcBpm, float destBpm, long durationPerStage) {
        PlaybackLogger.i(TAG, "prepareLoopStretchingPlayer() called with: srcBpm = [" + srcBpm + "], destBpm = [" + destBpm + "], durationPerStage = [" + durationPerStage + "]");
        try {
            if (loopSamplePlayer != null) {
                loopSamplePlayer.release();
            }
            if (durationPerStage > 0 && durationPerStage <= 5000) {
                LoopSamplePlayer player = new LoopSamplePlayer(context, new AiDjLoopSample(), srcBpm, destBpm, durationPerStage);
                player.prepare();
                this.loopSamplePlayer = player;
            }
        } catch (Exception e) {
            PlaybackLogger.w(TAG, Log.getStackTraceString(e));
        }
    }

    /**
     * Callable from any thread. Removes a pending status check and any queued play-next, so only
     * the latest request runs; the status check restarts after the play-next is handled.
     */
    public void playNext(int type) {
        coreHandler.removeMessages(MSG_STATUS_CHECK);
        coreHandler.removeMessages(MSG_SCHEDULE_PLAY_NEXT);
        Message message = coreHandler.obtainMessage(MSG_SCHEDULE_PLAY_NEXT, type);
        coreHandler.sendMessage(message);
    }

    /**
     * delayedStartPosition is passed to the swap, which seeks the new track only when it is
     * positive. Requests other than type 1 are dropped while a mix runs, so rapid skips cannot
     * start another crossfade.
     */
    private void playNextInternal(long delayedStartPosition, int type) {
        PlaybackLogger.i(TAG, "## AiDjPlayerService.playNext()");
        if (isMixingTrack() && type != 1) {
            PlaybackLogger.w(TAG, "Skip AiDjPlayerService.playNext() request...");
            return;
        }
        PlaybackLogger.d(TAG, "## AiDjPlayerService.playNext() : " + delayedStartPosition);
        skipPlayingStep = false;

        // A ready reserved turntable is swapped in with a crossfade; otherwise the queue index
        // advances and the new current item is loaded from scratch.
        if (isNextReady()) {
            if (aiDjTrack != null) {
                aiDjTrack.next();
            }

            // The loop sample plays only for transition-driven changes (type 0) and only if it has
            // not already finished.
            if (type == 0
                && (loopSamplePlayer != null && !loopSamplePlayer.hasFinished())) {
                loopSamplePlayer.play();
            }
            playNextReservedTrack(delayedStartPosition, type);
        } else if (aiDjTrack != null) {
            aiDjTrack.next();
            playCurrentIndexTrackItem(type);
        }
    }

    /**
     * A mix counts as running while the in-fader is unfinished or the loop sample is running and
     * unfinished; the out-fader is not considered.
     */
    public boolean isMixingTrack() {
        boolean isMixing = false;
        if (inFader != null) {
            isMixing |= !inFader.isFinished();
        }
        if (loopSamplePlayer != null) {
            isMixing |= loopSamplePlayer.isRunning() && !loopSamplePlayer.hasFinished();
        }
        return isMixing;
    }

    private boolean isNextReady() {
        return nextTurntable != null && nextTurntable.isReadyToPlay();
    }

    /**
     * Order matters: fadeOutCurTrack() must move the current turntable into prevTurntable before
     * the reserved one replaces it, or the new track would be faded out. After the swap, the new
     * track plays unless paused, seeks to delayedPosition, takes over the reserved transition,
     * fades in and reserves the following item.
     */
    private void playNextReservedTrack(long delayedPosition, final int type) {
        PlaybackLogger.d(TAG, "## AiDjPlayerService.playNextReservedTrack() : " + type);
        // The crossfade length comes from the transition of the track being left; with no current
        // transition it is 0, which makes the fade-in jump to full volume at once.
        long fadeOutDuration = curTransition != null ? curTransition.getCrossFadeDuration() : 0;
        fadeOutCurTrack(fadeOutDuration, type);

        PlaybackLogger.d(TAG, "curPlayer and nextPlayer swapping...");
        Turntable tempPlayer = nextTurntable;
        if (tempPlayer == null) return;

        nextTurntable = null;
        curTurntable = tempPlayer;
        enqueueLogReports(curTurntable);

        PlaybackSnapshot srcSnapshot = tempPlayer.getPlaybackSnapshot();
        if (!skipPlayingStep) {
            tempPlayer.play();
            playbackEventTask.onRequestPlay();
            // The log watchdog is walked through preparing, loading and playing in order, since
            // the reserved turntable was already prepared.
            reportPlaybackState(tempPlayer.getPlaybackSnapshot(), PlaybackState.PREPARING_SOURCE);
            reportPlaybackState(tempPlayer.getPlaybackSnapshot(), PlaybackState.LOADING_SOURCE);
            reportPlaybackState(tempPlayer.getPlaybackSnapshot(), PlaybackState.PLAYING);
            // The metadata shows PLAYING before the turntable's own snapshot reports it.
            PlaybackSnapshot snapshot = toPlayingSnapshot(srcSnapshot);
            playbackEventTask.updateMetaData(snapshot);
        } else {
            PlaybackLogger.i(TAG, "### Skip Playing Step on playNextReservedTrack()");
            playbackEventTask.updateMetaData(srcSnapshot);
        }

        if (delayedPosition > 0) {
            tempPlayer.seekTo(delayedPosition);
        }
        curTransition = nextTransition;
        nextTransition = null;
        PlaybackLogger.d(TAG, "curAiDjTransition : " + curTransition);
        PlaybackEventReceiver.Utils.notifyPlayItemChangeEvent(this, getPlayerId(),
                curTurntable.getPlaybackSnapshot());
        fadeInCurTrack(fadeOutDuration, type);
        prepareNextItem();
    }

    private PlaybackSnapshot toPlayingSnapshot(PlaybackSnapshot snapshot) {
        Playback srcPlayback = snapshot.getPlayback();
        Playback newPlayback = srcPlayback.clone();
        newPlayback.setState(PlaybackState.PLAYING);
        return snapshot.newBuilder(newPlayback).build();
    }

    /**
     * Plays whatever index the queue now points at. A reserved turntable holding that item is
     * swapped in without a seek; otherwise the item is loaded and started with a fixed 5-second
     * fade-in. A failed load reports no network for online-only items, otherwise retries by
     * skipping ahead or ends in onPlayerError().
     */
    private void playCurrentIndexTrackItem(final int type) {
        PlaybackLogger.d(TAG, "## AiDjPlayerService.playCurrentIndexTrackItem()");
        if (aiDjTrack == null) {
            onPlayerError(new PlaybackSourceLoadingException("playCurrentIndexTrackItem() failed"));
            return;
        }
        AiDjTrackItem currentItem = aiDjTrack.getCurrentItem();
        if (currentItem != null) {
            PlaybackLogger.d(TAG, "## currentItem : " + currentItem);
            Transition transition = currentItem.getTransition();
            // Matches the reserved turntable by item id, so a chosen index that equals the
            // reserved item reuses its prepared player.
            if (nextTurntable != null && nextTurntable.getTrackItemId() == currentItem.getId()) {
                playNextReservedTrack(0, type);
            } else {
                if (curLoader != null) curLoader.cancel();
                curLoader = currentItem.createSourceLoader();
                try {
                    PlaybackSource playbackSource = curLoader.prepare();
                    playSourceImpl(currentItem, playbackSource, transition);
                    retryCount = 0;
                } catch (Exception e) {
                    if (curLoader.isOnlyAvailableOnline()) {
                        NetworkUtil.NetworkState state = NetworkUtil.getNetworkState(Sori.getContext());
                        if (state == NetworkUtil.NetworkState.DISCONNECTED) {
                            onPlayerError(new NetworkDisconnectedException("NetworkState == DISCONNECTED"));
                            return;
                        }
                    }
                    // While retries remain, a skip to the next item is queued; once they run out,
                    // the error is reported.
                    if (canRetryLoading()) {
                        coreHandler.removeMessages(MSG_SCHEDULE_PLAY_NEXT);
                        coreHandler.sendMessage(coreHandler.obtainMessage(MSG_SCHEDULE_PLAY_NEXT, 2));
                    } else {
                        onPlayerError(e);
                    }
                }
            }
        } else {
            onPlayerError(new PlaybackSourceLoadingException("playCurrentIndexTrackItem() failed"));
        }
    }

    /**
     * Starts the first item after open(). Unlike playSourceImpl(), it releases the old current
     * turntable and does not fade in, so the track starts at the turntable's default volume. It
     * then builds the transition, reserves the next item and begins the 10 ms status polling.
     */
    private void startPlayerImpl(AiDjTrackItem curAiDjTrackItem,
                                 PlaybackSource playbackSource,
                                 Transition transition) {
        PlaybackLogger.d(TAG, "## AiDjPlayerService.startPlayerImpl()");
        float transBpm = transition.getBpm();
        float seedBpm = transition.getSeedBpm();
        // Same speed rule as reserveNextPlayer(): seedBpm over transBpm, or 1 when transBpm is not
        // positive.
        float speed = transBpm > 0 ? seedBpm / transBpm : 1f;
        PlaybackLogger.d(TAG, "## AiDjPlayerService.startPlayerImpl_" + playbackSource);
        PlaybackLogger.d(TAG, "## AiDjPlayerService.startPlayerImpl() speed reserved : "
                + transition.getBpm() + "-" + transition.getSeedBpm() + "-" + speed);
        long startFadeInPos = transition.getPlayStart();
        long startFadeOutPos = transition.getTransitionStart();
        long transitionLength = transition.getPlayEnd() - startFadeOutPos;
        PlaybackLogger.d(TAG, "## AiDjPlayerService.startPlayer() transition reserved : "
                + startFadeInPos + "-" + startFadeOutPos + "-" + transitionLength);
        // stopCurTrack() moves the current turntable into prevTurntable, reports it skipped and
        // releases it before the new one is created.
        stopCurTrack();
        if (curTurntable != null) {
            curTurntable.release();
            reportPlaybackState(curTurntable.getPlaybackSnapshot(), PlaybackState.SKIPPED);
        }

        PlaybackLogger.d(TAG, "curPlayer creating...");

        effectParams = playbackSource.getAudioEffectParams();
        curTurntable = new Turntable(context, curAiDjTrackItem, playbackSource,
                workerHandler.getLooper(), playbackListener);
        enqueueLogReports(curTurntable);

        curTurntable.prepare();
        curTurntable.setSpeed(speed);

        if (!skipPlayingStep) {
            curTurntable.play();
            reportPlaybackState(curTurntable.getPlaybackSnapshot(), PlaybackState.LOADING_SOURCE);
            reportPlaybackState(curTurntable.getPlaybackSnapshot(), PlaybackState.PLAYING);
            playbackEventTask.onRequestPlay();
            playbackEventTask.updateMetaData(curTurntable.getPlaybackSnapshot());
        } else {
            PlaybackLogger.i(TAG, "### Skip Playing Step on startPlayerImpl()...");
        }

        // The transition is keyed by the source id so shouldPlayNextTransition() can check it
        // still belongs to the current turntable.
        curTransition = new AiDjTransition(curTurntable.getPlaybackSource().getId(), startFadeInPos, startFadeOutPos, transitionLength);
        PlaybackEventReceiver.Utils.notifyPlayItemChangeEvent(this, getPlayerId(),
                curTurntable.getPlaybackSnapshot());
        PlaybackLogger.d(TAG, "curAiDjTransition : " + curTransition);
        prepareNextItem();
        scheduleStatusCheck();
    }

    /**
     * Loads and starts an item chosen by index, with a 5-second type-2 fade-in from volume 0.
     * Otherwise it follows startPlayerImpl(): build turntable, play unless paused, record the
     * transition, reserve the next item and start polling.
     */
    private void playSourceImpl(AiDjTrackItem curAiDjTrackItem,
                                PlaybackSource playbackSource,
                                Transition transition) {
        PlaybackLogger.d(TAG, "## AiDjPlayerService.playSourceImpl()");
        float transBpm = transition.getBpm();
        float seedBpm = transition.getSeedBpm();
        float speed = transBpm > 0 ? seedBpm / transBpm : 1f;
        PlaybackLogger.d(TAG, "## AiDjPlayerService.playSourceImpl_" + playbackSource);
        PlaybackLogger.d(TAG, "## AiDjPlayerService.playSourceImpl() speed reserved : "
                + transition.getBpm() + "-" + transition.getSeedBpm() + "-" + speed);
        long startFadeInPos = transition.getPlayStart();
        long startFadeOutPos = transition.getTransitionStart();
        long transitionLength = transition.getPlayEnd() - startFadeOutPos;
        stopCurTrack();
        if (curTurntable != null) {
            reportPlaybackState(curTurntable.getPlaybackSnapshot(), PlaybackState.SKIPPED);
        }
        PlaybackLogger.d(TAG, "curPlayer creating...");

        effectParams = playbackSource.getAudioEffectParams();
        curTurntable = new Turntable(context, curAiDjTrackItem, playbackSource,
                workerHandler.getLooper(), playbackListener);
        enqueueLogReports(curTurntable);
        curTurntable.prepare();
        curTurntable.setSpeed(speed);

        if (!skipPlayingStep) {
            curTurntable.play();
            reportPlaybackState(curTurntable.getPlaybackSnapshot(), PlaybackState.LOADING_SOURCE);
            reportPlaybackState(curTurntable.getPlaybackSnapshot(), PlaybackState.PLAYING);
            playbackEventTask.onRequestPlay();
            playbackEventTask.updateMetaData(curTurntable.getPlaybackSnapshot());
        } else {
            PlaybackLogger.i(TAG, "### Skip Playing Step on startPlayerImpl()...");
        }

        curTransition = new AiDjTransition(playbackSource.getId(), startFadeInPos, startFadeOutPos, transitionLength);
        PlaybackEventReceiver.Utils.notifyPlayItemChangeEvent(this, getPlayerId(),
                curTurntable.getPlaybackSnapshot());

        PlaybackLogger.d(TAG, "curAiDjTransition : " + curTransition);
        // The fade-in duration is fixed at 5000 ms; type 2 keeps fadeInCurTrack() on its own fixed
        // 5-second branch.
        fadeInCurTrack(5000L, 2);
        prepareNextItem();
        scheduleStatusCheck();
    }

    /**
     * Creates the item's log report agents for this turntable's playback id; nothing is queued
     * without a watchdog, a factory or a DAO.
     */
    private void enqueueLogReports(Turntable turntable) {
        if (logReportWatchdog == null) return;
        LogReportAgentsFactory factory = turntable.getTrackItem().getLogReportAgentsFactory();
        LogReportDao dao = logReportWatchdog.getLogReportDao();
        if (factory == null || dao == null) {
            return;
        }
        List<LogReportAgent> agents = factory.createLogReportAgents(
                dao, turntable.getPlaybackId());
        if (agents != null) {
            logReportWatchdog.enqueueLogReportAgents(agents);
        }
    }

    /**
     * Sends a copy of the snapshot under the given state to the log watchdog. Position and
     * duration are kept only for states that PlaybackState.Utils counts as ready to play; STOPPED,
     * SKIPPED and ERROR also close the report for that playback id.
     */
    private void reportPlaybackState(PlaybackSnapshot snapshot, PlaybackState playbackState) {
        if (logReportWatchdog == null) return;
        Playback playback = snapshot.getPlayback().clone();
        playback.setState(playbackState);
        PlaybackSnapshot newSnapshot;
        if (PlaybackState.Utils.isReadyToPlay(playbackState)) {
            newSnapshot = snapshot.newBuilder(playback)
                    .setPosition(snapshot.getPosition())
                    .setDuration(snapshot.getDuration())
                    .build();
        } else {
            newSnapshot = snapshot.newBuilder(playback).build();
        }
        logReportWatchdog.notifyPlaybackStateChanged(newSnapshot);
        switch (playbackState) {
            case STOPPED:
            case SKIPPED:
            case ERROR:
                logReportWatchdog.notifyOnFinished(playback.getId());
                break;
        }
    }

    /**
     * Removing first keeps a single polling chain even when several starts happen close together.
     */
    private void scheduleStatusCheck() {
        coreHandler.removeMessages(MSG_STATUS_CHECK);
        coreHandler.sendEmptyMessage(MSG_STATUS_CHECK);
    }

    /**
     * Starts the current turntable at volume 0 and ramps it up; a duration of 0 or less sets full
     * volume at once. Both the finished and canceled paths restore volume 1 and apply any deferred
     * index, so a pause or seek mid-fade leaves the track audible.
     */
    private void fadeInCurTrack(long fadeOutDuration, final int type) {
        PlaybackLogger.i("## AiDjPlayerService.fadeInCurTrack()");
        if (curTurntable == null) return;
        curTurntable.setVolume(0);
        if (fadeOutDuration > 0) {
            if (inFader != null) {
                inFader.release();
            }

            // Types 0 and 1 use the given duration; others fade in over a fixed 5 seconds.
            if (type == 0 || type == 1) {
                inFader = new AutoVolumeFader(curTurntable, new LinearFadeInInterpolator(fadeOutDuration));
            } else {
                inFader = new AutoVolumeFader(curTurntable, new LinearFadeInInterpolator(5000L));
            }

            inFader.setListener(new AutoVolumeFader.FaderListener() {
                @Override
                public void onStarted(Turntable turntable) {

                }

                @Override
                public void onCanceled(Turntable turntable) {
                    turntable.setVolume(1);
                    performDeferredPlayIndex();
                }

                @Override
                public void onFinished(Turntable turntable) {
                    turntable.setVolume(1);
                    performDeferredPlayIndex();
                }
            });
            inFader.start();
        } else {
            curTurntable.setVolume(1);
            performDeferredPlayIndex();
        }
    }

    /**
     * Applies a selection made during a mix: the queue index is set and the item is played through
     * MSG_PLAY_CURRENT_INDEX_ITEM, with any earlier copy of that message removed.
     */
    private void performDeferredPlayIndex() {
        if (deferredPlayIndex != -1) {
            PlaybackLogger.d(TAG, "## performDeferPlayItemIndex() : " + deferredPlayIndex);
            aiDjTrack.setIndex(deferredPlayIndex);
            deferredPlayIndex = -1;
            coreHandler.removeMessages(MSG_PLAY_CURRENT_INDEX_ITEM);
            coreHandler.sendEmptyMessage(MSG_PLAY_CURRENT_INDEX_ITEM);
        }
    }

    /**
     * Ends the current track without a fade: it becomes prevTurntable, is reported skipped and
     * released, and any running out-fader is released.
     */
    private void stopCurTrack() {
        PlaybackLogger.v(TAG, "## AiDjPlayerService.stopCurTrack()");
        if (prevTurntable != null) {
            prevTurntable.release();
        }
        if (curTurntable == null) {
            return;
        }
        prevTurntable = curTurntable;
        if (outFader != null) {
            outFader.release();
        }
        reportPlaybackState(prevTurntable.getPlaybackSnapshot(), PlaybackState.SKIPPED);
        prevTurntable.release();
    }

    /**
     * Moves the current turntable into prevTurntable and fades it out. For example, a crossfade of
     * 8000 gives type 1 and 3 an 8-second fade, while types 0 and 2 always take 5 seconds.
     */
    private void fadeOutCurTrack(long fadeOutDuration, final int type) {
        PlaybackLogger.v(TAG, "## AiDjPlayerService.fadeOutCurTrack()");
        if (prevTurntable != null) {
            prevTurntable.release();
        }
        if (curTurntable == null) {
            return;
        }
        prevTurntable = curTurntable;
        if (outFader != null) {
            outFader.release();
        }

        // Types 0 and 2 fade out over a fixed 5 seconds; others use the given duration.
        if (type != 2 && type != 0) {
            outFader = new AutoVolumeFader(prevTurntable, new LinearFadeOutInterpolator(fadeOutDuration));
        } else {
            outFader = new AutoVolumeFader(prevTurntable, new LinearFadeOutInterpolator(5000L));
        }

        // When the fade ends or is canceled, types 0 and 1 are reported completed, types 2 and 3
        // skipped, and the turntable is released; other types are released without a report.
        outFader.setListener(new AutoVolumeFader.FaderListener() {
            @Override
            public void onStarted(Turntable turntable) {
            }

            @Override
            public void onCanceled(Turntable turntable) {
                if (type == 0 || type == 1) {
                    reportPlaybackState(turntable.getPlaybackSnapshot(), PlaybackState.COMPLETED);
                } else if (type == 2 || type == 3) {
                    reportPlaybackState(turntable.getPlaybackSnapshot(), PlaybackState.SKIPPED);
                }
                turntable.release();
            }

            @Override
            public void onFinished(Turntable turntable) {
                if (type == 0 || type == 1) {
                    reportPlaybackState(turntable.getPlaybackSnapshot(), PlaybackState.COMPLETED);
                } else if (type == 2 || type == 3) {
                    reportPlaybackState(turntable.getPlaybackSnapshot(), PlaybackState.SKIPPED);
                }
                turntable.release();
            }
        });
        outFader.start();
    }

    @Override
    public String getPlayerId() {
        return ID_AI_DJ_PLAYER;
    }

    @Override
    public boolean isPlaying() {
        if (curTurntable == null) {
            return false;
        }
        return curTurntable.isPlaying();
    }

    /**
     * Looks up the item by id in the queue; an unknown id is logged and ignored. During a mix the
     * choice is deferred and announced at once; otherwise the index is set and
     * MSG_PLAY_CURRENT_INDEX_ITEM loads it on the core thread.
     */
    @Override
    public void openTrackItem(long trackItemId) {
        if (forceStopPlayer) return;
        PlaybackLogger.i(TAG, "## AiDjPlayerService.openTrackItem() : " + trackItemId);

        if (aiDjTrack == null) return;

        List<? extends TrackItem> trackItems = aiDjTrack.getSoriTrackItems();
        int targetIndex = -1;
        for (int i = 0; i < trackItems.size(); i++) {
            TrackItem item = trackItems.get(i);
            if (item.getId() == trackItemId) {
                targetIndex = i;
                break;
            }
        }

        if (targetIndex == -1) {
            PlaybackLogger.w(TAG, "## openTrackItem() failed : invalid targetIndex " + trackItemId);
            return;
        }

        // Cleared so the chosen item plays even if the player was paused.
        skipPlayingStep = false;

        if (isMixingTrack()) {
            deferredPlayIndex = targetIndex;
            notifyPlayIndexChanged(targetIndex);
        } else {
            aiDjTrack.setIndex(targetIndex);
            coreHandler.removeMessages(MSG_PLAY_CURRENT_INDEX_ITEM);
            coreHandler.sendEmptyMessage(MSG_PLAY_CURRENT_INDEX_ITEM);
        }
    }

    @Override
    public void notifyAudioDucking(boolean needDucking) {

    }

    /**
     * Resumes the current turntable directly on the caller's thread; with no current turntable it
     * only clears the paused flag, so the next loaded item starts playing.
     */
    @Override
    public void play() {
        if (forceStopPlayer) return;
        PlaybackLogger.i(TAG, "## AiDjPlayerService.play()");
        skipPlayingStep = false;
        foregroundMode = 1;
        if (curTurntable != null) {
            curTurntable.play();
            playbackEventTask.onRequestPlay();
            reportPlaybackState(curTurntable.getPlaybackSnapshot(), PlaybackState.PLAYING);
        }
    }

    /**
     * Pausing is queued to the core thread, with any earlier pause request removed, so it runs
     * after pending loads and swaps.
     */
    @Override
    public void pause() {
        if (forceStopPlayer) return;
        PlaybackLogger.i(TAG, "## AiDjPlayerService.pause()");
        coreHandler.removeMessages(MSG_PAUSE_PLAYER);
        coreHandler.sendEmptyMessage(MSG_PAUSE_PLAYER);
    }

    /**
     * Does nothing unless the reported state, which comes from curPlaybackState, counts as ready
     * to play, so a toggle during loading is ignored.
     */
    public void togglePlay() {
        PlaybackSnapshot pStateSnapshot = getPlaybackStateSnapshot();
        if (!PlaybackState.Utils.isReadyToPlay(pStateSnapshot.getPlayback().getState())) return;

        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    /**
     * Core-thread pause. skipPlayingStep keeps later loads and swaps from starting playback.
     * Canceling the faders fires their listeners: the in-fader restores full volume and may apply
     * a deferred index, and the out-fader reports and releases the old turntable.
     */
    private void pauseInternal() {
        skipPlayingStep = true;
        // The event task decides whether the notification may keep the service in the foreground
        // while paused; mode 2 shows it without foreground.
        if (playbackEventTask.canKeepForegroundOnPaused()) {
            foregroundMode = 1;
        } else {
            foregroundMode = 2;
        }
        if (prevTurntable != null) {
            prevTurntable.release();
        }
        prevTurntable = null;
        releaseLoopSamplePlayer();
        cancelFaders();
        if (curTurntable != null) {
            curTurntable.pause();
            reportPlaybackState(curTurntable.getPlaybackSnapshot(), PlaybackState.PAUSED);
        }
        playbackEventTask.onRequestPause();
    }

    private void releaseLoopSamplePlayer() {
        if (loopSamplePlayer != null) {
            loopSamplePlayer.release();
        }
    }

    private void cancelFaders() {
        if (outFader != null) {
            outFader.cancel();
        }
        if (inFader != null) {
            inFader.cancel();
        }
    }

    public PlaybackSource getPlaybackSource() {
        if (curTurntable == null) return null;
        return curTurntable.getPlaybackSource();
    }

    public void setCallback(PlaybackEventListener cb) {
        mCallback = cb;
    }

    /**
     * Returns -2 while a mix is running, so callers can tell that no single position applies; 0
     * when nothing is loaded.
     */
    public long getPosition() {
        if (isMixingTrack()) {
            return -2L;
        }
        return curTurntable == null ? 0 : curTurntable.getPosition();
    }

    public long getDuration() {
        if (isMixingTrack()) {
            return -2L;
        }
        return curTurntable == null ? 0 : curTurntable.getDuration();
    }

    /**
     * Ignored during a mix. Cancels both faders first, which brings the current track to full
     * volume. Only user seeks go to the log watchdog, with the position before and after.
     */
    public void seekTo(long position, boolean byUserAction) {
        PlaybackLogger.i(TAG, "seekTo() : " + position);
        if (isMixingTrack()) {
            PlaybackLogger.w(TAG, "Skip AiDjPlayerService.seekTo() request...");
            return;
        }
        cancelFaders();
        if (curTurntable != null) {
            final long curPosition = curTurntable.getPosition();
            curTurntable.seekTo(position);
            if (logReportWatchdog != null && byUserAction) {
                logReportWatchdog.notifySeek(curTurntable.getPlaybackSnapshot(), curPosition, position);
            }

            playbackEventTask.onSeekPosition(curTurntable.getPlaybackSnapshot().getPlayback(),
                    position, byUserAction);
        }
    }

    /**
     * Both getters return positions from the current transition, in the item's source timeline, or
     * 0 when no transition is set.
     */
    public long getCurrentTrackStartPosition() {
        if (curTransition != null) {
            return curTransition.getStartFadeInPos();
        } else {
            return 0;
        }
    }

    public long getCurrentTrackEndPosition() {
        if (curTransition != null) {
            return curTransition.getStartFadeOutPos();
        } else {
            return 0;
        }
    }

    /**
     * stopForeground(true) also removes the notification; in that case an app-local broadcast
     * tells listeners the foreground run was cancelled.
     */
    public void removeNotification(boolean removeNotification) {
        PlaybackLogger.i(TAG, "## AiDjPlayerService.removeNotification()");
        foregroundDelegate.stopForeground(removeNotification);
        if (removeNotification) {
            PlaybackEventReceiver.Utils.sendAppLocalReceiver(this, getPlayerId(),
                    "com.naver.playback.action.CANCEL_RUNNING_FOREGROUND");
        }
    }

    @Override
    public void notifyNotification(int id, String ticker, Notification notification) {
        if (!forceStopPlayer) {
            updateNotification(notification, false);
        }
    }

    /**
     * isPlayStarted forces mode 1. Mode 1 enters the foreground with the notification; mode 2
     * enters it and leaves again while keeping the notification, and mode 0 does nothing.
     */
    @Override
    public void updateNotification(Notification notification, boolean isPlayStarted) {
        PlaybackLogger.d(TAG, "## AiDjPlayerService.updateNotification() : " + isPlayStarted);
        if (isPlayStarted) {
            foregroundMode = 1;
        }
        switch (foregroundMode) {
            case 1:
                if (notification != null) {
                    foregroundDelegate.startForeground(notification);
                }
                break;
            case 2:
                if (notification != null) {
                    foregroundDelegate.startForeground(notification);
                }
                foregroundDelegate.stopForeground(false);
                break;
        }
    }

    /**
     * Drops every queued core message and queues MSG_STOP_PLAYER, so the stop runs after the
     * handler step now in progress and before anything queued later.
     */
    public void stop() {
        PlaybackLogger.i(TAG, "## AiDjPlayerService.stop()");
        coreHandler.removeMessages(MSG_START_PLAYER);
        coreHandler.removeMessages(MSG_PLAY_CURRENT_INDEX_ITEM);
        coreHandler.removeMessages(MSG_PAUSE_PLAYER);
        coreHandler.removeMessages(MSG_STATUS_CHECK);
        coreHandler.removeMessages(MSG_SCHEDULE_PLAY_NEXT);
        coreHandler.removeMessages(MSG_STOP_PLAYER);
        coreHandler.sendEmptyMessage(MSG_STOP_PLAYER);
        foregroundMode = 0;
    }

    /**
     * Applies the parameters to both current and reserved turntables; a later reservation or load
     * replaces the stored value with its source's parameters.
     */
    public void setEffectParams(AudioEffectParams effectParams) {
        this.effectParams = effectParams;
        if (curTurntable != null) {
            curTurntable.setAudioEffectParams(effectParams);
        }
        if (nextTurntable != null) {
            nextTurntable.setAudioEffectParams(effectParams);
        }
    }

    public AudioEffectParams getEffectParams() {
        return effectParams;
    }

    /**
     * Combines the turntable's snapshot with curPlaybackState, so the state shown is the last one
     * accepted by setPlaybackState(); with no turntable the empty snapshot is returned.
     */
    @Override
    public PlaybackSnapshot getPlaybackStateSnapshot() {
        if (curTurntable != null) {
            PlaybackSnapshot snapshot = curTurntable.getPlaybackSnapshot();
            Playback srcPlayback = snapshot.getPlayback();
            Playback newPlayback = srcPlayback.clone();
            newPlayback.setState(curPlaybackState);
            return snapshot.newBuilder(newPlayback).build();
        } else {
            return PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT;
        }
    }

    @Override
    public MediaSessionCompat.Token getMediaSessionToken() {
        if (mSession != null) {
            return mSession.getSessionToken();
        } else {
            return null;
        }
    }

    @Override
    public void onAudioFocusChanged(int focusState) {
        if (mCallback != null) {
            mCallback.onAudioFocusChanged(focusState);
        }
    }

    /**
     * -1 when no queue is open; a deferred selection is reported ahead of the queue's own index so
     * the client sees the chosen item during a mix.
     */
    public int getPlayIndex() {
        if (aiDjTrack == null) {
            return -1;
        } else if (deferredPlayIndex != -1) {
            return deferredPlayIndex;
        } else {
            return aiDjTrack.getIndex();
        }
    }

    public List<? extends TrackItem> getQueItems() {
        if (aiDjTrack == null) {
            return null;
        } else {
            return aiDjTrack.getSoriTrackItems();
        }
    }

    /**
     * Counts the attempt before checking it. With retryCountOnError 2, the first two calls allow a
     * retry and the third refuses. With the default 0, no retry is ever allowed. The count resets
     * on a successful load and in onPlayerError.
     */
    private boolean canRetryLoading() {
        retryCount++;
        final boolean canLoading = retryCount <= retryCountOnError;
        if (!canLoading) {
            PlaybackLogger.w(TAG, "## canHandleRetryLoading() exceed : " + retryCount);
        }
        return canLoading;
    }

    /**
     * Errors after a forced stop are ignored apart from resetting the retry count. Otherwise
     * playback is stopped, a non-PlaybackException is wrapped using its message, and the client
     * and event receiver are told when a callback is set.
     */
    private void onPlayerError(Exception e) {
        PlaybackLogger.e(TAG, "## onPlayerError() : " + e);
        if (!forceStopPlayer) {
            PlaybackLogger.e(TAG, "## notify playerError() : " + e);
            stop();
            if (mCallback != null) {
                PlaybackException err;
                if (e instanceof PlaybackException) {
                    err = ((PlaybackException) e);
                } else {
                    err = new PlaybackException(e.getMessage());
                }
                mCallback.onPlaybackError(err);
                PlaybackEventReceiver.Utils.notifyErrorEvent(this, getPlayerId(), err);
            }

            // Only PlaybackException instances that ask for it are sent to the error report; other
            // exceptions are never reported there.
            if (shouldReportError(e)) {
                PlaybackLogger.reportError(new DefaultPlaybackError("AI_DJ_PLAYER_INTERNAL_ERROR",
                        Log.getStackTraceString(e)));
            }
        }
        retryCount = 0;
    }

    private boolean shouldReportError(Exception e) {
        if (e instanceof PlaybackException) {
            return ((PlaybackException) e).shouldReportError();
        }
        return false;
    }

    /**
     * Returns null when the watchdog has been released.
     */
    public String dumpLogReportState() {
        if (logReportWatchdog != null) {
            return logReportWatchdog.dumpState();
        }
        return null;
    }

    @Override
    public String toString() {
        return "AiDjPlayerService" +
                "{forceStopPlayer=" + forceStopPlayer +
                ", skipPlayingStep=" + skipPlayingStep +
                ", curPlaybackState=" + curPlaybackState +
                '}';
    }
}
