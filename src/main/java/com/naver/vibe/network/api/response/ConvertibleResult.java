package com.naver.vibe.network.api.response;

/**
 * Single-value counterpart of ConvertibleListResult; subclasses supply getResult themselves.
 */
public abstract class ConvertibleResult<T> implements ApiResponse<T>, ConvertibleResponse {
    public abstract T getResult();
}
