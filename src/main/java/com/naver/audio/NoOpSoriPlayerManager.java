/*
 * Implements the player manager contract with bodies that do nothing, so every command is ignored
 * and every query returns a fixed value whatever player id is passed. Nothing is stored between
 * calls, so a caller gets the same neutral answers before and after registering players. Most
 * defaults match what SoriPlayerManagerImpl returns for an unknown id: speed 1.0f, the empty
 * snapshot, 0, false or null. The index queries return 0 rather than -1, and setCurrentPlayer
 * returns false instead of throwing.
 */
package com.naver.audio;

import com.naver.playback.CompositeTrack;
import com.naver.playback.LoopRange;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.TrackItem;
import com.naver.playback.effect.AudioEffectParams;

import java.util.List;

/**
 * 아무 동작도 하지 않고 기본값만 반환하는 구현
 */
class NoOpSoriPlayerManager implements SoriPlayerManager2 {

    /**
     * The player is dropped, so later calls with the same id still see only the defaults below.
     */
    @Override
    public void registerPlayer(final String playerId, SoriPlayer player) {

    }

    @Override
    public void openTrack(final String playerId, CompositeTrack track) {

    }

    @Override
    public void openTrackItem(final String playerId, TrackItem item, boolean playWhenReady) {

    }

    @Override
    public void playTrackItem(String playerId, long trackId) {

    }

    @Override
    public void reservePlayback(final String playerId, TrackItem item) {

    }

    @Override
    public void play(final String playerId) {

    }

    @Override
    public void pause(final String playerId) {

    }

    @Override
    public void togglePlay(final String playerId) {

    }

    @Override
    public void stop(final String playerId, boolean clearItem) {

    }

    @Override
    public void setSpeed(String playerId, float speed) {

    }

    @Override
    public float getSpeed(final String playerId) {
        // 1.0f is the same value SoriPlayerManagerImpl returns when no player matches the id.
        return 1.0f;
    }

    @Override
    public PlaybackSource getPlaybackSource(String playerId) {
        return null;
    }

    @Override
    public PlaybackSnapshot getPlaybackSnapshot(String playerId) {
        // Returns the shared EMPTY_PLAYBACK_SNAPSHOT constant rather than null, so callers can
        // read it without a null check.
        return PlaybackSnapshot.EMPTY_PLAYBACK_SNAPSHOT;
    }

    @Override
    public long getPosition(String playerId) {
        return 0;
    }

    @Override
    public long getDuration(String playerId) {
        return 0;
    }

    @Override
    public void seek(String playerId, long position, boolean autoPlay) {

    }

    @Override
    public int getBufferingPercent(String playerId) {
        return 0;
    }

    @Override
    public void setLocalCacheEnabled(String playerId, boolean enabled) {

    }

    @Override
    public boolean isLocalCacheEnabled(final String playerId) {
        return false;
    }

    @Override
    public void clearLocalCache(final String playerId) {

    }

    @Override
    public boolean setLoopRange(final String playerId, long from, long until) {
        // false reports that no loop range was applied, which stays consistent with getLoopRange
        // returning null.
        return false;
    }

    @Override
    public void clearLoopRange(final String playerId) {

    }

    @Override
    public LoopRange getLoopRange(final String playerId) {
        return null;
    }

    @Override
    public void setEffectParams(final String playerId, AudioEffectParams params) {

    }

    @Override
    public AudioEffectParams getEffectParams(final String playerId) {
        return null;
    }

    @Override
    public List<? extends TrackItem> getQueItems(final String playerId) {
        // Returns null, not an empty list, so callers that iterate the queue must check for null
        // first.
        return null;
    }

    @Override
    public int getPlayIndex(final String playerId) {
        // All three index queries return 0 here, so the previous, current and next indices are
        // indistinguishable.
        return 0;
    }

    @Override
    public int getPreviousPlayIndex(final String playerId) {
        return 0;
    }

    @Override
    public int getNextPlayIndex(final String playerId) {
        return 0;
    }

    @Override
    public boolean setCurrentPlayer(String key) {
        // Accepts any key without checking it and returns false, and getCurrentPlayerId keeps
        // returning null.
        return false;
    }

    @Override
    public String getCurrentPlayerId() {
        return null;
    }

    @Override
    public void updateMetadataSource(final String playerId, int position, String trackId,
                                     MetadataSource source) {

    }

    @Override public String dumpLogReportState(final String playerId) {
        return null;
    }
}
