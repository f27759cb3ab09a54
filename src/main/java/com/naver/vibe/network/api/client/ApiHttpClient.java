/*
 * Supplies the OkHttp builder that RestApiClient hands to its subclass for configuring.
 */
package com.naver.vibe.network.api.client;

import okhttp3.OkHttpClient;

public interface ApiHttpClient {
    OkHttpClient.Builder newBuilder();
}
