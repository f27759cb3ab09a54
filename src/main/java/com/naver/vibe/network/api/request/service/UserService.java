/*
 * Reads and sets a user's agreement state for a category string placed in the URL path. Two GETs
 * return that state as different response types from unversioned and v2 paths, and one POST
 * records a choice.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.UserAgreeResponse;
import com.naver.vibe.network.api.response.UserAgreeStateResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UserService {

    @GET("vibeMusic/musicapiapp/vibe/user/agree/{category}.json")
    @Json
    Single<UserAgreeStateResponse> isUserAgree(@Path("category") String category);

    @GET("vibeMusic/musicapiapp/vibe/v2/user/agree/{category}.json")
    @Json
    Single<UserAgreeResponse> isUserAgreeByCategory(@Path("category") String category);

    /**
     * Completable drops any reply body, so callers learn only success or failure. isAgree travels
     * as a query string, not a form field.
     */
    @POST("vibeMusic/musicapiapp/vibe/user/agree/{category}.json")
    @Json
    Completable agree(@Path("category") String category, @Query("isAgree") String isAgree);
}
