/*
 * Retrofit interface for magazine content: a featured list, a paged magazine list, and the
 * components of one magazine by id. Each call emits its decoded response once through a Single.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.request.param.ListPagingParameter;
import com.naver.vibe.network.api.response.MagazineElementsResponse;
import com.naver.vibe.network.api.response.MagazineResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MagazineService {

    @Json
    @GET("magazine/list.json")
    Single<MagazineResponse> getFeaturedList();

    /**
     * ListPagingParameter is expanded into query pairs, so Retrofit requires it to be a Map with
     * no null keys or values.
     */
    @Json
    @GET("vibe/v1/magazine/list.json")
    Single<MagazineResponse> getMagazineList(@QueryMap ListPagingParameter parameter);

    @Json
    @GET("vibe/v1/magazine/component/{magazineId}.json")
    Single<MagazineElementsResponse> getContent(
            @Path("magazineId") String magazineId
    );

}
