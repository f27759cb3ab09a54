/*
 * Requests an XML instant-play response from an address chosen by the caller; @Url supplies it at
 * call time, so the interface holds no path.
 */
package com.naver.vibe.network.api.request.service;

import android.net.Uri;

import com.naver.vibe.network.annotations.Xml;
import com.naver.vibe.network.api.response.InstantPlayApiResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface InstantPlayService {

    @Xml
    @GET
    Single<InstantPlayApiResponse> getAgreeInstantPlay(@Url Uri url);
}
