/*
 * Supplies the concrete auth pieces. The authenticator and the header interceptor are both built
 * around the same ACCESS-TOKEN header name. startLoginActivity is passed to the authenticator as
 * its callback, which is handed on to the token refresh.
 */
package com.naver.vibe.network.api.request.auth;

import android.content.Context;
import android.content.Intent;

import com.naver.vibe.MainHolderActivity;
import com.naver.vibe.MainHolderIntentExtras;
import com.naver.vibe.VibeApplication;
import com.naver.vibe.network.api.request.interceptor.LineMusicHeaderInterceptor;
import com.naver.vibe.util.IntentUtils;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

public final class AuthTokenModuleImpl implements AuthTokenModule {

    @Override
    public Authenticator createAuthenticator() {
        return new LineTokenRefreshAuthenticator(getAccessTokenHeaderKey(), this::startLoginActivity);
    }

    @Override
    public Interceptor createHeaderInterceptor() {
        return new LineMusicHeaderInterceptor(getAccessTokenHeaderKey());
    }

    /**
     * Starts the activity from the application context rather than an Activity, which Android
     * allows only for intents that start a new task.
     */
    private void startLoginActivity() {
        Context context = VibeApplication.getContext();
        Intent intent = IntentUtils.createActivityNewTaskIntent(context, MainHolderActivity.class);
        MainHolderIntentExtras.setIntentByLoginTask(intent);
        context.startActivity(intent);
    }

    @Override
    public String getAccessTokenHeaderKey() {
        return "ACCESS-TOKEN";
    }
}
