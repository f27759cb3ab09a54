/*
 * Ties login state to the rest of the app at start-up. On subscription and after every session
 * change, it re-initializes DRM, updates the NeloLog user id and the player's user info, clears
 * the like cache and sends a package-scoped broadcast. LoginChangeInit listens for the same action
 * in non-main processes and reads the userId extra from it. A logout also stops playback in TW
 * builds. The SSO login attempt starts only after the listener is attached.
 */
package com.naver.vibe.module;

import android.app.Application;
import android.content.Intent;

import com.naver.audio.Sori;
import com.naver.audio.SoriPlayerManager;
import com.naver.audio.SoriUserInfo;
import com.naver.vibe.BuildConfig;
import com.naver.vibe.drm.DrmManager;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.LoginStateChangedType;
import com.naver.vibe.util.StringUtils;
import com.naver.vibe.util.cache.SimpleCache;
import com.naver.vibe.util.cache.loader.LikeItCacheLoader;
import com.navercorp.nelo2.android.NeloLog;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public class LoginInit implements ModuleInitializer {
    @Override
    public void initialize(final Application application) {
        DrmManager.INSTANCE.init(application);

        Action loginEvent = () -> notifyLoginChanged(application);
        Action stopEvent = LoginInit::stopPlayerOnLogout;
        // Order matters here. doOnSubscribe pushes the current login once, as soon as subscribe is
        // called. The logout check sits before the filter, so every LOGOUT stops playback whether
        // or not it counts as a session change. Only session changes then repeat the notification.
        LoginManager.getInstance()
                .getLoginUserChangedObservable()
                .doOnSubscribe(disposable -> runOnSubscribe(loginEvent, disposable))
                .doOnNext(type -> runIfLoggedOut(stopEvent, type))
                .filter(LoginStateChangedType::isSessionChanged)
                .doOnNext(type -> runOnSessionChanged(loginEvent, type))
                .subscribe();

        LoginManager.getInstance()
                .startSSOLogin(null)
                .subscribe();
    }

    private static void notifyLoginChanged(Application application) throws Exception {
        String userId = LoginManager.getInstance().getLoginId();
        DrmManager.INSTANCE.init(application);
        NeloLog.setUserID(userId);
        Sori.setUserInfo(!StringUtils.isEmpty(userId) ? new SoriUserInfo.Builder(userId).build() : null);

        ((SimpleCache) LikeItCacheLoader.getInstance().getCache()).clear();

        // setPackage limits delivery to this app's own receivers, including LoginChangeInit's
        // receiver in the other processes.
        Intent loginChanged = new Intent("com.linecorp.tw.linemusic.INTENT.LOGIN.CHANGED");
        loginChanged.setPackage(application.getPackageName());
        loginChanged.putExtra("userId", userId);
        application.sendBroadcast(loginChanged);
    }

    private static void stopPlayerOnLogout() throws Exception {
        if (BuildConfig.TW_BUILD) {
            SoriPlayerManager.INSTANCE.stop(true);
        }
    }

    /**
     * These helpers adapt an Action to the consumer shapes the operators expect, ignoring the
     * passed value.
     */
    private static void runOnSubscribe(Action action, Disposable ignored) throws Exception {
        action.run();
    }

    private static void runIfLoggedOut(Action action, LoginStateChangedType loginStateChangedType) throws Exception {
        if (loginStateChangedType == LoginStateChangedType.LOGOUT)
            action.run();
    }

    private static void runOnSessionChanged(Action action, LoginStateChangedType ignored) throws Exception {
        action.run();
    }
}
