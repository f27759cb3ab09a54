/*
 * Builds a SoriConfiguration from a client ID and a PlaybackConfiguration. When the caller gives
 * only a media service class and a player factory, it uses DefaultMetadataViewFactory as the
 * metadata view factory.
 */
package com.naver.audio;

import com.naver.vibe.playback.notification.DefaultMetadataViewFactory;
import com.naver.playback.MediaService;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.player.AudioPlayerFactory;

public class DefaultSoriConfiguration extends SoriConfiguration {
    public DefaultSoriConfiguration(String clientId,
                                    Class<? extends MediaService> mediaServiceClazz,
                                    AudioPlayerFactory audioPlayerFactory) {
        // The shorter constructor passes false for the crash flag.
        this(clientId, mediaServiceClazz, false, audioPlayerFactory);
    }

    public DefaultSoriConfiguration(String clientId,
                                    Class<? extends MediaService> mediaServiceClazz,
                                    boolean crash,
                                    AudioPlayerFactory audioPlayerFactory) {
        super(clientId, new PlaybackConfiguration.Builder(mediaServiceClazz, DefaultMetadataViewFactory.class, crash)
                .setAudioPlayerFactory(audioPlayerFactory).build());

    }

    /**
     * Uses the given configuration as it is, without adding the default metadata view factory.
     */
    public DefaultSoriConfiguration(String clientId, PlaybackConfiguration configuration) {
        super(clientId, configuration);
    }

    /**
     * Returns a Builder seeded with the client ID and a playback configuration built with the
     * crash flag false, so the caller can set further options before building.
     */
    public static Builder get(String clientId,
                              Class<? extends MediaService> mediaServiceClazz,
                              AudioPlayerFactory audioPlayerFactory){
        return new Builder(clientId)
                .setPlaybackConfiguration(new PlaybackConfiguration.Builder(mediaServiceClazz, DefaultMetadataViewFactory.class, false)
                        .setAudioPlayerFactory(audioPlayerFactory).build());
    }
}
