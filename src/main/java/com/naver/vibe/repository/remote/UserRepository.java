/*
 * Reads the user's agreement for the VIBE_USE category, but only when LoginManager reports a
 * logged-in session.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.UserService;
import com.naver.vibe.network.api.response.UserAgreeResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserRepository {
    public static Single<UserAgreeResponse.UserAgree> getUserAgree() {
        // When logged in, result.agree is unwrapped on the io thread before delivery on the main
        // thread.
        if (LoginManager.getInstance().isLoggedIn()) {
            return ApiClientHelper.createApiClientByService(UserService.class)
                    .isUserAgreeByCategory("VIBE_USE")
                    .map(userAgreeResponse -> userAgreeResponse.getResult().getAgree())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // Without login no request is built; the returned Single fails with
            // IllegalStateException, so subscribers get the error through onError rather than as a
            // thrown exception.
            return Single.error(new IllegalStateException("Login Required"));
        }
    }
}
