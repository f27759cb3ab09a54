/*
 * Retrofit interface with one parameterless GET, under the vibe/v1 settings path, that emits a
 * SettingsTicketResponse.
 */
package com.naver.vibe.network.api.request.service;

import com.naver.vibe.network.annotations.Json;
import com.naver.vibe.network.api.response.SettingsTicketResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface SettingService {

    @Json
    @GET("vibe/v1/settings/ticket.json")
    Single<SettingsTicketResponse> getTicket();
    
}
