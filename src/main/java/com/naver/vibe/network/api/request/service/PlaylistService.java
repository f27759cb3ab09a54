/*
 * Retrofit interface that fetches one playlist and, in a separate call, its artists, both keyed by
 * the same plId path value. The playlist call uses the v2 path and the artists call uses the v1
 * path.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.ArtistListResponse;
import com.naver.vibe.network.api.response.PlaylistResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PlaylistService {

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v2/playlist/{plId}.json")
    Single<PlaylistResponse> getPlaylist(@Path("plId") String plId);

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/playlist/{plId}/artists.json")
    Single<ArtistListResponse> getArtistsInPlaylist(@Path("plId") String plId);
}
