/*
 * Builds a LineMusicStreamingTrackItem from a PlaylistItem, using the same play-history group rule
 * as the DRM factory but no validator and no proxy. create reads the device id and preferred
 * bitrate from the shared settings at call time, so items created after a settings change carry
 * the new values.
 */
package com.naver.vibe.playback.source;

import android.text.TextUtils;

import com.naver.audio.NaverMusicSettings;
import com.naver.audio.Sori;
import com.naver.audio.SoriUserInfo;
import com.naver.playback.TrackItem;
import com.naver.vibe.playback.effects.AudioEffectParamsFactory;
import com.naver.vibe.playback.notification.VibeMetadataSource;
import com.naver.vibe.playback.notification.VibeNotificationSourceFactory;
import com.naver.vibe.playlist.PlaylistItem;
import com.naver.vibe.playlist.PlaylistSource;
import com.naver.vibe.playlist.PlaylistSourceUtils;

public final class LineMusicStreamingTrackItemFactory implements TrackItemFactory {

  private final PlaylistItem playlistItem;

  /**
   * Holds the item's source id, or "" if no group is found for it, or an album source id made from
   * the item's album id when the remaining id is an album source.
   */
  private String sourceGroupId;

  public LineMusicStreamingTrackItemFactory(PlaylistItem item) {
    playlistItem = item;
    sourceGroupId = playlistItem.getSourceId();
    if (TextUtils.isEmpty(PlaylistSourceUtils.findGroupBySourceId(sourceGroupId))) {
      sourceGroupId = "";
    }
    if (PlaylistSourceUtils.isAlbumSource(sourceGroupId)) {
      sourceGroupId = PlaylistSource.makeId(PlaylistSource.SourceType.ALBUM,
          item.getAlbumId());
    }
  }

  @Override
  public TrackItem create() {
    // line music settings
    NaverMusicSettings settings = Sori.getConfiguration().getNaverMusicSettings();
    // Missing settings raise an unchecked state error, not a TrackException, so create declares no
    // checked exception.
    if (settings == null) {
      throw new IllegalStateException("NaverMusicSettings == null");
    }

    String trackId = playlistItem.getTrackId();
    String deviceId = settings.getDeviceId();
    String bitrate = settings.getPreferredStreamingBitrate();

    SoriUserInfo userInfo = Sori.getUserInfo();
    // Without user info the user id stays null and is passed on as null.
    String userId = userInfo != null ? userInfo.getUserId() : null;

    VibeMetadataSource metadataSource =
        new VibeNotificationSourceFactory(playlistItem).create();

    LineMusicStreamingPlaybackSourceParams params = new LineMusicStreamingPlaybackSourceParams(
        trackId,
        sourceGroupId,
        "LINEMUSIC_ANDROID",
        deviceId,
        userId,
        bitrate,
        AudioEffectParamsFactory.forRestore(playlistItem));
    // No timeline options are supplied.
    return new LineMusicStreamingTrackItem(params, null, metadataSource);
  }
}
