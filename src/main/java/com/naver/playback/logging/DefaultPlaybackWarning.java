/*
 * Holds one playback warning as a fixed name and detail pair, set once in the constructor. Unlike
 * DefaultPlaybackError, no constructor prefixes a failing source.
 */
package com.naver.playback.logging;

public class DefaultPlaybackWarning implements PlaybackWarning {

    private final String name;
    private final String detailMsg;

    public DefaultPlaybackWarning(String name, String detailMsg) {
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
        // For example, name "x" and detail "y" give DefaultPlaybackWarning{name='x',
        // detailMsg='y'}.
        return "DefaultPlaybackWarning{" +
                "name='" + name + '\'' +
                ", detailMsg='" + detailMsg + '\'' +
                '}';
    }
}
