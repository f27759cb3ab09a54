/*
 * Fetches the app popup banner from the notice service as a Single. The request runs on the RxJava
 * io scheduler, and the unwrapped result is delivered on the Android main thread.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.NoticeService;
import com.naver.vibe.network.api.response.AppPopupBannerResponse;
import com.naver.vibe.network.api.response.JsonResponseWrapper;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class AppPopupRepository {

    public static Single<AppPopupBannerResponse.Result> getBanner() {
        // The map that unwraps JsonResponseWrapper comes after observeOn, so it runs on the main
        // thread.
        return ApiClientHelper.createApiClientByService(NoticeService.class).getBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(JsonResponseWrapper::getResult);
    }
}
