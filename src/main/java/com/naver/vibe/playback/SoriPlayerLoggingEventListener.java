/*
 * Logs each player event at debug level under one fixed tag, with the event's argument formatted
 * into the message, and reacts to nothing else.
 */
package com.naver.vibe.playback;

import com.naver.audio.SoriPlayerManager;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.TrackItem;
import com.naver.playback.exception.PlaybackException;

import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class SoriPlayerLoggingEventListener implements SoriPlayerManager.EventListener {

    private static final String TAG = "SoriPlayerLoggingEventListener";

    @Override
    public void onPlaybackStateChanged(PlaybackSnapshot snapshot) {
        // Timber.tag applies only to the next log call, so every method sets it again before
        // logging.
        Timber.tag(TAG).d("onPlaybackStateChanged %s", snapshot);
    }

    @Override
    public void onPlaybackSpeedChanged(float speed) {
        // Primitive arguments such as the speed are boxed to fill the %s placeholder.
        Timber.tag(TAG).d("onPlaybackSpeedChanged %s", speed);
    }

    @Override
    public void onPlaybackItemChanged(PlaybackSnapshot snapshot) {
        Timber.tag(TAG).d("onPlaybackItemChanged %s", snapshot);
    }

    @Override
    public void onQueItemsChanged(List<? extends TrackItem> tracks) {
        Timber.tag(TAG).d("onQueItemsChanged %s", tracks);
    }

    @Override
    public void onPlayIndexChanged(int index) {
        Timber.tag(TAG).d("onPlayIndexChanged %s", index);
    }

    @Override
    public void onMetadata(HashMap<String, String> metadata) {
        Timber.tag(TAG).d("onMetadata %s", metadata);
    }

    @Override
    public void onError(PlaybackException error) {
        // The exception is passed as the throwable argument, so its stack trace is logged with the
        // message.
        Timber.tag(TAG).d(error,"onError %s", error.getMessage());
    }

    @Override
    public void onSelectedPlayerChanged(String playerId) {
        Timber.tag(TAG).d("onSelectedPlayerChanged %s", playerId);
    }

    @Override
    public void onAudioFocusChanged(int focusChange) {
        Timber.tag(TAG).d("onAudioFocusChanged %s", focusChange);
    }
}
