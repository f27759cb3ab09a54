/*
 * Retrofit interface with one parameterless GET that emits the monthly tracks decoded as a
 * MonthlyTrackResponse.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.MonthlyTrackResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface MonthlyTracksService {

    @Json
    @GET("vibe/v1/contents/month/tracks.json")
    Single<MonthlyTrackResponse> getMonthlyTracks();

}
