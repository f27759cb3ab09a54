/*
 * Implements the player interface by forwarding to a bound service, and the service's event
 * interface by posting each event to the main looper. Binding follows selection: onSelected and
 * open bind, while onDeselected and release unbind; stop only halts playback. The service
 * reference is volatile, and controls copy it to a local before use. While no service is
 * connected, controls do nothing, and getters return neutral values such as 0, an empty list or an
 * empty snapshot. The bound flag and the pending mix are guarded by this object's monitor.
 */
package com.naver.audio.aidj;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.naver.audio.ISoriPlayerFactory;
import com.naver.audio.Sori;
import com.naver.audio.SoriPlayer;
import com.naver.audio.SoriPlayerHost;
import com.naver.audio.SoriUtils;
import com.naver.playback.CompositeTrack;
import com.naver.playback.LoopRange;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.logging.PlaybackLogger;
import com.naver.playback.player.AudioPlayer;

import java.util.Collections;
import java.util.List;

/**
 * The AI DJ player: binds {@link AiDjPlayerService} while it is the selected player, hands it the
 * mix and the controls, and relays the service's events to the manager on the main thread.
 * A mix opened before the service is bound is kept and opened once it is.
 */
public class AiDjPlayerManager implements SoriPlayer, PlaybackEventListener {
    private static final String TAG = "AiDjPlayerManager";

    /**
     * Service events arrive on the service's threads, and the listener is always called from this
     * handler's main-looper runnables.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by the connection callbacks and unbind, and read without the lock by controls. Each
     * reader takes one local copy, so a concurrent unbind cannot null it between the check and the
     * call.
     */
    private volatile AiDjPlayerService service;
    private volatile EventListener eventListener;
    /**
     * True only after bindService returned true. A failed bind leaves it false, so a later
     * bindPlayerService tries again.
     */
    private boolean bound;
    /**
     * Set only while no service is connected. onServiceConnected takes it in the same locked block
     * where it publishes the service. An open racing with the connection therefore either lands
     * here and is picked up, or sees the service and opens directly.
     */
    private CompositeTrack pendingTrack;
    /**
     * The last params set through this manager. They are re-applied on every connection and
     * returned by getEffectParams while no service is connected; the value is null until first
     * set.
     */
    private AudioEffectParams effectParams;
    /**
     * Starts at -1, so the first snapshot is reported as an item change unless its playback id is
     * also -1. It is only touched inside main-thread runnables.
     */
    private long lastPlaybackId = -1;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            PlaybackLogger.i(TAG, "## AiDjPlayerManager.onServiceConnected()");
            // Any other binder is ignored: the service stays null and the pending mix stays
            // queued.
            if (!(binder instanceof AiDjPlayerService.PlayerBinder)) {
                return;
            }
            final AiDjPlayerService connected = ((AiDjPlayerService.PlayerBinder) binder).getService();
            // The callback is attached before the mix is opened, so the events produced by opening
            // reach this manager.
            connected.setCallback(AiDjPlayerManager.this);
            final CompositeTrack track;
            synchronized (AiDjPlayerManager.this) {
                service = connected;
                track = pendingTrack;
                pendingTrack = null;
            }
            // Effects are applied before the pending mix opens, so it starts with them.
            if (effectParams != null) {
                connected.setEffectParams(effectParams);
            }
            if (track != null) {
                connected.open(track);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            PlaybackLogger.i(TAG, "## AiDjPlayerManager.onServiceDisconnected()");
            // Only the reference is cleared. bound stays true, so bindPlayerService will not bind
            // again. With BIND_AUTO_CREATE, Android calls onServiceConnected again if the service
            // comes back.
            service = null;
        }
    };

    private synchronized void bindPlayerService() {
        if (bound) {
            return;
        }
        final Context context = Sori.getContext();
        final Intent intent = new Intent(context, AiDjPlayerService.class);
        // Without a playback configuration this passes 0.
        intent.putExtra(AiDjPlayerService.KEY_RETRY_COUNT_ON_ERROR, SoriUtils.getMaxNetworkRetryCount());
        bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    private synchronized void unbindPlayerService() {
        // Cleared even when not bound, so a mix waiting on a failed bind is dropped.
        pendingTrack = null;
        if (!bound) {
            return;
        }
        final AiDjPlayerService current = service;
        if (current != null) {
            // Detached first, so events the service sends after unbinding no longer reach this
            // manager.
            current.setCallback(null);
        }
        Sori.getContext().unbindService(connection);
        bound = false;
        service = null;
    }

    @Override
    public String getPlayerId() {
        return AiDjPlayerService.ID_AI_DJ_PLAYER;
    }

    @Override
    public PlaybackSource getPlaybackSource() {
        final AiDjPlayerService current = service;
        final PlaybackSource source = current != null ? current.getPlaybackSource() : null;
        // Never null: an empty source stands in when there is no service or the service has no
        // source.
        return source != null ? source : PlaybackSource.createEmptyPlaybackSource();
    }

    @Override
    public long getDuration() {
        final AiDjPlayerService current = service;
        return current != null ? current.getDuration() : 0;
    }

    @Override
    public long getPosition() {
        final AiDjPlayerService current = service;
        return current != null ? current.getPosition() : 0;
    }

    /**
     * Metadata comes with each item of the mix.
     */
    @Override
    public void updateMetadataSource(int playIndex, String id, MetadataSource metadataSource) {
    }

    /**
     * The mix sets each track's played part itself, so a loop range is refused.
     */
    @Override
    public boolean setLoopRange(long startPosition, long endPosition) {
        return false;
    }

    @Override
    public void clearLoopRange() {
    }

    @Override
    public LoopRange getLoopRange() {
        // Always null, matching setLoopRange, which always refuses.
        return null;
    }

    /**
     * Only a mix (an {@link AiDjTrack}) plays here.
     */
    @Override
    public void open(TrackItem trackItem, boolean playWhenReady) {
        // Nothing is opened and playWhenReady is ignored.
        PlaybackLogger.w(TAG, "AiDjPlayerManager plays AI DJ tracks only : " + trackItem);
    }

    @Override
    public void open(CompositeTrack compositeTrack) {
        final AiDjPlayerService current;
        synchronized (this) {
            current = service;
            // The check and the store happen under the lock that onServiceConnected uses. Example:
            // open with no service stores the mix and binds; when the connection arrives, the mix
            // is opened there.
            if (current == null) {
                pendingTrack = compositeTrack;
            }
        }
        if (current != null) {
            current.open(compositeTrack);
        } else {
            bindPlayerService();
        }
    }

    @Override
    public void play() {
        // Unlike open, play is not queued: a call made before the service connects is lost.
        final AiDjPlayerService current = service;
        if (current != null) {
            current.play();
        }
    }

    @Override
    public void pause() {
        final AiDjPlayerService current = service;
        if (current != null) {
            current.pause();
        }
    }

    @Override
    public void togglePlay() {
        final AiDjPlayerService current = service;
        if (current != null) {
            current.togglePlay();
        }
    }

    @Override
    public void reservePlayback(TrackItem trackItem) {
    }

    @Override
    public void playTrackItem(long trackId) {
        final AiDjPlayerService current = service;
        if (current != null) {
            // Forwards the track id to the service's openTrackItem, so the service can switch to
            // that item of the current mix.
            current.openTrackItem(trackId);
        }
    }

    @Override
    public void seek(long position, boolean playWhenReady) {
        final AiDjPlayerService current = service;
        if (current != null) {
            current.seekTo(position, playWhenReady);
        }
    }

    @Override
    public void stop(boolean force) {
        // force is not used. The pending mix is cleared so it cannot start when a bind completes
        // later, but the service stays bound.
        synchronized (this) {
            pendingTrack = null;
        }
        final AiDjPlayerService current = service;
        if (current != null) {
            current.stop();
        }
    }

    @Override
    public void release() {
        // The order matters: playback is stopped, the service is unbound, then the listener is
        // dropped. Runnables already posted read the null listener and skip their call.
        stop(true);
        unbindPlayerService();
        eventListener = null;
    }

    @Override
    public List<? extends TrackItem> getQueItems() {
        final AiDjPlayerService current = service;
        final List<? extends TrackItem> items = current != null ? current.getQueItems() : null;
        // Never null: an empty list is returned when there is no service or the service has no
        // items.
        return items != null ? items : Collections.<TrackItem>emptyList();
    }

    /**
     * The mix sets each track's speed from its tempo, so speed requests are ignored.
     */
    @Override
    public void setSpeed(float speed) {
    }

    @Override
    public float getSpeed() {
        // Always 1, since setSpeed ignores its argument.
        return 1f;
    }

    /**
     * The mix fades the volume itself, so volume requests are ignored.
     */
    @Override
    public float getVolume() {
        return 1f;
    }

    @Override
    public void setVolume(float volume) {
    }

    @Override
    public AudioEffectParams getEffectParams() {
        final AiDjPlayerService current = service;
        return current != null ? current.getEffectParams() : effectParams;
    }

    @Override
    public void setEffectParams(AudioEffectParams audioEffectParams) {
        // Stored even when a service is connected, so a later connection re-applies the same
        // params.
        effectParams = audioEffectParams;
        final AiDjPlayerService current = service;
        if (current != null) {
            current.setEffectParams(audioEffectParams);
        }
    }

    @Override
    public PlaybackSnapshot getPlaybackSnapshot() {
        final AiDjPlayerService current = service;
        return current != null ? current.getPlaybackStateSnapshot() : PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT;
    }

    @Override
    public int getPlayIndex() {
        final AiDjPlayerService current = service;
        // PLAY_INDEX_UNSET is returned when no service is connected.
        return current != null ? current.getPlayIndex() : PLAY_INDEX_UNSET;
    }

    @Override
    public int getBufferingPercent() {
        // Always 100, whether or not a service is connected.
        return 100;
    }

    @Override
    public void onSelected() {
        // Binding starts here, before any open, so that an open() arriving later usually finds the
        // service already connected.
        bindPlayerService();
    }

    /**
     * Stops the mix, removes its notification and lets the service go.
     */
    @Override
    public void onDeselected() {
        final AiDjPlayerService current = service;
        if (current != null) {
            current.stop();
            // Playback is stopped and the notification removed before the unbind below drops the
            // service.
            current.removeNotification(true);
        }
        // This also clears a mix still waiting for the connection.
        unbindPlayerService();
    }

    @Override
    public void setEventListener(EventListener eventListener) {
        // Runnables read this field when they run, not when they are posted, so a listener
        // replaced or cleared in between is not called.
        this.eventListener = eventListener;
    }

    @Override
    public void clearPreloadingTrack() {
    }

    @Override
    public void clearLocalCache() {
    }

    @Override
    public void setLocalCacheEnabled(boolean enabled) {
    }

    @Override
    public boolean isLocalCacheEnabled() {
        return false;
    }

    @Override
    public String dumpLogReportState() {
        final AiDjPlayerService current = service;
        return current != null ? current.dumpLogReportState() : null;
    }

    // region events from AiDjPlayerService (its threads), relayed on the main thread

    @Override
    public void onPlayIndexChanged(final int playIndex) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                final EventListener listener = eventListener;
                if (listener != null) {
                    listener.onPlayIndexChanged(playIndex);
                }
            }
        });
    }

    /**
     * A snapshot of another playback than the last one also reports an item change, first.
     */
    @Override
    public void onSnapshotUpdated(final PlaybackSnapshot snapshot) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                final EventListener listener = eventListener;
                if (listener == null) {
                    return;
                }
                // Example: snapshots with playback ids 5, 5, 7 give onPlaybackItemChanged then
                // state for 5, state only for the second 5, and onPlaybackItemChanged then state
                // for 7.
                final long playbackId = snapshot.getPlayback().getId();
                if (playbackId != lastPlaybackId) {
                    lastPlaybackId = playbackId;
                    listener.onPlaybackItemChanged(snapshot);
                }
                listener.onPlaybackStateChanged(snapshot);
            }
        });
    }

    @Override
    public void onPlaybackError(final PlaybackException e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                final EventListener listener = eventListener;
                if (listener != null) {
                    listener.onError(e);
                }
            }
        });
    }

    @Override
    public void onPlayerPrepared(AudioPlayer player) {
        // Only logged; nothing is relayed to the listener.
        PlaybackLogger.d(TAG, "## AiDjPlayerManager.onPlayerPrepared() : " + player);
    }

    @Override
    public void onTrackListChanged(final List<? extends TrackItem> trackList) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                final EventListener listener = eventListener;
                if (listener != null) {
                    // The list is passed to the listener as the service gave it.
                    listener.onQueItemsChanged(trackList);
                }
            }
        });
    }

    @Override
    public void onProgressChanged(AudioPlayer player) {
    }

    @Override
    public void onPlayerReleased(AudioPlayer player) {
    }

    @Override
    public void onAudioFocusChanged(final int focusChange) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                final EventListener listener = eventListener;
                if (listener != null) {
                    listener.onAudioFocusChanged(focusChange);
                }
            }
        });
    }

    // endregion

    public static class Factory implements ISoriPlayerFactory {
        @Override
        public AiDjPlayerManager build(SoriPlayerHost host) {
            // host is not used. Each call returns a new manager, which stays unbound until it is
            // selected or opens a mix.
            return new AiDjPlayerManager();
        }
    }
}
