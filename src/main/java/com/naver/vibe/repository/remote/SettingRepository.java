/*
 * Reads the ticket settings from SettingService on the io scheduler and hands the purchase icon
 * text to the Android main thread as the promotion label.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.SettingService;
import com.naver.vibe.network.api.response.SettingsTicketResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingRepository {

    public static Single<String> getPurchaseTicketPromotionLabel() {
        return ApiClientHelper.createApiClientByService(SettingService.class).getTicket()
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .map(SettingRepository::extractPurchaseLabel);
    }

    /**
     * A null icon text makes the stream fail with a NullPointerException, because RxJava's map
     * does not accept null results.
     */
    private static String extractPurchaseLabel(SettingsTicketResponse response) throws Exception {
        return response.getResult().getPurchaseIconText();
    }
}
