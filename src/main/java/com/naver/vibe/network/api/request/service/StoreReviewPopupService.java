/*
 * Fetches a StoreReviewPopupResponse with one parameterless GET, through a path without the
 * vibeMusic/musicapiapp prefix.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.StoreReviewPopupResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface StoreReviewPopupService {

    @GET("vibe/v1/storereview.json")
    @Json
    Single<StoreReviewPopupResponse> getStoreReview();

}
