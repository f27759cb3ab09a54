/*
 * Fetches the monthly track data from MonthlyTracksService and unwraps the response to its result.
 * The method is an instance method and applies no schedulers, so the caller decides the threading.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.MonthlyTracksService;
import com.naver.vibe.network.api.response.JsonResponseWrapper;
import com.naver.vibe.network.api.response.MonthlyTrackResponse;
import com.naver.vibe.repository.Repository;

import io.reactivex.Single;

public final class MonthlyTrackRepository implements Repository {

    public Single<MonthlyTrackResponse.Result> getMonthlyTrack() {
        return ApiClientHelper.createApiClientByService(MonthlyTracksService.class).getMonthlyTracks()
                              .map(JsonResponseWrapper::getResult);
    }
}
