/*
 * Integer play-state codes published by the melody player's state observable.
 */
package com.naver.vibe.ui.melody.player;

public @interface PlayState {
    int IDLE = 0;
    int PLAYING = 1;
    int PAUSED = 2;
}
