/*
 * Declares how networking code obtains the access-token header name, an OkHttp authenticator and a
 * header interceptor.
 */
package com.naver.vibe.network.api.request.auth;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

public interface AuthTokenModule {
    String getAccessTokenHeaderKey();

    Authenticator createAuthenticator();

    Interceptor createHeaderInterceptor();
}
