/*
 * Pairs the audio id a loader resolves for a clip with a flag that lets it skip play history sync.
 */
package com.naver.audio.track.audioclip;

public class AudioSourceInfo {
    private final String audioId;
    private final boolean preventHistorySync;

    /**
     * Defaults to allowing history sync.
     */
    public AudioSourceInfo(String audioId) {
        this(audioId, false);
    }

    public AudioSourceInfo(String audioId, boolean preventHistorySync) {
        this.audioId = audioId;
        this.preventHistorySync = preventHistorySync;
    }

    public String getAudioId() {
        return audioId;
    }

    public boolean isPreventHistorySync() {
        return preventHistorySync;
    }
}
