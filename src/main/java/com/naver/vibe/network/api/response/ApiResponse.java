/*
 * Pairs the validity check with access to the parsed payload of type T.
 */
package com.naver.vibe.network.api.response;

public interface ApiResponse<T> extends ApiValidator {

    T getResult();
}
