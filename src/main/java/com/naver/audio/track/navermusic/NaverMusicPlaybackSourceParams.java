/*
 * Immutable holder of the values needed to request a track's stream URL: track id, play-history
 * group, device type and id, user id and preferred bitrate. NaverMusicTrackFactory fills it, and
 * NaverMusicSourceLoader reads it back to call the track API and build the log-report spec.
 */
package com.naver.audio.track.navermusic;

import com.naver.playback.PlaybackSourceParams;

public class NaverMusicPlaybackSourceParams implements PlaybackSourceParams {

    private final String trackId;
    private final String playHistoryGroupId;
    private final String deviceType;
    private final String deviceId;
    private final String userId;
    /**
     * Kept as the raw settings string; the loader passes it unchanged to the track-URL request.
     */
    private final String bitrate;

    /**
     * No argument is checked, so any value, including null, is stored as given.
     */
    public NaverMusicPlaybackSourceParams(String trackId, String playHistoryGroupId, String deviceType, String deviceId,
                                          String userId, String bitrate) {
        this.trackId = trackId;
        this.playHistoryGroupId = playHistoryGroupId;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.userId = userId;
        this.bitrate = bitrate;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPreferredStreamingBitrate() {
        return bitrate;
    }

    public String getPlayHistoryGroupId() {
        return playHistoryGroupId;
    }

    @Override
    public String toString() {
        return "NaverMusicPlaybackSourceParams{" +
                "trackId='" + trackId + '\'' +
                ", playHistoryGroupId='" + playHistoryGroupId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", userId='" + userId + '\'' +
                ", bitrate=" + bitrate +
                '}';
    }
}
