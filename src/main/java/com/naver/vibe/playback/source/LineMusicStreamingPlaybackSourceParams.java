/*
 * Holds the inputs LineMusicSourceLoader needs to request a stream: the track and play-history
 * group ids, device and user identifiers, the preferred bitrate and the audio effect settings.
 * LineMusicStreamingTrackItemFactory builds one per create call from the playlist item and the
 * settings. LineMusicStreamingTrackItem passes it to every loader it creates, so repeated loads
 * send the same request values.
 */
package com.naver.vibe.playback.source;

import com.naver.playback.PlaybackSourceParams;
import com.naver.playback.effect.AudioEffectParams;

public class LineMusicStreamingPlaybackSourceParams implements PlaybackSourceParams {

  private final String mTrackId;
  private final String mPlayHistoryGroupId;
  private final String mDeviceType;
  private final String mDeviceId;
  private final String mUserId;
  /**
   * Comes from the preferred streaming bitrate in the settings; the loader reads it through
   * getPreferredStreamingBitrate and sends it as play.mediaSourceType.
   */
  private final String mBitrate;
  private final AudioEffectParams mEffectParams;

  public LineMusicStreamingPlaybackSourceParams(
      String trackId, String playHistoryGroupId,
      String deviceType, String deviceId, String userId,
      String bitrate,
      AudioEffectParams effectParams) {
    mTrackId = trackId;
    mPlayHistoryGroupId = playHistoryGroupId;
    mDeviceType = deviceType;
    mDeviceId = deviceId;
    mUserId = userId;
    mBitrate = bitrate;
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

  public String getPreferredStreamingBitrate() {
    return mBitrate;
  }

  public String getPlayHistoryGroupId() {
    return mPlayHistoryGroupId;
  }

  public AudioEffectParams getEffectParams() {
    return mEffectParams;
  }

  @Override
  public String toString() {
    // Unlike the string ids, the bitrate prints without quotes; effect params are left out.
    return "LineMusicStreamingPlaybackSourceParams{"
        + "trackId='" + mTrackId + '\''
        + ", playHistoryGroupId='" + mPlayHistoryGroupId + '\''
        + ", deviceType='" + mDeviceType + '\''
        + ", deviceId='" + mDeviceId + '\''
        + ", userId='" + mUserId + '\''
        + ", bitrate=" + mBitrate
        + '}';
  }
}
