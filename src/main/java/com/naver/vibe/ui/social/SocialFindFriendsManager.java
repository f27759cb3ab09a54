/*
 * Wraps the Facebook SDK facade and the social repository in RxJava types, so screens can ask
 * whether the account is linked, link it, unlink it and fetch friend ids. Linking reuses a stored
 * Facebook token if there is one and otherwise runs the Facebook login first. In both cases the
 * Facebook user id is then sent to the server, and the server subscription is handed to the
 * emitter. While nobody is logged in, the check methods return a Single that never emits, so
 * subscribers wait instead of receiving an error or false.
 */
package com.naver.vibe.ui.social;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginResult;
import com.google.common.base.Joiner;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.network.api.response.SocialConnectStateResponse;
import com.naver.vibe.repository.remote.SocialRepository;
import com.naver.vibe.social.FacebookGraphResponse;
import com.naver.vibe.social.FacebookSdkFacade;
import com.naver.vibe.ui.social.event.SocialConnectionState;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Static helpers that check, create and remove the Facebook link for the logged-in user. Connect
 * posts a SocialConnectionState on RxBus when the server call completes, disconnect when it ends.
 */
public class SocialFindFriendsManager {

    /**
     * A missing local token answers false at once without a network call. With a token, the result
     * is whatever the server reports.
     */
    public static Single<Boolean> isBothFacebookAndSocialConnected() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            // Single.never delivers neither a value nor an error, so a logged-out caller simply
            // never gets an answer.
            return Single.never();
        }

        if (!FacebookSdkFacade.hasAccessToken()) {
            return Single.just(false);
        }

        return isSocialConnected();
    }

    public static Single<Boolean> isSocialConnected() {
        if (!LoginManager.getInstance().isLoggedIn()) {
            return Single.never();
        }

        // Server errors become never, so a failed check leaves subscribers waiting rather than
        // reporting the account as unlinked.
        return SocialRepository.checkConnectSocial()
                .onErrorResumeNext(Single.never())
                .map(SocialFindFriendsManager::isConnectedState);
    }

    /**
     * Only the code "CONNECTED" yields true; "NOT_CONNECTED" and any unrecognised code fall
     * through to false. The throws clause lets the method serve as an RxJava mapping function.
     */
    private static Boolean isConnectedState(SocialConnectStateResponse.SocialConnectState state) throws Exception {
        switch (state.getCode()) {
            case "CONNECTED":
                return true;
            case "NOT_CONNECTED":
                return false;
        }

        return false;
    }

    /**
     * Completable.create runs connectFromActivity once per subscription, so each subscribe may
     * start a fresh login or server call.
     */
    public static Completable connectSocial(Activity activity, CallbackManager callbackManager) {
        return Completable.create(emitter ->
                connectFromActivity(activity, callbackManager, emitter));
    }

    private static void connectFromActivity(Activity activity, CallbackManager callbackManager, CompletableEmitter emitter) throws Exception {
        if (FacebookSdkFacade.hasAccessToken()) {
            // CONNECTED is posted by doOnComplete, so only when the server call completed.
            emitter.setDisposable(
                    SocialRepository.connectSocial(AccessToken.getCurrentAccessToken().getUserId())
                            .doOnComplete(SocialFindFriendsManager::postConnectedFromActivity)
                            .subscribe(emitter::onComplete, emitter::onError));
        } else {
            // The emitter stays pending until the facade calls back with a LoginResult. The user
            // id sent is then taken from that fresh token rather than the current one.
            FacebookSdkFacade.startLoginProcess(activity, callbackManager,
                    loginResult -> connectAfterActivityLogin(emitter, loginResult));
        }
    }

    private static void postConnectedFromActivity() throws Exception {
        RxBus.post(SocialConnectionState.CONNECTED);
    }

    private static void connectAfterActivityLogin(CompletableEmitter emitter, LoginResult loginResult) throws Exception {
        // setDisposable ties the server call to the outer Completable, so disposing it also
        // cancels the request.
        emitter.setDisposable(
                SocialRepository.connectSocial(loginResult.getAccessToken().getUserId())
                        .doOnComplete(SocialFindFriendsManager::postConnectedAfterActivityLogin)
                        .subscribe(emitter::onComplete, emitter::onError)
        );
    }

    private static void postConnectedAfterActivityLogin() throws Exception {
        RxBus.post(SocialConnectionState.CONNECTED);
    }

    /**
     * Mirrors the Activity overload; only the host used to launch the Facebook login differs.
     */
    public static Completable connectSocial(Fragment fragment, CallbackManager callbackManager) {
        return Completable.create(emitter ->
                connectFromFragment(fragment, callbackManager, emitter));
    }

    private static void connectFromFragment(Fragment fragment, CallbackManager callbackManager, CompletableEmitter emitter) throws Exception {
        if (FacebookSdkFacade.hasAccessToken()) {
            emitter.setDisposable(
                    SocialRepository.connectSocial(AccessToken.getCurrentAccessToken().getUserId())
                            .doOnComplete(SocialFindFriendsManager::postConnectedFromFragment)
                            .subscribe(emitter::onComplete, emitter::onError));
        } else {
            FacebookSdkFacade.startLoginProcess(fragment, callbackManager,
                    loginResult -> connectAfterFragmentLogin(emitter, loginResult));
        }
    }

    private static void postConnectedFromFragment() throws Exception {
        RxBus.post(SocialConnectionState.CONNECTED);
    }

    private static void connectAfterFragmentLogin(CompletableEmitter emitter, LoginResult loginResult) throws Exception {
        emitter.setDisposable(
                SocialRepository.connectSocial(loginResult.getAccessToken().getUserId())
                        .doOnComplete(SocialFindFriendsManager::postConnectedAfterFragmentLogin)
                        .subscribe(emitter::onComplete, emitter::onError)
        );
    }

    private static void postConnectedAfterFragmentLogin() throws Exception {
        RxBus.post(SocialConnectionState.CONNECTED);
    }

    /**
     * doAfterTerminate fires only after downstream has been notified. So on success the Facebook
     * logout in doOnComplete runs before DISCONNECTED is posted. On failure DISCONNECTED is still
     * posted, but the Facebook session is kept.
     */
    public static Completable disconnectSocial() {
        return SocialRepository.disconnectSocial()
                .doAfterTerminate(SocialFindFriendsManager::postDisconnectedEvent)
                .doOnComplete(FacebookSdkFacade::logout);
    }

    private static void postDisconnectedEvent() throws Exception {
        RxBus.post(SocialConnectionState.DISCONNECTED);
    }

    /**
     * Friends without an id are dropped before the join, e.g. ids "11", null and "22" give
     * "11,22". The work runs on the io scheduler and the string is delivered on the main thread.
     */
    public static Single<String> getMyFriendsIdsSingle() {
        return FacebookSdkFacade.getMyFriendsSingle()
                .map(FacebookGraphResponse::getFriends)
                .flatMapPublisher(Flowable::fromIterable)
                .filter(friend -> friend.getId() != null)
                .map(FacebookGraphResponse.Friend::getId)
                .toList()
                .map(Joiner.on(",").skipNulls()::join)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
