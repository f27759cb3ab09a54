/*
 * Callback contract for playback events: state changes, preparation and preload completion,
 * buffering completion, item and metadata-source changes, timed metadata and errors, each
 * delivered with a snapshot, source or payload.
 */
package com.naver.playback.service;

import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.exception.PlaybackException;

import java.util.HashMap;

public interface PlaybackEventListener {

    void onChangeState(PlaybackSnapshot snapshot);

    void onPrepared(PlaybackSnapshot snapshot);

    void onPreloaded(PlaybackSnapshot snapshot);

    void onBufferingCompleted(PlaybackSource source);

    void onItemChanged(PlaybackSnapshot snapshot);

    void onMetadataSourceChanged(MetadataSource metadataSource);

    void onTimedMetadata(HashMap<String, String> metadata);

    void onError(PlaybackException player);
}
