/*
 * Single-call Retrofit interface that fetches an AI DJ track pool, with the type argument
 * substituted into the path as aidj/mix/{type}.json.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.audio.service.AiDjTrackPoolResult;
import com.naver.vibe.network.annotations.Json;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LineMusicAiDjService {

    @Json
    @GET("aidj/mix/{type}.json")
    Single<AiDjTrackPoolResult> getNextTrack(@Path("type") String type);

}
