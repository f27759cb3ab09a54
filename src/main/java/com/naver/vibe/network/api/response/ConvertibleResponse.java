package com.naver.vibe.network.api.response;

/**
 * A result that transforms itself in place; the XML converter calls convert only after canConvert
 * returns true.
 */
public interface ConvertibleResponse {
    boolean canConvert();

    void convert();
}
