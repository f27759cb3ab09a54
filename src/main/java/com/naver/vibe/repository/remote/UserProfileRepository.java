/*
 * Loads the current user's profile through a service created by ApiServiceCreator for the
 * PROFILE_GET_USER authority rather than through ApiClientHelper. The call gets that authority's
 * URI, an empty second argument and the fixed string m_music_app.
 */
package com.naver.vibe.repository.remote;

import com.naver.vibe.network.api.WebCookieBasedUriAuthority;
import com.naver.vibe.network.api.client.ApiServiceCreator;
import com.naver.vibe.network.api.request.service.ProfileService;
import com.naver.vibe.network.api.response.ProfileInfoResponse;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserProfileRepository {
    /**
     * The whole ProfileInfoResponse is emitted without unwrapping, delivered on the main thread.
     */
    public static Single<ProfileInfoResponse> getUserProfileData() {
        return ApiServiceCreator.createService(WebCookieBasedUriAuthority.PROFILE_GET_USER, ProfileService.class)
                .getUserProfile(
                        WebCookieBasedUriAuthority.PROFILE_GET_USER.toUri(),
                        "",
                        "m_music_app")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
