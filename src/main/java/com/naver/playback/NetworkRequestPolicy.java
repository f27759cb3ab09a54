package com.naver.playback;

import java.net.HttpURLConnection;

/**
 * Retry and timeout settings for network requests. Both timeouts are fixed at 30 seconds; only the
 * retry count and interval can be set.
 */
public class NetworkRequestPolicy {

    private final long connectTimeoutSec = 30;
    private final long readTimeoutSec = 30;
    private final int maxRetryCount;
    private final long retryIntervalMs;

    public NetworkRequestPolicy() {
        // Defaults are up to 3 retries with an interval of -1 ms.
        this.maxRetryCount = 3;
        this.retryIntervalMs = -1L;
    }

    public NetworkRequestPolicy(int maxRetryCount, long retryIntervalMs) {
        this.maxRetryCount = maxRetryCount;
        this.retryIntervalMs = retryIntervalMs;
    }

    public long getConnectTimeoutSec() {
        return connectTimeoutSec;
    }

    public long getReadTimeoutSec() {
        return readTimeoutSec;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public long getRetryIntervalMs(int currentRetryCount) {
        return retryIntervalMs;
    }

    /**
     * 주어진 http 상태 코드가 재시도 가능한 상태 코드인지 확인한다.
     *
     * @param code http status code
     * @return true 주어진 http 상태 코드가 재시도가 필요한 코드라면. 아니라면 false.
     */
    public boolean isRetryableHttpCode(int code) {
        switch (code) {
            case HttpURLConnection.HTTP_BAD_GATEWAY: // 502
            case HttpURLConnection.HTTP_UNAVAILABLE: // 503
            case HttpURLConnection.HTTP_GATEWAY_TIMEOUT: // 504
                return true;
        }

        // Besides 502, 503 and 504, only 429 counts as retryable.
        return code == 429; // HttpURLConnection has no constant for 429.
    }
}
