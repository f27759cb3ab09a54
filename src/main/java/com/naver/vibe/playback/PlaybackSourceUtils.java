/*
 * Extracts a track id as a string from a playback source by checking which of three metadata
 * source types it carries.
 */
package com.naver.vibe.playback;

import com.naver.audio.aidj.AiDjVibeMetadataSource;
import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSource;
import com.naver.vibe.playback.aidj.LineMusicAiDjMetadataSource;
import com.naver.vibe.playback.notification.VibeMetadataSource;

import timber.log.Timber;

public class PlaybackSourceUtils {
  public static String parseTrackIdInPlaybackSource(PlaybackSource playbackSource) {
    if (playbackSource == null) {
      return null;
    }
    try {
      MetadataSource metadataSource = playbackSource.getMetadataSource();
      // Ids from the two AiDj sources go through String.valueOf. A null source, any other type, or
      // an exception during the lookups (logged with Timber) yields null.
      if (metadataSource instanceof VibeMetadataSource) {
        return ((VibeMetadataSource) metadataSource).getSource().getTrackId();
      } else if (metadataSource instanceof AiDjVibeMetadataSource) {
        return String.valueOf(((AiDjVibeMetadataSource) metadataSource).getVibeMusicTrack().getTrackId());
      } else if (metadataSource instanceof LineMusicAiDjMetadataSource) {
        return String.valueOf(((LineMusicAiDjMetadataSource) metadataSource).getTrackId());
      }
    } catch (Exception e) {
      Timber.e(e);
    }
    return null;
  }
}
