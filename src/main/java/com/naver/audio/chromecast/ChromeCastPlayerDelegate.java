/*
 * Player callback plus the skip, stop and toggle actions the cast service's commands call.
 */
package com.naver.audio.chromecast;

import com.naver.playback.service.PlaybackEventTask;

public interface ChromeCastPlayerDelegate extends PlaybackEventTask.PlayerCallback {
    void playNext();

    void playPrev();

    void stop(boolean reset);

    void togglePlay();
}
