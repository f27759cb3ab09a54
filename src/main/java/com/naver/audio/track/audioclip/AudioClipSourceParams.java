/*
 * Holds the identifiers and the per-user, logging and playback options that the loaders read when
 * building a playback source. The short constructor needs only the two ids and defaults everything
 * else to null or 0. Loaders join group and content id as group_content to identify the source,
 * and use the history sync and timeline options to decide where playback starts.
 */
package com.naver.audio.track.audioclip;

import com.naver.audio.PlaybackHistorySync;
import com.naver.playback.PlaybackSourceParams;
import com.naver.playback.timeline.TimelineOptions;

public class AudioClipSourceParams implements PlaybackSourceParams {
    private final String groupId;
    private final String contentId;
    /**
     * When null, loaders neither post play records nor restore a saved position.
     */
    private PlaybackHistorySync historySync;

    private String extra;
    private String userId;
    private String deviceId;
    private String stg;
    private String age;
    private String gender;

    /**
     * Loaders pass it as the end of a clipping range that starts at 0, and pass the fade-out
     * duration unchanged; neither is checked here.
     */
    private long clippingDuration;
    private long fadeOutDuration;

    /**
     * When set, it takes precedence over any position restored from play history.
     */
    private TimelineOptions timelineOptions;

    /**
     * Short form for content with no history sync, user data, timeline options, clipping or
     * fade-out.
     */
    public AudioClipSourceParams(String groupId, String contentId) {
        this(groupId, contentId, null, null, null, null, null, null, null, null, 0, 0);
    }

    public AudioClipSourceParams(String groupId,
                                 String contentId,
                                 PlaybackHistorySync historySync,
                                 TimelineOptions timelineOptions,
                                 String extra,
                                 String stg,
                                 String userId,
                                 String deviceId,
                                 String age,
                                 String gender,
                                 long clippingDuration,
                                 long fadeOutDuration) {
        this.groupId = groupId;
        this.contentId = contentId;
        this.historySync = historySync;
        this.timelineOptions = timelineOptions;
        this.extra = extra;
        this.userId = userId;
        this.deviceId = deviceId;
        this.stg = stg;
        this.age = age;
        this.gender = gender;
        this.clippingDuration = clippingDuration;
        this.fadeOutDuration = fadeOutDuration;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getContentId() {
        return contentId;
    }

    public PlaybackHistorySync getHistorySync() {
        return historySync;
    }

    public String getExtra() {
        return extra;
    }

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getStg() {
        return stg;
    }

    public String getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public long getClippingDuration() {
        return clippingDuration;
    }

    public long getFadeOutDuration() {
        return fadeOutDuration;
    }

    public TimelineOptions getTimelineOptions() {
        return timelineOptions;
    }

    /**
     * The labels channelNo and episodeNo print the group id and the content id.
     */
    @Override
    public String toString() {
        return "AudioClipSourceParams{" +
                "channelNo='" + groupId + '\'' +
                ", episodeNo='" + contentId + '\'' +
                ", historySync=" + historySync +
                ", extra='" + extra + '\'' +
                ", userId='" + userId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", stg='" + stg + '\'' +
                ", age='" + age + '\'' +
                ", gender='" + gender + '\'' +
                ", clippingDuration=" + clippingDuration +
                ", fadeOutDuration=" + fadeOutDuration +
                ", timelineOptions=" + timelineOptions +
                '}';
    }
}
