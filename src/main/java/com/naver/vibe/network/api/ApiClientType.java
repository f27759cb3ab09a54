package com.naver.vibe.network.api;

/**
 * Marker for the type of API client an authority belongs to.
 */
public interface ApiClientType {
}
