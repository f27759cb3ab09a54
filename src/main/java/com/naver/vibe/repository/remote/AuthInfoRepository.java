/*
 * Loads auth info from the security auth service. The request runs on the io scheduler and
 * delivery switches to the main thread, where extractAuthInfo peels the two result layers off the
 * response.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.client.ApiClientHelper;
import com.naver.vibe.network.api.request.service.SecurityAuthService;
import com.naver.vibe.network.api.response.AuthInfoResponse;
import com.naver.vibe.repository.model.AuthInfo;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AuthInfoRepository {

    public static Single<AuthInfo> getAuthInfo() {
        return ApiClientHelper.createApiClientByService(SecurityAuthService.class).getAuthInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(AuthInfoRepository::extractAuthInfo);
    }

    private static AuthInfo extractAuthInfo(AuthInfoResponse authInfoResponse) throws Exception {
        // Unwraps twice: the response's result holds another result, and that inner one is the
        // AuthInfo model.
        return authInfoResponse.getResult().getResult();
    }
}
