/*
 * Retrofit interface with one parameterless GET that emits authentication info decoded as an
 * AuthInfoResponse.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.AuthInfoResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface SecurityAuthService {

    @Json
    @GET("security/auth/authInfo.json")
    Single<AuthInfoResponse> getAuthInfo();
}
