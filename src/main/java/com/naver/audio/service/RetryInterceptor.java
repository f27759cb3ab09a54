package com.naver.audio.service;

import com.naver.audio.ApiTargetServer;
import com.naver.audio.SoriUtils;
import com.naver.playback.NetworkRequestPolicy;
import com.naver.playback.PlaybackConfiguration;
import com.naver.playback.PlaybackSettings;
import com.naver.playback.logging.PlaybackLogger;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * OkHttp interceptor of the music API requests: adds the request headers, lets the target server
 * rewrite (encrypt) the URL, and retries a failed request as the configured
 * {@link NetworkRequestPolicy} says: on an I/O error or a retryable HTTP status, up to
 * maxRetryCount more times, waiting getRetryIntervalMs(n) before the n-th retry when it is
 * positive. cancelRetry() stops any further retry.
 */
public class RetryInterceptor implements Interceptor {

    private final ApiTargetServer server;
    private final Map<String, String> headers;
    private final int maxRetryCount;
    private volatile boolean retryCanceled;

    /**
     * Retries as often as the configured network policy allows.
     */
    public RetryInterceptor(ApiTargetServer server, Map<String, String> headers) {
        this(server, headers, SoriUtils.getMaxNetworkRetryCount());
    }

    public RetryInterceptor(ApiTargetServer server, Map<String, String> headers, int maxRetryCount) {
        this.server = server;
        this.headers = headers;
        this.maxRetryCount = maxRetryCount;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = buildRequest(chain.request());
        NetworkRequestPolicy policy = getPolicy();

        int retryCount = 0;
        while (true) {
            try {
                Response response = chain.proceed(request);
                if (response.isSuccessful() || !policy.isRetryableHttpCode(response.code())
                        || !shouldRetry(retryCount)) {
                    return response;
                }
                PlaybackLogger.w("## RetryInterceptor : HTTP " + response.code() + " " + request.url());
                response.close();
            } catch (IOException e) {
                if (!shouldRetry(retryCount)) {
                    throw e;
                }
                PlaybackLogger.w("## RetryInterceptor : " + e + " " + request.url());
            }
            retryCount++;
            waitBeforeRetry(policy.getRetryIntervalMs(retryCount));
            if (retryCanceled) {
                throw new IOException("retry canceled");
            }
        }
    }

    /**
     * Stops the retries of the request in flight; the attempt under way still finishes.
     */
    public void cancelRetry() {
        retryCanceled = true;
        synchronized (this) {
            notifyAll();
        }
    }

    private boolean shouldRetry(int retryCount) {
        return !retryCanceled && retryCount < maxRetryCount;
    }

    private synchronized void waitBeforeRetry(long intervalMs) throws IOException {
        if (intervalMs <= 0 || retryCanceled) {
            return;
        }
        try {
            wait(intervalMs);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException("retry interrupted", e);
        }
    }

    private Request buildRequest(Request original) throws IOException {
        Request.Builder builder = original.newBuilder();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    builder.header(header.getKey(), header.getValue());
                }
            }
        }
        if (server != null) {
            try {
                builder.url(server.resolveEncryptUrl(original.url().toString()));
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                throw new IOException("resolveEncryptUrl failed", e);
            }
        }
        return builder.build();
    }

    private static NetworkRequestPolicy getPolicy() {
        PlaybackConfiguration configuration = PlaybackSettings.getConfiguration();
        return configuration != null ? configuration.getNetworkRequestPolicy() : new NetworkRequestPolicy();
    }
}
