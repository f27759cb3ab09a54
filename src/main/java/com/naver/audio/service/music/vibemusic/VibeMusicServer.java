package com.naver.audio.service.music.vibemusic;

import com.naver.audio.ApiTargetServer;
import com.naver.vibe.network.api.ServiceApiUriAuthority;

/**
 * The music API server the stream and play-log requests go to: the app's API host.
 */
public class VibeMusicServer implements ApiTargetServer {

    @Override
    public String getBaseUrl() {
        return ServiceApiUriAuthority.API.toUri().toString();
    }

    /**
     * The requests go out as they are.
     */
    @Override
    public String resolveEncryptUrl(String url) {
        return url;
    }
}
