/*
 * Holds the app listeners registered through SoriPlayerManager and relays each event type to all
 * of them in registration order, using one lock for the list and for every delivery.
 */
package com.naver.audio;

import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.TrackItem;
import com.naver.playback.exception.PlaybackException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Fans events out to registered listeners. Every callback runs on the notifying thread while
 * `lock` is held, over a copy of the list, so a listener that adds or removes a listener from
 * inside a callback takes effect from the next event.
 */
public class SoriPlayerManagerEventListenerHolder {
    /**
     * An ArrayList keeps duplicates: adding the same listener twice makes it receive each event
     * twice, and one remove call drops only its first copy.
     */
    private final List<SoriPlayerManager.EventListener> listeners = new ArrayList<>();
    /**
     * Listeners run while this lock is held, so a slow listener blocks add, remove and every other
     * notification attempted from other threads.
     */
    private final Object lock = new Object();

    public void addEventListener(SoriPlayerManager.EventListener listener) {
        synchronized (lock) {
            listeners.add(listener);
        }
    }

    public void removeEventListener(SoriPlayerManager.EventListener listener) {
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    public void notifyPlaybackStateChanged(PlaybackSnapshot playbackSnapshot) {
        synchronized (lock) {
            for (SoriPlayer.EventListener listener : new ArrayList<>(listeners)) {
                listener.onPlaybackStateChanged(playbackSnapshot);
            }
        }
    }

    public void notifyPlaybackSpeedChanged(float speed) {
        synchronized (lock) {
            for (SoriPlayer.EventListener listener : new ArrayList<>(listeners)) {
                listener.onPlaybackSpeedChanged(speed);
            }
        }
    }

    public void notifyPlaybackItemChanged(PlaybackSnapshot playbackSnapshot) {
        synchronized (lock) {
            for (SoriPlayer.EventListener listener : new ArrayList<>(listeners)) {
                listener.onPlaybackItemChanged(playbackSnapshot);
            }
        }
    }


    /**
     * Reached only from the runnables that SoriPlayerManager posts to the main looper.
     */
    public void notifySelectedPlayerChanged(String playerId) {
        synchronized (lock) {
            for (SoriPlayerManager.EventListener listener : new ArrayList<>(listeners)) {
                listener.onSelectedPlayerChanged(playerId);
            }
        }
    }

    /**
     * An exception thrown by one listener is not caught here, so the listeners after it miss that
     * event.
     */
    public void notifyError(PlaybackException exception) {
        synchronized (lock) {
            for (SoriPlayerManager.EventListener listener : new ArrayList<>(listeners)) {
                listener.onError(exception);
            }
        }
    }

    public void notifyQueItemsChanged(List<? extends TrackItem> queItems) {
        synchronized (lock) {
            for (SoriPlayerManager.EventListener listener : new ArrayList<>(listeners)) {
                listener.onQueItemsChanged(queItems);
            }
        }
    }

    public void notifyPlayIndexChanged(int playIndex) {
        synchronized (lock) {
            for (SoriPlayerManager.EventListener listener : new ArrayList<>(listeners)) {
                listener.onPlayIndexChanged(playIndex);
            }
        }
    }

    public void notifyMetadata(HashMap<String, String> metadata) {
        synchronized (lock) {
            for (SoriPlayerManager.EventListener listener : new ArrayList<>(listeners)) {
                listener.onMetadata(metadata);
            }
        }
    }

    /**
     * Despite its callback-style name, this is the fan-out for audio focus changes; focusChange
     * reaches listeners unchanged.
     */
    public void onAudioFocusChanged(int focusChange) {
        synchronized (lock) {
            for (SoriPlayerManager.EventListener listener : new ArrayList<>(listeners)) {
                listener.onAudioFocusChanged(focusChange);
            }
        }
    }

}
