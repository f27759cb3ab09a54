/*
 * Retrofit declaration that POSTs a LineMessage body to log/v1/log and returns the full HTTP
 * response, headers included.
 */
package com.naver.vibe.vlog.service.event;

import com.naver.vibe.network.annotations.Json;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LineLogService {

    @Json
    @POST("log/v1/log")
    Single<Response<LineLogResponse>> post(@Body LineMessage message);
}
