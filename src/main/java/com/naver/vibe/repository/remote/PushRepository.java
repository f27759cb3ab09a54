/*
 * Wraps PushService calls for one device id: the push popup, reading push settings and changing
 * them. Each request runs on the io scheduler and reports on the Android main thread.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.param.PushParameter;
import com.naver.vibe.network.api.request.service.PushService;
import com.naver.vibe.network.api.response.PushInfoResponse;
import com.naver.vibe.network.api.response.PushPopupResponse;
import com.naver.vibe.repository.Repository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PushRepository implements Repository {

    /**
     * Only this method unwraps the response to its result; the two settings methods hand back the
     * whole PushInfoResponse.
     */
    public static Single<PushPopupResponse.Result> getPushPopup(String deviceId) {
        return ApiClientHelper.createApiClientByService(PushService.class).popup(deviceId)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .map(PushPopupResponse::getResult);
    }

    public static Single<PushInfoResponse> getPushSettingInfo(String deviceId) {
        return ApiClientHelper.createApiClientByService(PushService.class).info(deviceId)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the PushInfoResponse of the change call itself, the same type that
     * getPushSettingInfo returns.
     */
    public static Single<PushInfoResponse> managePushSetting(PushParameter param) {
        return ApiClientHelper.createApiClientByService(PushService.class).manage(param)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread());
    }
}
