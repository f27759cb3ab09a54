/*
 * Pairs an optional playback source with a string map of extra messages; both are fixed at
 * construction and returned as stored.
 */
package com.naver.playback;

import java.util.HashMap;

public class PlaybackContext {

    private final PlaybackSource playbackSource;

    private final HashMap<String, String> extraMsg;

    /**
     * The no-argument form leaves both the source and the extras null, so callers must handle null
     * from either getter.
     */
    public PlaybackContext() {
        this.playbackSource = null;
        this.extraMsg = null;
    }

    public PlaybackContext(PlaybackSource playbackSource, HashMap<String, String> extraMsg) {
        this.playbackSource = playbackSource;
        this.extraMsg = extraMsg;
    }

    public PlaybackSource getPlaybackSource() {
        return playbackSource;
    }

    public HashMap<String, String> getExtraMsg() {
        return extraMsg;
    }

    @Override
    public String toString() {
        return "PlaybackContext{"
                + "playbackSource=" + playbackSource
                + ", extraMsg=" + extraMsg + '}';
    }
}
