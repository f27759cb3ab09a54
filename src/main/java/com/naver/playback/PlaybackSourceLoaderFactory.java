package com.naver.playback;

/**
 * Creates the loader that resolves a track into its playback source.
 */
public interface PlaybackSourceLoaderFactory {
    PlaybackSourceLoader createSourceLoader();
}
