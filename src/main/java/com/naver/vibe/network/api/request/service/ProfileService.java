/*
 * Fetches a user profile from a full URL given on each call through @Url, which overrides the base
 * URL. The call adds callback and restApiKey, sent as svc, as query parameters and is tagged Xml.
 */
package com.naver.vibe.network.api.request.service;

import android.net.Uri;

import com.naver.vibe.network.annotations.Xml;
import com.naver.vibe.network.api.response.ProfileInfoResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ProfileService {

    @Xml
    @GET
    Single<ProfileInfoResponse> getUserProfile(
            @Url Uri url,
            @Query("callback") String callback,
            @Query("svc") String restApiKey
    );

}
