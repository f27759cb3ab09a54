/*
 * The client kinds that LineMusicApiClientFactory switches on: one per music API client, plus URL.
 */
package com.naver.vibe.network.api.client;

import com.naver.vibe.network.api.ApiClientType;

public enum LineMusicApiClientType implements ApiClientType {
    URL,
    API_LINE_MUSIC,
    API_LINE_MUSIC_LIKE,
    API_LINE_MUSIC_SHARE,
    API_LINE_MUSIC_OCR
}
