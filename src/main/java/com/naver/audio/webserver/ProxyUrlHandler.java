package com.naver.audio.webserver;

/**
 * Hands out loopback URLs through which the player reads registered stream sources.
 */
public interface ProxyUrlHandler {

    /**
     * Registers the source under the key (replacing an earlier one).
     *
     * @return the URL that serves it
     */
    String reserveContentUrl(String key, StreamContentSource source);

    void cancelContentUrl(String key);

    void clearContentUrl();
}
