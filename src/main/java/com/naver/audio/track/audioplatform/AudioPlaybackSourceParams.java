/*
 * Bundles the per-track values the source loader reads: what to request from the server, the
 * history sync object, user fields for the log report, clipping and fade-out durations, and
 * optional timeline options. The fields are set only in the constructors and are exposed through
 * getters, with no setters, so a params object stays as built. The shorter constructors funnel
 * into the full one with fixed defaults.
 */
package com.naver.audio.track.audioplatform;

import com.naver.audio.PlaybackHistorySync;
import com.naver.playback.PlaybackSourceParams;
import com.naver.playback.timeline.TimelineOptions;

public class AudioPlaybackSourceParams implements PlaybackSourceParams {

    // 콘텐츠 ID
    private String audioId;

    // 플랫폼에 요청하는 KBPS 값. 없으면 요청 파라미터에 넣지 않는다.
    private String kbps;

    // 이어듣기 사용 시 필요한 데이터
    private PlaybackHistorySync historySync;

    // 콘텐츠 제공자 ID
    private String extra;

    // 로그 리포트에 전달되는 stg 값. 없을 경우 null.
    private String stg;

    /**
     * User fields passed to the log report builder; the factory leaves them null when it finds no
     * user info.
     */
    private String userId;
    private String age;
    private String gender;

    /**
     * End of the clipping range, which the loader sets from 0; the shorter constructors use -1.
     */
    private long clippingDuration;
    /**
     * Passed to the source's fade-out setting; the shorter constructors use 0.
     */
    private long fadeOutDuration;

    /**
     * Read by the loader; when this is null and a history sync is present, a resume position from
     * the server may take its place for that load.
     */
    private TimelineOptions timelineOptions;

    /**
     * Every value not given becomes null, except clipping at -1 and fade-out at 0.
     */
    public AudioPlaybackSourceParams(String audioId) {
        this(audioId, null, null, null, null, null, null, null, -1, 0, null);
    }

    public AudioPlaybackSourceParams(String audioId, String kbps, PlaybackHistorySync historySync, String extra, String stg,
                                     String userId, String age, String gender) {
        this(audioId, kbps, historySync, extra, stg, userId, age, gender, -1, 0, null);
    }

    /**
     * Leaves history sync, extra and stg null, so no resume lookup runs and the manifest request
     * carries no extra.
     */
    public AudioPlaybackSourceParams(String audioId, String kbps, String userId, String age, String gender) {
        this(audioId, kbps, null, null, null, userId, age, gender, -1, 0, null);
    }

    public AudioPlaybackSourceParams(String audioId, String kbps, PlaybackHistorySync historySync, String extra, String stg,
                                     String userId, String age, String gender, long clippingDuration, long fadeOutDuration, TimelineOptions timelineOptions) {
        this.audioId = audioId;
        this.kbps = kbps;
        this.historySync = historySync;
        this.extra = extra;
        this.stg = stg;

        this.userId = userId;
        this.age = age;
        this.gender = gender;

        this.clippingDuration = clippingDuration;
        this.fadeOutDuration = fadeOutDuration;
        this.timelineOptions = timelineOptions;
    }

    public String getAudioId() {
        return audioId;
    }

    public String getKbps() {
        return kbps;
    }

    public PlaybackHistorySync getHistorySync() {
        return historySync;
    }

    public String getExtra() {
        return extra;
    }

    public String getStg() {
        return stg;
    }

    public String getUserId() {
        return userId;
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

    @Override
    public String toString() {
        return "AudioPlaybackSourceParams{" +
                "audioId='" + audioId + '\'' +
                ", kbps='" + kbps + '\'' +
                ", historySync=" + historySync +
                ", extra='" + extra + '\'' +
                ", userId='" + userId + '\'' +
                ", stg='" + stg + '\'' +
                ", age='" + age + '\'' +
                ", gender='" + gender + '\'' +
                ", clippingDuration=" + clippingDuration +
                ", fadeOutDuration=" + fadeOutDuration +
                ", timelineOptions=" + timelineOptions +
                '}';
    }

}
