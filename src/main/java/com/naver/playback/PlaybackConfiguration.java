/*
 * Collects the playback library's settings through the nested Builder and exposes them read-only
 * through getters. The builder setters only record values. build passes the builder to the private
 * constructor, which rejects a missing audio player factory and substitutes a DummyLogReportDao
 * and a default NetworkRequestPolicy when those are absent. The service, metadata view factory,
 * event receiver and media button handler are held as Class objects; the other components are held
 * as instances. buildUpon copies every field into a fresh Builder, so a variant can be derived by
 * changing a few setters and building again.
 */
package com.naver.playback;

import com.naver.playback.cache.CacheConfig;
import com.naver.playback.logging.DebugLogWriter;
import com.naver.playback.logreport.DummyLogReportDao;
import com.naver.playback.logreport.LogReportDao;
import com.naver.playback.player.AudioPlayerFactory;
import com.naver.vibe.playback.notification.DefaultMetadataViewFactory;

public class PlaybackConfiguration {

    /**
     * May be null; neither the builder nor build checks it.
     */
    private final Class<? extends MediaService> mediaServiceClazz;

    private final boolean debugMode;

    private final AudioPlayerFactory audioPlayerFactory;

    /**
     * Held as an instance rather than a Class, so every configuration built from the same builder,
     * or derived through buildUpon, shares this playlist object.
     */
    private final IPlayList playList;

    private final Class<? extends MetadataViewFactory> metadataViewFactoryClazz;

    private final Class<? extends IPlaybackEventReceiver> eventReceiverClazz;

    private final Class<? extends MediaButtonEventHandler> mediaButtonHandlerClazz;

    private final LogReportDao logReportDao;

    private final HeadsetHookEventHandler headsetHookEventHandler;

    private final NetworkRequestPolicy networkRequestPolicy;

    private final CacheConfig cacheConfig;

    private final boolean keepForegroundOnFocusLossPaused;

    private final boolean preventServiceExecutionOnBg;

    private final DebugLogWriter debugLogWriter;

    private PlaybackConfiguration(Builder builder) {

        // This is the only required value: build throws IllegalArgumentException if
        // setAudioPlayerFactory was never called or was given null.
        if (builder.audioPlayerFactory == null) {
            throw new IllegalArgumentException("audioPlayerFactory == null");
        }

        this.audioPlayerFactory = builder.audioPlayerFactory;
        this.mediaServiceClazz = builder.mediaServiceClazz;
        this.eventReceiverClazz = builder.playbackEventReceiver;
        this.playList = builder.playList;
        this.mediaButtonHandlerClazz = builder.mediaButtonHandler;
        this.metadataViewFactoryClazz = builder.metadataViewFactoryClazz;

        // A DummyLogReportDao stands in when none was set, so getLogReportDao never returns null.
        if (builder.logReportDao != null) {
            this.logReportDao = builder.logReportDao;
        } else {
            this.logReportDao = new DummyLogReportDao();
        }

        this.headsetHookEventHandler = builder.headsetHookEventHandler;
        // This branch runs only when setNetworkRequestPolicy was never called, because that setter
        // rejects null. The default policy allows 3 retries with a -1 interval and uses 30-second
        // connect and read timeouts.
        if (builder.networkRequestPolicy == null) {
            this.networkRequestPolicy = new NetworkRequestPolicy();
        } else {
            this.networkRequestPolicy = builder.networkRequestPolicy;
        }

        // The remaining fields are copied as given: headsetHookEventHandler, cacheConfig and
        // debugLogWriter may be null, and the two booleans default to false.
        this.keepForegroundOnFocusLossPaused = builder.keepForegroundOnFocusLossPaused;
        this.cacheConfig = builder.cacheConfig;
        this.preventServiceExecutionOnBg = builder.preventServiceExecutionOnBg;
        this.debugLogWriter = builder.debugLogWriter;
        this.debugMode = builder.debugMode;
    }

    public Class<? extends MediaService> getMediaServiceClazz() {
        return mediaServiceClazz;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public AudioPlayerFactory getAudioPlayerFactory() {
        return audioPlayerFactory;
    }

    public Class<? extends MetadataViewFactory> getMetadataViewFactoryClazz() {
        return metadataViewFactoryClazz;
    }

    public Class<? extends IPlaybackEventReceiver> getEventReceiverClazz() {
        return eventReceiverClazz;
    }

    public IPlayList getPlayList() {
        return playList;
    }

    public Class<? extends MediaButtonEventHandler> getMediaButtonHandlerClazz() {
        return mediaButtonHandlerClazz;
    }

    public LogReportDao getLogReportDao() {
        return logReportDao;
    }

    public HeadsetHookEventHandler getHeadsetHookEventHandler() {
        return headsetHookEventHandler;
    }

    public NetworkRequestPolicy getNetworkRequestPolicy() {
        return networkRequestPolicy;
    }

    public boolean shouldKeepForegroundOnFocusLossPaused() {
        return keepForegroundOnFocusLossPaused;
    }

    public CacheConfig getCacheConfig() {
        return cacheConfig;
    }

    public boolean isPreventServiceExecutionOnBg() {
        return preventServiceExecutionOnBg;
    }

    public DebugLogWriter getDebugLogWriter() {
        return debugLogWriter;
    }

    /**
     * The three-argument Builder constructor carries over the metadata view factory class and
     * debug flag exactly, without falling back to DefaultMetadataViewFactory.
     * setNetworkRequestPolicy cannot throw here because this object's policy is never null.
     */
    public Builder buildUpon() {
        return new Builder(mediaServiceClazz, metadataViewFactoryClazz, debugMode)
                .setAudioPlayerFactory(audioPlayerFactory)
                .setPlaybackEventReceiver(eventReceiverClazz)
                .setPlayList(playList)
                .setMediaButtonHandler(mediaButtonHandlerClazz)
                .setLogReportDao(logReportDao)
                .setHeadsetHookEventHandler(headsetHookEventHandler)
                .setNetworkRequestPolicy(networkRequestPolicy)
                .setCacheConfig(cacheConfig)
                .setKeepForegroundOnFocusLossPaused(keepForegroundOnFocusLossPaused)
                .setPreventServiceExecutionOnBg(preventServiceExecutionOnBg)
                .setDebugLogWriter(debugLogWriter);
    }

    @Override
    public String toString() {
        return "PlaybackConfiguration{"
                + "mediaServiceClazz=" + mediaServiceClazz
                + ", audioPlayerFactory=" + audioPlayerFactory
                + ", playList=" + playList
                + ", metadataViewFactoryClazz=" + metadataViewFactoryClazz
                + ", eventReceiverClazz=" + eventReceiverClazz
                + ", mediaButtonHandlerClazz=" + mediaButtonHandlerClazz
                + ", logReportDao=" + logReportDao
                + ", headsetHookEventHandler=" + headsetHookEventHandler
                + ", networkRequestPolicy=" + networkRequestPolicy
                + ", shouldKeepForegroundOnFocusLossPaused=" + keepForegroundOnFocusLossPaused
                + ", cacheConfig=" + cacheConfig
                + ", preventServiceExecutionOnBg=" + preventServiceExecutionOnBg
                + ", debugLogWriter=" + debugLogWriter
                + ", isDebugMode=" + debugMode
                + '}';
    }

    /**
     * Setters return the builder for chaining, and all of them except setNetworkRequestPolicy
     * accept null; unset booleans stay false.
     */
    public static class Builder {

        /**
         * Fixed by the constructor; no setter changes it, and buildUpon passes it back in.
         */
        private final Class<? extends MediaService> mediaServiceClazz;

        private Class<? extends MetadataViewFactory> metadataViewFactoryClazz;

        private boolean debugMode;

        private AudioPlayerFactory audioPlayerFactory;

        private IPlayList playList;

        private Class<? extends IPlaybackEventReceiver> playbackEventReceiver;

        private Class<? extends MediaButtonEventHandler> mediaButtonHandler;

        private LogReportDao logReportDao;

        private HeadsetHookEventHandler headsetHookEventHandler;

        private NetworkRequestPolicy networkRequestPolicy;

        private CacheConfig cacheConfig;

        private boolean keepForegroundOnFocusLossPaused;

        private boolean preventServiceExecutionOnBg;

        private DebugLogWriter debugLogWriter;

        /**
         * Delegates to the two-argument form with DefaultMetadataViewFactory, which in turn sets
         * debugMode to false.
         */
        public Builder(Class<? extends MediaService> mediaServiceClazz) {
            this(mediaServiceClazz, DefaultMetadataViewFactory.class);
        }

        public Builder(Class<? extends MediaService> mediaServiceClazz,
                       Class<? extends MetadataViewFactory> metadataViewFactoryClazz) {
            this(mediaServiceClazz, metadataViewFactoryClazz, false);
        }

        public Builder(Class<? extends MediaService> mediaServiceClazz,
                       Class<? extends MetadataViewFactory> metadataViewFactoryClazz,
                       boolean debugMode) {
            this.mediaServiceClazz = mediaServiceClazz;
            // Stored as given; a null passed here is not replaced with the default view factory.
            this.metadataViewFactoryClazz = metadataViewFactoryClazz;
            this.debugMode = debugMode;
        }

        /**
         * Required before build; leaving it unset makes build throw.
         */
        public Builder setAudioPlayerFactory(AudioPlayerFactory audioPlayerFactory) {
            this.audioPlayerFactory = audioPlayerFactory;

            return this;
        }

        public Builder setPlaybackEventReceiver(Class<? extends IPlaybackEventReceiver> eventReceiver) {
            this.playbackEventReceiver = eventReceiver;

            return this;
        }

        public Builder setPlayList(IPlayList playList) {
            this.playList = playList;

            return this;
        }

        public Builder setMediaButtonHandler(Class<? extends MediaButtonEventHandler> mediaButtonHandler) {
            this.mediaButtonHandler = mediaButtonHandler;

            return this;
        }

        /**
         * Null is accepted here and replaced with a DummyLogReportDao when the configuration is
         * built.
         */
        public Builder setLogReportDao(LogReportDao logReportDao) {
            this.logReportDao = logReportDao;

            return this;
        }

        /**
         * HeadsetHook 이벤트 수신을 위한 설정을 지정한다.
         *
         * @param eventHandler
         * @return Builder
         */
        public Builder setHeadsetHookEventHandler(HeadsetHookEventHandler eventHandler) {
            this.headsetHookEventHandler = eventHandler;

            return this;
        }

        /**
         * 네트워크 관련 정책을 설정한다.
         *
         * @param networkRequestPolicy '{@link NetworkRequestPolicy}'
         * @return Builder
         */
        public Builder setNetworkRequestPolicy(NetworkRequestPolicy networkRequestPolicy) {
            // Null is rejected at once rather than left for build to replace, so an explicit null
            // fails early with IllegalArgumentException.
            if (networkRequestPolicy == null) {
                throw new IllegalArgumentException("networkRequestPolicy == null");
            }

            this.networkRequestPolicy = networkRequestPolicy;

            return this;
        }

        /**
         * Unlike the log report DAO and the network policy, an unset cache config stays null in
         * the built configuration.
         */
        public Builder setCacheConfig(CacheConfig cacheConfig) {
            this.cacheConfig = cacheConfig;

            return this;
        }

        /**
         * 오디오 포커스를 잃어서 PAUSED 상태가 된 경우 포그라운드 상태를 유지할 지 여부를 설정한다.
         *
         * @param keepForegroundOnFocusLossPaused 만일 true이면, 포그라운드 상태를 유지한다. 기본값은 false.
         * @return Builder
         */
        public Builder setKeepForegroundOnFocusLossPaused(boolean keepForegroundOnFocusLossPaused) {
            this.keepForegroundOnFocusLossPaused = keepForegroundOnFocusLossPaused;

            return this;
        }

        /**
         * 서비스를 위한 별도의 프로세스에서 서비스가 백그라운드로 실행되는 것을 방지해야 할 경우 true를 설정한다.
         *
         * @param preventServiceExecutionOnBg {@code true} 서비스를 위한 별도의 프로세스에서 서비스가 백그라운드로 실행되는 것을 방지.
         *                                    기본값은 false
         * @return builder
         */
        public Builder setPreventServiceExecutionOnBg(boolean preventServiceExecutionOnBg) {
            this.preventServiceExecutionOnBg = preventServiceExecutionOnBg;

            return this;
        }

        /**
         * 디버그 전용 로그를 저장할 Writer를 설정한다.
         *
         * @param debugLogWriter
         * @return builder.
         */
        public Builder setDebugLogWriter(DebugLogWriter debugLogWriter) {
            this.debugLogWriter = debugLogWriter;

            return this;
        }

        /**
         * Each call creates a new configuration from the builder's current values, so one builder
         * can produce several configurations.
         */
        public PlaybackConfiguration build() {
            return new PlaybackConfiguration(this);
        }
    }
}
