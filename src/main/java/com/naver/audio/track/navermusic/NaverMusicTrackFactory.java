/*
 * Builder that collects a track id, metadata and optional playback settings, then turns them into
 * a NaverMusicTrackItem. Setters return the factory for chaining and may be called in any order
 * before create. create reads the global configuration, user info and cookie at call time, so the
 * item reflects the device id, bitrate and user current at that moment.
 */
package com.naver.audio.track.navermusic;

import com.naver.audio.NaverMusicSettings;
import com.naver.audio.Sori;
import com.naver.audio.SoriUserInfo;
import com.naver.audio.service.music.MusicRequestHeader;
import com.naver.audio.service.music.vibemusic.VibeMusicApi;
import com.naver.playback.MetadataSource;
import com.naver.playback.effect.AudioEffectParams;
import com.naver.playback.timeline.TimelineOptions;
import com.naver.playback.utils.CookieHelper;

import java.io.Serializable;
import java.util.HashMap;

public class NaverMusicTrackFactory {

    private String trackId;
    private MetadataSource metadataSource;
    private String playHistoryGroupId;
    private TimelineOptions timelineOptions;
    private AudioEffectParams audioEffectParams;
    private HashMap<String, Serializable> extras;
    /**
     * Stays 0 when setFlags is never called.
     */
    private int flags;

    public NaverMusicTrackFactory(String trackId, MetadataSource metadataSource) {

        this.trackId = trackId;
        this.metadataSource = metadataSource;
    }

    public NaverMusicTrackFactory setPlayHistoryGroupId(String playHistoryGroupId) {
        this.playHistoryGroupId = playHistoryGroupId;
        return this;
    }

    public NaverMusicTrackFactory setTimelineOptions(TimelineOptions timelineOptions) {
        this.timelineOptions = timelineOptions;
        return this;
    }

    public NaverMusicTrackFactory setAudioEffectParams(AudioEffectParams audioEffectParams) {
        this.audioEffectParams = audioEffectParams;
        return this;
    }

    public NaverMusicTrackFactory setExtras(HashMap<String, Serializable> extras) {
        this.extras = extras;
        return this;
    }

    public NaverMusicTrackFactory setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public NaverMusicTrackItem create() {
        NaverMusicSettings naverMusicSettings = Sori.getConfiguration().getNaverMusicSettings();
        // Throws IllegalStateException rather than building an item with no device id or bitrate.
        if (naverMusicSettings == null) {
            throw new IllegalStateException("NaverMusicSettings == null");
        }
        final String deviceId = naverMusicSettings.getDeviceId();
        final String bitrate = naverMusicSettings.getPreferredStreamingBitrate();

        SoriUserInfo userInfo = Sori.getUserInfo();
        // Missing user info leaves the user id null, and the item is still created.
        final String userId = userInfo == null ? null : userInfo.getUserId();

        // The cookie for the API base URL goes into the default request headers, which reach the
        // loader's RetryInterceptor and the built PlaybackSource.
        String cookie = CookieHelper.getCookie(VibeMusicApi.getBaseApiUrl());
        // Device type is fixed to VIBE_ANDROID for every item made here.
        return new NaverMusicTrackItem(
                new NaverMusicPlaybackSourceParams(trackId, playHistoryGroupId, "VIBE_ANDROID", deviceId,
                        userId, bitrate),
                metadataSource, timelineOptions, audioEffectParams, extras,
                MusicRequestHeader.getDefaultHeader(cookie), flags);
    }
}
