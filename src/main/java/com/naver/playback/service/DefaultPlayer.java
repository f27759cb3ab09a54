/*
 * Adapts a PlaybackBridge to the SoriPlayer contract. Each control and query call is forwarded
 * straight to the bridge, and the bridge's events come back through this object's EventListener
 * methods, which relay them to whatever listener the host registered. Both constructors are
 * private, so outside this class instances come only from the nested Factory, which passes the
 * host in. The constructor registers this object as the bridge's listener before anything can be
 * opened. The queue is a local list that holds the item from the latest single-item open, and
 * release clears the listener so that later bridge events are dropped.
 */
package com.naver.playback.service;

import com.naver.audio.ISoriPlayerFactory;
import com.naver.audio.SoriPlayer;
import com.naver.audio.SoriPlayerHost;
import com.naver.playback.CompositeTrack;
import com.naver.playback.LoopRange;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.logging.PlaybackLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DefaultPlayer implements SoriPlayer, SoriPlayer.EventListener {
    /**
     * Identifier returned by getPlayerId; event intents carry a player id that the receiver side
     * compares against the manager's current player id.
     */
    public static final String ID_DEFAULT_PLAYER = "DEFAULT_PLAYER";

    private final SoriPlayerHost host;
    /**
     * Bridge that does the playback work; one is created per instance in the constructor and
     * released in release().
     */
    private PlaybackBridge core;
    /**
     * Host-side listener: null until setEventListener is called and null again after release,
     * which is why every relay method checks it before calling.
     */
    private EventListener eventListener;
    /**
     * Queue reported by getQueItems; the field itself is returned to callers, not a copy, so they
     * see later changes made by open.
     */
    private ArrayList<TrackItem> queItems;

    private DefaultPlayer() {
        this(null);
    }

    /**
     * Registering this instance as the bridge's listener is what routes bridge callbacks into the
     * on* relay methods at the end of the class.
     */
    private DefaultPlayer(SoriPlayerHost host) {
        this.host = host;
        core = new PlaybackBridge();
        core.setEventListener(this);
        queItems = new ArrayList<>();
    }

    @Override
    public void open(final TrackItem item, boolean preload) {
        // item must be non-null, because its id is read for the log message before anything else
        // happens.
        PlaybackLogger.i("DefaultPlayer.open() : " + item.getId());
        // Clearing first keeps the queue at exactly one entry, so a second open replaces the
        // earlier item rather than appending to it.
        queItems.clear();
        queItems.add(item);
        // preload is passed to the bridge unchanged.
        core.prepareTrack(item, preload);
    }

    @Override
    public void open(CompositeTrack track) {

    }

    @Override
    public void reservePlayback(TrackItem item) {
        // Goes to the bridge's loadTrack without touching queItems, so getQueItems still reports
        // the last item given to open.
        core.loadTrack(item);
    }

    @Override
    public void play() {
        core.play();
    }

    @Override
    public void pause() {
        core.pause();
    }

    @Override
    public void togglePlay() {
        core.togglePlay();
    }

    @Override
    public void stop(boolean fromAudioFocusLoss) {
        core.stop(fromAudioFocusLoss);
    }

    @Override
    public void playTrackItem(long trackId) {

    }

    @Override
    public void setVolume(float v) {
        core.setVolume(v);
    }

    @Override
    public float getVolume() {
        return core.getVolume();
    }

    @Override
    public void setSpeed(float v) {
        core.setPlaybackSpeed(v);
    }

    @Override
    public float getSpeed() {
        return core.getPlaybackSpeed();
    }

    @Override
    public List<? extends TrackItem> getQueItems() {
        return queItems;
    }

    @Override
    public int getPlayIndex() {
        // Always 0, which lines up with the single-entry queue that open builds.
        return 0;
    }

    @Override
    public PlaybackSource getPlaybackSource() {
        return core.getSource();
    }

    @Override
    public long getPosition() {
        return core.getPosition();
    }

    @Override
    public long getDuration() {
        return core.getDuration();
    }

    @Override
    public void seek(long position, boolean seekByUser) {
        core.seekTo(position, seekByUser);
    }

    @Override
    public int getBufferingPercent() {
        return core.getBufferingPercent();
    }

    @Override
    public boolean setLoopRange(long startPosition, long endPosition) {
        return core.setLoop(startPosition, endPosition);
    }

    @Override
    public void clearLoopRange() {
        core.clearLoop();
    }

    @Override
    public LoopRange getLoopRange() {
        return core.getLoopRange();
    }

    @Override
    public PlaybackSnapshot getPlaybackSnapshot() {
        return core.getPlaybackSnapshot();
    }

    @Override
    public void updateMetadataSource(int sourceType, String sourceId, MetadataSource source) {
        core.updateMetadataSource(sourceType, sourceId, source);
    }

    @Override
    public void setEventListener(EventListener listener) {
        // Replaces any previous listener; passing null stops all relaying until a new listener is
        // set.
        eventListener = listener;
    }

    @Override
    public void setEffectParams(AudioEffectParams params) {
        core.setAudioEffect(params);
    }

    @Override
    public AudioEffectParams getEffectParams() {
        return core.getAudioEffect();
    }

    @Override
    public void setLocalCacheEnabled(boolean enable) {
        core.setLocalCacheEnabled(enable);
    }

    @Override
    public boolean isLocalCacheEnabled() {
        return core.isLocalCacheEnabled();
    }

    @Override
    public void clearLocalCache() {
        core.clearLocalCache();
    }

    @Override
    public void clearPreloadingTrack() {
        core.clearPreloadingTrack();
    }

    @Override
    public String getPlayerId() {
        return ID_DEFAULT_PLAYER;
    }

    @Override
    public void onSelected() {

    }

    @Override
    public void onDeselected() {
        // Deselection reuses stop with the audio-focus-loss flag set, so the bridge receives
        // exactly the same call as on a focus loss.
        stop(true);
    }

    @Override
    public void release() {
        // The listener is cleared before the bridge is released, so any event the bridge emits
        // while shutting down is dropped by the null checks in the relay methods.
        eventListener = null;
        core.release();
    }

    @Override
    public String dumpLogReportState() {
        return core.dumpLogReportState();
    }

    /**
     * Each build call creates a new player with its own bridge; nothing is shared between the
     * players it returns.
     */
    public static class Factory implements ISoriPlayerFactory {
        @Override
        public DefaultPlayer build(SoriPlayerHost host) {
            return new DefaultPlayer(host);
        }
    }

    @Override
    public void onPlaybackStateChanged(PlaybackSnapshot snapshot) {
        // Reading the field once into a local means a setEventListener(null) or release between
        // the check and the call cannot cause a null dereference; every relay method below follows
        // the same pattern.
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onPlaybackStateChanged(snapshot);
        }
    }

    @Override
    public void onPlaybackSpeedChanged(float speed) {
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onPlaybackSpeedChanged(speed);
        }
    }

    @Override
    public void onPlaybackItemChanged(PlaybackSnapshot snapshot) {
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onPlaybackItemChanged(snapshot);
        }
    }

    @Override
    public void onQueItemsChanged(List<? extends TrackItem> queItems) {
        // Forwards the bridge's list as given; the local queItems field is not updated from it, so
        // getQueItems can differ from what listeners were told.
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onQueItemsChanged(queItems);
        }
    }

    @Override
    public void onPlayIndexChanged(int playIndex) {
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onPlayIndexChanged(playIndex);
        }
    }

    @Override
    public void onMetadata(HashMap<String, String> metaData) {
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onMetadata(metaData);
        }
    }

    @Override
    public void onError(PlaybackException error) {
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    public void onAudioFocusChanged(int audioFocusState) {
        EventListener listener = eventListener;
        if (listener != null) {
            listener.onAudioFocusChanged(audioFocusState);
        }
    }
}
