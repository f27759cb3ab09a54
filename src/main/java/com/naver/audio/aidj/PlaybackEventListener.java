/*
 * Callbacks through which the AI DJ player reports play index, snapshot, errors, player prepare
 * and release, track list, progress and audio-focus changes. It is package-private, so only code
 * in this package can implement it.
 */
package com.naver.audio.aidj;

import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.TrackItem;
import com.naver.playback.exception.PlaybackException;
import com.naver.playback.player.AudioPlayer;

import java.util.List;

interface PlaybackEventListener {
    void onPlayIndexChanged(int playIndex);

    void onSnapshotUpdated(PlaybackSnapshot snapshot);

    void onPlaybackError(PlaybackException e);

    void onPlayerPrepared(AudioPlayer player);

    void onTrackListChanged(List<? extends TrackItem> trackList);

    void onProgressChanged(AudioPlayer player);

    void onPlayerReleased(AudioPlayer player);

    void onAudioFocusChanged(int focusChange);
}
