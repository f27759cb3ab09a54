/*
 * Asks ShareService for a short share link for a content type and id. The request runs on the io
 * scheduler, and only the short URL is delivered on the Android main thread.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.ShareService;
import com.naver.vibe.network.api.response.ShareUrlResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShareUrlRepository {

    /**
     * type and id go to the service unchanged, with no checks on their values here.
     */
    public static Single<String> getShareUrl(String type, String id) {
        return ApiClientHelper.createApiClientByService(ShareService.class).getShareUrl(type, id)
                              .subscribeOn(Schedulers.io())
                              .observeOn(AndroidSchedulers.mainThread())
                              .map(ShareUrlRepository::extractShortUrl);
    }

    /**
     * A null short URL ends the stream with a NullPointerException, because RxJava's map rejects
     * null results.
     */
    private static String extractShortUrl(ShareUrlResponse response) throws Exception {
        return response.getResult().getShortUrl();
    }
}
