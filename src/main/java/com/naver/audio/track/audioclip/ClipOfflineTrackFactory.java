/*
 * Assembles a ClipOfflineTrackItem from a fixed URI, group id, content id and metadata source,
 * plus optional settings supplied through chainable setters. Each setter stores one value and
 * returns the same factory, so the setters can be called in any order before create. create reads
 * the fields at call time, so a setter called later affects only items created afterwards.
 * create() looks up a cookie for the audio platform base URL and passes it to create(String),
 * which adds request headers and the current user's id, age group and gender to the item.
 */
package com.naver.audio.track.audioclip;

import com.naver.audio.PlaybackHistorySync;
import com.naver.audio.Sori;
import com.naver.audio.SoriUserInfo;
import com.naver.audio.naverlogin.LoginPrivateSignParser;
import com.naver.audio.service.audioplatform.AudioPlatformApi;
import com.naver.audio.service.audioplatform.AudioPlatformRequestHeader;
import com.naver.playback.MetadataSource;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.timeline.TimelineOptions;
import com.naver.playback.utils.CookieHelper;

import java.io.Serializable;
import java.util.HashMap;

public class ClipOfflineTrackFactory {

    /**
     * Defaults to -1 (and fadeOutDuration below to 0) unless a setter is called; create passes
     * both unchanged into AudioClipSourceParams.
     */
    private long clippingDuration = -1L;
    private long fadeOutDuration = 0L;
    private final String uriString;
    private final String groupId;
    private final String contentId;
    private final MetadataSource metadataSrc;
    /**
     * Optional settings stay null (flags stays 0) until their setter runs, and create passes those
     * nulls through to the item as they are.
     */
    private PlaybackHistorySync syncPlaybackHistory;
    private String extra;
    private String stg;
    private TimelineOptions timelineOptions;
    private AudioEffectParams audioEffectParams;
    private String deviceId;
    private HashMap<String, Serializable> extras;
    private int flags;

    public ClipOfflineTrackFactory(String uriString, String groupId, String contentId, MetadataSource metadataSrc) {
        this.uriString = uriString;
        this.groupId = groupId;
        this.contentId = contentId;
        this.metadataSrc = metadataSrc;
    }

    public ClipOfflineTrackFactory setSyncPlaybackHistory(PlaybackHistorySync syncPlaybackHistory) {
        this.syncPlaybackHistory = syncPlaybackHistory;
        return this;
    }

    public ClipOfflineTrackFactory setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public ClipOfflineTrackFactory setStg(String stg) {
        this.stg = stg;
        return this;
    }

    public ClipOfflineTrackFactory setClippingDuration(long clippingDuration) {
        this.clippingDuration = clippingDuration;
        return this;
    }

    public ClipOfflineTrackFactory setFadeOutDuration(long fadeOutDuration) {
        this.fadeOutDuration = fadeOutDuration;
        return this;
    }

    public ClipOfflineTrackFactory setTimelineOptions(TimelineOptions timelineOptions) {
        this.timelineOptions = timelineOptions;
        return this;
    }

    public ClipOfflineTrackFactory setAudioEffectParams(AudioEffectParams audioEffectParams) {
        this.audioEffectParams = audioEffectParams;
        return this;
    }

    public ClipOfflineTrackFactory setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    /**
     * The map is stored by reference, so changes the caller makes to it after create can be seen
     * by the item built from it.
     */
    public ClipOfflineTrackFactory setExtras(HashMap<String, Serializable> extras) {
        this.extras = extras;
        return this;
    }

    public ClipOfflineTrackFactory setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public ClipOfflineTrackItem create() {
        // The cookie comes from the cookie store for the platform's base URL; callers that already
        // hold a cookie can call create(String) directly and skip this lookup.
        String cookie = CookieHelper.getCookie(AudioPlatformApi.getBaseUrl());
        return create(cookie);
    }

    public ClipOfflineTrackItem create(String cookie) {
        // A new header map is built on every create call, so items made by one factory do not
        // share header maps.
        HashMap<String, String> appendHeader = AudioPlatformRequestHeader.getDefaultHeader(cookie);

        String age = null;
        String gender = null;
        String userId = null;
        // With no signed-in user info, userId, age and gender all stay null and are passed on as
        // null.
        SoriUserInfo userInfo = Sori.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
            // Age group and gender are both parsed from the same token.
            age = LoginPrivateSignParser.parseAgeGroup(userInfo.getGenderAgeToken());
            gender =  LoginPrivateSignParser.parseGender(userInfo.getGenderAgeToken());
        }
        // AudioClipSourceParams takes its arguments by position, so the order here (ids, history
        // sync, timeline, extra, stg, user and device ids, age, gender, then the two durations)
        // must match its constructor.
        return new ClipOfflineTrackItem(uriString, new AudioClipSourceParams(groupId, contentId, syncPlaybackHistory, timelineOptions, extra, stg, userId, deviceId, age, gender, clippingDuration, fadeOutDuration), metadataSrc, audioEffectParams, appendHeader, extras, flags);
    }
}
