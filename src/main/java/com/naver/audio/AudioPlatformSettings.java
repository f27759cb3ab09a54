package com.naver.audio;

import com.naver.audio.service.audioplatform.AudioPlatformInfra;
import com.naver.audio.service.audioplatform.AudioPlatformServer;

/**
 * Audio Platform Server 정보와 인증 관련 정보를 담고 있는 객체
 * Immutable
 */
public class AudioPlatformSettings {
    /**
     * All fields are final and set once in the constructor, so an instance never changes
     * afterwards. Null arguments are stored as given.
     */
    private final AudioPlatformInfra audioPlatformInfra;
    private final String serviceId;
    private final String partnerKey;

    /**
     *
     * @param serviceId 서비스 ID
     * @param partnerKey 파트너 키
     */
    public AudioPlatformSettings(String serviceId, String partnerKey) {
        // Defaults to an AudioPlatformInfra built on a new AudioPlatformServer. Use the
        // three-argument constructor to target another server.
        this(new AudioPlatformInfra(new AudioPlatformServer()), serviceId, partnerKey);
    }

    /**
     *
     * @param audioPlatformInfra 실제 전달되는 Audio Server
     * @param serviceId 서비스 ID
     * @param partnerKey 파트너 키
     */
    public AudioPlatformSettings(AudioPlatformInfra audioPlatformInfra, String serviceId, String partnerKey) {
        this.audioPlatformInfra = audioPlatformInfra;
        this.serviceId = serviceId;
        this.partnerKey = partnerKey;
    }

    /**
     * `serviceId` 반환
     * @return 서비스 ID를 반환
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * `partnerKey` 반환
     * @return 파트너 키를 반환
     */
    public String getPartnerKey() {
        return partnerKey;
    }

    /**
     * Audio Platform의 Server 정보를 담은 객체를 반환함.
     * @return AudioPlatformInfra 객체
     */
    public AudioPlatformInfra getAudioPlatformInfra() {
        return audioPlatformInfra;
    }

    @Override
    public String toString() {
        return "AudioPlatformSettings{" +
                "infra=" + audioPlatformInfra +
                ", serviceId='" + serviceId + '\'' +
                ", partnerKey='" + partnerKey + '\'' +
                '}';
    }
}
