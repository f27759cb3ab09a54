/*
 * Lazily created singleton that forwards each call to one AuthTokenModuleImpl. The holder class is
 * loaded on the first getInstance call, and class initialization guarantees a single instance even
 * when first calls run concurrently.
 */
package com.naver.vibe.network.api.request.auth;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

public final class AuthTokenModuleInjector {

    /**
     * This is where the implementation is chosen; every public method below delegates to it.
     */
    private AuthTokenModule authTokenModule = new AuthTokenModuleImpl();

    private AuthTokenModuleInjector() {

    }

    private static final class SingletonHolder {
        private static final AuthTokenModuleInjector INSTANCE = new AuthTokenModuleInjector();
    }

    public static AuthTokenModuleInjector getInstance() {
        return AuthTokenModuleInjector.SingletonHolder.INSTANCE;
    }

    public String getAccessTokenHeaderKey() {
        return authTokenModule.getAccessTokenHeaderKey();
    }

    /**
     * Each call builds a new authenticator, so its refreshed flag is not shared between clients
     * built from separate calls.
     */
    public Authenticator createAuthenticator() {
        return authTokenModule.createAuthenticator();
    }

    public Interceptor createHeaderInterceptor() {
        return authTokenModule.createHeaderInterceptor();
    }
}
