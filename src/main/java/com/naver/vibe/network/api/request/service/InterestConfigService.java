/*
 * Retrofit interface for the welcome flow. It loads artist choices and mix tapes using typed
 * parameter objects, and also loads more artists related to one given artist.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.InterestSettingParameter;
import com.naver.vibe.network.api.request.param.MixTapeParameter;
import com.naver.vibe.network.api.response.InterestSettingResponse;
import com.naver.vibe.network.api.response.MixTapeResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface InterestConfigService {
    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/user/welcome/artists.json")
    Single<InterestSettingResponse> getArtists(@QueryMap InterestSettingParameter param);

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/user/welcome/mix.json")
    Single<MixTapeResponse> getWelcomeMixTapes(@QueryMap MixTapeParameter param);

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v1/user/welcome/artist/{artistId}/artists.json")
    Single<InterestSettingResponse> getMoreFavoriteArtists(@Path("artistId") String artistId, @Query("excludeArtistIdList") String excludeArtistIdList);
}
