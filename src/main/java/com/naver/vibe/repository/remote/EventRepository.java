/*
 * Fetches the event banner and unwraps the response's result. No scheduler is applied, so
 * threading is left to the subscriber and the service client.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.EventService;
import com.naver.vibe.network.api.response.EventBannerResponse;
import com.naver.vibe.network.api.response.JsonResponseWrapper;

import io.reactivex.Single;

public final class EventRepository {

    public static Single<EventBannerResponse.Result> getBanner() {
        return (ApiClientHelper.createApiClientByService(EventService.class)
                .getBanner())
                .map(JsonResponseWrapper::getResult);
    }
}
