/*
 * Playlist entry for a DRM track that gives the player a new LineMusicDrmSourceLoader, built from
 * the same params and metadata source, each time one is requested. Identity comes from the track
 * id: getContentId returns it unchanged and getId parses it as a long.
 */
package com.naver.vibe.playback.source;

import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.TrackItem;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.timeline.TimelineOptions;
import com.naver.vibe.playback.log.LineMusicLogAgentsFactory;

public class LineMusicDrmTrackItem extends TrackItem {

  private final LineMusicDrmSourceParams mSourceParams;
  private final MetadataSource mMetadataSource;
  /**
   * Read only by toString; LineMusicDrmTrackItemFactory passes null here.
   */
  private TimelineOptions mOptions;

  public LineMusicDrmTrackItem(LineMusicDrmSourceParams sourceParams,
      TimelineOptions options, MetadataSource metadataSource) {
    this.mSourceParams = sourceParams;
    this.mMetadataSource = metadataSource;
    this.mOptions = options;
  }

  @Override
  public PlaybackSourceLoader createSourceLoader() {
    return new LineMusicDrmSourceLoader(mSourceParams, mMetadataSource);
  }

  @Override
  public long getId() {
    // Throws NumberFormatException if the track id is null or not a decimal long, for example
    // "12a".
    return Long.parseLong(mSourceParams.getTrackId());
  }

  @Override
  public String getContentId() {
    return mSourceParams.getTrackId();
  }

  @Override
  public MetadataSource getMetadataSource() {
    return mMetadataSource;
  }

  @Override
  public LogReportAgentsFactory getLogReportAgentsFactory() {
    // Returns a new factory object on every call.
    return new LineMusicLogAgentsFactory();
  }

  @Override
  public String toString() {
    return "LineMusicDrmTrackItem{"
        + "mSourceParams=" + mSourceParams
        + ", metadataSource=" + mMetadataSource
        + ", options=" + mOptions
        + '}';
  }
}
