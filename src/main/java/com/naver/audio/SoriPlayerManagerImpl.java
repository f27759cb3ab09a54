/*
 * Routes every playback command and query to a SoriPlayer looked up by string id in a map that
 * registerPlayer fills, and tracks which registered id is the current one. Every method except
 * getCurrentPlayerId takes the single lock, fetches the player and forwards the call, so calls to
 * all players run one at a time. When no player is registered under the id, commands do nothing
 * and queries return defaults: speed 1.0f, the empty snapshot, 0, false, null, or -1 for indices.
 * setCurrentPlayer is the only method that changes currentPlayerId and notifies players of
 * selection.
 */
package com.naver.audio;

import android.text.TextUtils;

import com.naver.playback.CompositeTrack;
import com.naver.playback.LoopRange;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.logging.PlaybackLogger;

import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

class SoriPlayerManagerImpl implements SoriPlayerManager2 {

    /**
     * Guards map updates and every forwarded player call with one lock shared by all ids, so a
     * slow call into one player blocks calls meant for every other player.
     */
    private final Object lock = new Object();

    /**
     * Maps player id to its player. As a ConcurrentHashMap it rejects null keys and values, so a
     * null id or player throws NullPointerException on put, and a null id throws on every get or
     * containsKey below.
     */
    private AbstractMap<String, SoriPlayer> players = new ConcurrentHashMap<>();

    /**
     * Holds the id chosen by setCurrentPlayer and stays null until its first successful call. It
     * is volatile so getCurrentPlayerId can read it without the lock.
     */
    private volatile String currentPlayerId;

    @Override
    public void registerPlayer(final String playerId, SoriPlayer player) {
        synchronized (lock) {
            PlaybackLogger.i("SoriPlayerManagerImpl.registerPlayer() : " + playerId);
            // A second registration under the same id replaces the earlier player, and neither
            // onDeselected nor onSelected is called, even when that id is the current one.
            players.put(playerId, player);
        }
    }

    @Override
    public void openTrack(final String playerId, CompositeTrack track) {
        synchronized (lock) {
            PlaybackLogger.i("SoriPlayerManagerImpl.open() : " + track);
            // Every forwarding method uses the same lookup, so an unregistered id turns the call
            // into a silent no-op rather than an error.
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.open(track);
            }
        }
    }

    @Override
    public void openTrackItem(final String playerId, TrackItem item,
                              boolean playWhenReady) {
        synchronized (lock) {
            // item.getId() runs before the lookup, so a null item throws NullPointerException even
            // when no player is registered.
            PlaybackLogger.i("SoriPlayerManagerImpl.open() : " + item.getId());
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.open(item, playWhenReady);
            }
        }
    }

    @Override
    public void playTrackItem(final String playerId, long trackId) {
        synchronized (lock) {
            PlaybackLogger.i("SoriPlayerManagerImpl.playTrackItem() : "
                + playerId + "_" + trackId);
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.playTrackItem(trackId);
            }
        }
    }

    @Override
    public void reservePlayback(final String playerId, TrackItem item) {
        synchronized (lock) {
            PlaybackLogger.i("SoriPlayerManagerImpl.reservePlayback() : " + item);
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.reservePlayback(item);
            }
        }
    }

    @Override
    public void play(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.play();
            }
        }
    }

    @Override
    public void pause(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.pause();
            }
        }
    }

    @Override
    public void togglePlay(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.togglePlay();
            }
        }
    }

    @Override
    public void stop(final String playerId, boolean clearItem) {
        synchronized (lock) {
            PlaybackLogger.i("SoriPlayerManagerImpl.stop() : "
                + playerId + "_" + clearItem);
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.stop(clearItem);
            }
        }
    }

    @Override
    public void setSpeed(String playerId, float speed) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.setSpeed(speed);
            }
        }
    }

    @Override
    public float getSpeed(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                return player.getSpeed();
            }
            // 1.0f is the default for an unknown id, the same value NoOpSoriPlayerManager returns.
            return 1.0f;
        }
    }

    @Override
    public PlaybackSource getPlaybackSource(String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                return player.getPlaybackSource();
            }
        }
        return null;
    }

    @Override public PlaybackSnapshot getPlaybackSnapshot(String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            // Falls back to EMPTY_PLAYBACK_SNAPSHOT both for an unknown id and when the player's
            // first call reports null. The player's method is then called a second time to get the
            // value that is returned.
            if (player != null && player.getPlaybackSnapshot() != null) {
                return player.getPlaybackSnapshot();
            }
        }
        return PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT;
    }

    @Override
    public long getPosition(String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                return player.getPosition();
            }
        }
        return 0;
    }

    @Override
    public long getDuration(String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                return player.getDuration();
            }
        }
        return 0;
    }

    @Override
    public void seek(String playerId, long position, boolean autoPlay) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.seek(position, autoPlay);
            }
        }
    }

    @Override
    public int getBufferingPercent(String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                return player.getBufferingPercent();
            }
        }
        return 0;
    }

    @Override
    public void setLocalCacheEnabled(String playerId, boolean enabled) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.setLocalCacheEnabled(enabled);
            }
        }
    }

    @Override
    public boolean isLocalCacheEnabled(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                return player.isLocalCacheEnabled();
            }
        }
        return false;
    }

    @Override
    public void clearLocalCache(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.clearLocalCache();
            }
        }
    }

    @Override
    public boolean setLoopRange(final String playerId, long from, long until) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                return player.setLoopRange(from, until);
            }
            return false;
        }
    }

    @Override
    public void clearLoopRange(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.clearLoopRange();
            }
        }
    }

    @Override
    public LoopRange getLoopRange(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                return player.getLoopRange();
            }
            return null;
        }
    }

    @Override
    public void updateMetadataSource(final String playerId, int position, String trackId,
                                     MetadataSource source) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.updateMetadataSource(position, trackId, source);
            }
        }
    }

    @Override
    public void setEffectParams(final String playerId, AudioEffectParams params) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.setEffectParams(params);
            }
        }
    }

    @Override
    public AudioEffectParams getEffectParams(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                return player.getEffectParams();
            }
            return null;
        }
    }

    @Override
    public List<? extends TrackItem> getQueItems(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                return player.getQueItems();
            }
            return null;
        }
    }

    @Override
    public int getPlayIndex(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                return player.getPlayIndex();
            }
            // -1 marks an unregistered id, whereas NoOpSoriPlayerManager returns 0 here.
            return -1;
        }
    }

    @Override
    public int getPreviousPlayIndex(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                // The result is derived from the current index rather than asked of the player,
                // with no bounds check: index 0 gives -1, the same value returned for an unknown
                // id.
                return player.getPlayIndex() - 1;
            }
            return -1;
        }
    }

    @Override
    public int getNextPlayIndex(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                // The result is the current index plus one, not checked against getQueItems: with
                // 5 items and index 4 it returns 5.
                return player.getPlayIndex() + 1;
            }
            return -1;
        }
    }

    @Override
    public boolean setCurrentPlayer(String playerId) {
        synchronized (lock) {
            PlaybackLogger.i("SoriPlayerManagerImpl.setCurrentPlayer() : " + playerId);
            // An unregistered id is rejected with IllegalArgumentException before any state
            // changes, so the current player stays as it was.
            if (!players.containsKey(playerId)) {
                throw new IllegalArgumentException("invalid playerId : " + playerId);
            }

            // TextUtils.equals treats two nulls as equal and accepts a null on either side.
            // Reselecting the current id returns false and sends no callbacks.
            if (TextUtils.equals(currentPlayerId, playerId)) {
                return false;
            }

            // The old player is deselected first, then the new one is selected, then the id is
            // recorded. All three steps run under the lock, so no other locked call sees the
            // switch half done.
            if (currentPlayerId != null) {
                SoriPlayer player = players.get(currentPlayerId);
                if (player != null) {
                    player.onDeselected();
                }
            }
            SoriPlayer player = players.get(playerId);
            if (player != null) {
                player.onSelected();
            }

            currentPlayerId = playerId;
            return true;
        }
    }

    @Override
    public String getCurrentPlayerId() {
        // Reads the volatile field without taking the lock, so while setCurrentPlayer is running
        // this returns the old id until the final assignment.
        return currentPlayerId;
    }

    @Override public String dumpLogReportState(final String playerId) {
        synchronized (lock) {
            final SoriPlayer player = players.get(playerId);
            if (player != null) {
                return player.dumpLogReportState();
            }
            return null;
        }
    }
}
