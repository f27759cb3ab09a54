/*
 * Builds the playback source for a DRM track whose audio is reached through the proxy URL held in
 * the params. loadPlaybackSource copies identifiers from LineMusicDrmSourceParams into a log
 * report spec marked OFFLINE. It attaches that spec, the metadata source and the audio effects to
 * a PlaybackSource pointing at the params URL, and makes no network request.
 */
package com.naver.vibe.playback.source;

import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.vibe.playback.PlaybackLogSourceType;
import com.naver.vibe.playback.log.LineMusicLogReportSpec;

public final class LineMusicDrmSourceLoader extends PlaybackSourceLoader {

  private final LineMusicDrmSourceParams sourceParams;
  private final MetadataSource metadataSource;

  public LineMusicDrmSourceLoader(
      LineMusicDrmSourceParams sourceParams,
      MetadataSource metadataSource) {
    this.sourceParams = sourceParams;
    this.metadataSource = metadataSource;
  }

  @Override
  protected PlaybackSource loadPlaybackSource() {
    // Unlike the streaming loader, no log token, log info or fail-stop flag is set, since no
    // server response exists here to supply them.
    LineMusicLogReportSpec logReportSpec = new LineMusicLogReportSpec.Builder()
        .setTrackId(sourceParams.getTrackId())
        .setDeviceType(sourceParams.getDeviceType())
        .setDeviceId(sourceParams.getDeviceId())
        .setUserId(sourceParams.getUserId())
        .setPlayHistoryGroupId(sourceParams.getPlayHistoryGroupId())
        .setSourceType(PlaybackLogSourceType.OFFLINE.getCode())
        .build();

    return new PlaybackSource.Builder(
        1,
        sourceParams.getTrackId(),
        sourceParams.getUrl())
        .setAudioEffectParams(sourceParams.getEffectParams())
        .setMetadataSource(metadataSource)
        .setLogReportAgentsInfo(logReportSpec)
        .build();
  }

  @Override
  public boolean isOnlyAvailableOnline() {
    // Reports that this source does not need a connection, in contrast to LineMusicSourceLoader,
    // which returns true.
    return false;
  }
}
