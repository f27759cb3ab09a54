/*
 * Retrofit interface with one parameterless GET that emits the app popup banners as an
 * AppPopupBannerResponse.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.AppPopupBannerResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface NoticeService {

    @Json
    @GET("vibeMusic/musicapiapp/vibe/v3/notice/banners.json")
    Single<AppPopupBannerResponse> getBanners();

}
