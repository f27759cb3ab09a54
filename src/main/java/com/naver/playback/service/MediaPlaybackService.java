/*
 * Runs the app's audio playback as an Android service that is both started and bound, and owns the
 * MediaController, a MediaSessionCompat, a worker HandlerThread, the foreground notification and a
 * log report watchdog. Requests arrive two ways: command intents through onStartCommand and
 * handleCommand, and calls on the IMediaPlaybackService binder stub, many of which post their work
 * to the worker handler. Controller events come back through the listener callbacks
 * (onChangeState, onPrepared, onError and others). These fan out to PlaybackEventTask, to
 * app-local broadcasts, to the one bound client's resultListener, and to the watchdog. Current,
 * previous, next, on-completion and preload tracks are not held here; each is fetched from
 * PlayListProvider after the current playback context is synced to it. The initialized flag is set
 * at the end of onCreate and cleared in onDestroy, and callbacks and posted work check it so they
 * do nothing on a half-built or destroyed service.
 */
package com.naver.playback.service;

import android.app.Notification;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import com.naver.audio.DefaultMediaButtonEventHandler;
import com.naver.audio.ForegroundServiceDelegate;
import com.naver.audio.HeadsetHookButtonStateHelper;
import com.naver.playback.AudioDeviceStateManager;
import com.naver.vibe.playback.notification.DefaultMetadataViewFactory;
import com.naver.playback.HeadsetHookEventHandler;
import com.naver.playback.IMediaPlaybackService;
import com.naver.playback.IPlaybackEventCallback;
import com.naver.playback.LoopRange;
import com.naver.playback.MediaButtonEventHandler;
import com.naver.playback.MediaService;
import com.naver.playback.MetadataSource;
import com.naver.playback.MetadataViewFactory;
import com.naver.playback.Playback;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackState;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.logreport.LogReportAgent;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.logreport.LogReportDao;
import com.naver.playback.logreport.LogReportWatchdog;
import com.naver.playback.player.AudioPlayerFactory;
import com.naver.playback.provider.PlayListProvider;
import com.naver.playback.utils.CookieHelper;
import com.naver.playback.utils.FlagUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 가장 핵심적인 서비스 클래스. 재생기를 다루고 actual notification을 관리한다.
 */
public class MediaPlaybackService extends MediaService implements PlaybackEventListener, PlaybackEventTask.PlayerCallback {

    /**
     * Created last in onCreate and set to null in onDestroy, so binder methods that may still be
     * called after destruction check it for null or copy it to a local first.
     */
    private MediaController controller;
    private AudioPlayerFactory audioPlayerFactory;
    /**
     * Bound to handlerThread's looper; binder mutators post Runnables here so controller work runs
     * one at a time on the worker thread.
     */
    private Handler handler;
    private HandlerThread handlerThread;
    private ForegroundServiceDelegate foregroundServiceDelegate;
    /**
     * Holds the most recent start ID from onStartCommand, or -1 before any start, and is passed to
     * stopSelf(int) when the service stops itself.
     */
    private int serviceStartId;
    private MediaSessionCompat mediaSession;
    private AudioDeviceStateManager audioDeviceStateManager;
    private PlaybackEventTask playbackEventTask;
    private MetadataViewFactory metadataViewFactory;
    private HeadsetHookEventHandler headsetHookEventHandler;
    private MediaButtonEventHandler mediaButtonEventHandler;
    private LogReportWatchdog logReportWatchdog;
    /**
     * The bound client's callback, replaced through setResultListener and cleared on unbind; every
     * use is null-checked and wrapped because a call into another process can throw
     * RemoteException.
     */
    private IPlaybackEventCallback resultListener;
    /**
     * Becomes true only after every member in onCreate is built, and false again in onDestroy.
     */
    private boolean initialized;

    @Override
    public void onCreate() {
        super.onCreate();
        PlaybackLogger.i("## MediaPlaybackService.onCreate()");

        // Reset so a stop before the first onStartCommand passes -1 rather than a stale ID.
        serviceStartId = -1;

        PlaybackConfiguration config = PlaybackSettings.getConfiguration();
        // Without a configuration there is no player factory, so creation fails at once instead of
        // leaving null members behind.
        if (config == null) {
            throw new IllegalStateException("configuration == null");
        }

        //player
        audioPlayerFactory = config.getAudioPlayerFactory();
        try {
            // The configured class is instantiated through its no-arg constructor; a null class, a
            // missing constructor or a class of the wrong type all throw, and every such failure
            // falls back to DefaultMetadataViewFactory.
            metadataViewFactory = (MetadataViewFactory) config.getMetadataViewFactoryClazz().newInstance();
        } catch (Exception ignore) {
            metadataViewFactory = new DefaultMetadataViewFactory();
        }

        //handler for callback headset button states.
        headsetHookEventHandler = config.getHeadsetHookEventHandler();
        LogReportDao dao = config.getLogReportDao();
        // Built before any command can arrive, since onStartCommand calls
        // reserveStartingForeground on it for every start.
        foregroundServiceDelegate = new ForegroundServiceDelegate(this, 712, metadataViewFactory);
        mediaButtonEventHandler = new DefaultMediaButtonEventHandler();
        // Only constructed here; it is initialized at the init call below, once the media session
        // and worker looper exist.
        playbackEventTask = new PlaybackEventTask(this);

        // Component handed to the media session as its media button receiver.
        ComponentName mediaButtonReceiverCN = new ComponentName(this, DefaultMediaButtonEventReceiver.class.getName());

        //HeadsetHookButtonStateHelper -> MediaPlaybackService 전달
        HeadsetHookButtonStateHelper.INSTANCE.setHeadsetEventListener(new HeadsetHookButtonStateHelper.HeadsetEventListener() {
            @Override
            public void onHeadsetHookEvent(int event) {
                //(1) onHeadsetHookButtonDown()이 소비되면 무시한다.
                if (headsetHookEventHandler != null && headsetHookEventHandler.onHeadsetHookButtonDown(MediaPlaybackService.this, event)) {
                    return;
                }
                //(2) 헤드셋 버튼에 따라 동작
                switch (event) {
                    case 2:
                        playNext(null);
                        break;
                    case 3:
                        playPrev(null);
                        break;
                    default:
                        if (mediaButtonEventHandler != null) {
                            mediaButtonEventHandler.onTogglePlay(MediaPlaybackService.this);
                        }
                        break;
                }
            }
        });

        if (logReportWatchdog != null) {
            logReportWatchdog.stopScheduling();
        }

        //worker thread
        handlerThread = new HandlerThread("media_playback_service_handler_thread");
        handlerThread.start();

        //media session

        mediaSession = new MediaSessionCompat(this, getClass().getSimpleName(),
                mediaButtonReceiverCN, null /* the mbr receiver intent override */);
        // Lets the session receive media button events and transport control calls, which the
        // callback below handles.
        mediaSession.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        mediaSession.setCallback(new MediaSessionCompat.Callback() {

            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
                PlaybackLogger.d("mSession.onMediaButtonEvent() : " + mediaButtonIntent);
                if (mediaButtonEventHandler != null) {
                    mediaButtonEventHandler.handlerMediaButtonIntent(MediaPlaybackService.this, mediaButtonIntent);
                }
                return true;
            }

            @Override
            public void onSeekTo(long pos) {
                PlaybackLogger.d("mSession.onSeekTo() : " + pos);
                try {
                    // Transport-control seeks go through the binder with userInteraction true, so
                    // they record a seek point and reach the watchdog like a user seek.
                    serviceBinder.seek(pos, true);
                } catch (RemoteException ignore) {
                }
            }

        }, handler);

        // The task gets the session, this service as its callback and the worker looper.
        playbackEventTask.init(mediaSession, this, handlerThread.getLooper());

        // Created after the task is initialized because the watchdog is given that task;
        // scheduling starts immediately.
        logReportWatchdog = new LogReportWatchdog(dao, playbackEventTask, true);
        logReportWatchdog.startScheduling();

        handler = new Handler(handlerThread.getLooper());

        // Created after the handler exists, as the last member before the flag below.
        controller = new MediaController(this, this, audioPlayerFactory);
        audioDeviceStateManager = new AudioDeviceStateManager(this);

        initialized = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PlaybackLogger.i("## MediaPlaybackService.onStartCommand() : " + (intent != null ? intent.getAction() : null));
        // Recorded on every start so stopSelfSafely stops against the latest start request.
        serviceStartId = startId;
        // Called for every start request, before the command is handled.
        foregroundServiceDelegate.reserveStartingForeground();
        if (intent != null) {
            //1.커맨드를 처리한다.
            handleCommand(intent);
        }
        else {
            // A null intent carries no command, so the notification is removed and the service
            // leaves the foreground.
            foregroundServiceDelegate.stopForeground(true);
        }
        PlaybackLogger.flushReport();
        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // just to deliver a null intent.
        return Service.START_NOT_STICKY;
    }

    private void handleCommand(Intent intent) {
        try {
            // A missing or unknown command matches no branch and does nothing, because each
            // comparison calls equals on the literal.
            String cmd = intent.getStringExtra("com.naver.playback.command");
            HashMap<String, String> extraMsg = null;

            // The extra message is used only if it is a HashMap; anything else leaves extraMsg
            // null for the provider query.
            Serializable extra = intent.getSerializableExtra("com.naver.playback.extra_msg");
            if (extra instanceof HashMap) {
                extraMsg = (HashMap<String, String>) extra;
            }

            PlaybackLogger.i("## MediaPlaybackService.parseCommand() : " + cmd);

            if ("load".equals(cmd)) {

                // load opens the track without starting it; preload below only reserves it on the
                // controller.
                TrackItem trackItem = intent.getParcelableExtra("com.naver.playback.track_item");
                if (trackItem != null) {
                    openItem(trackItem, false);
                }

            }
            else if ("preload".equals(cmd)) {

                TrackItem trackItem = intent.getParcelableExtra("com.naver.playback.track_item");
                if (trackItem != null) {
                    preloadTrack(trackItem);
                }

            }
            else if ("toggle_play".equals(cmd)) {

                // When isControllerPreparing() reports true (controller preparing), toggling
                // stops playback and removes the notification. When isControllerActive() is
                // false (controller not active), the provider's current track is started.
                // Otherwise play and pause are toggled.
                if (isControllerPreparing()) {
                    serviceBinder.stop(true);
                }
                else {
                    if (!isControllerActive()) {
                        playCurrent(extraMsg);
                    }
                    else {
                        // isPlaying reads the controller directly, while pause and play are queued
                        // on the worker thread.
                        if (serviceBinder.isPlaying()) {
                            serviceBinder.pause();
                        }
                        else {
                            serviceBinder.play();
                        }
                    }
                }

            }
            else if ("pause".equals(cmd)) {
                serviceBinder.pause();
            }
            else if ("play".equals(cmd)) {
                // With a track in the intent it is opened and played. Without one, an active
                // controller resumes; otherwise the provider is asked for the current track.
                TrackItem trackItem = intent.getParcelableExtra("com.naver.playback.track_item");
                if (trackItem != null) {
                    openItem(trackItem, true);
                }
                else if (isControllerActive()) {
                    serviceBinder.play();
                }
                else {
                    playCurrent(extraMsg);
                }
            }
            else if ("playPrev".equals(cmd)) {
                playPrev(extraMsg);
            }
            else if ("playNext".equals(cmd)) {
                playNext(extraMsg);
            }
            else if ("stop".equals(cmd)) {
                // stop leaves the notification visible; stop_and_remove_notification removes it.
                serviceBinder.stop(false);
            }
            else if ("stop_and_remove_notification".equals(cmd)) {
                serviceBinder.stop(true);
            }
            else if ("clear_cookies".equals(cmd)) {
                serviceBinder.clearCookies();
            }
            else if ("clear_preload".equals(cmd)) {
                serviceBinder.clearPreloadingTrack();
            }
            else if ("clear_cache".equals(cmd)) {
                serviceBinder.clearCache();
            }

        }
        catch (Exception e) {
            // Any exception from a command, including RemoteException from the binder, is logged
            // and dropped, so one bad intent does not crash the service.
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
    }

    private void preloadTrack(TrackItem trackItem) {
        // After onDestroy the controller is null and the reservation is silently skipped.
        if (controller == null) {
            return;
        }
        controller.reservePlayback(trackItem);
    }

    /**
     * False once the controller is released, so toggle and play fall back to playCurrent.
     */
    private boolean isControllerActive() {
        if (controller == null) {
            return false;
        }
        return controller.isActive();
    }

    private boolean isControllerPreparing() {
        if (controller == null) {
            return false;
        }
        return controller.isPreparing();
    }

    @Override
    public void onDestroy() {
        // Teardown order matters. The controller is released and set to null before the handler
        // queue is cleared, so any posted work that is still running sees null and returns. The
        // thread then quits, the watchdog and task stop, the session is released and the singleton
        // listener is detached.
        super.onDestroy();
        PlaybackLogger.i("## MediaPlaybackService.onDestroy()");

        foregroundServiceDelegate.onDestroy();
        if (controller != null) {
            controller.release();
            controller = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
        if (logReportWatchdog != null) {
            logReportWatchdog.stopScheduling();
        }
        if (playbackEventTask != null) {
            playbackEventTask.release();
        }
        mediaSession.release();
        HeadsetHookButtonStateHelper.INSTANCE.setHeadsetEventListener(null);
        if (audioDeviceStateManager != null) {
            audioDeviceStateManager.release();
        }
        // Late controller callbacks and binder calls that check this flag now return early.
        initialized = false;
        audioPlayerFactory = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        PlaybackLogger.i("## MediaPlaybackService.onBind()");
        // The same stub instance is returned for every bind.
        return serviceBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        PlaybackLogger.i("## MediaPlaybackService.onUnbind()");
        // Dropping the listener stops events going to a client that has gone. The service stops
        // itself only when nothing is playing, so unbinding does not cut off ongoing playback.
        resultListener = null;

        if (isIdleOrStopped()) {
            stopSelfSafely();
        }

        // Returning true asks the system to call onRebind when a client binds again.
        return true;
    }

    private void stopSelfSafely() {
        PlaybackLogger.i("## MediaPlaybackService.stopSelfSafety()");
        // The delegate is told before stopSelf so it can prepare foreground state for the stop.
        foregroundServiceDelegate.onPreStopSelf();
        stopSelf(serviceStartId);
    }

    private boolean isIdleOrStopped() {
        // Reads the state through getPlaybackStateSnapshot, which yields the empty snapshot when
        // there is no controller or playback.
        PlaybackState state = getPlaybackStateSnapshot().getPlayback().getState();
        switch (state) {
            case IDLE:
            case STOPPED:
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onRebind(Intent intent) {
        PlaybackLogger.i("## MediaPlaybackService.onRebind()");
        super.onRebind(intent);
    }

    /**
     * Used by stop when the service is not initialized, so the client still receives a final empty
     * state.
     */
    private void notifyEmptyState() {
        try {
            if (resultListener != null) {
                resultListener.onStateChanged(PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT);
            }
        }
        catch (RemoteException e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
    }

    public PlaybackSource getPlaybackSource() {
        try {
            // Returns null when there is no controller or playback, or if the call throws
            // RemoteException.
            return serviceBinder.getPlaybackSource();
        }
        catch (RemoteException ignore) {
        }
        return null;
    }

    @Override
    public void openTrackItem(long track) {

    }

    private void openItem(TrackItem item, boolean play) {
        // open only posts the work to the worker thread, so this returns before the track is
        // loaded; failures are logged.
        try {
            PlaybackLogger.i("MediaPlaybackService.openTrackItem() : " + item + ", " + play);
            serviceBinder.open(item, play);
        }
        catch (Exception e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
    }

    @Override
    public void play() {
        // These MediaService methods delegate to the binder and swallow any exception, returning
        // false or nothing on failure.
        try {
            serviceBinder.play();
        }
        catch (Exception ignore) {
        }
    }

    @Override
    public boolean isPlaying() {
        try {
            return serviceBinder.isPlaying();
        }
        catch (Exception ignore) {
        }
        return false;
    }

    @Override
    public void pause() {
        try {
            serviceBinder.pause();
        }
        catch (Exception ignore) {
        }
    }

    @Override
    public PlaybackSnapshot getPlaybackStateSnapshot() {
        try {
            // Falls back to the empty snapshot on any exception, so callers can read its playback
            // state without a null check.
            return serviceBinder.getPlaybackSnapshot();
        }
        catch (Exception ignore) {
            return PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT;
        }
    }

    @Override
    public String getPlayerId() {
        // A fixed ID that tags every event this service sends through PlaybackEventReceiver.Utils.
        return "DEFAULT_PLAYER";
    }

    @Override
    public void onAudioFocusChanged(int focusChange) {
        // Audio focus changes are only forwarded to the client; no playback action is taken here.
        try {
            if (resultListener != null) {
                resultListener.onAudioFocusChanged(focusChange);
            }
        }
        catch (Exception ignore) {
        }
    }

    @Override
    public void notifyAudioDucking(boolean started) {
        // Ducking requests are ignored once the controller is released.
        if (controller == null) {
            return;
        }
        controller.setAudioDucking(started);
    }

    @Override
    public MediaSessionCompat.Token getMediaSessionToken() {
        // Null when no session exists.
        return mediaSession != null ? mediaSession.getSessionToken() : null;
    }

    @Override
    public void notifyNotification(int id, String tag, Notification notification) {
        // Notifications are dropped before initialization and after destruction.
        if (!initialized) {
            return;
        }
        // A notification built for a different id and tag than the controller's current source is
        // stale, so it is skipped.
        if (!controller.isSameSource(id, tag)) {
            PlaybackLogger.d("## Skip notifyNotification() for " + id + "_" + tag);

            //if another tag, skip.
            return;
        }
        // stop turns updates off, so notifications that arrive after a stop do not put the service
        // back in the foreground.
        boolean enabled = playbackEventTask.isUpdateNotificationEnabled();

        PlaybackLogger.d("## MediaPlaybackService.notifyNotification() : " + enabled);

        if (enabled) {
            PlaybackState playbackState = getPlaybackStateSnapshot().getPlayback().getState();
            // The task decides from the current state whether the service should stay in the
            // foreground.
            boolean startInForeground = playbackEventTask.determineForegroundState(playbackState);
            updateNotification(notification, startInForeground);

        }
    }

    @Override
    public void updateNotification(Notification notification, boolean startForeground) {
        if (!initialized) {
            return;
        }
        if (notification != null) {
            foregroundServiceDelegate.startForeground(notification);
        }
        if (!startForeground) {
            foregroundServiceDelegate.stopForeground(false);
        }
    }

    /**
     * Removing the notification also broadcasts CANCEL_RUNNING_FOREGROUND so the app learns the
     * foreground notification is gone; keeping it sends nothing.
     */
    private void stopForegroundAndCancel(boolean removeNotification) {
        foregroundServiceDelegate.stopForeground(removeNotification);
        if (removeNotification) {
            PlaybackEventReceiver.Utils.sendAppLocalReceiver(this, getPlayerId(),
                    "com.naver.playback.action.CANCEL_RUNNING_FOREGROUND");
        }
    }

    @Override
    public void onChangeState(PlaybackSnapshot snapshot) {
        if (!initialized) {
            return;
        }
        PlaybackLogger.i("MediaPlaybackService.onChangeState() = " + snapshot.getPlayback().getState());

        playbackEventTask.onPlaybackStateChanged(snapshot);

        PlaybackState state = snapshot.getPlayback().getState();

        if (playbackEventTask.determineRemoveNotification(state)) {
            stopForegroundAndCancel(true);
        }
        PlaybackEventReceiver.Utils.notifyStateChangeEvent(this, getPlayerId(), snapshot);

        try {
            Playback playback = snapshot.getPlayback();
            if (playback.getState() == PlaybackState.PREPARING_SOURCE) {
                // On PREPARING_SOURCE, agents for this playback ID are queued before
                // notifyWatchdogStateChanged, so the watchdog already holds them when it sees that
                // state.
                enqueueLogAgents(playback.getId());
            }
            notifyWatchdogStateChanged(snapshot);
            if (resultListener != null) {
                resultListener.onStateChanged(snapshot);
            }
            if (snapshot.getPlayback().getState() == PlaybackState.COMPLETED) {
                playOnCompletion();
            }
        }
        catch (Exception e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
    }

    /**
     * Asks the provider what follows a completed track; when it returns one, that track is opened
     * and played, and when it returns none, playback simply ends.
     */
    private void playOnCompletion() {
        try {
            TrackItem nextTrackItemOnCompletion = queryTrackItem("track_item_on_completion", null);
            if (nextTrackItemOnCompletion != null) {
                TrackItem preloadTrack = controller.getPreloadTrack();
                if (preloadTrack != null && preloadTrack.getId() == nextTrackItemOnCompletion.getId()) {
                    openItem(nextTrackItemOnCompletion, true);
                }
                else {
                    openItem(nextTrackItemOnCompletion, true);
                }
            }
        }
        catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    /**
     * The request is announced through PlaybackEventReceiver.Utils with the player ID before the
     * provider is queried for the current track.
     */
    private void playCurrent(HashMap<String, String> extraMsg) {
        try {
            PlaybackEventReceiver.Utils.sendAppLocalReceiver(this, getPlayerId(), "com.naver.playback.action.REQUEST_PLAY_CURRENT");

            TrackItem track = queryTrackItem("cur_track_item", extraMsg);
            if (track != null) {
                openItem(track, true);
            }
        }
        catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Prev and next announce the request through sendLocalBroadcast to the configured receiver
     * class, then open whatever track the provider returns. A null track leaves the current
     * playback unchanged.
     */
    private void playPrev(HashMap<String, String> extraMsg) {
        try {
            sendLocalBroadcast("com.naver.playback.action.REQUEST_PLAY_PREV");

            TrackItem track = queryTrackItem("prev_track_item", extraMsg);
            if (track != null) {
                openItem(track, true);
            }
        }
        catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    private void playNext(HashMap<String, String> extraMsg) {
        try {
            sendLocalBroadcast("com.naver.playback.action.REQUEST_PLAY_NEXT");
            TrackItem track = queryTrackItem("next_track_item", extraMsg);
            if (track != null) {
                openItem(track, true);
            }
        }
        catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Sends an explicit broadcast to the receiver class from the configuration, marked with the
     * wildcard origin. It does nothing when there is no configuration or receiver class.
     */
    private void sendLocalBroadcast(String action) {
        PlaybackConfiguration config = PlaybackSettings.getConfiguration();
        if (config == null) {
            return;
        }
        Class<?> eventReceiverClazz = config.getEventReceiverClazz();
        if (eventReceiverClazz == null) {
            return;
        }

        Intent intent = new Intent(this, eventReceiverClazz);
        intent.setAction(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("com.naver.playback.PLAYER_EVENT_FROM", "com.naver.playback.WILDCARD");

        sendBroadcast(intent);
    }

    private TrackItem queryTrackItem(String path, HashMap<String, String> extraMsg) throws PackageManager.NameNotFoundException {
        String providerAuth = getProviderAuthority(this);
        Uri baseUri = Uri.parse("content://" + providerAuth + "/");
        Uri uri = Uri.parse("content://" + providerAuth + "/" + path);
        TrackItem trackItem = null;

        // important : pass to play context for play_list provider.
        try {
            // A RemoteException in this sync step is only logged, and the query still runs with
            // whatever context the provider already had.
            PlaybackSource playbackSource = serviceBinder.getPlaybackSource();

            Bundle params = new Bundle();
            params.putParcelable("playbackSrc", playbackSource);
            params.putSerializable("extraMsg", extraMsg);

            getContentResolver().call(baseUri, "sync_playback_context", null, params);
        }
        catch (RemoteException e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }

        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            Bundle extras = cursor.getExtras();
            // The bundle needs the TrackItem class loader to unparcel the item; without it reading
            // the Parcelable would fail.
            extras.setClassLoader(TrackItem.class.getClassLoader());
            trackItem = extras.getParcelable("trackItem");
            cursor.close();
        }
        // Null when the provider returns no cursor or no trackItem extra; callers treat null as no
        // track to open.
        return trackItem;
    }

    /**
     * The authority is read from this package's manifest entry for PlayListProvider, so it is not
     * hard-coded. NameNotFoundException propagates to callers, which log it.
     */
    private String getProviderAuthority(Context context) throws PackageManager.NameNotFoundException {
        ComponentName component = new ComponentName(context, PlayListProvider.class.getName());
        ProviderInfo info = context.getPackageManager().getProviderInfo(component, 0);
        return info.authority;
    }

    @Override
    public void onTimedMetadata(HashMap<String, String> metadataMap) {
        try {
            if (resultListener != null) {
                resultListener.onMetadata(metadataMap);
            }
        }
        catch (Exception e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
    }

    /**
     * Agents are created only when there is a current track, a factory on that track, a watchdog
     * and a DAO; if any is missing, this playback gets no log agents.
     */
    private void enqueueLogAgents(long playbackId) {
        TrackItem currentTrackItem = controller.getCurrentTrack();
        if (currentTrackItem == null) {
            PlaybackLogger.w("## MediaPlaybackService.enqueueLogAgentFromPlayback() failed : currentTrackItem == null");
            return;
        }
        LogReportAgentsFactory factory = currentTrackItem.getLogReportAgentsFactory();
        if (logReportWatchdog == null) {
            return;
        }
        LogReportDao logReportDao = logReportWatchdog.getLogReportDao();
        if (factory == null || logReportDao == null) {
            return;
        }

        List<LogReportAgent> agents = factory.createLogReportAgents(logReportDao, playbackId);
        if (agents != null) {
            logReportWatchdog.enqueueLogReportAgents(agents);
        }
    }

    /**
     * Every state goes to the watchdog; STOPPED, SKIPPED and ERROR also mark this playback ID as
     * finished.
     */
    private void notifyWatchdogStateChanged(PlaybackSnapshot snapshot) {
        PlaybackLogger.d("## MediaPlaybackService.notifyStateChangedWatchDog() : " + snapshot.getPlayback().getState());

        if (logReportWatchdog == null) {
            return;
        }
        logReportWatchdog.notifyPlaybackStateChanged(snapshot);

        Playback playback = snapshot.getPlayback();
        switch (playback.getState()) {
            case STOPPED:
            case SKIPPED:
            case ERROR:
                logReportWatchdog.notifyOnFinished(playback.getId());
                break;
        }
    }

    @Override
    public void onError(PlaybackException e) {
        if (!initialized) {
            return;
        }
        PlaybackLogger.i("## MediaPlaybackService.onError() : " + e);

        try {
            PlaybackEventReceiver.Utils.notifyErrorEvent(this, getPlayerId(), e);
            if (resultListener != null) {
                resultListener.onPlaybackError(e);
            }

        }
        catch (RemoteException e1) {
            PlaybackLogger.w(Log.getStackTraceString(e1));
        }
    }

    @Override
    public void onPrepared(PlaybackSnapshot snapshot) {
        if (!initialized) {
            return;
        }
        PlaybackLogger.i("## MediaPlaybackService.onPrepared() : " + snapshot.getPlayback().getSource().getId());

        try {
            PlaybackEventReceiver.Utils.notifyPlayItemChangeEvent(this, getPlayerId(), snapshot);
            if (resultListener != null) {
                resultListener.onItemChanged(snapshot);
            }
            if (playbackEventTask != null) {
                playbackEventTask.onRequestPlay();
            }
        }
        catch (RemoteException e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
        PlaybackLogger.flushReport();
    }

    @Override
    public void onPreloaded(PlaybackSnapshot snapshot) {
        PlaybackLogger.i("## MediaPlaybackService.onPreloaded() : " + snapshot);
    }

    @Override
    public void onItemChanged(PlaybackSnapshot snapshot) {
        if (!initialized) {
            return;
        }
        PlaybackLogger.i("## MediaPlaybackService.onItemChanged() : " + snapshot);
        try {
            if (controller.getPlayback() == null) {
                return;
            }
            if (resultListener != null) {
                resultListener.onItemChanged(snapshot);
            }
        }
        catch (RemoteException e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
    }

    @Override
    public void onMetadataSourceChanged(MetadataSource metadataSource) {
        if (!initialized) {
            return;
        }
        PlaybackLogger.i("## MediaPlaybackService.onMetadataSourceChanged() : " + metadataSource);
        try {
            if (controller.getPlayback() == null) {
                return;
            }
            if (resultListener != null) {
                resultListener.onMetadataSourceChanged(metadataSource);
            }
        }
        catch (RemoteException e) {
            PlaybackLogger.w(Log.getStackTraceString(e));
        }
    }

    @Override
    public void onBufferingCompleted(PlaybackSource playback) {
        try {
            TrackItem nextForPreloading = queryTrackItem("search_preloading_track_item", null);
            if (nextForPreloading != null) {
                PlaybackLogger.i("## Auto preloading executed onBufferingCompleted() : " + nextForPreloading.getId());
                preloadTrack(nextForPreloading);
            }
        }
        catch (Exception e) {
            PlaybackLogger.e(Log.getStackTraceString(e));
        }
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        PlaybackLogger.i("## MediaPlaybackService.onTaskRemoved() : " + rootIntent);
    }

    @Override
    public String toString() {
        return "MediaPlaybackService{" +
                "mForegroundServiceDelegate=" + foregroundServiceDelegate +
                '}';
    }

    /**
     * Initialized when the service object is constructed, before onCreate, so onBind can always
     * return it. Remote clients call it on binder threads, which is why mutating methods post to
     * the worker handler.
     */
    IMediaPlaybackService.Stub serviceBinder = new IMediaPlaybackService.Stub() {

        @Override
        public void open(final TrackItem trackItem, final boolean playWhenReady) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    controller.open(trackItem, playWhenReady);
                    MetadataViewFactory viewFactory = metadataViewFactory;
                    if (viewFactory != null) {
                        MetadataSource metadataSource = trackItem.getMetadataSource();
                        Notification notification = viewFactory.createNotificationOnLoad(
                                MediaPlaybackService.this,
                                metadataSource,
                                playbackEventTask.getNotificationBuilder());
                        playbackEventTask.updateAlbumArtAsync(metadataSource);
                        updateNotification(notification, true);
                    }
                }
            });
        }

        @Override
        public void prepareNextSource(TrackItem trackItem) {

        }

        @Override
        public void play() {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!initialized) {
                        return;
                    }
                    MediaController c = controller;
                    if (c == null) {
                        return;
                    }
                    PlaybackLogger.i("## MediaPlaybackService.play()");
                    c.play();
                    playbackEventTask.onRequestPlay();
                }
            });

        }

        @Override
        public boolean isPlaying() {
            return controller != null && controller.isPlaying();
        }

        @Override
        public void pause() {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!initialized) {
                        return;
                    }
                    MediaController c = controller;
                    if (c == null) {
                        return;
                    }
                    PlaybackLogger.i("## MediaPlaybackService.pause()");
                    c.pause();
                    playbackEventTask.onRequestPause();
                }
            });

        }

        @Override
        public void stop(final boolean removeNotification) {


            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!initialized) {
                        notifyEmptyState();
                        foregroundServiceDelegate.stopForeground(removeNotification);
                        return;
                    }

                    PlaybackLogger.i("## MediaPlaybackService.stop() : " + removeNotification);
                    // 정지 이후에는 노티피케이션을 업데이트하지 않는다.
                    playbackEventTask.setUpdateNotificationEnabled(false);

                    MediaController c = controller;
                    if (c != null) {
                        c.stop();
                    }

                    clearLoopRange();
                    playbackEventTask.onRequestReset();
                    stopForegroundAndCancel(removeNotification);
                }
            });
        }

        @Override
        public void setVolume(final float volume) {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    PlaybackLogger.d("## MediaPlaybackService.setVolume() : " + volume);
                    if (controller != null) {
                        controller.setVolume(volume);
                    }
                }
            });

        }


        @Override
        public float getVolume() {
            if (controller != null) {
                return controller.getVolume();
            }
            return 0;
        }

        @Override
        public void setEffectParams(final AudioEffectParams params) {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (controller != null) {
                        controller.setEffectParams(params);
                    }
                }
            });

        }

        @Override
        public AudioEffectParams getEffectParams() {
            if (controller != null) {
                return controller.getEffectParams();
            }
            return null;
        }

        @Override
        public void setSpeed(final float speed) {

            handler.post(new Runnable() {
                @Override
                public void run() {
                    PlaybackLogger.i("## MediaPlaybackService.setSpeed() : " + speed);
                    if (controller != null) {
                        controller.setPlaybackSpeed(speed);
                    }
                    if (resultListener != null) {
                        try {
                            resultListener.onSpeedChanged(speed);
                        }
                        catch (RemoteException e) {
                            PlaybackLogger.e(Log.getStackTraceString(e));
                        }
                    }
                }
            });

        }

        @Override
        public float getSpeed() {
            if (controller == null) {
                return 1f;
            }
            return controller.getPlaybackSpeed();
        }

        @Override
        public void updateMetadataSource(final int sourceType, final String sourceId, final MetadataSource metadataSource) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!initialized) {
                        return;
                    }
                    MediaController c = controller;
                    if (c == null) {
                        return;
                    }
                    c.updateMetadata(sourceType, sourceId, metadataSource);
                    PlaybackSnapshot playbackSnapshot = getPlaybackSnapshot();

                    playbackEventTask.updateMetaData(playbackSnapshot);
                }
            });
        }


        @Override
        public PlaybackSource getPlaybackSource() {
            if (controller == null) {
                return null;
            }
            Playback playback = controller.getPlayback();
            if (playback == null) {
                return null;
            }
            return playback.getSource();
        }

        @Override
        public long getPosition() {
            if (controller == null) {
                return 0;
            }
            return controller.getPosition();
        }

        @Override
        public long getDuration() {
            if (controller == null) {
                return 0;
            }
            return controller.getDuration();
        }

        @Override
        public void seek(long position, boolean userInteraction) {
            MediaController c = controller;

            if (c == null) {
                return;
            }

            Playback playback = c.getPlayback();
            if (playback == null) {
                return;
            }

            // 플래그 2가 설정된 소스는 탐색하지 않는다.
            if (FlagUtils.hasFlag(playback.getSource().getPlaybackFlags(), 2)) {
                return;
            }

            PlaybackLogger.i("## MediaPlaybackService.seek() : " + position);

            // Only user seeks are recorded as seek points on the playback.
            if (userInteraction) {
                playback.addSeekPoint(position);
            }

            // fromPos is read before seekTo and toPos after it. For example, a user seek from
            // 30000 to 90000 reports from 30000 to whatever position the controller gives after
            // the seek, normally 90000.
            long fromPos = c.getPosition();
            c.seekTo(position);
            long snapshotPos = c.getPosition();

            playbackEventTask.onSeekPosition(playback, c.getPosition(), userInteraction);

            //seek watch proc
            long toPos = snapshotPos;
            notifySeekWatchdog(playback, toPos, fromPos, c.getDuration(), userInteraction);

            PlaybackEventReceiver.Utils.notifySeekEventReceiver(
                    MediaPlaybackService.this,
                    MediaPlaybackService.this.getPlayerId(),
                    playback,
                    c.getPosition(),
                    c.getDuration(),
                    userInteraction);
        }

        // The snapshot is built from a clone of the playback at the seek target, but only user
        // seeks are passed to the watchdog.
        private void notifySeekWatchdog(Playback playback, long snapshotPos, long fromPos, long duration, boolean userInteraction) {
            if (logReportWatchdog != null) {

                PlaybackSnapshot playbackSnapshot = new PlaybackSnapshot.Builder(playback.clone())
                        .setPosition(snapshotPos)
                        .setDuration(duration)
                        .build();

                if (userInteraction) {
                    logReportWatchdog.notifySeek(playbackSnapshot, fromPos, snapshotPos);
                }
            }
        }

        @Override
        public PlaybackSnapshot getPlaybackSnapshot() {
            MediaController c = controller;
            if (c != null) {
                Playback playback = c.getPlayback();
                if (playback != null) {
                    return new PlaybackSnapshot.Builder(playback.clone())
                            .setPosition(c.getPosition())
                            .setDuration(c.getDuration())
                            .build();
                }
            }
            return PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT;
        }

        @Override
        public int getBufferingPercent() {
            if (controller == null) {
                return 0;
            }
            return controller.getBufferingPercent();
        }

        @Override
        public Map getMetadata() throws RemoteException {
            if (controller == null) {
                return null;
            }
            return controller.getAudioMetadata();
        }

        @Override
        public void setCacheEnabled(boolean enabled) {
            controller.setLocalCacheEnabled(enabled);
        }

        @Override
        public boolean isCacheEnabled() {
            return controller.isLocalCacheEnabled();
        }

        @Override
        public void clearCache() {
            // Cache clearing runs on the worker thread and is skipped once the service is
            // destroyed.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!initialized) {
                        return;
                    }
                    MediaController c = controller;
                    if (c == null) {
                        return;
                    }
                    c.clearCache();
                }
            });
        }

        @Override
        public boolean setLoopRange(long startTimeMs, long endTimeMs) {
            if (!initialized) {
                return false;
            }
            MediaController c = controller;
            if (c == null) {
                return false;
            }
            return c.setLoopRange(startTimeMs, endTimeMs);
        }

        @Override
        public void clearLoopRange() {
            if (!initialized) {
                return;
            }
            MediaController c = controller;
            if (c == null) {
                return;
            }
            c.clearLoopRange();
        }

        @Override
        public LoopRange getLoopRange() {
            return controller.getLoopRange();
        }

        @Override
        public void setResultListener(IPlaybackEventCallback l) {
            resultListener = l;
        }

        @Override
        public void clearCookies() {
            CookieHelper.clearCookies(MediaPlaybackService.this);
        }

        @Override
        public void clearPreloadingTrack() {
            if (controller == null) {
                return;
            }
            controller.clearPreload();
        }

        @Override
        public String dumpLogReportState() {
            return logReportWatchdog != null ? logReportWatchdog.dumpState() : null;
        }
    };
}
