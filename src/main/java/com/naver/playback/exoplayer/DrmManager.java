package com.naver.playback.exoplayer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.drm.DrmSessionManager;

/**
 * Supplies the DRM session of a protected source and hears about playback errors.
 */
public interface DrmManager {

    DrmSessionManager getDrmSessionManager();

    void onPlaybackError(ExoPlaybackException e);
}
