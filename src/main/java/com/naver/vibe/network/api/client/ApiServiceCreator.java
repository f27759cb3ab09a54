/*
 * Static front for the ApiClientFactory that NetworkModule provides; each overload forwards its
 * arguments unchanged to the factory method of the same shape.
 */
package com.naver.vibe.network.api.client;

import com.naver.vibe.network.NetworkModule;
import com.naver.vibe.network.api.ApiAuthority;
import com.naver.vibe.network.api.ApiClientType;
import com.naver.vibe.network.api.RequestUri;

public class ApiServiceCreator {
    /**
     * Fetched once, when the class initialises, and kept for every later call, so NetworkModule
     * must be able to supply it before this class is first used.
     */
    private static ApiClientFactory factory = NetworkModule.getApiClientFactory();

    public static <T> T createService(ApiAuthority authority, Class<T> serviceCls) {
        return factory.createService(authority, serviceCls);
    }

    public static <T> T createService(ApiAuthority authority, RequestUri serviceUri, Class<T> serviceCls) {
        return factory.createService(authority, serviceUri, serviceCls);
    }

    public static <T> T createService(ApiClientType apiClientType, RequestUri serviceUri, Class<T> serviceCls) {
        return factory.createService(apiClientType, serviceUri, serviceCls);
    }
}
