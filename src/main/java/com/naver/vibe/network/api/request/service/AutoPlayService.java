package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.AutoPlayResponse;

import io.reactivex.Single;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AutoPlayService {

    /**
     * The ids go in the form field excludeTrackIds. This path has no vibeMusic prefix.
     */
    @Json
    @FormUrlEncoded
    @POST("vibe/v1/autoplay.json")
    Single<AutoPlayResponse> getNextTrackIds(@Field("excludeTrackIds") String excludeTrackIds);

}
