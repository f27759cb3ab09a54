/*
 * Puts the Facebook SDK behind static calls. initialize watches the app's login manager: on every
 * session change except the first login, it deletes the app's Facebook permissions, logs the SDK
 * out and posts a logout event on the RxBus. Login registers a callback on a CallbackManager that
 * the caller owns, then asks for the user_friends read permission. Friends are fetched through a
 * Single that runs a blocking Graph request and turns Graph errors into exceptions.
 */
package com.naver.vibe.social;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.naver.vibe.login.LoginManager;
import com.naver.vibe.login.LoginProxy;
import com.naver.vibe.login.LoginStateChangedType;
import com.naver.vibe.util.bus.RxBus;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.Collections;

import timber.log.Timber;

public final class FacebookSdkFacade {

	/**
	 * Thrown when there is no access token or when the Graph API answers with error code 401.
	 */
	public static final class FacebookTokenNoneValidException extends RuntimeException {}

	/**
	 * Page size sent as the limit parameter of each friends request.
	 */
	public static final int MAX_PAGING_RAW = 100;

	private FacebookSdkFacade() {
		// No implementation
	}

	/**
	 * Each call adds another subscription to login changes.
	 */
	public static void initialize() {
		observeLoginChanges();
	}

	private static void observeLoginChanges() {
		LoginProxy loginManager = LoginManager.getInstance();
		loginManager
				.getLoginUserChangedObservable()
				.filter(LoginStateChangedType::isSessionChanged)
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(FacebookSdkFacade::handleSessionChange)
				.subscribe();
	}

	private static void handleSessionChange(LoginStateChangedType type) throws Exception {
		// Only FIRST_LOGIN is skipped; every other session change revokes the app's permissions
		// with a DELETE on /me/permissions/ using the current token.
		if (type != LoginStateChangedType.FIRST_LOGIN) {
			GraphRequest deletePermissionsRequest = new GraphRequest(
					AccessToken.getCurrentAccessToken(), "/me/permissions/",
					null, HttpMethod.DELETE,
					FacebookSdkFacade::handleLogoutResponse);
			deletePermissionsRequest.executeAsync();
		}
	}

	/**
	 * The response is never inspected, so the SDK session is ended and the logout event is posted
	 * whether or not the DELETE succeeded.
	 */
	private static void handleLogoutResponse(GraphResponse response) {
		com.facebook.login.LoginManager.getInstance().logOut();
		RxBus.post(FacebookLoginEvent.createLogoutEvent());
	}

	public static CallbackManager createCallbackManager() {
		return CallbackManager.Factory.create();
	}

	public static void startLoginProcess(Activity activity, CallbackManager callbackManager,
	                                     Consumer<LoginResult> resultConsumer) {
		// The callback is registered before login starts, so the result that comes back through
		// callbackManager reaches resultConsumer.
		registerLoginCallback(callbackManager, resultConsumer);
		com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(activity, Collections.singletonList("user_friends"));
	}

	public static void startLoginProcess(Fragment fragment, CallbackManager callbackManager,
	                                     Consumer<LoginResult> resultConsumer) {
		registerLoginCallback(callbackManager, resultConsumer);
		com.facebook.login.LoginManager.getInstance().logInWithReadPermissions(fragment, Collections.singletonList("user_friends"));
	}

	private static void registerLoginCallback(CallbackManager callbackManager, Consumer<LoginResult> resultConsumer) {
		com.facebook.login.LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult loginResult) {
				// Exceptions from the consumer are logged and not passed back into the SDK; cancel
				// and error are only logged, so the consumer hears only of success.
				try {
					resultConsumer.accept(loginResult);
				} catch (Exception e) {
					Timber.e(e);
				}
			}

			@Override
			public void onCancel() {
				Timber.i("canceled");
			}

			@Override
			public void onError(FacebookException error) {
				Timber.e(error);
			}
		});
	}

	public static void logout() {
		com.facebook.login.LoginManager.getInstance().logOut();
	}

	private static Single<FacebookGraphResponse> loadMyFriends(String nextParam) {

		// The token is read when loadMyFriends is called, not when the Single is subscribed, so a
		// token change after that point does not affect a Single already built.
		AccessToken token = AccessToken.getCurrentAccessToken();
		if (token == null) {
			return Single.error(FacebookTokenNoneValidException::new);
		} else {
			return Single.fromCallable(() -> {

				GraphRequest request = GraphRequest.newMyFriendsRequest(token, null);

				Bundle params = createFriendsParams();
				// A null or empty cursor asks for the first page; otherwise Graph continues after
				// the given cursor.
				if (!TextUtils.isEmpty(nextParam)) {
					params.putString("after", nextParam);
				}
				request.setParameters(params);

				// executeAndWait blocks, so the subscriber picks the thread through subscribeOn.
				GraphResponse response = request.executeAndWait();
				return parseFriendsResponse(response);
			});
		}
	}

	public static Single<FacebookGraphResponse> getMyFriendsSingle() {
		return loadMyFriends((String) null);
	}

	public static boolean hasAccessToken() {
		return AccessToken.getCurrentAccessToken() != null && !AccessToken.getCurrentAccessToken().isExpired();
	}

	private static FacebookGraphResponse parseFriendsResponse(GraphResponse response) {
		if (response.getError() != null) {
			// Code 401 maps to the token exception, so callers can tell an invalid token from
			// other failures, which all arrive as a bare RuntimeException.
			if (response.getError().getErrorCode() == 401) {
				throw new FacebookTokenNoneValidException();
			} else {
				throw new RuntimeException();
			}
		}

		// The whole raw JSON body is parsed with Gson into FacebookGraphResponse.
		return new Gson().fromJson(response.getRawResponse(), FacebookGraphResponse.class);
	}

	private static Bundle createFriendsParams() {
		Bundle params = new Bundle();
		// Asks for id, name and a normal-size picture, with MAX_PAGING_RAW (100) friends per page.
		params.putString("fields", "id, name, picture.type(normal)");
		params.putInt("limit", MAX_PAGING_RAW);
		return params;
	}

}
