/*
 * Holds everything LineMusicDrmSourceLoader needs: the track and play-history group ids, device
 * and user identifiers, the playable URL and the audio effect settings.
 * LineMusicDrmTrackItemFactory fills one per create call, and LineMusicDrmTrackItem hands it to
 * each loader it builds. The fields are final and set only by the constructor, so a shared
 * instance keeps the same references across loads.
 */
package com.naver.vibe.playback.source;

import com.naver.playback.PlaybackSourceParams;
import com.naver.playback.effect.AudioEffectParams;

public class LineMusicDrmSourceParams implements PlaybackSourceParams {

  /**
   * Should hold a decimal number as text, because LineMusicDrmTrackItem.getId parses it with
   * Long.parseLong.
   */
  private final String mTrackId;
  private final String mPlayHistoryGroupId;
  private final String mDeviceType;
  private final String mDeviceId;
  private final String mUserId;
  /**
   * Holds the URL returned by ProxyUrlHandler.reserveContentUrl in the factory, not the playlist
   * item's own content URL.
   */
  private final String mUrl;
  private final AudioEffectParams mEffectParams;

  public LineMusicDrmSourceParams(
      String trackId,
      String playHistoryGroupId,
      String deviceType,
      String deviceId,
      String userId,
      String url,
      AudioEffectParams effectParams) {
    mTrackId = trackId;
    mPlayHistoryGroupId = playHistoryGroupId;
    mDeviceType = deviceType;
    mDeviceId = deviceId;
    mUserId = userId;
    mUrl = url;
    mEffectParams = effectParams;
  }

  public String getTrackId() {
    return mTrackId;
  }

  public String getDeviceType() {
    return mDeviceType;
  }

  public String getDeviceId() {
    return mDeviceId;
  }

  public String getUserId() {
    return mUserId;
  }

  public AudioEffectParams getEffectParams() {
    return mEffectParams;
  }

  public String getUrl() {
    return mUrl;
  }

  public String getPlayHistoryGroupId() {
    return mPlayHistoryGroupId;
  }

  @Override
  public String toString() {
    // Effect params are left out of the text; the other fields print quoted, so a null shows as
    // 'null'.
    return "LineMusicDrmSourceParams{"
        + "trackId='" + mTrackId + '\''
        + ", playHistoryGroupId='" + mPlayHistoryGroupId + '\''
        + ", deviceType='" + mDeviceType + '\''
        + ", deviceId='" + mDeviceId + '\''
        + ", userId='" + mUserId + '\''
        + ", url='" + mUrl + '\''
        + '}';
  }
}
