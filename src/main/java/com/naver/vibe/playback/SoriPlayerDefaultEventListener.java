/*
 * Gives every player event callback an empty default body, so an implementing class overrides only
 * the events it needs and ignores the rest.
 */
package com.naver.vibe.playback;

import com.naver.audio.SoriPlayerManager;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.TrackItem;
import com.naver.playback.exception.PlaybackException;

import java.util.HashMap;
import java.util.List;

public interface SoriPlayerDefaultEventListener extends SoriPlayerManager.EventListener {

    @Override
    default void onPlaybackStateChanged(PlaybackSnapshot snapshot) {

    }

    @Override
    default void onPlaybackSpeedChanged(float speed) {
    }

    @Override
    default void onPlaybackItemChanged(PlaybackSnapshot snapshot) {
    }

    @Override
    default void onQueItemsChanged(List<? extends TrackItem> tracks) {

    }

    @Override
    default void onPlayIndexChanged(int index) {

    }

    @Override
    default void onMetadata(HashMap<String, String> metadata) {

    }

    /**
     * Errors are dropped by default, so an implementer that must react to playback failures has to
     * override this.
     */
    @Override
    default void onError(PlaybackException error) {

    }

    @Override
    default void onSelectedPlayerChanged(String playerId) {

    }

    @Override
    default void onAudioFocusChanged(int focusChange) {
    }
}
