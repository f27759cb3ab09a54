/*
 * Implements AiDjServer with the app's API client: next-track requests go to LineMusicAiDjService,
 * the base URL comes from the API authority, and URLs pass through resolveEncryptUrl unchanged.
 */
package com.naver.vibe.playback.aidj;

import com.naver.audio.service.AiDjServer;
import com.naver.audio.service.AiDjTrackPoolResult;
import com.naver.vibe.network.api.ServiceApiUriAuthority;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.LineMusicAiDjService;

import io.reactivex.Single;

public class LineMusicAiDjApi implements AiDjServer {

    @Override
    public Single<AiDjTrackPoolResult> getNextTrack(String seedId) {
        // The seed id is lowercased and trimmed before sending, so a null seed id throws here.
        return ApiClientHelper
                .createApiClientByService(LineMusicAiDjService.class)
                .getNextTrack(seedId.toLowerCase().trim());
    }

    @Override
    public String getBaseUrl() {
        return ServiceApiUriAuthority.API.toUri().toString();
    }

    @Override
    public String resolveEncryptUrl(String urlString) {
        return urlString;
    }
}
