/*
 * Maps an XML result that carries device, user and track ids, a log info string, and optional
 * follow-up content in a Dialog, a next-action string, a Notification and an InstantPlay block.
 * Every field is optional, so an empty element parses to an object whose getters all return null.
 * There are only getters, so the values come from deserialization.
 */
package com.naver.audio.service.music;

import org.simpleframework.xml.Element;

public class TrackLogResult {
    @Element(required = false)
    private String deviceId;
    @Element(required = false)
    private String userId;
    @Element(required = false)
    private String trackId;
    @Element(required = false)
    private String logInfo;
    /**
     * A present <dialog> is parsed under Dialog's rules. A present <notification> must contain
     * <isDisplay>, or this whole result fails to parse.
     */
    @Element(required = false)
    private Dialog dialog;
    @Element(required = false)
    private String nextAction;
    @Element(required = false)
    private Notification notification;
    @Element(required = false)
    private InstantPlay instantPlay;

    public String getDeviceId() {
        return deviceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getLogInfo() {
        return logInfo;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public String getNextAction() {
        return nextAction;
    }

    public Notification getNotification() {
        return notification;
    }

    public InstantPlay getInstantPlay() {
        return instantPlay;
    }

    @Override
    public String toString() {
        return "TrackLogResult{" +
                "deviceId='" + deviceId + '\'' +
                ", userId='" + userId + '\'' +
                ", trackId='" + trackId + '\'' +
                ", logInfo='" + logInfo + '\'' +
                ", dialog=" + dialog +
                ", nextAction='" + nextAction + '\'' +
                ", notification=" + notification +
                ", instantPlay=" + instantPlay +
                '}';
    }
}
