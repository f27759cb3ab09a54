/*
 * Derives auth decisions from a VibeUser's AuthInfo: whether self authentication is valid, which
 * adult status applies and which self-auth URL to open. When the logged-in user's status is still
 * UNKNOWN, refreshAuthInfoIfUnknown fetches AuthInfo remotely and passes it to
 * updateAuthInfoIfValidUser. That method stores it only if the user still equals the current user,
 * so a reply arriving after a user switch is dropped.
 */
package com.naver.vibe.login.auth;

import android.text.TextUtils;

import com.naver.vibe.login.AdultStatus;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.VibeUser;
import com.naver.vibe.repository.model.AuthInfo;
import com.naver.vibe.repository.remote.AuthInfoRepository;

import java.util.Objects;

import javax.annotation.Nullable;

public class UserAuthHelper {

    public static boolean hasValidSelfAuth(@Nullable VibeUser user) {
        if (user == null) {
            return false;
        }
        AuthInfo authInfo = user.getAuthInfo();
        return authInfo != null && authInfo.hasValidSelfAuth();
    }

    /**
     * Checks run in a fixed order and the first match wins: no user or the anonymous instance,
     * then missing auth info, group id, youth by birthday, and only then adult with or without
     * self auth. A youth with valid self auth is therefore still reported as YOUTH.
     */
    public static AdultStatus getAdultStatus(@Nullable VibeUser user) {
        if (user == null) {
            return AdultStatus.UNKNOWN_NEED_LOGIN;
        }
        if (user == VibeUser.getAnonymousUser()) {
            return AdultStatus.UNKNOWN_NEED_LOGIN;
        }
        AuthInfo authInfo = user.getAuthInfo();
        if (authInfo == null) {
            return AdultStatus.UNKNOWN;
        }
        if (authInfo.isGroupId()) {
            return AdultStatus.GROUP_ID;
        }
        if (authInfo.isYouthByBirthDay()) {
            return AdultStatus.YOUTH;
        }
        if (authInfo.hasValidSelfAuth()) {
            return AdultStatus.ADULT_HAS_SELF_AUTH;
        } else {
            return AdultStatus.ADULT_BUT_UNTIL_SELF_AUTH;
        }
    }

    @Nullable
    public static String getSelfAuthURL(@Nullable VibeUser user) {
        // TextUtils.isEmpty covers both a null and an empty id, so the anonymous instance never
        // gets a URL.
        if (user == null || TextUtils.isEmpty(user.getUserId())) {
            return null;
        }
        AuthInfo authInfo = user.getAuthInfo();
        if (authInfo == null) {
            return null;
        }
        return authInfo.getSelfAuthUrl();
    }

    public static void refreshAuthInfoIfUnknown() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            return;
        }
        VibeUser currentUser = LoginManager.getInstance().getCurrentUser();
        if (getAdultStatus(currentUser) == AdultStatus.UNKNOWN) {
            // The empty error consumer swallows failures, leaving the status UNKNOWN until the
            // next call.
            AuthInfoRepository.getAuthInfo()
                    .doOnSuccess(authInfo -> applyAuthInfo(currentUser, authInfo))
                    .subscribe(authInfo -> { }, throwable -> { });
        }
    }

    private static void applyAuthInfo(VibeUser user, AuthInfo authInfo) throws Exception {
        updateAuthInfoIfValidUser(user, authInfo);
    }

    public static void updateAuthInfoIfValidUser(@Nullable VibeUser user, @Nullable AuthInfo authInfo) {
        if (user == null || authInfo == null) {
            return;
        }
        VibeUser currentUser = LoginManager.getInstance().getCurrentUser();
        if (Objects.equals(user, currentUser)) {
            user.setAuthInfo(authInfo);
        }
    }
}
