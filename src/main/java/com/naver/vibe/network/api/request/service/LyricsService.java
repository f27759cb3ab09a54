/*
 * Retrofit interface with one call that fetches lyrics for a track, putting trackId into the path.
 * Retrofit rejects the call if trackId is null.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.LyricsResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LyricsService {

    @Json
    @GET("vibeMusic/musicapiapp/lyric/{trackId}.json")
    Single<LyricsResponse> getLyrics(
            @Path("trackId") String trackId
    );
}
