/*
 * Retrofit interface for the user's liked tracks, artists and albums. All three calls share one
 * path prefix and take a RestApiParameter, which @QueryMap requires to be a Map. Each entry
 * becomes a query pair, and a null key or value makes Retrofit fail the call.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.RestApiParameter;
import com.naver.vibe.network.api.response.AlbumListResponse;
import com.naver.vibe.network.api.response.ArtistListResponse;
import com.naver.vibe.network.api.response.TrackListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface MyLikeService {

    @Json
    @GET("vibeMusic/musicapiapp/myMusic/myLike/tracks.json")
    Single<TrackListResponse> getLikeTracks(@QueryMap RestApiParameter parameter);

    @Json
    @GET("vibeMusic/musicapiapp/myMusic/myLike/artists.json")
    Single<ArtistListResponse> getLikeArtists(@QueryMap RestApiParameter parameter);

    @Json
    @GET("vibeMusic/musicapiapp/myMusic/myLike/albums.json")
    Single<AlbumListResponse> getLikeAlbums(@QueryMap RestApiParameter parameter);

}
