/*
 * Fetches video metadata by ids placed in the URL path, and requests TV-cast play data whose query
 * comes from a TvCastPlayParameter map.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.annotations.Xml;
import com.naver.vibe.network.api.request.param.TvCastPlayParameter;
import com.naver.vibe.network.api.response.TvCastStreamingPlayResponse;
import com.naver.vibe.network.api.response.VideoListResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface VideoService {

    /**
     * videoIds fills a single path segment, so the caller must join several ids itself. The fully
     * qualified return type is the same class as the import.
     */
    @GET("videos/{videoIds}.json")
    @Json
    Single<com.naver.vibe.network.api.response.VideoListResponse> getVideos(@Path("videoIds") String videoIds);

    @GET("mobilemusicapp_tvcast_contentPlay")
    @Xml
    Single<TvCastStreamingPlayResponse> getTvCastStreamingPlay(@QueryMap TvCastPlayParameter tvCastPlayParameter);
}
