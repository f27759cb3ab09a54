/*
 * Holds the single audio platform server that AudioPlatformApi resolves for its posts; it is fixed
 * at construction, and toString shows it.
 */
package com.naver.audio.service.audioplatform;

/**
 * The servers of the audio platform.
 */
public class AudioPlatformInfra {
    private final AudioPlatformServer audioPlatformServer;

    public AudioPlatformInfra(AudioPlatformServer audioPlatformServer) {
        this.audioPlatformServer = audioPlatformServer;
    }

    public AudioPlatformServer getAudioPlatformServer() {
        return audioPlatformServer;
    }

    @Override
    public String toString() {
        return "AudioPlatformInfra{" +
                "audioPlatformServer=" + audioPlatformServer +
                '}';
    }
}
