package com.naver.playback;

import com.naver.playback.service.MediaPlaybackService;

/**
 * The default components of the playback library.
 */
public class DefaultPlaybackComponent {

    /**
     * @return the service class that plays the media when the app brings none of its own.
     */
    public static Class<? extends MediaService> resolveMediaServiceClazz() {
        return MediaPlaybackService.class;
    }
}
