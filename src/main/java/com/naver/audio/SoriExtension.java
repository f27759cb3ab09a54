/*
 * Holds the player factories and the default player id exactly as passed to the constructor; the
 * list is stored by reference, without a copy or any check that the id matches a factory.
 */
package com.naver.audio;

import java.util.List;

/**
 * The players {@link SoriPlayerManager} registers, and the one it selects first.
 */
public class SoriExtension {
    private final List<ISoriPlayerFactory> soriPlayerFactories;
    private final String defaultPlayerId;

    public SoriExtension(List<ISoriPlayerFactory> soriPlayerFactories, String defaultPlayerId) {
        this.soriPlayerFactories = soriPlayerFactories;
        this.defaultPlayerId = defaultPlayerId;
    }

    public List<ISoriPlayerFactory> getSoriPlayerFactories() {
        return soriPlayerFactories;
    }

    public String getDefaultPlayerId() {
        return defaultPlayerId;
    }
}
