package com.naver.playback.logging;

import com.naver.playback.PlaybackSource;

/**
 * An immutable name and detail pair. When the failing source is given, its description heads the
 * detail, so the report tells which source failed.
 */
public class DefaultPlaybackError implements PlaybackError {

    private final String name;
    private final String detailMsg;

    public DefaultPlaybackError(String name, String detailMsg) {
        this.name = name;
        this.detailMsg = detailMsg;
    }

    public DefaultPlaybackError(String name, PlaybackSource source, String detailMsg) {
        this(name, "source : " + source + '\n' + detailMsg);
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
        return "DefaultPlaybackError{" +
                "name='" + name + '\'' +
                ", detailMsg='" + detailMsg + '\'' +
                '}';
    }
}
