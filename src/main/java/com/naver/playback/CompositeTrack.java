package com.naver.playback;

/**
 * A track made of several items that one player opens as a whole (for example the AI DJ mix).
 */
public interface CompositeTrack {
}
