/*
 * Collects optional playback settings through chained setters and turns them into an
 * AudioPlatformTrackItem. create() reads the cookie stored for the platform API base URL and
 * passes it to create(String). That method builds the default request headers, adds the signed-in
 * user's id, age group and gender when user info exists, and packs everything into an
 * AudioPlaybackSourceParams. The setters only store values, so they may be called in any order
 * before create, and one factory can create several items from the same settings.
 */
package com.naver.audio.track.audioplatform;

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

public class AudioPlatformTrackFactory {
    private String audioId;
    private MetadataSource metadataSource;

    private String kbps;
    private PlaybackHistorySync historySync;
    private String extra;
    private String stg;
    /**
     * Matches the -1 that the shorter params constructors use when no clipping duration is given.
     */
    private long clippingDuration = -1;
    private long fadeOutDuration = 0;
    private TimelineOptions timelineOptions;
    private AudioEffectParams effectParams;

    private HashMap<String, Serializable> extras;
    /**
     * Handed to the track item as its code, and from there to the source loader as PlaybackSource
     * flags.
     */
    private int flags;

    public AudioPlatformTrackFactory(String audioId, MetadataSource metaDataSource) {
        this.audioId = audioId;
        this.metadataSource = metaDataSource;
    }

    public AudioPlatformTrackFactory setKbps(String kbps) {
        this.kbps = kbps;
        return this;
    }

    public AudioPlatformTrackFactory setSyncPlaybackHistory(PlaybackHistorySync historySync) {
        this.historySync = historySync;
        return this;
    }

    public AudioPlatformTrackFactory setExtra(String extra) {
        this.extra = extra;
        return this;
    }

    public AudioPlatformTrackFactory setStg(String stg) {
        this.stg = stg;
        return this;
    }

    public AudioPlatformTrackFactory setClippingDuration(long clippingDuration) {
        this.clippingDuration = clippingDuration;
        return this;
    }

    public AudioPlatformTrackFactory setFadeOutDuration(long fadeOutDuration) {
        this.fadeOutDuration = fadeOutDuration;
        return this;
    }

    public AudioPlatformTrackFactory setTimelineOptions(TimelineOptions timelineOptions) {
        this.timelineOptions = timelineOptions;
        return this;
    }

    public AudioPlatformTrackFactory setAudioEffectParams(AudioEffectParams effectParams) {
        this.effectParams = effectParams;
        return this;
    }

    public AudioPlatformTrackFactory setExtras(HashMap<String, Serializable> extras) {
        this.extras = extras;
        return this;
    }

    public AudioPlatformTrackFactory setFlags(int flags) {
        this.flags = flags;
        return this;
    }

    public AudioPlatformTrackItem create() {
        // The cookie is read at creation time and baked into that item's headers, so items created
        // earlier keep the value they were created with.
        String nClickCookie = CookieHelper.getCookie(AudioPlatformApi.getBaseUrl());
        return create(nClickCookie);
    }

    public AudioPlatformTrackItem create(String nClickCookie) {
        HashMap<String, String> appendHeader = AudioPlatformRequestHeader.getDefaultHeader(nClickCookie);

        String userId = null;
        String age = null;
        String gender = null;
        // Without user info, user id, age and gender stay null in the params; age and gender are
        // both parsed from the same gender-age token.
        SoriUserInfo userInfo = Sori.getUserInfo();
        if (userInfo != null) {
            userId = userInfo.getUserId();
            age = LoginPrivateSignParser.parseAgeGroup(userInfo.getGenderAgeToken());
            gender = LoginPrivateSignParser.parseGender(userInfo.getGenderAgeToken());
        }

        // timelineOptions goes both into the params, where the loader reads it, and to the item
        // itself.
        return new AudioPlatformTrackItem(new AudioPlaybackSourceParams(audioId, kbps, historySync, extra, stg, userId,
                age, gender, clippingDuration, fadeOutDuration, timelineOptions), timelineOptions, metadataSource, effectParams, appendHeader, extras, flags);
    }

}
