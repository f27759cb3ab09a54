package com.naver.audio;

import com.naver.audio.service.music.vibemusic.VibeMusicServer;

/**
 * VIBE (NaverMusic) Server 정보와 이를 조회하기 위한 인증 관련 정보를 담고 있는 객체.
 * preferredStreamingBitrate은 변경이 가능하므로 thread safe하지 않음
 */
public class NaverMusicSettings {
    /**
     * Only preferredStreamingBitrate is mutable. The other fields are fixed at construction.
     */
    private final ApiTargetServer server;
    private final String deviceId;
    private final String userAgent;
    private String preferredStreamingBitrate;

    /**
     * @param deviceId 기기 ID
     * @param userAgent 서버 요청에 사용할 User-Agent
     */
    public NaverMusicSettings(String deviceId, String userAgent) {
        // MP3_128 is the default quality. The getter also returns it when the field is null.
        this(deviceId, userAgent, "MP3_128");
    }

    /**
     * @param deviceId 기기 ID
     * @param userAgent 서버 요청에 사용할 User-Agent
     * @param preferedStreamingBitrate 사용자가 선호하는 품질
     */
    public NaverMusicSettings(String deviceId,
                              String userAgent,
                              String preferedStreamingBitrate){
        // Uses VibeMusicServer as the target server by default.
        this(new VibeMusicServer(), deviceId, userAgent, preferedStreamingBitrate);
    }

    /**
     * @param server Naver Vibe의 조회를 위한 server 정보와 관련된 객체
     * @param deviceId 기기 ID
     * @param userAgent 서버 요청에 사용할 User-Agent
     * @param preferedStreamingBitrate 사용자가 선호하는 품질
     * */
    public NaverMusicSettings(ApiTargetServer server, String deviceId, String userAgent, String preferedStreamingBitrate) {
        this.server = server;
        this.deviceId = deviceId;
        this.userAgent = userAgent;
        this.preferredStreamingBitrate = preferedStreamingBitrate;
    }

    /**
     * @return VIBE 조회를 위한 server 정보와 관련된 객체
     */
    public ApiTargetServer getServer() {
        return server;
    }

    /**
     * @return 기기 ID
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @return 서버 요청에 사용할 User-Agent
     */
    public String getUserAgent(){
        return userAgent;
    }

    /**
     * 사용자가 선호하는 품질을 설정
     * @param preferedStreamingBitrate 사용자가 선호하는 품질
     */
    public void setPreferredStreamingBitrate(String preferedStreamingBitrate) {
        this.preferredStreamingBitrate = preferedStreamingBitrate;
    }

    public String getPreferredStreamingBitrate() {
        // A null passed to the setter or constructor falls back to MP3_128, so callers never get
        // null here.
        return preferredStreamingBitrate == null
                ? "MP3_128" : preferredStreamingBitrate;
    }

    @Override
    public String toString() {
        // Prints the raw field, so a null bitrate shows as null here even though the getter
        // returns MP3_128.
        return "NaverMusicSettings{" +
                "server=" + server +
                ", deviceId='" + deviceId + '\'' +
                ", userAgent='" + userAgent + '\'' +
                ", preferredStreamingBitrate=" + preferredStreamingBitrate +
                '}';
    }
}
