package com.naver.audio;

/**
 * Builds one of the players {@link SoriPlayerManager} switches between.
 */
public interface ISoriPlayerFactory {
    SoriPlayer build(SoriPlayerHost host);
}
