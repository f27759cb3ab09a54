/*
 * Retrofit interface for chart endpoints, each returning a Single. The home and melody ranking
 * calls share ChartHomeResponse, while the genre and new-release charts take their codes as path
 * segments.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.RestApiParameter;
import com.naver.vibe.network.api.response.ChartAlbumListResponse;
import com.naver.vibe.network.api.response.ChartHomeResponse;
import com.naver.vibe.network.api.response.GenreChartResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface ChartService {
    @Json
    @GET("vibeMusic/musicapiapp/vibe/v2/chart/home.json")
    Single<ChartHomeResponse> getChartHome();

    @Json
    @GET("vibeMusic/musicapiapp/vibe/chart/melodyRanking.json")
    Single<ChartHomeResponse> getMelodyRankingChart();

    /**
     * The 1d segment is fixed in the template, so only genreCode varies from call to call.
     */
    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/chart/{genreCode}/1d.json")
    Single<GenreChartResponse> getGenreChart(@Path("genreCode") String genreCode);

    /**
     * domain fills the path, and param adds any extra query values for the new-release album
     * chart.
     */
    @Json
    @GET("vibeMusic/musicapiapp/chart/domain/{domain}/newrelease/albumChart.json")
    Single<ChartAlbumListResponse> getNewAlbumChartByDomain(@Path("domain") String domain, @QueryMap RestApiParameter param);
}
