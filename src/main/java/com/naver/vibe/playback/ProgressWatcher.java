/*
 * Mutable holder for a track's id, position, duration and buffering percent, cleared by reset().
 */
package com.naver.vibe.playback;

public class ProgressWatcher {
    public String id;
    public long position;
    public long duration;
    public long bufferingPercent;

    public void reset() {
        id = null;
        position = 0;
        duration = 0;
        bufferingPercent = 0;
    }
}
