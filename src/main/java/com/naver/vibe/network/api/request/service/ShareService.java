/*
 * Fetches a short share URL by filling refererType and refererId into the path in that order.
 * Retrofit rejects the call if either value is null.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.ShareUrlResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ShareService {

    @Json
    @GET("vibe/v1/shortUrl/{refererType}/{refererId}.json")
    Single<ShareUrlResponse> getShareUrl(
            @Path("refererType") String refererType,
            @Path("refererId") String refererId
    );

}
