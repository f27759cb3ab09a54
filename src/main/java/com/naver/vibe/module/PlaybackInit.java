/*
 * Configures and starts the audio library through Sori.init. The playback configuration sets the
 * app's player factory, event receiver, default playlist, network policy, log reporting, debug log
 * writer and cache sizes. Device and bitrate settings are read whenever the library asks for them,
 * and two extra player factories are registered. The config repository is created first because
 * the bitrate callback reads it. In the main process only, a logging listener passes each
 * non-completed state of playback backed by the app's own metadata source to
 * PlaylistRecoverManager.
 */
package com.naver.vibe.module;

import android.app.Application;

import androidx.annotation.NonNull;

import com.naver.audio.ISoriPlayerFactory;
import com.naver.audio.NaverMusicSettings;
import com.naver.audio.Sori;
import com.naver.audio.SoriConfiguration;
import com.naver.audio.SoriExtension;
import com.naver.audio.SoriPlayerManager;
import com.naver.audio.aidj.AiDjPlayerManager;
import com.naver.playback.DefaultPlaybackComponent;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSnapshot;
import com.naver.playback.PlaybackSource;
import com.naver.playback.PlaybackState;
import com.naver.playback.cache.CacheConfig;
import com.naver.playback.service.DefaultPlayer;
import com.naver.vibe.network.utils.NetworkStateMonitor;
import com.naver.vibe.network.utils.UserAgent;
import com.naver.vibe.playback.LineMusicAudioPlayerFactory;
import com.naver.vibe.playback.LinePlaybackEventReceiver;
import com.naver.vibe.playback.PlaybackInitExtra;
import com.naver.vibe.playback.SoriPlayerLoggingEventListener;
import com.naver.vibe.playback.log.LineMusicLogReportPolicy;
import com.naver.vibe.playback.notification.DefaultMetadataViewFactory;
import com.naver.vibe.playback.notification.VibeMetadataSource;
import com.naver.vibe.playlist.PlaylistRecoverManager;
import com.naver.vibe.preference.PreferenceManager;
import com.naver.vibe.repository.remote.ConfigRepository;
import com.naver.vibe.util.ActivityManagerUtils;

import java.util.ArrayList;
import java.util.List;

public class PlaybackInit implements ModuleInitializer {

    /**
     * Assigned at the start of initialize and read by getPreferredStreamingBitrate whenever that
     * is called.
     */
    private ConfigRepository configRepository;

    @Override
    public void initialize(Application application) {
        this.configRepository = new ConfigRepository(application);

        // The two cache sizes work out to 500 × 1024 × 1024 = 524,288,000 bytes (500 MiB) and 20 ×
        // 1024 × 1024 = 20,971,520 bytes (20 MiB). The user agent uses the same format and version
        // string as NetworkInit.
        SoriConfiguration soriConfiguration = new SoriConfiguration.Builder("LineMusic")
                .setProxyServerPortNum(9935)

                .setPlaybackConfiguration(new PlaybackConfiguration.Builder(DefaultPlaybackComponent.resolveMediaServiceClazz(),
                                DefaultMetadataViewFactory.class, false)
                                .setAudioPlayerFactory(new LineMusicAudioPlayerFactory())
                                .setPlaybackEventReceiver(LinePlaybackEventReceiver.class)
                                .setPlayList(PlaybackInitExtra.sDefaultPlaylist)
                                .setNetworkRequestPolicy(PlaybackInitExtra.sNetworkRequestPolicy)
                                .setLogReportDao(new LineMusicLogReportPolicy(application))
                                .setDebugLogWriter(PlaybackInitExtra.getDefaultTrackLogConsole(application))
                                .setCacheConfig(new CacheConfig(500L * 1024 * 1024, 20L * 1024 * 1024, 1f, true, true, false))
                                .build()
                )
                .setNaverMusicSettings(new NaverMusicSettings(PreferenceManager.getInstance().getDeviceHash(), UserAgent.getUserAgent("LineMusic/aOS/%s (%s)", "1.7.1")) {
                    // Re-reads the device hash at each call; it is the same preference that is
                    // passed to the constructor above.
                    @Override
                    public String getDeviceId() {
                        return PreferenceManager.getInstance().getDeviceHash();
                    }

                    // Any state other than Wi-Fi, not only LTE, selects the LTE streaming type.
                    @Override
                    public String getPreferredStreamingBitrate() {
                        if (NetworkStateMonitor.Utils.isWifiConnected(application)) {
                            return PlaybackInit.this.configRepository.getStreamingTypeForWifi().getType();
                        } else {
                            return PlaybackInit.this.configRepository.getStreamingTypeForLte().getType();
                        }
                    }
                })
                .build();

        // Both factories are handed to the library together with the DEFAULT_PLAYER name.
        List<ISoriPlayerFactory> extraFactories = new ArrayList<>();
        extraFactories.add(new DefaultPlayer.Factory());
        extraFactories.add(new AiDjPlayerManager.Factory());
        SoriExtension extension = new SoriExtension(extraFactories, "DEFAULT_PLAYER");
        Sori.init(application, soriConfiguration, extension);

        // Only the main process registers the logging listener; other processes skip it.
        if (ActivityManagerUtils.isMainAppProcess(application)) {
            // 플레이어 이벤트 로깅
            SoriPlayerManager.INSTANCE.registerEventListener(new SoriPlayerLoggingEventListener() {
                @Override
                public void onPlaybackStateChanged(@NonNull PlaybackSnapshot snapshot) {
                    super.onPlaybackStateChanged(snapshot);

                    PlaybackSource playbackSource = snapshot.getPlayback().getSource();

                    // Playback from other metadata source types is ignored.
                    if (playbackSource.getMetadataSource() instanceof VibeMetadataSource) {
                        VibeMetadataSource vibeMetadataSource = (VibeMetadataSource) playbackSource.getMetadataSource();
                        PlaybackState state = snapshot.getPlayback().getState();

                        // COMPLETED states are not passed on; every other state goes to
                        // PlaylistRecoverManager.recover together with the source.
                        if (state != PlaybackState.COMPLETED) {
                            PlaylistRecoverManager.getInstance().recover(vibeMetadataSource.getSource(), state);
                        }
                    }
                }
            });
        }
    }
}
