/*
 * Retrofit interface for push settings keyed by device: reading push info, reading a popup, and
 * changing settings. All three calls are tagged Xml, and manage emits the same PushInfoResponse
 * type that info does.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Xml;
import com.naver.vibe.network.api.request.param.PushParameter;
import com.naver.vibe.network.api.response.PushInfoResponse;
import com.naver.vibe.network.api.response.PushPopupResponse;

import io.reactivex.Single;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PushService {

    @Xml
    @GET("vibeMusic/musicapiapp/vibe/v1/push/info")
    Single<PushInfoResponse> info(
            @Query("deviceId") String deviceId
    );

    @Xml
    @GET("vibeMusic/musicapiapp/vibe/v1/push/popup")
    Single<PushPopupResponse> popup(
            @Query("deviceId") String deviceId
    );

    @Xml
    @FormUrlEncoded
    @POST("vibeMusic/musicapiapp/vibe/v1/push/manage")
    Single<PushInfoResponse> manage(
            @FieldMap PushParameter pushParameter
    );

}
