/*
 * Retrofit declaration that POSTs a VibeMessage body to v1/vibe/log and returns the full HTTP
 * response, whose headers carry the cookies TransactionIdExtractor reads.
 */
package com.naver.vibe.vlog.service.event;

import com.naver.vibe.network.annotations.Json;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VibeLogService {

    @Json
    @POST("v1/vibe/log")
    Single<Response<VibeLogResponse>> post(@Body VibeMessage message);
}
