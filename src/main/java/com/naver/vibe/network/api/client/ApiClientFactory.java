/*
 * Turns a service interface into a Retrofit proxy. Every createService overload funnels into
 * buildRetrofit. buildRetrofit asks the subclass for the RestApiClient that matches the client
 * type and URI, then builds it. Subclasses decide only how a type maps to a client.
 */
package com.naver.vibe.network.api.client;

import com.naver.vibe.network.api.ApiAuthority;
import com.naver.vibe.network.api.ApiClientType;
import com.naver.vibe.network.api.ApiHost;
import com.naver.vibe.network.api.RequestUri;

import retrofit2.Retrofit;

public abstract class ApiClientFactory {

    public abstract RestApiClient createRestApiClient(ApiClientType apiClientType, RequestUri uri);

    public <T> T createService(ApiAuthority apiAuthority, Class<T> serviceCls) {
        // The URI is looked up in ApiHost for this authority, and the client type is later taken
        // from the authority itself.
        RequestUri serviceUri = ApiHost.getRequestUri(apiAuthority);
        return createService(apiAuthority, serviceUri, serviceCls);
    }

    public <T> T createService(ApiAuthority apiAuthority, RequestUri serviceUri, Class<T> serviceCls) {
        return buildRetrofit(apiAuthority.getType(), serviceUri)
                .create(serviceCls);
    }

    public <T> T createService(ApiClientType apiClientType, RequestUri serviceUri, Class<T> serviceCls) {
        return buildRetrofit(apiClientType, serviceUri).create(serviceCls);
    }

    Retrofit buildRetrofit(ApiClientType apiClientType, RequestUri serviceUri) {
        RestApiClient restApiClient = createRestApiClient(apiClientType, serviceUri);
        // A subclass returns null for a type it does not map, and that null is turned into an
        // IllegalArgumentException here instead of being passed on.
        if (restApiClient == null) {
            throw new IllegalArgumentException("unsupported api type : " + apiClientType);
        }
        return restApiClient.build();
    }
}
