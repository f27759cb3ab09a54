/*
 * Retrofit interface with one parameterless GET that returns the event banner data as a Single.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.EventBannerResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface EventService {
    @Json
    @GET("vibeMusic/musicapiapp/vibe/v2/banner.json")
    Single<EventBannerResponse> getBanner();
}
