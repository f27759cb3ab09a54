/*
 * Declares the today-content endpoints, each emitting one parsed response or an error through an
 * RxJava Single. Every call except the station-track one is a parameterless GET. The versioned
 * paths differ per call, v1 through v4, so a path change must match the server's version for that
 * endpoint.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.RestApiParameter;
import com.naver.vibe.network.api.response.AlbumListResponse;
import com.naver.vibe.network.api.response.BillboardsResponse;
import com.naver.vibe.network.api.response.PlaylistListResponse;
import com.naver.vibe.network.api.response.StationListResponse;
import com.naver.vibe.network.api.response.VideoListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface TodayService {

    @GET("vibeMusic/musicapiapp/vibe/v1/today/recommendRecentAlbum.json")
    @Json
    Single<AlbumListResponse> getLikeRecentAlbum();

    @GET("vibeMusic/musicapiapp/vibe/v3/today/mixes.json")
    @Json
    Single<PlaylistListResponse> getDailyMix();

    /**
     * Unlike its neighbours, this path has no vibeMusic/musicapiapp prefix. Each RestApiParameter
     * entry is appended as a query parameter, which requires RestApiParameter to be a Map.
     */
    @GET("today/station/tracks.json")
    @Json
    Single<StationListResponse> getStationTrackList(@QueryMap RestApiParameter param);

    @GET("vibeMusic/musicapiapp/vibe/v1/today/highlightedMV.json")
    @Json
    Single<VideoListResponse> getFeaturedVideos();

    /**
     * Shares BillboardsResponse with getBillboards, so one model must parse both the v2 and the v4
     * replies.
     */
    @GET("vibeMusic/musicapiapp/vibe/v2/today/billboardSecondary.json")
    @Json
    Single<BillboardsResponse> getBillboardSecondary();

    @GET("vibeMusic/musicapiapp/vibe/v4/today/billboards.json")
    @Json
    Single<BillboardsResponse> getBillboards();

}
