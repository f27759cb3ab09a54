/*
 * Fixed set of values for a playback position request. The constructor takes the contents id,
 * group id, position, completion flag and recent-group flag, and sets platform itself. There are
 * no setters, so values stay as constructed, and @JsonProperty on each private field gives its
 * JSON key.
 */
package com.naver.audio.service.audioplatform;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PlaybackPositionParams {

    @JsonProperty("contentsId")
    private String contentsId;
    @JsonProperty("groupId")
    private String groupId;
    @JsonProperty("playPosition")
    private float playPosition;
    @JsonProperty("isComplete")
    private boolean isComplete;
    @JsonProperty("useRecentlyPlayedGroup")
    private boolean useRecentlyPlayedGroup;
    @JsonProperty("platform")
    private String platform;

    public PlaybackPositionParams(final String contentsId, final String groupId, final float playPosition,
                                  final boolean isComplete, final boolean useRecentlyPlayedGroup) {
        this.contentsId = contentsId;
        this.groupId = groupId;
        this.playPosition = playPosition;
        this.isComplete = isComplete;
        this.useRecentlyPlayedGroup = useRecentlyPlayedGroup;
        // Platform is not a constructor parameter, so every instance carries the same value "APP".
        this.platform = "APP";
    }

    public String getContentsId() {
        return contentsId;
    }

    public String getGroupId() {
        return groupId;
    }

    public float getPlayPosition() {
        return playPosition;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isUseRecentlyPlayedGroup() {
        return useRecentlyPlayedGroup;
    }

    public String getPlatform() {
        return platform;
    }

    @Override
    public String toString() {
        return "PlaybackPositionParams{" +
                "contentsId='" + contentsId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", playPosition=" + playPosition +
                ", isComplete=" + isComplete +
                ", useRecentlyPlayedGroup=" + useRecentlyPlayedGroup +
                ", platform='" + platform + '\'' +
                '}';
    }
}
