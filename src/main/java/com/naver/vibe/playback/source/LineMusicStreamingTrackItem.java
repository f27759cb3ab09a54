/*
 * Playlist entry for a streamed track. Each createSourceLoader call wraps the same params and
 * metadata source in a new LineMusicSourceLoader, which fetches the stream URL only when it loads.
 * The track id string serves as the content id and, parsed as a long, as the numeric id.
 */
package com.naver.vibe.playback.source;

import com.naver.playback.MetadataSource;
import com.naver.playback.PlaybackSourceLoader;
import com.naver.playback.TrackItem;
import com.naver.playback.logreport.LogReportAgentsFactory;
import com.naver.playback.timeline.TimelineOptions;
import com.naver.vibe.playback.log.LineMusicLogAgentsFactory;

/**
 * Line Music track item
 */
public class LineMusicStreamingTrackItem extends TrackItem {

  private final LineMusicStreamingPlaybackSourceParams playbackSrcParams;
  private final MetadataSource metadataSource;
  /**
   * Used only by toString; the streaming factory passes null.
   */
  private TimelineOptions options;

  public LineMusicStreamingTrackItem(LineMusicStreamingPlaybackSourceParams playbackSrcParams,
      TimelineOptions options, MetadataSource metadataSource) {
    this.playbackSrcParams = playbackSrcParams;
    this.metadataSource = metadataSource;
    this.options = options;
  }

  @Override
  public PlaybackSourceLoader createSourceLoader() {
    return new LineMusicSourceLoader(playbackSrcParams, metadataSource);
  }

  @Override
  public long getId() {
    // Throws NumberFormatException for a null or non-numeric track id, for example "12a".
    return Long.parseLong(playbackSrcParams.getTrackId());
  }

  @Override
  public String getContentId() {
    return playbackSrcParams.getTrackId();
  }

  @Override
  public MetadataSource getMetadataSource() {
    return metadataSource;
  }

  @Override
  public LogReportAgentsFactory getLogReportAgentsFactory() {
    // Returns a new factory object on every call.
    return new LineMusicLogAgentsFactory();
  }

  @Override
  public String toString() {
    return "LineMusicStreamingTrackItem{"
        + "playbackSrcParams=" + playbackSrcParams
        + ", metadataSource=" + metadataSource
        + ", options=" + options
        + '}';
  }
}
