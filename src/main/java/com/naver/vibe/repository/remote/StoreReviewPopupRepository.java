/*
 * Fetches the store-review popup settings from StoreReviewPopupService on the io scheduler, then
 * strips the envelope with JsonResponseWrapper.getResult after the switch to the main thread, so
 * callers receive only the Result object.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.StoreReviewPopupService;
import com.naver.vibe.network.api.response.JsonResponseWrapper;
import com.naver.vibe.network.api.response.StoreReviewPopupResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class StoreReviewPopupRepository {
    public static Single<StoreReviewPopupResponse.Result> getStoreReviewPopup() {
        return ApiClientHelper.createApiClientByService(StoreReviewPopupService.class)
                .getStoreReview()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(JsonResponseWrapper::getResult);
    }
}
