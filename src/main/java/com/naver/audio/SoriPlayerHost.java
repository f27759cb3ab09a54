package com.naver.audio;

/**
 * What a player may ask of the manager that hosts it: which player is current, and switching.
 */
public interface SoriPlayerHost {
    String getCurrentPlayerId();

    void setCurrentPlayer(String playerId);

    void resetDefaultPlayer();
}
