/*
 * Declares GETs for played content and recommended playlists. Both played-content calls turn the
 * entries of a RestApiParameter map into query parameters and differ only in the TODAY or DJ path
 * segment; the playlist call takes no input.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.RestApiParameter;
import com.naver.vibe.network.api.response.PlayedContentListResponse;
import com.naver.vibe.network.api.response.PlaylistListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface VibeService {

    @GET("vibeMusic/musicapiapp/v1/vibe/TODAY/listview/played.json")
    @Json
    Single<PlayedContentListResponse> getPlayedContentList(@QueryMap RestApiParameter param);

    @GET("vibeMusic/musicapiapp/v1/vibe/DJ/played.json")
    @Json
    Single<PlayedContentListResponse> getPlayedDJContentList(@QueryMap RestApiParameter param);

    @GET("vibeMusic/musicapiapp/vibe/v2/user/manual/playlists.json")
    @Json
    Single<PlaylistListResponse> getRecommendPlaylists();
}
