package com.naver.audio;

import com.naver.playback.PlaybackConfiguration;

/**
 * Settings of the audio module handed to {@link Sori#init}: the playback library configuration,
 * the port of the local proxy server and the settings of the music servers.
 */
public class SoriConfiguration {

    private final String appName;
    private final PlaybackConfiguration playbackConfiguration;
    private final int proxyServerPortNum;
    private final NaverMusicSettings naverMusicSettings;
    private final AudioPlatformSettings audioPlatformSettings;

    /**
     * No proxy server (port -1) and no server settings.
     */
    public SoriConfiguration(String appName, PlaybackConfiguration playbackConfiguration) {
        this(new Builder(appName).setPlaybackConfiguration(playbackConfiguration));
    }

    private SoriConfiguration(Builder builder) {
        this.appName = builder.appName;
        this.playbackConfiguration = builder.playbackConfiguration;
        this.proxyServerPortNum = builder.proxyServerPortNum;
        this.naverMusicSettings = builder.naverMusicSettings;
        this.audioPlatformSettings = builder.audioPlatformSettings;
    }

    /**
     * @return the name the app gives itself in the configuration, e.g. "LineMusic".
     */
    public String getAppName() {
        return appName;
    }

    public PlaybackConfiguration getPlaybackConfiguration() {
        return playbackConfiguration;
    }

    /**
     * @return the port of the local proxy server, -1 when there is none.
     */
    public int getProxyServerPortNum() {
        return proxyServerPortNum;
    }

    public NaverMusicSettings getNaverMusicSettings() {
        return naverMusicSettings;
    }

    public AudioPlatformSettings getAudioPlatformSettings() {
        return audioPlatformSettings;
    }

    /**
     * @return the receiver of the playback event broadcasts (display messages, actions): the
     * playback configuration's event receiver.
     */
    public Class<?> getPlaybackEventService() {
        return playbackConfiguration != null ? playbackConfiguration.getEventReceiverClazz() : null;
    }

    public boolean isDebugMode() {
        return playbackConfiguration != null && playbackConfiguration.isDebugMode();
    }

    /**
     * @return a Builder holding every current value.
     */
    public Builder buildUpon() {
        return new Builder(appName)
                .setPlaybackConfiguration(playbackConfiguration)
                .setProxyServerPortNum(proxyServerPortNum)
                .setNaverMusicSettings(naverMusicSettings)
                .setAudioPlatformSettings(audioPlatformSettings);
    }

    @Override
    public String toString() {
        return "SoriConfiguration{" +
                "appName='" + appName + '\'' +
                ", proxyServerPortNum=" + proxyServerPortNum +
                ", playbackConfiguration=" + playbackConfiguration +
                ", naverMusicSettings=" + naverMusicSettings +
                ", audioPlatformSettings=" + audioPlatformSettings +
                '}';
    }

    public static class Builder {
        private final String appName;
        private PlaybackConfiguration playbackConfiguration;
        private int proxyServerPortNum = -1;
        private NaverMusicSettings naverMusicSettings;
        private AudioPlatformSettings audioPlatformSettings;

        public Builder(String appName) {
            this.appName = appName;
        }

        public Builder setPlaybackConfiguration(PlaybackConfiguration playbackConfiguration) {
            this.playbackConfiguration = playbackConfiguration;
            return this;
        }

        /**
         * @param proxyServerPortNum port of the local proxy server; -1 starts none
         */
        public Builder setProxyServerPortNum(int proxyServerPortNum) {
            this.proxyServerPortNum = proxyServerPortNum;
            return this;
        }

        public Builder setNaverMusicSettings(NaverMusicSettings naverMusicSettings) {
            this.naverMusicSettings = naverMusicSettings;
            return this;
        }

        public Builder setAudioPlatformSettings(AudioPlatformSettings audioPlatformSettings) {
            this.audioPlatformSettings = audioPlatformSettings;
            return this;
        }

        public SoriConfiguration build() {
            return new SoriConfiguration(this);
        }
    }
}
