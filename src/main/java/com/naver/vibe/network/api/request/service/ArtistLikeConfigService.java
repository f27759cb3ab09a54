/*
 * Posts the liked artist ids and returns the save result as a Single. The ids travel as one
 * artistIds form value, so any joining happens before the call.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.ArtistLikeConfigResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ArtistLikeConfigService {
    @Json
    @FormUrlEncoded
    @POST("musicapp/musicapiapp/vibe/v1/artist/like.json")
    Single<ArtistLikeConfigResponse> saveLikeArtist(@Field("artistIds") String artistIds);
}
