/*
 * Base for every client in this package. It holds the target URI and takes a fresh OkHttp builder
 * from one shared OkHttpClient. build() passes that builder to the subclass's builder() and builds
 * the Retrofit it returns.
 */
package com.naver.vibe.network.api.client;

import com.naver.vibe.network.api.RequestUri;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RestApiClient implements ApiClient {
    private final RequestUri uri;

    public RestApiClient(RequestUri uri) {
        this.uri = uri;
    }

    protected String getBaseUrl() {
        // Retrofit requires a base URL ending in '/', so one is appended; a URI that already ends
        // in '/' gets a second one.
        return uri.toUri() + "/";
    }

    protected RequestUri getRequestUri() {
        return uri;
    }

    protected ApiHttpClient createHttpClient() {
        return DefaultApiHttpClient.getInstance();
    }

    @Override
    public Retrofit build() {
        return builder(createHttpClient().newBuilder()).build();
    }

    private static class DefaultApiHttpClient implements ApiHttpClient {
        public static DefaultApiHttpClient getInstance() {
            return DefaultApiHttpClient.InstanceHolder.instance;
        }

        private static class InstanceHolder {
            private static final DefaultApiHttpClient instance = new DefaultApiHttpClient();
        }

        private OkHttpClient client;

        DefaultApiHttpClient() {
            // One client for the process; builders from newBuilder share its connection pool and
            // dispatcher, so every configured client reuses the same connections.
            client = new OkHttpClient();
        }

        @Override
        public OkHttpClient.Builder newBuilder() {
            return client.newBuilder();
        }
    }
}
