package com.naver.audio.service;

import com.naver.audio.ApiTargetServer;

import io.reactivex.Single;

/**
 * Server that answers the next pool of AI DJ tracks for a seed.
 */
public interface AiDjServer extends ApiTargetServer {
    Single<AiDjTrackPoolResult> getNextTrack(String seedId);
}
