/*
 * Runs playback control for a cast session as a bound media service, handing every player action
 * to a ChromeCastPlayerDelegate that a client sets after binding through LocalBinder. onCreate
 * builds the metadata view factory, a worker HandlerThread, the foreground helper and a
 * MediaSessionCompat, then gives them to a PlaybackEventTask whose callback routes back to the
 * delegate. Intent commands, loaded tracks and state changes all pass through that task and
 * through updateForeground, which posts the notification and leaves foreground state when asked.
 * Until setCallbackDelegate is called, commands are ignored and the callback reports an empty
 * snapshot.
 */
package com.naver.audio.chromecast;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.HandlerThread;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import com.naver.audio.ForegroundServiceDelegate;
import com.naver.vibe.playback.notification.DefaultMetadataViewFactory;
import com.naver.playback.MediaService;
import com.naver.playback.MetadataSource;
import com.naver.playback.MetadataViewFactory;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.TrackItem;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.service.DefaultMediaButtonEventReceiver;
import com.naver.playback.service.PlaybackEventTask;

public class CastPlayerService extends MediaService {

    /**
     * The same binder is returned for every bind, so all clients reach this one service instance
     * through getService.
     */
    private final IBinder binder = new LocalBinder();

    /**
     * Null until setCallbackDelegate runs; each read in this class checks for null first.
     */
    private ChromeCastPlayerDelegate playerDelegate;
    private ForegroundServiceDelegate foregroundDelegate;
    private MediaSessionCompat mediaSession;
    private PlaybackEventTask playbackEventTask;
    private MetadataViewFactory metadataViewFactory;

    @Override
    public MediaSessionCompat.Token getMediaSessionToken() {
        // mediaSession is only assigned in onCreate, so calling this earlier throws
        // NullPointerException.
        return mediaSession.getSessionToken();
    }

    @Override
    public void notifyNotification(int playbackId, String trackItemId, Notification notification) {
        // playbackId and trackItemId are not used here; the delegate's current playback state,
        // judged by the task, decides whether the service stays in the foreground.
        if (playbackEventTask != null && playerDelegate != null) {
            PlaybackSnapshot snapshot = playerDelegate.getPlaybackStateSnapshot();
            updateForeground(notification, playbackEventTask.determineForegroundState(snapshot.getPlayback().getState()));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        PlaybackLogger.i("## CastPlayerService.onCreate()");
        // Falls back to DefaultMetadataViewFactory when there is no configuration, or when
        // creating the configured class fails for any reason, including a class that is not a
        // MetadataViewFactory, because the cast sits inside the try.
        PlaybackConfiguration config = PlaybackSettings.getConfiguration();
        if (config != null) {
            try {
                metadataViewFactory = (MetadataViewFactory) config.getMetadataViewFactoryClazz().newInstance();
            } catch (Exception ex) {
                metadataViewFactory = new DefaultMetadataViewFactory();
            }
        } else {
            metadataViewFactory = new DefaultMetadataViewFactory();
        }

        playbackEventTask = new PlaybackEventTask(this);
        // Each method reads playerDelegate at call time, so a delegate set after onCreate is still
        // used; with none set, actions are skipped, isPlaying returns false and the snapshot is
        // EMPTY_PLAYBACK_SNAPSHOT.
        PlaybackEventTask.PlayerCallback playbackEventCallback = new PlaybackEventTask.PlayerCallback() {

            @Override
            public void openTrackItem(long playbackId) {
                if (playerDelegate != null) {
                    playerDelegate.openTrackItem(playbackId);
                }
            }

            @Override
            public void play() {
                if (playerDelegate != null) {
                    playerDelegate.play();
                }
            }

            @Override
            public boolean isPlaying() {
                if (playerDelegate != null) {
                    return playerDelegate.isPlaying();
                }
                return false;
            }

            @Override
            public void pause() {
                if (playerDelegate != null) {
                    playerDelegate.pause();
                }
            }

            @Override
            public void updateNotification(Notification notification, boolean request) {
                updateForeground(notification, request);
            }

            @Override
            public PlaybackSnapshot getPlaybackStateSnapshot() {
                if (playerDelegate != null) {
                    return playerDelegate.getPlaybackStateSnapshot();
                }
                return PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT;
            }

            @Override
            public void onAudioFocusChanged(int focus) {
                if (playerDelegate != null) {
                    playerDelegate.onAudioFocusChanged(focus);
                }
            }

            @Override
            public void notifyAudioDucking(boolean ducking) {
                if (playerDelegate != null) {
                    playerDelegate.notifyAudioDucking(ducking);
                }
            }
        };

        HandlerThread workerThread = new HandlerThread("chromecast-worker-handler");
        workerThread.start();

        ComponentName mediaButtonReceiverComponentName = new ComponentName(this, DefaultMediaButtonEventReceiver.class.getName());
        foregroundDelegate = new ForegroundServiceDelegate(this, 920, metadataViewFactory);
        mediaSession = new MediaSessionCompat(this, getClass().getSimpleName(), mediaButtonReceiverComponentName, null);
        // Runs last because it needs the session, the callback and the started worker thread's
        // looper to exist already.
        playbackEventTask.init(mediaSession, playbackEventCallback, workerThread.getLooper(), false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PlaybackLogger.i("## CastPlayerService.onStartCommand() : " + intent);

        // Called on every start command, before the intent is even checked.
        foregroundDelegate.reserveStartingForeground();

        if (intent != null) {
            handleCommand(intent);
        } else {
            // A null intent carries no command, so the service is taken out of the foreground with
            // true instead of handling anything.
            foregroundDelegate.stopForeground(true);
        }

        PlaybackLogger.flushReport();

        // START_NOT_STICKY tells the system not to recreate the service on its own after it is
        // killed.
        return START_NOT_STICKY;
    }

    /**
     * A missing or unknown command does nothing, both stop commands call stop(true), and any
     * exception from the delegate is logged as a warning rather than rethrown.
     */
    private void handleCommand(Intent intent) {
        if (playerDelegate == null)
            return;

        try {
            String command = intent.getStringExtra("com.naver.playback.command");
            if ("toggle_play".equals(command)) {
                playerDelegate.togglePlay();
            } else if ("pause".equals(command)) {
                playerDelegate.pause();
            } else if ("play".equals(command)) {
                playerDelegate.play();
            } else if ("playPrev".equals(command)) {
                playerDelegate.playPrev();
            } else if ("playNext".equals(command)) {
                playerDelegate.playNext();
            } else if ("stop".equals(command) ||
                    "stop_and_remove_notification".equals(command)) {
                playerDelegate.stop(true);
            }
        } catch (Exception ignored) {
            PlaybackLogger.w(Log.getStackTraceString(ignored));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PlaybackLogger.i("## CastPlayerService.onDestroy()");
        // The null checks keep teardown from throwing if onCreate did not finish setting these up.
        if (foregroundDelegate != null) {
            foregroundDelegate.onDestroy();
        }
        if (playbackEventTask != null) {
            playbackEventTask.release();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public String getPlayerId() {
        return "CHROME_CAST_PLAYER";
    }

    /**
     * May replace or clear the delegate at any time; later commands and callbacks use whatever is
     * set then.
     */
    public void setCallbackDelegate(ChromeCastPlayerDelegate playerDelegate) {
        this.playerDelegate = playerDelegate;
    }

    /**
     * Builds the load notification from the track's metadata with the task's builder, starts album
     * art loading, then forces foreground with true; the factory is always set by onCreate, so the
     * check only matters before it runs.
     */
    public void onLoadTrackItem(TrackItem trackItem) {
        if (metadataViewFactory != null) {
            MetadataSource metadataSource = trackItem.getMetadataSource();
            Notification notification = metadataViewFactory.createNotificationOnLoad(this, metadataSource, playbackEventTask.getNotificationBuilder());
            playbackEventTask.updateAlbumArtAsync(metadataSource);
            updateForeground(notification, true);
        }
    }

    /**
     * For example, a notification with foreground false is first posted through startForeground
     * and then the service leaves foreground state with false; a null notification with true does
     * nothing.
     */
    private void updateForeground(Notification notification, boolean foreground) {
        if (notification != null) {
            foregroundDelegate.startForeground(notification);
        }
        if (!foreground) {
            foregroundDelegate.stopForeground(false);
        }
    }

    /**
     * PLAYING, PAUSED and STOPPED are first turned into play, pause and reset requests on the
     * task; any other state is only passed on as a snapshot. When the task says to remove the
     * notification, the Service's own stopForeground(true) is called, not the helper's.
     */
    public void onPlaybackStateChanged(PlaybackSnapshot snapshot) {
        if (playbackEventTask != null) {
            switch (snapshot.getPlayback().getState()) {
                case PLAYING:
                    playbackEventTask.onRequestPlay();
                    break;
                case PAUSED:
                    playbackEventTask.onRequestPause();
                    break;
                case STOPPED:
                    playbackEventTask.onRequestReset();
                    break;
            }
            playbackEventTask.onPlaybackStateChanged(snapshot);
            if (playbackEventTask.determineRemoveNotification(snapshot.getPlayback().getState())) {
                stopForeground(true);
            }
        }
    }

    class LocalBinder extends Binder {

        CastPlayerService getService() {
            return CastPlayerService.this;
        }
    }
}
