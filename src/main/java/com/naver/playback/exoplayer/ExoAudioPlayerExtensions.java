/*
 * Supplies the pieces an engine is built from: renderer controllers, a DRM manager, load settings,
 * and a factory for per-source media source proxies.
 */
package com.naver.playback.exoplayer;

import android.content.Context;

import com.naver.playback.PlaybackSource;
import com.naver.playback.player.LoadConfig;

import java.util.List;

public interface ExoAudioPlayerExtensions {
    List<ExoPlayerRendererController> getRendererControllers();
    DrmManager getDrmManager();
    LoadConfig getLoadConfig();
    ExoMediaSourceProxy createMediaSourceProxy(Context context, PlaybackSource source);
}
