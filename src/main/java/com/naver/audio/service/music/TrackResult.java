/*
 * Maps an XML result for one track: the required Track, optional play and media source type
 * strings, a play URL, dialog and player dialog blocks, a next action, logging fields, a
 * notification, instant play data, a cacheable flag and an equalizer block. Simple XML fills the
 * fields through their annotations, and there are only getters, so a parsed result is read as-is.
 * Required elements nest: a result without <track>, a track without <trackId>, or a present
 * notification without <isDisplay> all make parsing fail.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;

public class TrackResult {
    /**
     * The only required element here; every other field defaults to null or false when absent.
     */
    @Element
    private Track track ;
    @Element(required = false)
    private String playType ;
    @Element(required = false)
    private String mediaSourceType ;
    @Element(required = false)
    private String trackPlayUrl ;
    @Element(required = false)
    private Dialog dialog ;
    @Element(required = false)
    private PlayerDialog playerDialog ;
    @Element(required = false)
    private String nextAction ;
    /**
     * logToken and logInfo are plain strings kept as received; nothing here builds or checks them.
     */
    @Element(required = false)
    private String logToken ;
    @Element(required = false)
    private String logInfo ;
    /**
     * Defaults to false when absent, the same as an explicit false.
     */
    @Element(required = false)
    private boolean isLogFailStop ;
    @Element(required = false)
    private Notification notification ;
    @Element(required = false)
    private InstantPlay instantPlay ;
    /**
     * Absent means false, so a missing <isCacheable> can't be told apart from an explicit false.
     */
    @Element(required = false)
    private boolean isCacheable ;
    @Element(required = false)
    private AudioplatformEqualizer audioplatformEqualizer ;

    public Track getTrack(){
        return track;
    }

    public String getTrackPlayUrl() {
        return trackPlayUrl;
    }

    public InstantPlay getInstantPlay() {
        return instantPlay;
    }

    public String getMediaSourceType() {
        return mediaSourceType;
    }
    public String getPlayType() {
        return playType;
    }

    public String getNextAction() {
        return nextAction;
    }

    public boolean isLogFailStop() {
        return isLogFailStop;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public PlayerDialog getPlayerDialog() {
        return playerDialog;
    }

    public Notification getNotification() {
        return notification;
    }

    public boolean getIsCacheable() {
        return isCacheable;
    }

    public String getLogToken() {
        return logToken;
    }

    public String getLogInfo() {
        return logInfo;
    }

    public AudioplatformEqualizer getAudioplatformEqualizer() {
        return audioplatformEqualizer;
    }

    @Override
    public String toString() {
        return "TrackResult{" +
                "track=" + track +
                ", playType='" + playType + '\'' +
                ", mediaSourceType='" + mediaSourceType + '\'' +
                ", trackPlayUrl='" + trackPlayUrl + '\'' +
                ", dialog=" + dialog +
                ", playerDialog=" + playerDialog +
                ", nextAction='" + nextAction + '\'' +
                ", logToken='" + logToken + '\'' +
                ", logInfo='" + logInfo + '\'' +
                ", isLogFailStop=" + isLogFailStop +
                ", notification=" + notification +
                ", instantPlay=" + instantPlay +
                ", isCacheable=" + isCacheable +
                ", audioplatformEqualizer=" + audioplatformEqualizer +
                '}';
    }
}
