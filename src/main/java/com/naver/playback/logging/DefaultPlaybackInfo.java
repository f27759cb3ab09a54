/*
 * Immutable name and detail pair for a playback info report; its toString text is what
 * PlaybackLogger.reportInfo prints to logcat in debug mode.
 */
package com.naver.playback.logging;

public class DefaultPlaybackInfo implements PlaybackInfo {

    private final String name;
    private final String detailMsg;

    public DefaultPlaybackInfo(String name, String detailMsg) {
        this.name = name;
        this.detailMsg = detailMsg;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDetailMsg() {
        return detailMsg;
    }

    @Override
    public String toString() {
        return "DefaultPlaybackInfo{" +
                "name='" + name + '\'' +
                ", detailMsg='" + detailMsg + '\'' +
                '}';
    }
}
