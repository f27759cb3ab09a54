/*
 * Fetches tracks with one GET whose trackIds path segment is built by the caller, so joining
 * several ids is the caller's job.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.TrackListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TrackService {

    @GET("vibeMusic/musicapiapp/tracks/{trackIds}.json")
    @Json
    Single<TrackListResponse> getTracks(@Path("trackIds") String trackIds);

}
