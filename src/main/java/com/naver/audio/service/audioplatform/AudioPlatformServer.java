package com.naver.audio.service.audioplatform;

import com.naver.audio.ApiTargetServer;
import com.naver.vibe.network.api.ServiceApiUriAuthority;

/**
 * The audio platform server (play and event logs): served under the app's API host.
 */
public class AudioPlatformServer implements ApiTargetServer {

    @Override
    public String getBaseUrl() {
        String apiBase = ServiceApiUriAuthority.API.toUri().toString();
        return (apiBase.endsWith("/") ? apiBase : apiBase + "/") + "audioplatform/";
    }

    /**
     * The requests go out as they are.
     */
    @Override
    public String resolveEncryptUrl(String url) {
        return url;
    }
}
