package com.naver.vibe.network.api;

/**
 * Client types of the Vibe APIs.
 *
 */
public enum VibeApiClientType implements ApiClientType {
    /**
     * Each constant serves as an ApiClientType marker that authorities report through getType.
     */
    API_VIBE,
    API_VIBE_REST,
    API_VIBE_LOG,
    API_LIKE,
    API_MUSIC_EXTERNAL,
    URI_PROFILE,
    URL,
    OCR
}
