/*
 * Maps a client type to the RestApiClient that builds its Retrofit. The two Vibe URL types and the
 * music URL type get UrlClient, and each music API type gets its own configured client.
 */
package com.naver.vibe.network.api.client;

import com.naver.vibe.network.api.ApiClientType;
import com.naver.vibe.network.api.RequestUri;
import com.naver.vibe.network.api.VibeApiClientType;

public class LineMusicApiClientFactory extends ApiClientFactory {
    @Override
    public RestApiClient createRestApiClient(ApiClientType apiClientType, RequestUri serviceUri) {
        // The plain URL types of the Vibe enum (instant play agreement, profile) take the URL client.
        if (apiClientType == VibeApiClientType.URL || apiClientType == VibeApiClientType.URI_PROFILE) {
            return new UrlClient(serviceUri);
        }
        // Any type that is not one of those two Vibe values must be a LineMusicApiClientType,
        // otherwise this cast throws ClassCastException; a null type passes the checks and then
        // fails in the switch with NullPointerException.
        LineMusicApiClientType musicApiClientType = (LineMusicApiClientType) apiClientType;
        switch (musicApiClientType) {
            case URL:
                return new UrlClient(serviceUri);
            case API_LINE_MUSIC:
                return new LineMusicApiClient(serviceUri);
            case API_LINE_MUSIC_LIKE:
                return new LineMusicLikeApiClient(serviceUri);
            case API_LINE_MUSIC_SHARE:
                return new LineMusicShareApiClient(serviceUri);
            case API_LINE_MUSIC_OCR:
                return new LineMusicOcrApiClient(serviceUri);
            default:
                return null;
        }
    }
}
