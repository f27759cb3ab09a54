/*
 * Declares the station endpoints as Retrofit calls, each returning an RxJava Single that emits one
 * parsed response or an error. Station numbers and theme ids go either into a URL path segment or
 * into a query parameter, and one call also carries a caller-supplied header.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.StationParameter;
import com.naver.vibe.network.api.response.StationContentListResponse;
import com.naver.vibe.network.api.response.StationListResponse;
import com.naver.vibe.network.api.response.StationResponse;
import com.naver.vibe.network.api.response.StationThemeGroupsResponse;
import com.naver.vibe.network.api.response.StationThemeResponse;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface StationService {
    /**
     * Name of the request header that getStationTracksResponse sends; the caller supplies its
     * value on every call.
     */
    String HEADER_NAME_STATION_TX_ID = "X-Station-Tx-Id";

    @GET("vibeMusic/musicapiapp/v1/station/{stationNo}.json")
    @Json
    Single<StationResponse> getStation(@Path("stationNo") String stationNo);

    @GET("vibeMusic/musicapiapp/v1/station/{stationNo}/tracks.json")
    @Json
    Single<StationListResponse> getStationTracks(@Path("stationNo") String stationNo);

    /**
     * Uses the same URL as getStationTracks, but wrapping the result in Response lets the caller
     * read the status and headers. With RxJava's Retrofit adapter, a non-2xx reply is then emitted
     * instead of raised as an error. Each StationParameter entry becomes a query parameter, so
     * that type must be a Map.
     */
    @GET("vibeMusic/musicapiapp/v1/station/{stationNo}/tracks.json")
    @Json
    Single<Response<StationListResponse>> getStationTracksResponse(@Header(HEADER_NAME_STATION_TX_ID) String txId,
                    @Path("stationNo") String stationNo, @QueryMap StationParameter parameter);

    @GET("vibeMusic/musicapiapp/vibe/v1/dj/station/themeGroups.json")
    @Json
    Single<StationThemeGroupsResponse> getStationThemeGroups();

    @GET("vibeMusic/musicapiapp/vibe/v1/dj/station/{themeId}/theme.json")
    @Json
    Single<StationThemeResponse> getStationTheme(@Path("themeId") int themeId);

    /**
     * Both station lists send themeId as a query value and parse into StationContentListResponse;
     * they differ only in path.
     */
    @GET("vibeMusic/musicapiapp/vibe/v1/today/dj/station.json")
    @Json
    Single<StationContentListResponse> getPersonalizedStations(@Query("themeId") int themeId);

    @GET("vibeMusic/musicapiapp/vibe/v1/dj/station.json")
    @Json
    Single<StationContentListResponse> getStations(@Query("themeId") int themeId);
}
