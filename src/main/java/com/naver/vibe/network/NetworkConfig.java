/*
 * Package-private read-only view of the network settings. NetworkModule stores one implementation,
 * either the built configuration or its placeholder, and reads every setting through it.
 */
package com.naver.vibe.network;

import android.util.DisplayMetrics;

import com.naver.vibe.network.api.ApiPhase;
import com.naver.vibe.network.api.RuntimeUserDataDispatcher;
import com.naver.vibe.network.api.client.ApiClientFactory;

/* package */ interface NetworkConfig {
    String getAppVersionName();
    String getAppId();
    boolean isHttpsDisabled();
    String getUserAgent();
    ApiPhase getApiPhase();
    DisplayMetrics getDisplayMetrics();
    RuntimeUserDataDispatcher getRuntimeDataDispatcher();
    ApiClientFactory getApiClientFactory();
}
